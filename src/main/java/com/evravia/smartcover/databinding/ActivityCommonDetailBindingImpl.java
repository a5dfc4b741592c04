/*
 * Implements the activity_common_detail binding by pushing CommonDetailModel state into a
 * RecyclerView, a LinearLayout, two buttons and the included toolbar. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the values whose bits are set, and re-registers listeners
 * through updateRegistration as it goes. Every change to mDirtyFlags happens under the object's
 * lock, so a change arriving during a binding pass is kept for the next pass. The toolbar child is
 * invalidated, checked and executed together with this binding.
 */
package com.evravia.smartcover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.ui.common.CommonDetailModel;
import com.evravia.smartcover.ui.common.CommonDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityCommonDetailBindingImpl extends ActivityCommonDetailBinding {

    /**
     * Records that the root view, index 0, includes layout_toolbar, whose binding fills slot 5 of
     * the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // No views are looked up by id; every bound view comes from a tagged slot.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * Bits 0x1 to 0x40 match local fields 0 to 6 in onFieldChange, 0x80 the adapter, 0x100 the
     * view model and 0x200 a full invalidation. The initial -1 is replaced by 512 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five tagged views in slots 0 to 4 and the included toolbar binding
        // in slot 5 under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCommonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable local fields, matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
                , (LayoutToolbarBinding) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass with every branch enabled, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, a bit that is in every mask in executeBindings, so the next pass
            // re-reads and re-applies everything, including the one-time layout manager and
            // divider setup.
            mDirtyFlags = 512;
        }
        // The toolbar child is invalidated too, because its dirty bits are kept separately from
        // these.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than adapter and viewModel, so a caller setting a variable
     * this layout lacks can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.evravia.smartcover.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((CommonDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the adapter bit 0x80 is raised; it falls in mask 0x3a0, so the next pass re-applies
     * just the RecyclerView adapter and leaves text and visibility alone.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.adapter);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in every mask in executeBindings, so a new or null view model makes the next
     * pass re-read all of its fields and move the listeners to its observables. With null,
     * updateRegistration drops them, texts become null, and every Boolean-driven view turns GONE
     * because safeUnbox(null) is false.
     */
    @Override
    public void setViewModel(@Nullable CommonDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the observable was registered under: executeBindings registers 0
     * bottomButtonShow, 1 naturalText, 2 naturalVisible, 3 positiveText, 5 observableList and 6
     * positiveVisible, while 4 is the toolbar binding. An unknown id returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBottomButtonShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelNaturalText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelNaturalVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPositiveText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelObservableList((ObservableList<CommonDetailViewModel>) object, fieldId);
            case 6:
                return onChangeViewModelPositiveVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBottomButtonShow(ObservableField<Boolean> ViewModelBottomButtonShow, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers nothing. The handlers below follow the same rule, each with its own bit.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNaturalText(ObservableField<String> ViewModelNaturalText, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNaturalVisible(ObservableField<Boolean> ViewModelNaturalVisible, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPositiveText(ObservableField<String> ViewModelPositiveText, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in none of the masks in executeBindings, so a toolbar change on its own only
     * leads to executeBindingsOn updating the child.
     */
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<CommonDetailViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPositiveVisible(ObservableField<Boolean> ViewModelPositiveVisible, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBottomButtonShowViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelBottomButtonShow = null;
        ObservableField<String> viewModelNaturalText = null;
        BindingCommand viewModelNaturalOnClickCommand = null;
        ObservableField<Boolean> viewModelNaturalVisible = null;
        ItemBinding<com.evravia.smartcover.ui.common.CommonDetailViewModel> viewModelItemBinding = null;
        java.lang.Boolean viewModelPositiveVisibleGet = null;
        ObservableField<String> viewModelPositiveText = null;
        java.lang.String viewModelNaturalTextGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.Boolean viewModelBottomButtonShowGet = null;
        java.lang.String viewModelPositiveTextGet = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        int viewModelPositiveVisibleViewVISIBLEViewGONE = 0;
        int viewModelNaturalVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelNaturalVisibleGet = null;
        ObservableList<com.evravia.smartcover.ui.common.CommonDetailViewModel> viewModelObservableList = null;
        ObservableField<Boolean> viewModelPositiveVisible = null;
        BindingCommand viewModelSubmitOnClickCommand = null;
        CommonDetailModel viewModel = mViewModel;

        // 0x3ef is every bit from 0x1 to 0x200 except the toolbar bit 0x10, so this block runs
        // when any view-model-derived value or the adapter may have changed.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Example: bottomButtonShow.set(true) raises 0x1, so only this branch and the matching
            // setVisibility below run; 0x100 or 0x200 also enable it.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomButtonShow
                    viewModelBottomButtonShow = viewModel.bottomButtonShow;
                }
                // Moves the listener in slot 0 to the current field, or removes it when the field
                // or view model is null, so later set calls reach
                // onChangeViewModelBottomButtonShow.
                updateRegistration(0, viewModelBottomButtonShow);


                if (viewModelBottomButtonShow != null) {
                    // read viewModel.bottomButtonShow.get()
                    viewModelBottomButtonShowGet = viewModelBottomButtonShow.get();
                }


                // read ViewModelBottomButtonShowGet
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBottomButtonShowGet = ViewDataBinding.safeUnbox(viewModelBottomButtonShowGet);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelBottomButtonShowGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read ViewModelBottomButtonShowGet ? View.VISIBLE : View.GONE
                viewModelBottomButtonShowViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelBottomButtonShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.naturalText
                    viewModelNaturalText = viewModel.naturalText;
                }
                updateRegistration(1, viewModelNaturalText);


                if (viewModelNaturalText != null) {
                    // read viewModel.naturalText.get()
                    viewModelNaturalTextGet = viewModelNaturalText.get();
                }
            }
            // The commands and the toolbar view model are not registered for change callbacks, so
            // they are re-read only when the view model is replaced (0x100) or everything is
            // invalidated (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.naturalOnClickCommand
                    viewModelNaturalOnClickCommand = viewModel.naturalOnClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.naturalVisible
                    viewModelNaturalVisible = viewModel.naturalVisible;
                }
                updateRegistration(2, viewModelNaturalVisible);


                if (viewModelNaturalVisible != null) {
                    // read viewModel.naturalVisible.get()
                    viewModelNaturalVisibleGet = viewModelNaturalVisible.get();
                }


                // read ViewModelNaturalVisibleGet
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNaturalVisibleGet = ViewDataBinding.safeUnbox(viewModelNaturalVisibleGet);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelNaturalVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read ViewModelNaturalVisibleGet ? View.VISIBLE : View.GONE
                viewModelNaturalVisibleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelNaturalVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The item binding and list feed the same adapter call, so a list change (0x20), a new
            // adapter (0x80) or a new view model re-reads both.
            if ((dirtyFlags & 0x3a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Slot 5 listens to the list itself; a change raises 0x20, and the block below
                // then hands the list to the adapter again.
                updateRegistration(5, viewModelObservableList);
            }
            // positiveText, bit 0x8, supplies the second button's text.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positiveText
                    viewModelPositiveText = viewModel.positiveText;
                }
                updateRegistration(3, viewModelPositiveText);


                if (viewModelPositiveText != null) {
                    // read viewModel.positiveText.get()
                    viewModelPositiveTextGet = viewModelPositiveText.get();
                }
            }
            // positiveVisible, bit 0x40, drives the second button's visibility; a null field or
            // value gives GONE.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positiveVisible
                    viewModelPositiveVisible = viewModel.positiveVisible;
                }
                updateRegistration(6, viewModelPositiveVisible);


                if (viewModelPositiveVisible != null) {
                    // read viewModel.positiveVisible.get()
                    viewModelPositiveVisibleGet = viewModelPositiveVisible.get();
                }


                // read ViewModelPositiveVisibleGet
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet = ViewDataBinding.safeUnbox(viewModelPositiveVisibleGet);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read ViewModelPositiveVisibleGet ? View.VISIBLE : View.GONE
                viewModelPositiveVisibleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelPositiveVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // The first button runs naturalOnClickCommand and the second runs
            // submitOnClickCommand.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelNaturalOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitOnClickCommand, false);
        }
        // Only 0x200 runs this, so the linear layout manager and horizontal divider are set once
        // per full invalidation, not on every view model change.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal());
        }
        // Sends the item binding, the list and the adapter together to the RecyclerView; the
        // adapter was read from mAdapter at the start of the pass.
        if ((dirtyFlags & 0x3a0L) != 0) {
            // api target 1

            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null
                    , (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The LinearLayout in slot 2 shows only when bottomButtonShow is true; false or null gives
        // GONE.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelBottomButtonShowViewVISIBLEViewGONE);
        }
        // A null text, from a null field or view model, clears the first button's label.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNaturalTextGet);
        }
        // naturalVisible, bit 0x4, shows or hides the first button in the same way.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelNaturalVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelPositiveVisibleViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings last, after its toolbar view model was set earlier
        // in the same pass.
        executeBindingsOn(include);
    }
}
