/*
 * Wraps the item_user_alert_layout views as three TextView fields and holds a bindable
 * LogUserAlertViewModel reference that a subclass fills in through setViewModel. Every inflate and
 * bind overload passes that layout id to DataBindingUtil. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.evravia.smartcover.ui.alert.LogUserAlertViewModel;

public abstract class ItemUserAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as it is, so
   * it stays null until a model is set.
   */
  @Bindable
  protected LogUserAlertViewModel mViewModel;

  /**
   * _localFieldCount is how many observable members the subclass tracks; the implementation below
   * passes 3.
   */
  protected ItemUserAlertLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LogUserAlertViewModel viewModel);

  @Nullable
  public LogUserAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast works only when the layout's binding is an instance of this class.
    return (ItemUserAlertLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_alert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // hierarchy.
    return (ItemUserAlertLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_user_alert_layout, null, false, component);
  }

  public static ItemUserAlertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserAlertLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of item_user_alert_layout.
    return (ItemUserAlertLayoutBinding)bind(component, view, R.layout.item_user_alert_layout);
  }
}
