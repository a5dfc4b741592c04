/*
 * Runs the login screen and turns the view model's one-shot UI events into Android dialogs and
 * permission prompts. The base activity uses initContentView, initVariableId and initViewModel to
 * inflate the layout, bind the view model to it and build the view model through the shared
 * factory. initViewObservable listens for two events: a location-permission request that resumes
 * login when granted, and a consent dialog whose confirm button sets the agreement flag. Both
 * paths call subToLogin again, so the view model runs all of its checks after each answer.
 */
package com.evravia.smartcover.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityLoginBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // The base class passes the view model to the layout under this binding variable, so
        // viewModel in activity_login refers to LoginViewModel.
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Base setup runs first, and the title then goes through the view model so the bound title
        // bar shows the app name.
        super.initView(savedInstanceState);
        //使用TitleBar控件
        viewModel.setTitleText(getString(R.string.app_name));
    }


    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, and the factory supplies the
        // repository argument that LoginViewModel's constructor needs.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {

        // A new RxPermissions asks for fine and coarse location together each time the event
        // fires.
        viewModel.uc.loginPermit.observe(this, aVoid -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(aBoolean -> {
                        // aBoolean is true only when both permissions are granted. On denial no
                        // login is attempted and a toast explains why location is needed.
                        if (aBoolean) {
                            //已获得定位权限，继续登录
                            viewModel.subToLogin();
                        } else {
                            //未获得权限，不响应定位
                            ToastUtils.showShort("因要展示井盖的位置,方便管理井盖,请授予我们定位权限");
                        }
                    });

        });


        viewModel.uc.requetRulePermit.observe(this, aVoid -> {
            // Only the positive button has a callback. Cancelling leaves isRuleAgree false, so the
            // next login attempt shows this dialog again.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否同意我们的隐私政策和使用条款")
                    .positiveText("确认并继续")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The flag must be set before subToLogin, or its first check would
                            // raise this same dialog again.
                            viewModel.isRuleAgree.set(true);
                            viewModel.subToLogin();
                        }
                    });
            builder.show();

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
