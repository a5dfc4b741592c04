/*
 * Binds the user-alert screen: a root LinearLayout, an included toolbar binding, a refresh layout,
 * and a RecyclerView whose item binding, list and adapter come from a LogUserAlertModel. Setters
 * and list-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, reads only the view-model fields whose bits are
 * set, and pushes those values into the views. The included toolbar binding follows this binding's
 * lifecycle: invalidation, pending-binding checks, the lifecycle owner and execution are all
 * passed on to it. The constructor ends with invalidateAll, so the first pass also applies the
 * one-time RecyclerView settings.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserAlertBindingImpl extends ActivityUserAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. Slot 0, the root, includes layout_toolbar, and that
        // toolbar's binding lands in slot 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.evravia.smartcover.R.layout.layout_toolbar});
        // The refresh layout has an id but no expressions, so it is found by id and placed in slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evravia.smartcover.R.id.twinklingRefreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityUserAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills four slots: 0 is the root LinearLayout, 1 the
        // RecyclerView, 2 the toolbar binding and 3 the refresh layout. The casts below depend on
        // these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the include and 1 for the view model's list. They
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evravia.smartcover.databinding.LayoutToolbarBinding) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was read while mapping this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass with only bit 0x10 set. That bit is in every mask executeBindings
        // tests (0x1e, 0x18 and 0x10), so every branch runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work inside the included toolbar also counts, even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state. A value of the wrong type fails in
        // the cast.
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.alert.LogUserAlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1e. A new adapter therefore reruns setAdapter but leaves
            // the toolbar and the one-time settings alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.alert.LogUserAlertModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1e and 0x18. A new view model therefore reloads the item
            // binding, the list and the toolbar model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the local field count of 2. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evravia.smartcover.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evravia.smartcover.ui.alert.LogUserAlertViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evravia.smartcover.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a BR._all notification marks the binding dirty. Any other field id returns false
        // and sets nothing.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks executeBindings tests. It only makes
                    // hasPendingBindings true, and the pass itself just runs
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evravia.smartcover.ui.alert.LogUserAlertViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1e. A list change re-reads the view model's list
                    // and calls setAdapter again.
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
            // Takes the snapshot and clears the flags under the lock. Bits set during the pass
            // then survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evravia.smartcover.ui.alert.LogUserAlertViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.evravia.smartcover.ui.alert.LogUserAlertViewModel> viewModelObservableList = null;
        com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evravia.smartcover.ui.alert.LogUserAlertModel viewModel = mViewModel;

        // Mask 0x1e means list (0x2), adapter (0x4), view model (0x8) or first pass (0x10). For
        // example, an adapter-only change gives 0x4 & 0x1e != 0, so this branch runs.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves local field 1 onto the current list. Changes to the list previously
                // observed then no longer reach onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);


            // The toolbar model is read only on a view-model change or the first pass. With flags
            // of 0x4, 0x4 & 0x18 == 0, so it is skipped.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When mViewModel is null, this hands null to the included toolbar.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only when bit 0x10 is set, which means after invalidateAll. It installs a
                // linear layout manager and the horizontal line manager on the RecyclerView.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // When mViewModel is null, the item binding and list passed here are both null.
                // The adapter is whatever setAdapter last stored.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the included toolbar's bindings after this binding's views, on every pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): Adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
