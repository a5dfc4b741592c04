/*
 * Implements the device list binding with a bit set of dirty flags. Setters and observable
 * callbacks set bits under a lock and request a rebind; executeBindings then takes and clears the
 * bits and pushes only the affected view model values into the views. It also writes the search
 * field's text back into viewModel.searchText and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the included toolbar binding. Bits: 0x1 toolbar, 0x2
 * observableList, 0x4 searchText, 0x8 adapter, 0x10 viewModel, and 0x20, which only invalidateAll
 * sets, forces every step.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound views. Indices 0 to 3 belong to this layout, and index 4 receives
        // the layout_toolbar include that sits under the root view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.evravia.smartcover.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.evravia.smartcover.view.LastInputEditText mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for the search field: on each text change it copies the field's current
        // text into viewModel.searchText, skipping the write when the view model or the field is
        // null. It is attached only on a full invalidation (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.evravia.smartcover.ui.device.DeviceListModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 5 views in the index order set by
        // sIncludes; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots: 0 for the toolbar, 1 for observableList and 2
        // for searchText, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evravia.smartcover.databinding.LayoutToolbarBinding) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag the mapping relied on is cleared, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evravia.smartcover.view.LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views get their
        // initial values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x20 alone satisfies every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, because this binding executes it at the
        // end of its own pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.device.DeviceListModel) variable);
        }
        else {
            // Any other id, including toolbarViewModel, is not a variable of this layout and is
            // reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls inside 0x3a, so the list binding runs again. It falls inside neither
            // 0x30 nor 0x34.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.device.DeviceListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside 0x30, 0x34 and 0x3a, so a new view model refreshes the
            // toolbar, the commands, the search text and the list together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps LiveData in the toolbar binding tied to the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration ids. Returning true tells the base class a
        // rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evravia.smartcover.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evravia.smartcover.ui.device.DeviceListViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evravia.smartcover.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change reported for a single property
        // sets none.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evravia.smartcover.ui.device.DeviceListViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evravia.smartcover.ui.device.DeviceListViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.evravia.smartcover.ui.device.DeviceListViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.evravia.smartcover.ui.device.DeviceListModel viewModel = mViewModel;

        // 0x3e covers every bit except 0x1, so a change from the toolbar alone skips reading the
        // view model and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the list listener to the current list, or drops it when the view model
                    // or the list is null, so later list changes set bit 0x2.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Does the same for searchText, so a later set on that field sets bit 0x4. The
                    // field's value is read only when the field exists.
                    updateRegistration(2, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a new view model or a full invalidation, and passes nulls when the view
            // model is null.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.evravia.smartcover.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Wiring done only on a full invalidation: the text watcher that feeds the inverse
            // listener, a linear layout manager, and a horizontal line decoration on the list.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Example: after setAdapter alone, dirtyFlags is 0x8. 0x8 & 0x3a is non-zero, so the
            // adapter is rebound with the view model's current itemBinding and list, while the
            // 0x30 and 0x34 blocks are skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The toolbar binding is executed last on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): Adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
