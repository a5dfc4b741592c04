/*
 * Abstract data binding for the activity_common_detail layout: it holds the included toolbar
 * binding and two bindable variables, a CommonDetailModel view model and a RecyclerView adapter,
 * whose setters a generated subclass implements. The static inflate and bind helpers create an
 * instance for that layout or attach one to an existing view. When no binding component is passed,
 * they fall back to the default component.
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
import com.evravia.smartcover.ui.common.CommonDetailModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected CommonDetailModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Registers the included toolbar binding as contained in this one, so its pending bindings are
   * run through this binding.
   */
  protected ActivityCommonDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * The implementing subclass stores the value, raises a dirty bit and requests a rebind; the
   * getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable CommonDetailModel viewModel);

  @Nullable
  public CommonDetailModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the inflated layout is activity_common_detail, whose generated binding
   * extends this class.
   */
  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommonDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_common_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is left unattached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityCommonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommonDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_common_detail, null, false, bindingComponent);
  }

  public static ActivityCommonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCommonDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommonDetailBinding)bind(bindingComponent, view, R.layout.activity_common_detail);
  }
}
