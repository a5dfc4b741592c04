/*
 * Binds the login screen's views to a LoginViewModel in both directions. During executeBindings,
 * the view model's userName, password and isRuleAgree observables are pushed into the two edit
 * texts and the checkbox, and three InverseBindingListeners write user edits back into those same
 * observables. Changes are tracked as bits in mDirtyFlags: setters and onFieldChange set bits,
 * requestRebind schedules a pass, and executeBindings takes and clears the mask, then refreshes
 * only the views whose bits are set. The included toolbar binding gets the view model's toolbar
 * model and is rebound at the end of every pass.
 */
package com.evravia.smartcover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evravia.smartcover.ui.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots (indices 0 to 6); slot 6 holds the included toolbar layout, which
        // sits inside the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.evravia.smartcover.R.layout.layout_toolbar});
        // No views are looked up by id, so every view reaches the constructor through its slot
        // index in the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(account);
            // Copies the account text into viewModel.userName. If the view model or its userName
            // field is null, the edit stays only in the view and nothing is stored.
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelUserName = viewModel.userName;
                boolean viewModelUserNameJavaLangObjectNull = viewModelUserName != null;
                if (viewModelUserNameJavaLangObjectNull) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, but it copies the password field's text into
     * viewModel.password.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordJavaLangObjectNull = viewModelPassword != null;
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the checkbox's checked state into viewModel.isRuleAgree, dropping it when either
     * reference is null.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRuleAgree.get()
            boolean callbackArg_0 = mboundView4.isChecked();
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelIsRuleAgree = viewModel.isRuleAgree;
                boolean viewModelIsRuleAgreeJavaLangObjectNull = viewModelIsRuleAgree != null;
                if (viewModelIsRuleAgreeJavaLangObjectNull) {
                    viewModelIsRuleAgree.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed objects: ids 0 to 2 for the view model's observables and
        // id 3 for the toolbar include, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.evravia.smartcover.view.LastInputEditText) bindings[1]
            , (com.evravia.smartcover.view.LastInputEditText) bindings[2]
            , (com.evravia.smartcover.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // binding markers.
        this.account.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs a full first pass, which also installs the change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone reaches every branch: 0x31, 0x30,
                // 0x32 and 0x34 all contain bit 0x20.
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
        // Pending work in the toolbar include also counts, because this binding runs it in
        // executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell that nothing was set.
        if (com.evravia.smartcover.BR.viewModel == variableId) {
            // A non-null variable of another type throws ClassCastException here.
            setViewModel((com.evravia.smartcover.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evravia.smartcover.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x31, 0x30, 0x32, 0x34), so a new view model
            // re-reads all fields and re-registers each observable on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.evravia.smartcover.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar include observes with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots used in executeBindings: 0 userName, 1 isRuleAgree,
        // 2 password, and 3 is the toolbar include. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRuleAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.evravia.smartcover.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the framework a
        // rebind is needed, and any other property id is ignored.
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRuleAgree(androidx.databinding.ObservableBoolean ViewModelIsRuleAgree, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.evravia.smartcover.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.evravia.smartcover.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        com.evravia.smartcover.ui.login.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivateRuleClickCommand = null;
        boolean viewModelIsRuleAgreeGet = false;
        com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsRuleAgree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5. A change to the include alone (0x8) skips all
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a userName change sets 0x1, and 0x1 & 0x31 is nonzero, so only the account
            // text is re-read and rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // With a null view model this registers null, which removes any listener left
                    // on the previous userName field.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Commands and the toolbar model are plain fields, not observables, so they are
            // re-read only when the view model is replaced or after invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.privateRuleClickCommand
                        viewModelPrivateRuleClickCommand = viewModel.privateRuleClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRuleAgree
                        viewModelIsRuleAgree = viewModel.isRuleAgree;
                    }
                    // Slot 1 re-registers isRuleAgree, so a later set() on it comes back through
                    // onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelIsRuleAgree);


                    if (viewModelIsRuleAgree != null) {
                        // read viewModel.isRuleAgree.get()
                        viewModelIsRuleAgreeGet = viewModelIsRuleAgree.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 2 follows the same rule for password, which maps to bit 0x4.
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewModelUserNameGet);
        }
        // Listeners are attached only on the invalidateAll pass, so they are installed once and
        // are not stacked on each rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.account, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes null to the toolbar and to both click commands.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Clicks on the button in slot 3 and the text in slot 5 run the login and private-rule
            // commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPrivateRuleClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The checkbox changes only when bit 0x2, 0x10 or 0x20 is set, and it defaults to
            // unchecked when isRuleAgree is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsRuleAgreeGet);
        }
        // Runs the toolbar include's own pending bindings after this binding has given it the new
        // toolbar model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.isRuleAgree
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
