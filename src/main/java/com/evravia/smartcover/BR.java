/*
 * Integer ids for bindable variables; id 0 stands for all properties at once.
 */
package com.evravia.smartcover;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 3;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 1;
}
