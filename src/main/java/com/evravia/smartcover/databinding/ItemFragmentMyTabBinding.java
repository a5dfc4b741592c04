/*
 * Types the item_fragment_my_tab layout against a FragmentMyTabViewModel variable. The static
 * inflate overloads resolve the layout through DataBindingUtil, and the bind overloads attach to a
 * view that is already inflated. Each overload without a DataBindingComponent fills in the default
 * one, and each casts to this type. No view fields are exposed here: ItemFragmentMyTabBindingImpl
 * keeps its views private and drives them from the model given to the abstract setViewModel.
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
import com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel;

public abstract class ItemFragmentMyTabBinding extends ViewDataBinding {

  /**
   * Holds the current model for getViewModel. Assigning it directly would skip the dirty-flag
   * bookkeeping that setViewModel performs in ItemFragmentMyTabBindingImpl.
   */
  @Bindable
  protected FragmentMyTabViewModel mViewModel;

  protected ItemFragmentMyTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FragmentMyTabViewModel viewModel);

  @Nullable
  public FragmentMyTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentMyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentMyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return (ItemFragmentMyTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_fragment_my_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentMyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentMyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout params are not applied until the view is attached.
    return (ItemFragmentMyTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_fragment_my_tab, null, false, component);
  }

  public static ItemFragmentMyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMyTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Use this when the view already exists, such as a recycled item; the view is expected to come
    // from item_fragment_my_tab.
    return (ItemFragmentMyTabBinding)bind(component, view, R.layout.item_fragment_my_tab);
  }
}
