/*
 * Base type for the main fragment's layout. It holds a map view, a toolbar and two text views as
 * final fields, and two bindable values: a RecyclerView adapter and a MainModel. Each inflate and
 * bind overload resolves to R.layout.fragment_main through DataBindingUtil or
 * ViewDataBinding.bind, and the result is cast to this type. Both setters are left to a subclass,
 * and the getters return what the setters stored.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.main.homefragment.MainModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final MapView map;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected MainModel mViewModel;

    /**
     * All four views arrive already found. Unlike the screens with an included toolbar, this
     * layout's toolbar is a plain view, so no contained binding is registered.
     */
    protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MapView map, Toolbar toolbar, TextView tvRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    /**
     * The adapter is a bindable value of its own, separate from the view model, and may be null.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Null until the subclass's setAdapter stores one.
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable MainModel viewModel);

    @Nullable
    public MainModel getViewModel() {
        // Null until the subclass's setViewModel stores a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Attaches the inflated layout to root only when attachToRoot is true. The returned
        // binding always wraps the layout's own root.
        return (FragmentMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach: the caller places the returned root itself.
        return (FragmentMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_main for the cast to succeed.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
