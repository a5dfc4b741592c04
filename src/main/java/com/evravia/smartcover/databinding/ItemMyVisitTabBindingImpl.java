/*
 * Keeps the views of one row layout in step with a CommonDetailViewModel and an optional
 * RecyclerView adapter, and writes text typed into the edit field back into the view model.
 * Setting a variable, or a change reported by one of the thirteen observables read from the view
 * model, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, re-reads only the view-model members whose bits are set, re-registers their
 * observables under fixed local slots 0 to 12, and then pushes the values into the views. Bit 15
 * stands for a full refresh: it pulls every block in and also runs the one-time setup of the text
 * watcher and the list's layout and line managers. The only reverse path runs from the edit
 * field's text watcher into viewModel.editInfo.
 */
package com.evravia.smartcover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the twelve bound views found in the inflated root plus the per-pass dirty bits; mAdapter
 * and mViewModel are assigned here but are not declared in this class, so they come from the
 * parent binding class.
 */
public class ItemMyVisitTabBindingImpl extends ItemMyVisitTabBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is captured by id alone; every bound view is reached through its
     * binding index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose clicks run viewModel.itemClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container shown only while viewModel.showBottom is true; a null value counts as false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the text in viewModel.showBottomText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility is taken straight from the int held in viewModel.noticeRed.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the text in viewModel.name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Two-way text field: shows viewModel.editInfo, sends typed text back to it through the
     * listener below, takes its hint and input type from rightHint and rightInputType, and is
     * hidden when the input type is InputType.TYPE_NULL.
     */
    @NonNull
    private final com.evravia.smartcover.view.LastInputEditText mboundView4;
    /**
     * Shows viewModel.location with the same hint as mboundView4, and is visible exactly when
     * mboundView4 is gone.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only while viewModel.showRight is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Image that runs viewModel.scanOnClickCommand when clicked, visible only while showScanImage
     * is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Visibility comes directly from the int held in viewModel.unitShow.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Horizontal list of viewModel.imageList items, drawn with viewModel.itemBinding,
     * viewModel.viewHolder and the adapter variable; its visibility is the int in rcviewVisible.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when mboundView4's text changes, once the watcher from the full-refresh pass is
        // attached; copies the current text into viewModel.editInfo. mViewModel is read at call
        // time, so after setViewModel the text goes to the new model.
        @Override
        public void onChange() {
            // Inverse of viewModel.editInfo
            //         is viewModel.editInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evravia.smartcover.ui.common.CommonDetailViewModel viewModel = mViewModel;
            // viewModel.editInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelEditInfo = null;
            // viewModel.editInfo != null
            boolean viewModelEditInfoJavaLangObjectNull = false;

            // With no view model bound, the typed text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEditInfo = viewModel.editInfo;

                // A null editInfo field likewise drops the text without raising an exception.
                viewModelEditInfoJavaLangObjectNull = (viewModelEditInfo) != (null);
                if (viewModelEditInfoJavaLangObjectNull) {

                    // Setting editInfo makes it notify, so slot 3 sets bit 0x8 and the next pass
                    // writes the same text back into mboundView4.
                    viewModelEditInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and returns an array for 12 views,
     * indices 0 to 11, which the private constructor unpacks.
     */
    public ItemMyVisitTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyVisitTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots and matches the ids 0 to 12 used by
        // updateRegistration and onFieldChange; a newly observed field needs a new slot here and
        // in both places.
        super(bindingComponent, root, 13
            );
        // Each array index is fixed by the layout, and a cast throws ClassCastException if the
        // view at that index has another type. The tag that mapBindings used to find the view is
        // cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evravia.smartcover.view.LastInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit 0x8000 and
        // schedules the first pass; every mask tested in executeBindings includes that bit, so the
        // first pass sets every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, dropping any narrower pending bits, because the
     * full-refresh bit alone already makes every block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example after a variable set or an observable
     * change that executeBindings has not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a pass that has
        // just cleared the flags is seen as zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by id: BR.adapter and BR.viewModel are accepted; any other id leaves
     * all state untouched and returns false. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.common.CommonDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 13; only the imageList block, mask 0xe002, includes that
     * bit, so the next pass re-runs just the RecyclerView adapter setup. Setting the same adapter
     * again still schedules a pass.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        // Queues executeBindings rather than running it now, so several sets before the next frame
        // merge into one pass.
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 14. Every mask in executeBindings except the
     * full-refresh-only 0x8000 block includes 0x4000, so a new model re-reads all its fields,
     * moves all thirteen registrations to its observables and rebinds both click commands. A null
     * model leaves every read at null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.common.CommonDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its slot; slot numbers are
     * the ids passed to updateRegistration in executeBindings, so the two must stay in step. The
     * casts rely on each slot having been registered with that observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageList((androidx.databinding.ObservableList<com.evravia.smartcover.ui.common.ManageMentImageViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRightInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEditInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowScanImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelNoticeRed((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRcviewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelUnitShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 12 are never registered in this binding, so they report no change.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a plain observable set reports with, then ORs in
     * its slot's bit (slot n maps to 1 << n, here 0x1) and returns true so a rebind follows. Any
     * other id returns false.
     */
    private boolean onChangeViewModelRightHint(androidx.databinding.ObservableField<java.lang.String> ViewModelRightHint, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds an ObservableList; a change reported with BR._all sets 0x2, which re-runs the
     * adapter setup for mboundView9 in the next pass.
     */
    private boolean onChangeViewModelImageList(androidx.databinding.ObservableList<com.evravia.smartcover.ui.common.ManageMentImageViewModel> ViewModelImageList, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives the input type and the visibility swap between mboundView4 and
     * mboundView5.
     */
    private boolean onChangeViewModelRightInputType(androidx.databinding.ObservableInt ViewModelRightInputType, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 also fires when the inverse listener writes typed text, which leads to the text being
     * set back on mboundView4.
     */
    private boolean onChangeViewModelEditInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelEditInfo, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, rewrites mboundView3's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, rewrites mboundView11's text.
     */
    private boolean onChangeViewModelShowBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelShowBottomText, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, toggles mboundView7.
     */
    private boolean onChangeViewModelShowScanImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScanImage, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, rewrites mboundView5's text.
     */
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, toggles mboundView10.
     */
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBottom, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, toggles mboundView6.
     */
    private boolean onChangeViewModelShowRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRight, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, sets mboundView2's visibility.
     */
    private boolean onChangeViewModelNoticeRed(androidx.databinding.ObservableInt ViewModelNoticeRed, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, sets mboundView9's visibility.
     */
    private boolean onChangeViewModelRcviewVisible(androidx.databinding.ObservableInt ViewModelRcviewVisible, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, sets mboundView8's visibility.
     */
    private boolean onChangeViewModelUnitShow(androidx.databinding.ObservableInt ViewModelUnitShow, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: the read phase fetches view-model values for each
     * set bit and re-registers the observables, then the write phase updates views. Each block's
     * mask is its own bit plus 0x4000 and 0x8000; for example, after onChangeViewModelName sets
     * only 0x10, mask 0xc010 matches and just mboundView3's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRightInputTypeViewVISIBLEViewGONE = 0;
        int viewModelUnitShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightHint = null;
        int viewModelShowBottomViewVISIBLEViewGONE = 0;
        int viewModelNoticeRedGet = 0;
        int viewModelRightInputTypeViewGONEViewVISIBLE = 0;
        int viewModelShowRightViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evravia.smartcover.ui.common.ManageMentImageViewModel> viewModelItemBinding = null;
        int viewModelRightInputTypeGet = 0;
        androidx.databinding.ObservableList<com.evravia.smartcover.ui.common.ManageMentImageViewModel> viewModelImageList = null;
        int viewModelShowScanImageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelRightInputType = null;
        java.lang.String viewModelEditInfoGet = null;
        int viewModelRcviewVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelShowRightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowBottomText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScanImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelRightHintGet = null;
        java.lang.Boolean viewModelShowBottomGet = null;
        // Both variables are read once into locals, so a setter running during the pass cannot
        // change them midway.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBottom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRight = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableInt viewModelNoticeRed = null;
        androidx.databinding.ObservableInt viewModelRcviewVisible = null;
        java.lang.String viewModelLocationGet = null;
        java.lang.Boolean viewModelShowScanImageGet = null;
        java.lang.String viewModelShowBottomTextGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        androidx.databinding.ObservableInt viewModelUnitShow = null;
        com.evravia.smartcover.ui.common.CommonDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScanOnClickCommand = null;

        // Gate for the read phase: 0xffff covers bits 0 to 15, so any set flag enters it.
        if ((dirtyFlags & 0xffffL) != 0) {


                // The registration is refreshed even when viewModel is null: slot 0 then gets null
                // and drops its old listener, and rightHintGet stays null, which clears both
                // hints.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightHint
                            viewModelRightHint = viewModel.rightHint;
                        }
                        updateRegistration(0, viewModelRightHint);


                        if (viewModelRightHint != null) {
                            // read viewModel.rightHint.get()
                            viewModelRightHintGet = viewModelRightHint.get();
                        }
                }
                // Mask 0xe002 adds the adapter bit 0x2000, so a new adapter re-reads itemBinding,
                // imageList and viewHolder too. Only imageList is observed; a new itemBinding or
                // viewHolder on the same model is picked up only when this block runs for another
                // reason.
                if ((dirtyFlags & 0xe002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.imageList
                            viewModelImageList = viewModel.imageList;
                            // read viewModel.viewHolder
                            viewModelViewHolder = viewModel.viewHolder;
                        }
                        updateRegistration(1, viewModelImageList);
                }
                // If viewModel or rightInputType is null the int stays 0, which equals
                // InputType.TYPE_NULL, so mboundView4 ends up gone and mboundView5 visible.
                if ((dirtyFlags & 0xc004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rightInputType
                            viewModelRightInputType = viewModel.rightInputType;
                        }
                        updateRegistration(2, viewModelRightInputType);


                        if (viewModelRightInputType != null) {
                            // read viewModel.rightInputType.get()
                            viewModelRightInputTypeGet = viewModelRightInputType.get();
                        }


                        // read viewModel.rightInputType.get() == InputType.TYPE_NULL
                        boolean viewModelRightInputTypeInt0 = (viewModelRightInputTypeGet) == (android.text.InputType.TYPE_NULL);
                        if((dirtyFlags & 0xc004L) != 0) {
                            if(viewModelRightInputTypeInt0) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.rightInputType.get() == InputType.TYPE_NULL ? View.VISIBLE : View.GONE
                        viewModelRightInputTypeViewVISIBLEViewGONE = ((viewModelRightInputTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.rightInputType.get() == InputType.TYPE_NULL ? View.GONE : View.VISIBLE
                        viewModelRightInputTypeViewGONEViewVISIBLE = ((viewModelRightInputTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.editInfo
                            viewModelEditInfo = viewModel.editInfo;
                        }
                        // Slot 3 is pointed at the current editInfo, so both the inverse
                        // listener's writes and the model's own sets reach
                        // onChangeViewModelEditInfo.
                        updateRegistration(3, viewModelEditInfo);


                        // editInfoGet stays null when the model or field is null, and
                        // mboundView4's text is then set to null.
                        if (viewModelEditInfo != null) {
                            // read viewModel.editInfo.get()
                            viewModelEditInfoGet = viewModelEditInfo.get();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(4, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showBottomText
                            viewModelShowBottomText = viewModel.showBottomText;
                        }
                        updateRegistration(5, viewModelShowBottomText);


                        if (viewModelShowBottomText != null) {
                            // read viewModel.showBottomText.get()
                            viewModelShowBottomTextGet = viewModelShowBottomText.get();
                        }
                }
                // safeUnbox turns a null Boolean into false, so an unset showScanImage hides
                // mboundView7: null, then false, then View.GONE.
                if ((dirtyFlags & 0xc040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showScanImage
                            viewModelShowScanImage = viewModel.showScanImage;
                        }
                        updateRegistration(6, viewModelShowScanImage);


                        if (viewModelShowScanImage != null) {
                            // read viewModel.showScanImage.get()
                            viewModelShowScanImageGet = viewModelShowScanImage.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScanImage.get())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanImageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanImageGet);
                        if((dirtyFlags & 0xc040L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanImageGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showScanImage.get()) ? View.VISIBLE : View.GONE
                        viewModelShowScanImageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowScanImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The commands are not observed, so they are read only on a new view model or full
                // refresh; replacing itemClick or scanOnClickCommand on the same model leaves the
                // old command bound.
                if ((dirtyFlags & 0xc000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                            // read viewModel.scanOnClickCommand
                            viewModelScanOnClickCommand = viewModel.scanOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.location;
                        }
                        updateRegistration(7, viewModelLocation);


                        if (viewModelLocation != null) {
                            // read viewModel.location.get()
                            viewModelLocationGet = viewModelLocation.get();
                        }
                }
                // Same null-to-false rule: a showBottom of null or false gives View.GONE for
                // mboundView10.
                if ((dirtyFlags & 0xc100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showBottom
                            viewModelShowBottom = viewModel.showBottom;
                        }
                        updateRegistration(8, viewModelShowBottom);


                        if (viewModelShowBottom != null) {
                            // read viewModel.showBottom.get()
                            viewModelShowBottomGet = viewModelShowBottom.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomGet);
                        if((dirtyFlags & 0xc100L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get()) ? View.VISIBLE : View.GONE
                        viewModelShowBottomViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // showRight true gives View.VISIBLE for mboundView6; false or null gives
                // View.GONE.
                if ((dirtyFlags & 0xc200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showRight
                            viewModelShowRight = viewModel.showRight;
                        }
                        updateRegistration(9, viewModelShowRight);


                        if (viewModelShowRight != null) {
                            // read viewModel.showRight.get()
                            viewModelShowRightGet = viewModelShowRight.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRight.get())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRightGet);
                        if((dirtyFlags & 0xc200L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRight.get()) ? View.VISIBLE : View.GONE
                        viewModelShowRightViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // noticeRed is passed to setVisibility unchanged, so it must hold View.VISIBLE
                // (0), INVISIBLE (4) or GONE (8); with no model it stays 0 and mboundView2 shows.
                if ((dirtyFlags & 0xc400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.noticeRed
                            viewModelNoticeRed = viewModel.noticeRed;
                        }
                        updateRegistration(10, viewModelNoticeRed);


                        if (viewModelNoticeRed != null) {
                            // read viewModel.noticeRed.get()
                            viewModelNoticeRedGet = viewModelNoticeRed.get();
                        }
                }
                // rcviewVisible follows the same int-as-visibility rule, here for mboundView9.
                if ((dirtyFlags & 0xc800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rcviewVisible
                            viewModelRcviewVisible = viewModel.rcviewVisible;
                        }
                        updateRegistration(11, viewModelRcviewVisible);


                        if (viewModelRcviewVisible != null) {
                            // read viewModel.rcviewVisible.get()
                            viewModelRcviewVisibleGet = viewModelRcviewVisible.get();
                        }
                }
                // Mask 0xd000 is bit 12 plus the view-model and full-refresh bits; unitShow's int
                // goes to mboundView8's visibility as is.
                if ((dirtyFlags & 0xd000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.unitShow
                            viewModelUnitShow = viewModel.unitShow;
                        }
                        updateRegistration(12, viewModelUnitShow);


                        if (viewModelUnitShow != null) {
                            // read viewModel.unitShow.get()
                            viewModelUnitShowGet = viewModelUnitShow.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            // Runs under mask 0xc000 only, so clicks are rebound on a new view model or a full
            // refresh, never on a single field change.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelScanOnClickCommand, false);
        }
        // Each write block uses the same mask as the read block that filled its local, so a value
        // is never written unless it was read in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelShowBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelShowBottomTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelNoticeRedGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        // One hint value feeds both the edit field and mboundView5, so whichever of the two is
        // visible shows the same hint.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            this.mboundView4.setHint(viewModelRightHintGet);
            this.mboundView5.setHint(viewModelRightHintGet);
        }
        // The input type is set only when the build SDK is at least 3, while the visibility swap
        // always runs, leaving exactly one of mboundView4 and mboundView5 visible. Example:
        // rightInputType 0 gives mboundView4 GONE and mboundView5 VISIBLE; any other value
        // reverses them.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                this.mboundView4.setInputType(viewModelRightInputTypeGet);
            }
            // api target 1

            this.mboundView4.setVisibility(viewModelRightInputTypeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelRightInputTypeViewVISIBLEViewGONE);
        }
        // Writes editInfo into the field; this also runs right after the user types, because the
        // inverse listener sets editInfo.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEditInfoGet);
        }
        // Runs only on full refresh, since no setter or observable sets 0x8000: attaches the text
        // watcher that carries the inverse listener, and gives mboundView9 a horizontal,
        // non-reversed linear layout manager.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // horizontal, not reversed
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            // Adds the library's vertical line manager to the list in the same one-time pass.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView9, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical(8));
        }
        // mboundView5 shows location while mboundView4 holds editInfo; the input-type block
        // decides which of the two is visible.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLocationGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelShowRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelShowScanImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewModelUnitShowGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(viewModelRcviewVisibleGet);
        }
        // Binds the item list, item layout, adapter and view-holder factory to mboundView9 in one
        // call, with no item-id provider. With a null view model the list, item binding and
        // factory passed here are all null.
        if ((dirtyFlags & 0xe002L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelImageList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelViewHolder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightHint
        flag 1 (0x2L): viewModel.imageList
        flag 2 (0x4L): viewModel.rightInputType
        flag 3 (0x8L): viewModel.editInfo
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.showBottomText
        flag 6 (0x40L): viewModel.showScanImage
        flag 7 (0x80L): viewModel.location
        flag 8 (0x100L): viewModel.showBottom
        flag 9 (0x200L): viewModel.showRight
        flag 10 (0x400L): viewModel.noticeRed
        flag 11 (0x800L): viewModel.rcviewVisible
        flag 12 (0x1000L): viewModel.unitShow
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
