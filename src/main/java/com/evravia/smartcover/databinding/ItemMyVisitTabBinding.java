/*
 * Typed binding for the item_my_visit_tab layout with two variables, a BindingRecyclerViewAdapter
 * and a CommonDetailViewModel. Each variable has an abstract setter and a getter that reads a
 * protected field. Each static inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling. The sibling casts what DataBindingUtil
 * returns to this type.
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

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMyVisitTabBinding extends ViewDataBinding {
    /**
     * Declared with the raw BindingRecyclerViewAdapter type, so an adapter for any item type can
     * be stored.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected CommonDetailViewModel mViewModel;

    protected ItemMyVisitTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getAdapter reads mAdapter directly, so it returns only what a setter implementation has
     * stored there.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Likewise, getViewModel returns mViewModel exactly as an implementation of this setter left
     * it.
     */
    public abstract void setViewModel(@Nullable CommonDetailViewModel viewModel);

    @Nullable
    public CommonDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // the view being attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyVisitTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_visit_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so no parent layout params apply until the caller adds the
        // root.
        return (ItemMyVisitTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_visit_tab, null, false, component);
    }

    public static ItemMyVisitTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyVisitTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from item_my_visit_tab rather than inflating a new one.
        return (ItemMyVisitTabBinding)bind(component, view, R.layout.item_my_visit_tab);
    }
}
