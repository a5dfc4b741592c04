/*
 * Holds one device row's display text and opens the common detail screen for that device when the
 * row is clicked, using the entity that DeviceListModel stores in obj.
 */
package com.evravia.smartcover.ui.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @ClassName : DeviceListViewModel
 */
public class DeviceListViewModel extends MultiItemViewModel<DeviceListModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
    public ObservableField<String> createAt = new ObservableField<>();

    public BindingCommand itemClickCommand;
    public SelectAllForMapResponseEntity obj;

    public DeviceListViewModel(@NonNull DeviceListModel viewModel) {
        super(viewModel);
        // The click does nothing until obj is set. Otherwise it passes the tag selectForOne, the
        // device code and the unsolved count (null treated as 0) to CommonDetailActivity through
        // the parent model.
        itemClickCommand = new BindingCommand(() -> {
            if (ObjectUtils.isEmpty(obj)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("tag", "selectForOne");
            bundle.putString("deviceCode", obj.getDevice_code());
            bundle.putInt("unsolveNum", ObjectUtils.isEmpty(obj.getUnsolveNum()) ? 0 : obj.getUnsolveNum().intValue());
            viewModel.startActivity(CommonDetailActivity.class, bundle);
        });
    }
}
