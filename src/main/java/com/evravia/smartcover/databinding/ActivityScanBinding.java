/*
 * Declares the view references and the ScanViewModel slot for the scan layout, plus static inflate
 * and bind factories that all resolve R.layout.activity_scan through DataBindingUtil. A concrete
 * subclass supplies setViewModel. The constructor registers the included toolbar binding as a
 * contained binding so it is tied to this one. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.evravia.smartcover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.scan.ScanViewModel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeScannerView;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ImageButton switchFlashlight;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected ScanViewModel mViewModel;

    protected ActivityScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        DecoratedBarcodeView barcodeScannerView, LayoutToolbarBinding include,
            ImageButton switchFlashlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScannerView = barcodeScannerView;
        this.include = include;
        // Registers the toolbar as a child binding, so its lifecycle and rebinds are tied to this
        // binding.
        setContainedBinding(this.include);
        this.switchFlashlight = switchFlashlight;
    }

    public abstract void setViewModel(@Nullable ScanViewModel viewModel);

    @Nullable
    public ScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on activity_scan being generated with this binding type. A layout mapped
        // to another type would fail here.
        return (ActivityScanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityScanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already-inflated view, which must come from activity_scan.
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
