/*
 * Backs the account page: it shows the stored user name, lists three shortcut tiles and exposes
 * commands for the customer-service dialog and for logout. Each tile's click is handled in
 * FragmentMyTabViewModel by matching the label text set here. Logout clears the token and sends
 * the user back to the login screen.
 */
package com.evravia.smartcover.ui.main.myfragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMyModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> account = new ObservableField<>();
    public ObservableList<FragmentMyTabViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    //客服点击事件
    public BindingCommand onClickCommand = new BindingCommand(() -> {
        // Fires a one-shot event, and the view that observes it shows the dialog.
        uc.showKefuDialog.call();
    });
    /**
     * The token is cleared by saving an empty string. LoginActivity is started before the other
     * activities are finished, so the login screen is the one that remains.
     */
    public BindingCommand loginOutClickCommand = new BindingCommand(() -> {
        model.saveToken("");
        //跳转登录页面
        ActivityUtils.startActivity(LoginActivity.class);
        //清除所有Activity
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    });

    public FragmentMyModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The user name is read once, when the model is built, and this code does not refresh it
        // later.
        account.set(model.getUserName());
        // Tile images are built as android.resource URIs from mipmap ids in this package.
        observableList.add(new FragmentMyTabViewModel(this, "设备报装", "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_device));
        // These labels must match the strings compared in FragmentMyTabViewModel.itemClick
        // exactly, or the tile does nothing when clicked.
        observableList.add(new FragmentMyTabViewModel(this, "告警列表", "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_alarm_list));
        observableList.add(new FragmentMyTabViewModel(this, "设备列表", "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_device_list));
    }

    /**
     * Every tile uses the same item_fragment_my_tab layout, whatever its position.
     */
    public ItemBinding<FragmentMyTabViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_fragment_my_tab);
    });

    public class UIChangeObservable {
        //客服电话
        public SingleLiveEvent showKefuDialog = new SingleLiveEvent<>();
    }
}
