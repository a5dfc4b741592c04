/*
 * Binds a layout made of a root LinearLayout and one TextView, which shows the string in the
 * CommonDetailViewModel's divTitleText observable field. There are three dirty bits: setViewModel
 * sets one, a change notification from divTitleText sets another, and invalidateAll sets the
 * third, and each of these schedules a rebind. executeBindings later takes and clears the bits
 * under the object lock, registers the field again and writes its current value into the TextView.
 * The synchronized blocks touch only mDirtyFlags, so reading the view model and writing the view
 * happen outside the lock.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeliveryBindingImpl extends ItemDeliveryBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * tracked only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: index 0 is the root LinearLayout and index 1 is
        // the TextView, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is divTitleText, the slot used by
        // updateRegistration(0, ...) and by onFieldChange case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the TextView even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in; this loses no work, because executeBindings
                // tests the 0x7 mask and any set bit triggers the full update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.common.CommonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.common.CommonDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model reference itself changed, so the next pass reads
            // divTitleText from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDivTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDivTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelDivTitleText, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other property ids return
        // false and schedule nothing.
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
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDivTitleText = null;
        java.lang.String viewModelDivTitleTextGet = null;
        com.evravia.smartcover.ui.common.CommonDetailViewModel viewModel = mViewModel;

        // 0x7 covers all three bits; for example, setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so
        // the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.divTitleText
                    viewModelDivTitleText = viewModel.divTitleText;
                }
                // Registration is renewed on every pass so that slot 0 follows whichever
                // divTitleText object the current view model holds.
                updateRegistration(0, viewModelDivTitleText);


                // With no view model or no field, viewModelDivTitleTextGet stays null and is still
                // passed to setText below.
                if (viewModelDivTitleText != null) {
                    // read viewModel.divTitleText.get()
                    viewModelDivTitleTextGet = viewModelDivTitleText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDivTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.divTitleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
