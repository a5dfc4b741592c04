// Stand-in for MVVMHabit's BaseFragment: binds the layout to the view model and acts on its UI events.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.bus.Messenger;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.showDialogEvent.observe(getViewLifecycleOwner(), title -> {
            if (dialog == null) {
                // This stub uses a ProgressDialog, where MVVMHabit shows a MaterialDialog.
                dialog = new ProgressDialog(getActivity());
                dialog.setCancelable(false);
            }
            dialog.setMessage((String) title);
            dialog.show();
        });
        viewModel.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        viewModel.startActivityEvent.observe(getViewLifecycleOwner(), intent -> startActivity((Intent) intent));
        viewModel.finishEvent.observe(getViewLifecycleOwner(), v -> getActivity().finish());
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
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        Messenger.getDefault().unregister(viewModel);
    }

    public void initParam() {
    }

    /** The layout id to bind. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The layout's variable id for the view model. */
    public abstract int initVariableId();

    /**
     * This is abstract here, whereas MVVMHabit's BaseFragment returns null by default and then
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
