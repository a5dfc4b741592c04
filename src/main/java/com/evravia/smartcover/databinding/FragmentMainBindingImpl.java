/*
 * Binds the main fragment's layout: a FrameLayout root, a map view, a toolbar with title and
 * right-hand text, and a RecyclerView fed from a MainModel. setAdapter, setViewModel and
 * list-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, clears them and applies only the parts whose masks match. The constructor's invalidateAll
 * ensures that the first pass sets the layout manager, the adapter and the right-text click
 * command.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 hold views that have ids but no expressions. There are no included
        // layouts.
        sViewsWithIds.put(com.evravia.smartcover.R.id.toolbar, 3);
        sViewsWithIds.put(com.evravia.smartcover.R.id.tv_title, 4);
        sViewsWithIds.put(com.evravia.smartcover.R.id.map, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the right-hand text, 2 the RecyclerView, 3 the toolbar, 4
        // the title and 5 the map view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0, the view model's observable list.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // The right-hand text view gets its click command in executeBindings.
        this.tvRightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks tested below (0xf, 0x8 and 0xc), so the first pass
                // runs every branch.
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
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.main.homefragment.MainModel) variable);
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
            // Bit 0x2 is only in mask 0xf. A new adapter rereads the view model and reruns
            // setAdapter, but does not redo the layout manager or the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.main.homefragment.MainModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xf and 0xc. A new view model rebinds the list and the
            // right-text click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings. Any other id returns
                // false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.homefragment.MainViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.homefragment.MainViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification counts. Any other field id returns false.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xf. A list change calls setAdapter again with the
                    // same list reference.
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
            // Takes the snapshot and clears the flags under the lock, so changes made during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightTextOnClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evravia.smartcover.ui.main.homefragment.MainViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.homefragment.MainViewModel> viewModelObservableList = null;
        com.evravia.smartcover.ui.main.homefragment.MainModel viewModel = mViewModel;

        // Mask 0xf matches any bit, so all three view-model fields are read together, even when
        // only the list or the adapter changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightTextOnClick
                    viewModelRightTextOnClick = viewModel.rightTextOnClick;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Points local field 0 at the current list. Changes from a list that was replaced
                // no longer mark this binding dirty.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only the first pass sets the linear layout manager. For example, flags of 0x2
                // give 0x2 & 0x8 == 0.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Mask 0xc is the view model (0x4) or the first pass (0x8). With flags of 0x1 or 0x2 the
        // click command is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            // When mViewModel is null, the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, viewModelRightTextOnClick, false);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): Adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
