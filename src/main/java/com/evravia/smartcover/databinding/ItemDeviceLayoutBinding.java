/*
 * Exposes the item_device_layout layout as a typed binding with three TextViews (content, time,
 * title) and a DeviceListViewModel variable. Inflate overloads go through DataBindingUtil with
 * that layout id, and the bind overloads wrap a view that is already inflated. Each overload
 * without a DataBindingComponent supplies the default one. The constructor only stores the view
 * references it receives, and pushing model values into them is left to the abstract setViewModel,
 * which ItemDeviceLayoutBindingImpl implements.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.device.DeviceListViewModel;

public abstract class ItemDeviceLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected DeviceListViewModel mViewModel;

  /**
   * The TextViews arrive already resolved from the root by the subclass and are kept final, so a
   * binding always points at the same three views for its whole life.
   */
  protected ItemDeviceLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
    this.title = title;
  }

  /**
   * Implementations must store the model and schedule a rebind, because the view fields are only
   * written during a binding pass.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return (ItemDeviceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout params are not applied until the caller attaches
    // the view.
    return (ItemDeviceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_layout, null, false, component);
  }

  public static ItemDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view without inflating it, for example a recycled row; the view is
    // expected to come from item_device_layout.
    return (ItemDeviceLayoutBinding)bind(component, view, R.layout.item_device_layout);
  }
}
