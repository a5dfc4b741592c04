/*
 * Contract that supplies a drawable for a given cluster count.
 */
package com.evravia.smartcover.map;

import android.graphics.drawable.Drawable;

public interface ClusterRender {
   Drawable getDrawAble(int clusterNum);
}
