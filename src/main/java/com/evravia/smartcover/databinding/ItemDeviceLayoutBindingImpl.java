/*
 * Keeps a device list row in step with a DeviceListViewModel: the model's value, createAt and
 * title ObservableFields fill the content, time and title TextViews, and its itemClickCommand is
 * attached to the root LinearLayout. Each change sets a bit in mDirtyFlags under the object's lock
 * (value 0x1, title 0x2, createAt 0x4, model 0x8, everything 0x10) and requests a rebind.
 * executeBindings then takes and clears those bits in one step and rewrites only the views whose
 * mask overlaps them. The constructor tags the views and calls invalidateAll last, so the first
 * pass fills every view.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceLayoutBindingImpl extends ItemDeviceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root, and the private constructor reads them as 0
        // root LinearLayout, 1 title, 2 content and 3 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other uses.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this forces the next pass
                // to refresh every view and re-register every observable.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel returns false, telling generic callers that the variable
        // does not belong to this layout. An object of the wrong type for that id throws
        // ClassCastException at the cast.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.device.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.device.DeviceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit 0x8, which every mask also contains, so swapping the model
            // refreshes all four bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slots follow the updateRegistration calls: 0 value, 1 title, 2 createAt. The
                // casts must stay in that order.
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Reacts only to BR._all, the id a plain ObservableField.set() reports. Returning true
        // makes the base class schedule a rebind, and any other id returns false and schedules
        // nothing.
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
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        com.evravia.smartcover.ui.device.DeviceListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateAt = null;
        java.lang.String viewModelCreateAtGet = null;
        java.lang.String viewModelTitleGet = null;

        // 0x19 is the all, model and value bits. For example, after only value.set() the flags are
        // 0x1, so this block and the content text run while title, time and the click command are
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.value
                    viewModelValue = viewModel.value;
                }
                // Registering the field read from the current model moves the listener off the
                // previous model's field. A null field, from a null model, leaves slot 0 with
                // nothing to listen to.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read ViewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        // itemClickCommand is a plain field rather than an observable, so it is read again only on
        // a full or model change (0x18).
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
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
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or null field leaves viewModelValueGet null, and null is passed to
            // setText rather than keeping the old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelValueGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same 0x18 mask as the read above, so the click handler is attached on the
            // first pass and again whenever the model object changes. With no model, a null
            // command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelCreateAtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
