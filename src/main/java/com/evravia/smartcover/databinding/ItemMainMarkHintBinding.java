/*
 * Typed binding for the item_main_mark_hint layout, holding a MainViewModel variable and offering
 * static factories. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling. The sibling then calls DataBindingUtil and
 * casts the result to this type. The concrete subclass supplies setViewModel and the view updates.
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
import com.evravia.smartcover.ui.main.homefragment.MainViewModel;

public abstract class ItemMainMarkHintBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mViewModel;

    protected ItemMainMarkHintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; it does not
     * update views immediately.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMainMarkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainMarkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMainMarkHintBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_mark_hint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainMarkHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainMarkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, so no parent layout params are applied until the
        // caller adds the root somewhere.
        return (ItemMainMarkHintBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_mark_hint, null, false, component);
    }

    public static ItemMainMarkHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainMarkHintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from item_main_mark_hint instead of inflating a new one.
        return (ItemMainMarkHintBinding)bind(component, view, R.layout.item_main_mark_hint);
    }
}
