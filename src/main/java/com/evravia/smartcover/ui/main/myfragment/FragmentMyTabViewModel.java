/*
 * One tile on the account page, holding its label and image URI. On click, it opens the screen
 * that matches its label through the parent model's startActivity.
 */
package com.evravia.smartcover.ui.main.myfragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evravia.smartcover.ui.alert.LogUserAlertActivity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.ui.device.DeviceListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMyTabViewModel extends MultiItemViewModel<FragmentMyModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> imgUrl = new ObservableField<>("");
    public ObservableField<Integer> imgVisible = new ObservableField<>(1);
    /**
     * Chooses the screen by exact label text: "告警列表" opens LogUserAlertActivity, "设备报装" opens
     * CommonDetailActivity with tag "addDevice", and "设备列表" opens DeviceListActivity. Any other
     * label does nothing.
     */
    public BindingCommand itemClick = new BindingCommand(() -> {
        String label = text.get();
        if (label.equals("告警列表")) {
            viewModel.startActivity(LogUserAlertActivity.class);
        } else if (label.equals("设备报装")) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "addDevice");
            viewModel.startActivity(CommonDetailActivity.class, bundle);
        } else if (label.equals("设备列表")) {
            viewModel.startActivity(DeviceListActivity.class);
        }
    });
    public FragmentMyTabViewModel(@NonNull FragmentMyModel viewModel, String text, String imgUrl) {
        super(viewModel);
        this.text.set(text);
        this.imgUrl.set(imgUrl);
    }
}
