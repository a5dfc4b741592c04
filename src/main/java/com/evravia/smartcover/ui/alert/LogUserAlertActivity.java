/*
 * Screen that shows the outside alert list for the device code passed in the launching intent.
 * Pull refresh and load-more are switched off, so the list loads once on open and again whenever
 * the view model reloads it. Observers stop the refresh layout's animations when the view model
 * signals that a load has finished. A tap on the toolbar's right text opens a confirmation dialog.
 * Its positive button sends the set-all-read request with the intent's "nodeName" extra.
 */
package com.evravia.smartcover.ui.alert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityUserAlertBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LogUserAlertActivity extends BaseActivity<ActivityUserAlertBinding, LogUserAlertModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_alert;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        viewModel.setTitleText("告警列表");
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        // getStringExtra returns null when the extra is absent, and that null goes straight into
        // the request and is stored for later reloads.
        String deviceCode = getIntent().getStringExtra("deviceCode");
        viewModel.getAlertList(deviceCode);
        viewModel.setRightText("一键清除");
        viewModel.setRightTextVisible(View.VISIBLE);
    }

    @Override
    public LogUserAlertModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LogUserAlertModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // Fired from the view model's rightTextOnClick. The request is sent only after the user
        // confirms, and cancelling sends nothing.
        viewModel.uc.setAllRead.observe(this, o -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否要一键清空报警信息?")
                    .onPositive((dialog, which) -> viewModel.setAllRead(getIntent().getStringExtra("nodeName")))
                    .positiveText("确定")
                    .negativeText("取消");
            builder.show();

        });
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
