/*
 * Hosts the device list screen. It binds the layout to a DeviceListModel obtained through the
 * app's view-model factory, sets the title and starts the first load. It then watches the model's
 * two one-shot events to stop the pull-to-refresh and load-more spinners of the refresh layout
 * once a request ends, whether it succeeded or failed.
 */
package com.evravia.smartcover.ui.device;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityDeviceListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * @ClassName : DeviceListActivity
 * @Description :  设备列表
 */
public class DeviceListActivity extends BaseActivity<ActivityDeviceListBinding, DeviceListModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        viewModel.setTitleText("设备列表");
        // Only this first load shows a loading dialog; refreshes, load-more, searches and the bus
        // message all reload without one.
        viewModel.getDeviceList(true);
    }

    @Override
    public DeviceListModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DeviceListModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }
}
