/*
 * Row view model for one alert. It holds observable title, device code and time strings for
 * binding, plus a click command that opens the common detail screen tagged "alertDetail" with the
 * raw entity under "data".
 */
package com.evravia.smartcover.ui.alert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LogUserAlertViewModel extends MultiItemViewModel<LogUserAlertModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
    //点击事件
    public BindingCommand itemClickCommand;
    public ObservableField<String> createAt = new ObservableField<>();
    public SelectForOutsideResponseEntity obj;

    public LogUserAlertViewModel(@NonNull LogUserAlertModel viewModel) {
        super(viewModel);
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "alertDetail");
            // obj is read at click time, not at construction, so the parent's assignment after
            // construction is what gets sent.
            bundle.putParcelable("data", obj);
            viewModel.startActivity(CommonDetailActivity.class, bundle);
        });

    }
}
