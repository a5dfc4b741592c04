/*
 * Base type for the login screen's layout. It holds the account and password inputs and the
 * included toolbar binding as final view references, plus the bindable LoginViewModel. Each static
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_login, and the result is cast to this type. Storing a new model through
 * setViewModel is left to the subclass.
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
import com.evravia.smartcover.ui.login.LoginViewModel;
import com.evravia.smartcover.view.LastInputEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LastInputEditText account;
    @NonNull
    public final LastInputEditText etPassword;
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The views arrive already found, so each field is set once here and never changes.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LastInputEditText account, LastInputEditText etPassword, LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.etPassword = etPassword;
        this.include = include;
        // Registers the toolbar binding as a child of this binding, so the child's rebind handling
        // goes through this one.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of activity_login; the cast relies on that layout mapping to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
