/*
 * Drives one ImageView from a ManageMentImageViewModel: the background comes from the imageBg
 * resource id, the picture from the imageUrl and signature strings with a placeholder mipmap, and
 * the click handler from onBindingImageClick. Five dirty bits track the three observed fields, a
 * new view model and a full invalidate. executeBindings reads only the fields whose masks match
 * and applies three separate view updates. imageUrl and signature share one mask, so a change to
 * either reloads the picture with both current values. The click command is not observed, so it is
 * read again only on a new view model or an invalidate.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManagerImageviewBindingImpl extends ItemManagerImageviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemManagerImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root FrameLayout at 0 and the image at 1, which the superclass keeps as
        // its image field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemManagerImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is imageBg, 1 is imageUrl and 2 is signature;
        // onBindingImageClick is read as a plain field and has no slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // Runs after super() because the image field is assigned inside the superclass
        // constructor.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x19, 0x1e and 0x18), so the first pass sets the
                // background, the picture and the click handler.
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
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.common.ManageMentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.common.ManageMentImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also appears in every mask, so a new view model refreshes all three view
            // updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // imageBg is an ObservableInt while slots 1 and 2 are string fields; each cast
                // must match its updateRegistration call.
                return onChangeViewModelImageBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageBg(androidx.databinding.ObservableInt ViewModelImageBg, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // 0x1 is only in 0x19, so an imageBg change updates only the background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // 0x4 is only in 0x1e, so a signature change reloads the picture but leaves
                    // the background and the click handler alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelImageBg = null;
        int viewModelImageBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        java.lang.String viewModelSignatureGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindingImageClick = null;
        com.evravia.smartcover.ui.common.ManageMentImageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1, covering an imageBg change, a new view model or an invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageBg
                        viewModelImageBg = viewModel.imageBg;
                    }
                    updateRegistration(0, viewModelImageBg);


                    if (viewModelImageBg != null) {
                        // read viewModel.imageBg.get()
                        viewModelImageBgGet = viewModelImageBg.get();
                    }
            }
            // 0x1e = 0x10|0x8|0x4|0x2; for example, a signature change leaves 0x4, and 0x4 & 0x1e
            // = 0x4, so imageUrl is read too and setImageUri gets both values.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                        // read viewModel.signature
                        viewModelSignature = viewModel.signature;
                    }
                    // Both slots are registered again on each pass so their listeners follow the
                    // current field objects.
                    updateRegistration(1, viewModelImageUrl);
                    updateRegistration(2, viewModelSignature);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                    if (viewModelSignature != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignature.get();
                    }
            }
            // 0x18 = 0x10|0x8; no field-change bit reaches this branch, so a new command object on
            // the same view model goes unnoticed until the next setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBindingImageClick
                        viewModelOnBindingImageClick = viewModel.onBindingImageClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or no field, 0 is passed as the background resource.
            this.image.setBackgroundResource(viewModelImageBgGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives the url, the icon_default_no_pic mipmap id and the signature; a null url or
            // signature is passed on as it is.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, viewModelImageUrlGet, com.evravia.smartcover.R.mipmap.icon_default_no_pic, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, a null command is passed on along with the false flag.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.image, viewModelOnBindingImageClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageBg
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.signature
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
