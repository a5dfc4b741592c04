/*
 * Keeps one alert item's views in sync with a LogUserAlertViewModel: value, title and createAt
 * fill three TextViews, and itemClickCommand is attached to the root LinearLayout. A dirty bit
 * mask records what must be refreshed. Changes to the three observable fields set bits 0x1, 0x2
 * and 0x4 through onFieldChange, setViewModel sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes the mask and clears it under the lock. It then rereads only the members
 * whose masks intersect it, reregisters their listeners and writes the results to the views.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemUserAlertLayoutBindingImpl extends ItemUserAlertLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view is bindings[0], and it is the target of the item click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserAlertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views. The casts below fix their indices: 1 is title, 2 is
        // content and 3 is time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserAlertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches registration ids 0 to 2, which are used for value, title and
        // createAt.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c) contains
                // 0x10. Assigning it therefore refreshes every view, even with no view model set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value that is neither null
        // nor a LogUserAlertViewModel fails the cast.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.alert.LogUserAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.alert.LogUserAlertViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the next pass reads the new one. Bit 0x8
        // is in all four branch masks, so every view is rewritten and listeners move to the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration. An unknown id
        // returns false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // A change reported with BR._all sets bit 0x1, and true asks for a rebind. Any other
        // fieldId is ignored.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateAt(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateAt, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateAt = null;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelCreateAtGet = null;
        com.evravia.smartcover.ui.alert.LogUserAlertViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;

        // 0x1f covers all five bits; with an empty mask nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the value bit 0x1 plus 0x8 and 0x10. Example: a title change alone sets 0x2,
            // and 0x2 & 0x19 = 0, so content is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.value
                        viewModelValue = viewModel.value;
                    }
                    // Moves the id-0 listener to the current field, or drops it when the field is
                    // null.
                    updateRegistration(0, viewModelValue);


                    // A null field leaves the text null, so content is cleared.
                    if (viewModelValue != null) {
                        // read ViewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            // itemClickCommand is not observable, so it is reread only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                    }
            }
            // 0x1a is the title bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1c is the createAt bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createAt
                        viewModelCreateAt = viewModel.createAt;
                    }
                    updateRegistration(2, viewModelCreateAt);


                    if (viewModelCreateAt != null) {
                        // read ViewModel.createAt.get()
                        viewModelCreateAtGet = viewModelCreateAt.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The writes use the same masks as the reads, so each value written was read in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelValueGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelCreateAtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.createAt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
