/*
 * Abstract binding for the location screen. It exposes the included toolbar binding and the map
 * view, holds one view model variable, and offers inflate and bind helpers tied to
 * R.layout.activity_location.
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

import com.amap.api.maps.MapView;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.loc.ChooseLocationModel;

public abstract class ActivityLocationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final MapView map;
    @Bindable
    protected ChooseLocationModel mViewModel;

    /**
     * The toolbar binding is registered as a contained child of this binding, and the map view is
     * stored as passed; both are annotated as non-null.
     */
    protected ActivityLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, MapView map) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.map = map;
    }

    /**
     * getViewModel returns only what a subclass stored in mViewModel; this class never writes the
     * field.
     */
    public abstract void setViewModel(@Nullable ChooseLocationModel viewModel);

    @Nullable
    public ChooseLocationModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityLocationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_location, null, false, component);
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Goes through the binding mapper, which requires the view's tag to be
        // "layout/activity_location_0".
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }
}
