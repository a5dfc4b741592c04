// Stand-in for MVVMHabit's BaseActivity: binds the layout to the view model and acts on its UI events.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.bus.Messenger;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.showDialogEvent.observe(this, title -> {
            if (dialog == null) {
                // This stub uses a ProgressDialog, where MVVMHabit shows a MaterialDialog.
                dialog = new ProgressDialog(this);
                dialog.setCancelable(false);
            }
            dialog.setMessage((String) title);
            dialog.show();
        });
        viewModel.dismissDialogEvent.observe(this, v -> dismissDialog());
        viewModel.startActivityEvent.observe(this, intent -> startActivity((android.content.Intent) intent));
        viewModel.finishEvent.observe(this, v -> finish());
        initView(savedInstanceState);
        initData();
        initViewObservable();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(viewModel);
    }

    public void initParam() {
    }

    /** The layout id to bind. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The layout's variable id for the view model. */
    public abstract int initVariableId();

    /**
     * This is abstract here, whereas MVVMHabit's BaseActivity returns null by default and then
     * builds the view model from the generic type.
     */
    public abstract VM initViewModel();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
