/*
 * Gives typed access to the item_delivery layout and its CommonDetailViewModel variable. Every
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_delivery and casts the result to this type. An overload called without a
 * DataBindingComponent passes the default one. setViewModel is abstract, so a concrete subclass
 * decides how a new model marks views for rebinding, while getViewModel simply returns the stored
 * field.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.common.CommonDetailViewModel;

public abstract class ItemDeliveryBinding extends ViewDataBinding {

  @Bindable
  protected CommonDetailViewModel mViewModel;

  protected ItemDeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonDetailViewModel viewModel);

  @Nullable
  public CommonDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the inflated layout is bound to a subclass of this type, which is
    // why every overload pins the layout id to item_delivery.
    return (ItemDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the new root detached and ignores the root
    // element's layout params, so the caller must add the view to a hierarchy itself.
    return (ItemDeliveryBinding)DataBindingUtil.inflate(inflater, R.layout.item_delivery, null, false, component);
  }

  public static ItemDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemDeliveryBinding)bind(component, view, R.layout.item_delivery);
  }
}
