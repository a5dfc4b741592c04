/*
 * Declares the binding for the view_empty_layout layout: two title TextViews and a bindable
 * MultiItemViewModel, plus static factories that inflate the layout or bind an existing view.
 * Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with that layout
 * id. The overloads that take no component use DataBindingUtil's default component. The concrete
 * subclass does the view lookup and text updates.
 */
package me.goldze.mvvmhabit.databinding;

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

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public abstract class ViewEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView maintitile;

  @NonNull
  public final TextView subtitile;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; both text views take
   * their strings from this model's fields.
   */
  @Bindable
  protected MultiItemViewModel mViewModel;

  protected ViewEmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView maintitile, TextView subtitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintitile = maintitile;
    this.subtitile = subtitile;
  }

  public abstract void setViewModel(@Nullable MultiItemViewModel viewModel);

  @Nullable
  public MultiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the layout params come from root, but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the four-argument form with no parent, so the returned root view is detached and has
    // no parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.view_empty_layout, null, false, component);
  }

  public static ViewEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEmptyLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewEmptyLayoutBinding)bind(component, view, R.layout.view_empty_layout);
  }
}
