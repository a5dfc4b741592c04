/*
 * Declares the view references for the user-alert layout, along with two bindable slots, a
 * BindingRecyclerViewAdapter and a LogUserAlertModel, each with a getter and an abstract setter
 * that the concrete subclass implements. Static inflate and bind factories all resolve
 * R.layout.activity_user_alert through DataBindingUtil, and overloads without a component use the
 * default one. The constructor registers the included toolbar binding as a contained binding.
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
import com.evravia.smartcover.ui.alert.LogUserAlertModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityUserAlertBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * The list adapter slot is null until the subclass's setAdapter stores one, and getAdapter
     * returns it unchanged.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * The view model slot is null until setViewModel is called, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected LogUserAlertModel mViewModel;

    protected ActivityUserAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding as a child of this one, so it follows this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.include);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable LogUserAlertModel viewModel);

    @Nullable
    public LogUserAlertModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on activity_user_alert being generated with this binding type.
        return (ActivityUserAlertBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_alert, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (ActivityUserAlertBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_alert, null, false, component);
    }

    public static ActivityUserAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view that must have been inflated from activity_user_alert.
        return (ActivityUserAlertBinding)bind(component, view, R.layout.activity_user_alert);
    }
}
