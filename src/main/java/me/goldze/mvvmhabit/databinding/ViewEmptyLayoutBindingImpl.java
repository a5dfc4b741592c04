/*
 * Implements the empty-layout binding by tracking changes in a bitmask and refreshing the two
 * TextViews from the view model's emptyTitle and emptySubTitle observable fields. Setting the view
 * model, or a change in either field, sets a bit and requests a rebind. executeBindings then takes
 * and clears the bits, re-reads only the affected fields, re-registers listeners on the current
 * field objects and writes the texts. The flag mapping comment at the end of the class gives the
 * meaning of each bit.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

public class ViewEmptyLayoutBindingImpl extends ViewEmptyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by binding index: 0 is the root LinearLayout, 1 the
        // main title and 2 the subtitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for emptyTitle and
        // emptySubTitle, the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.maintitile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits, including the all-ones
                // initial value, with the single full-refresh bit, which both text masks include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.MultiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, so the caller can tell that
            // this layout did not accept the variable.
            return variableSet;
    }

    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.MultiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 falls in both 0xd and 0xe, so a new view model refreshes both texts and moves
            // both observers onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptySubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyTitle, int fieldId) {
        // Only whole-object notifications, which ObservableField sends when its value is set, mark
        // the title dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptySubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTitleGet = null;
        java.lang.String viewModelEmptySubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptySubTitle = null;
        me.goldze.mvvmhabit.base.MultiItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyTitle
                        viewModelEmptyTitle = viewModel.emptyTitle;
                    }
                    // Registering even when the field is null removes the listener from the
                    // previous view model's field.
                    updateRegistration(0, viewModelEmptyTitle);

                    if (viewModelEmptyTitle != null) {
                        // read viewModel.emptyTitle.get()
                        viewModelEmptyTitleGet = viewModelEmptyTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptySubTitle
                        viewModelEmptySubTitle = viewModel.emptySubTitle;
                    }
                    updateRegistration(1, viewModelEmptySubTitle);

                    if (viewModelEmptySubTitle != null) {
                        // read viewModel.emptySubTitle.get()
                        viewModelEmptySubTitleGet = viewModelEmptySubTitle.get();
                    }
            }
        }
        // With a null view model or a null field, the text is set to null. An emptyTitle change
        // sets only 0x1, which matches 0xd but not 0xe, so only maintitile is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintitile, viewModelEmptyTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitile, viewModelEmptySubTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyTitle
        flag 1 (0x2L): viewModel.emptySubTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
