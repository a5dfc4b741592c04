/*
 * Base type for the web screen's layout. It holds the included toolbar binding and a WebView as
 * final fields, plus the bindable WebViewModel. All inflate and bind overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_web, and the result is
 * cast to this type. The component-less overloads use DataBindingUtil's default component.
 * setViewModel is left to the subclass.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.web.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final WebView webView;
    @Bindable
    protected WebViewModel mViewModel;

    /**
     * The toolbar and web view arrive already found by the caller, so they are fixed for the
     * binding's life.
     */
    protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding include, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Ties the toolbar binding to this one as its container, so the child's rebind handling
        // runs through this binding.
        setContainedBinding(this.include);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        // Null until the subclass's setViewModel stores a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_web into root, attaching it only when attachToRoot is true.
        return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and no attach: the caller must add the returned root to a hierarchy itself.
        return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of activity_web, or the cast fails.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
