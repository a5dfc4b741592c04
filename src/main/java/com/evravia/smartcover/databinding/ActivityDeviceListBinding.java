/*
 * Abstract binding for the device list screen. It exposes the included toolbar binding and the
 * refresh layout as fields, and holds the adapter and view model variables. Its static inflate and
 * bind helpers all resolve to R.layout.activity_device_list through DataBindingUtil.
 * ActivityDeviceListBindingImpl implements the setters by turning them into dirty flags and a
 * rebind.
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
import com.evravia.smartcover.ui.device.DeviceListModel;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected DeviceListModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     * setContainedBinding makes this binding the parent of the toolbar binding.
     */
    protected ActivityDeviceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable DeviceListModel viewModel);

    @Nullable
    public DeviceListModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every
        // inflate and bind path ends in a call on the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBinderMapperImpl returns ActivityDeviceListBindingImpl for
        // this layout id. With attachToRoot true, the inflated layout is added to root.
        return (ActivityDeviceListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityDeviceListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_list, null, false, component);
    }

    public static ActivityDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated. The call goes through the mapper, so the view's
        // tag must be "layout/activity_device_list_0" or an IllegalArgumentException is thrown.
        return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
    }
}
