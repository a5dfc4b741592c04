/*
 * Base type for the "my" fragment's layout. It exposes no view fields, only two bindable values: a
 * RecyclerView adapter and a FragmentMyModel. Getters return the stored values, while the setters
 * are abstract for a subclass to fill. Each inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_my, and the result is
 * cast to this type. The component-less overloads use DataBindingUtil's default component.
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
import com.evravia.smartcover.ui.main.myfragment.FragmentMyModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected FragmentMyModel mViewModel;

    /**
     * The layout needs no view references here, so only the local field count is passed on.
     */
    protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Null until the subclass's setAdapter stores an adapter.
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable FragmentMyModel viewModel);

    @Nullable
    public FragmentMyModel getViewModel() {
        // Null until the subclass's setViewModel stores a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Adds the inflated layout to root only when attachToRoot is true.
        return (FragmentMyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so no parent layout params apply.
        return (FragmentMyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my, null, false, component);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_my, or the cast fails.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
