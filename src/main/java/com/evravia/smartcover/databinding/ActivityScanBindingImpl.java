/*
 * Binds the scan screen's layout: a root LinearLayout with an included toolbar, a barcode scanner
 * view and a flashlight button, driven by a ScanViewModel. Views are found once into a four-slot
 * array. Setters and child changes then set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, passes the model's
 * toolbarViewModel to the included toolbar binding, and runs that child's pending bindings.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 included toolbar, 2 scanner view, 3 flashlight button. The toolbar
        // is included from the root (index 0) into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.evravia.smartcover.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scanner and the flashlight button take no expressions, so they are found only by id,
        // into slots 2 and 3.
        sViewsWithIds.put(com.evravia.smartcover.R.id.barcode_scanner_view, 2);
        sViewsWithIds.put(com.evravia.smartcover.R.id.switch_flashlight, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes its arguments in a different order from the slots: scanner (slot
        // 2), toolbar (slot 1), then button (slot 3). The 1 means only the toolbar, local field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (com.evravia.smartcover.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x4 so the
        // first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 is the refresh-all bit that the 0x6 mask in
                // executeBindings checks. The child is then invalidated as well.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or the included toolbar still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A value that is not a
        // ScanViewModel makes the cast throw.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.scan.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit 0x2 while keeping bits already pending, then notifies
            // listeners and asks for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evravia.smartcover.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evravia.smartcover.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all from the toolbar sets bit 0x1 and returns true. Single-property changes
        // return false.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so changes made during this pass schedule another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evravia.smartcover.ui.scan.ScanViewModel viewModel = mViewModel;

        // Example: flags 0x4 after invalidateAll give 0x4 & 0x6 = 4, so the model's
        // toolbarViewModel is read, or null when there is no model. Flags 0x1 alone give 0, so the
        // read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Always runs the child toolbar's own pending bindings, even when no local bit was set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
