/*
 * Binds the "my" fragment's layout: a ScrollView root with a round avatar image, an account text,
 * a RecyclerView and a button, all fed from a FragmentMyModel. The account ObservableField and the
 * item list are the two observed local fields. Their callbacks, together with setAdapter and
 * setViewModel, set bits in mDirtyFlags. executeBindings decodes those bits into four independent
 * updates: one-time RecyclerView and image setup, click commands, account text, and the list
 * adapter. The constructor's invalidateAll makes the first pass apply all four.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views. Each of the five mapped views has its own
        // binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.evravia.smartcover.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ScrollView root, 1 the avatar image, 2 the account text, 3 the
        // RecyclerView and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for viewModel.account and 1 for viewModel.observableList.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evravia.smartcover.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x1f, 0x1e, 0x19, 0x18 and
                // 0x10), so the first pass runs all branches.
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
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.main.myfragment.FragmentMyModel) variable);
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
            // Bit 0x4 is only in masks 0x1f and 0x1e. A new adapter reruns setAdapter and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.main.myfragment.FragmentMyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x10. A new view model rebinds the click commands,
            // the account text and the list, but not the one-time setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 follow the updateRegistration calls in executeBindings. Any other id
                // returns false.
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only a BR._all notification marks the account as dirty. Any other field id returns
        // false.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls in masks 0x1f and 0x19, so only the account text is read again
                    // and re-set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in masks 0x1f and 0x1e, so only the list and the adapter are
                    // rebound.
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
            // Takes the snapshot and clears the flags under the lock, so updates that arrive
            // mid-pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOutClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel> viewModelObservableList = null;
        com.evravia.smartcover.ui.main.myfragment.FragmentMyModel viewModel = mViewModel;
        java.lang.String viewModelAccountGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Both commands are read whenever any bit is set, but they are only applied under
                // mask 0x18.
                if (viewModel != null) {
                    // read viewModel.loginOutClickCommand
                    viewModelLoginOutClickCommand = viewModel.loginOutClickCommand;
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
            // Mask 0x1e is list, adapter, view model or first pass. An account-only change (0x1)
            // skips it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Keeps local field 1 on the current list, so a list that was replaced stops
                    // marking this binding dirty.
                    updateRegistration(1, viewModelObservableList);
            }
            // Mask 0x19 is account (0x1), view model (0x8) or first pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Re-registers on each read, so a different ObservableField on a new view
                    // model is the one observed from then on.
                    updateRegistration(0, viewModelAccount);


                    // If the view model or its account field is null, viewModelAccountGet stays
                    // null and that null is passed to setText.
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        // Only the first pass sets the avatar image source, the linear layout manager and the
        // horizontal line manager.
        if ((dirtyFlags & 0x10L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, (java.lang.String)null, com.evravia.smartcover.R.mipmap.icon_touxiang1, (java.lang.String)null);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // Mask 0x18 means a view-model change or the first pass. List, adapter and account changes
        // leave the click commands alone.
        if ((dirtyFlags & 0x18L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLoginOutClickCommand, false);
        }
        // Worked case: an account update gives dirty flags of 0x1. Then 0x1 & 0x19 != 0 sets the
        // text, while 0x1 & 0x10, 0x1 & 0x18 and 0x1 & 0x1e are all 0, so everything else is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountGet);
        }
        // When mViewModel is null, the item binding and list passed are null, alongside whatever
        // adapter is stored.
        if ((dirtyFlags & 0x1eL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): Adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
