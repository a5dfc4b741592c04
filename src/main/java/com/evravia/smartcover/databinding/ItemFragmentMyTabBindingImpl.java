/*
 * Binds the item_fragment_my_tab views to a FragmentMyTabViewModel. The root LinearLayout gets the
 * model's itemClick command, the ImageView loads imgUrl and is shown only when imgVisible equals
 * 1, and the TextView shows text. Each change sets a bit in mDirtyFlags under the object's lock
 * (imgVisible 0x1, text 0x2, imgUrl 0x4, model 0x8, everything 0x10). executeBindings takes and
 * clears those bits in one step, then updates only the views whose mask overlaps them,
 * re-registering the three observable fields so listeners follow the current model.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFragmentMyTabBindingImpl extends ItemFragmentMyTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true before the constructor's invalidateAll
     * resets the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFragmentMyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 root LinearLayout, 1 ImageView, 2 TextView. None of
        // them is exposed as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentMyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per ObservableField registered in
        // executeBindings: 0 imgVisible, 1 text, 2 imgUrl.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every view is stored and untagged, so the first binding pass finds
        // all views ready and fills each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this forces a full
                // refresh and re-registration on the next pass.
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
        // Ids other than BR.viewModel return false. For that id, an object that is not a
        // FragmentMyTabViewModel throws ClassCastException at the cast.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit 0x8, which every mask also includes, so a new model
            // refreshes visibility, image, text and click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The Integer field sits in slot 0 and the String fields in slots 1 and 2. These
                // casts must agree with the updateRegistration slots in executeBindings.
                return onChangeViewModelImgVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImgVisible, int fieldId) {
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
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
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
        // Reading and clearing under the same lock means a change that lands mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImgVisible = null;
        com.evravia.smartcover.ui.main.myfragment.FragmentMyTabViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.Integer viewModelImgVisibleGet = null;
        boolean viewModelImgVisibleInt1 = false;
        int viewModelImgVisibleInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelImgUrlGet = null;

        // 0x19 is the all, model and imgVisible bits, so this block runs when visibility may have
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.imgVisible
                    viewModelImgVisible = viewModel.imgVisible;
                }
                // Registering the current model's field moves the listener off the previous
                // model's field. A null field, from a null model, leaves slot 0 with nothing to
                // listen to.
                updateRegistration(0, viewModelImgVisible);


                if (viewModelImgVisible != null) {
                    // read ViewModel.imgVisible.get()
                    viewModelImgVisibleGet = viewModelImgVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.imgVisible.get()) == 1
                viewModelImgVisibleInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgVisibleGet) == 1;
            // safeUnbox turns a null Integer into 0, so a null model or an unset field hides the
            // image and only an exact 1 shows it. The bits 0x40 (true) and 0x20 (false) go into
            // the local copy only and record which branch was taken; they never reach mDirtyFlags.
            // Example: imgVisible set to 1 gives flags 0x1 | 0x40 and View.VISIBLE, while 2, 0 or
            // null gives 0x20 and View.GONE.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelImgVisibleInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.imgVisible.get()) == 1 ? View.VISIBLE : View.GONE
                viewModelImgVisibleInt1ViewVISIBLEViewGONE = viewModelImgVisibleInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // itemClick is a plain field, so reassigning it on the same model has no effect until the
        // model is set again or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        // 0x1a is the all, model and text bits, so a text change alone skips the image work above
        // and below.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read ViewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // 0x1c is the all, model and imgUrl bits, kept apart from 0x19 so that a new URL does not
        // recompute visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                updateRegistration(2, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read ViewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command is attached on the first pass and whenever the model changes. With
            // no model, a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE rather than INVISIBLE, so the hidden image takes no space in the LinearLayout.
            this.mboundView1.setVisibility(viewModelImgVisibleInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Image and visibility use separate masks, so changing imgUrl alone reloads the image
            // while the visibility set above stays untouched. A null URL is passed through as
            // null, and the 0 and null arguments go to the mvvmhabit adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImgUrlGet, 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or field leaves viewModelTextGet null, and null is passed on as the
            // text rather than keeping the old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
    }
}
