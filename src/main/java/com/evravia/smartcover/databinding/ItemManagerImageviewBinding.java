/*
 * Typed binding for the item_manager_imageview layout. It exposes that layout's ImageView as the
 * public image field and holds a ManageMentImageViewModel variable. Each static inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling. The
 * sibling casts what DataBindingUtil returns. ItemManagerImageviewBindingImpl implements
 * setViewModel and drives the image's background, picture and click handling.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.common.ManageMentImageViewModel;

public abstract class ItemManagerImageviewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps; callers can use it
     * directly for properties the bindings do not set.
     */
    @NonNull
    public final ImageView image;
    @Bindable
    protected ManageMentImageViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields;
     * ItemManagerImageviewBindingImpl passes 3.
     */
    protected ItemManagerImageviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ManageMentImageViewModel viewModel);

    @Nullable
    public ManageMentImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemManagerImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // the view being attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManagerImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemManagerImageviewBinding)DataBindingUtil.inflate(inflater, R.layout.item_manager_imageview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemManagerImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManagerImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root gets no parent layout params until the caller adds it.
        return (ItemManagerImageviewBinding)DataBindingUtil.inflate(inflater, R.layout.item_manager_imageview, null, false, component);
    }

    public static ItemManagerImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerImageviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from item_manager_imageview.
        return (ItemManagerImageviewBinding)bind(component, view, R.layout.item_manager_imageview);
    }
}
