/*
 * Fills a row from a MainViewModel: an ImageView gets a drawable resource id from the url
 * ObservableInt, and a TextView gets the title string. Four dirty bits track a title change, a url
 * change, a new view model and a full invalidate. executeBindings applies two masks, so a title
 * change refreshes only the text and a url change only the image, while a new view model or an
 * invalidate refreshes both. Setters and change callbacks only set bits under the lock and request
 * a rebind; all view writes happen in executeBindings.
 */
package com.evravia.smartcover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMainMarkHintBindingImpl extends ItemMainMarkHintBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMainMarkHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainMarkHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is title and 1 is url, matching the updateRegistration calls and
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xe masks, so the first pass updates the image
                // and the text.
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
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            setViewModel((com.evravia.smartcover.ui.main.homefragment.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.main.homefragment.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also sits in both masks, so swapping the view model re-reads both title and url.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // url is an ObservableInt, so this cast must match what updateRegistration(1, ...)
                // registered.
                return onChangeViewModelUrl((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xe, so a title change touches only the TextView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUrl(androidx.databinding.ObservableInt ViewModelUrl, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xe but not in 0xd, so a url change touches only the ImageView.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelUrl = null;
        int viewModelUrlGet = 0;
        java.lang.String viewModelTitleGet = null;
        com.evravia.smartcover.ui.main.homefragment.MainViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; the inner masks decide which fields are read again.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1; for example, a url-only change leaves 0x2, and 0x2 & 0xd = 0, so
            // title is neither read nor registered again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registering on each read keeps slot 0 listening to the title object of
                    // the current view model.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe = 0x8|0x4|0x2, covering a url change, a new view model or an invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    updateRegistration(1, viewModelUrl);


                    // With no view model or no field, viewModelUrlGet stays 0 and that 0 reaches
                    // setImageResource below.
                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The url value is used directly as a drawable resource id.
            this.mboundView1.setImageResource(viewModelUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or field leaves viewModelTitleGet null, and the null is still
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
