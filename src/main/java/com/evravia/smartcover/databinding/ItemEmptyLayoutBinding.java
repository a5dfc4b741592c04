/*
 * Wraps the item_empty_layout layout in a typed binding whose single view reference is the
 * tvEmptyText TextView. It declares no layout variable, so there is no model to set. The inflate
 * overloads pass the layout id to DataBindingUtil and cast the result, and the bind overloads
 * attach to a view that is already inflated. Each overload without a DataBindingComponent supplies
 * the default one.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;

public abstract class ItemEmptyLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Keeps the TextView handed in by the concrete binding. Because no variable drives it, callers
   * change its text directly through tvEmptyText.
   */
  protected ItemEmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyText = tvEmptyText;
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the inflated layout is bound to a subclass of this type, which is
    // why the layout id is fixed to item_empty_layout.
    return (ItemEmptyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root element's layout params are ignored until the caller
    // attaches the view.
    return (ItemEmptyLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_empty_layout, null, false, component);
  }

  public static ItemEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemEmptyLayoutBinding)bind(component, view, R.layout.item_empty_layout);
  }
}
