/*
 * Typed binding for the layout_toolbar layout. It exposes six toolbar views as public final fields
 * and holds a ToolbarViewModel variable. The constructor stores the views handed over by a
 * concrete subclass together with the observed-field count for ViewDataBinding. Each static
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * sibling. The sibling casts the result to this type.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so callers may keep
     * references to it.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final Spinner ivSpinner;
    /**
     * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so using it as an action
     * bar goes through the AppCompat API.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTitle;
    /**
     * The variable is toolbarViewModel, so callers use setToolbarViewModel rather than a
     * setViewModel.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * Parameters run ivBack, ivRightIcon, ivSpinner, toolbar, tvRightText, tvTitle; the two
     * ImageViews and the two TextViews share types, so the compiler would not catch a swapped
     * pair.
     */
    protected LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRightIcon, Spinner ivSpinner, Toolbar toolbar, TextView tvRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.ivSpinner = ivSpinner;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation decides how the model reaches the views; getToolbarViewModel returns the
     * field as stored.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root gets no parent layout params until the caller adds it.
        return (LayoutToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, null, false, component);
    }

    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from layout_toolbar, for example one brought into a screen
        // through an include.
        return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
    }
}
