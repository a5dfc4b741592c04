/*
 * Loads every device from the repository, filtered by the search text, and turns each into a row
 * view model in the observable list shown through itemBinding. Pull-to-refresh, load-more, search
 * edits and the MESSAGE_REFRESH_DIPOSIT_SUCCESS message all go through getDeviceList. That call
 * replaces the whole list rather than appending, so load-more fetches the same full set again. The
 * uc events tell the activity to stop its spinners, and listRequest is the shared state that lets
 * a new call cancel the one in flight.
 */
package com.evravia.smartcover.ui.device;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.enums.DeviceStatusEnum;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.ui.base.viewmodel.SearchLayoutViewModel;
import com.evravia.smartcover.utils.Const;

import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeviceListModel extends SearchLayoutViewModel<DataRepository> {
    /**
     * Rebuilt from scratch on each successful response; each row holds a back reference to this
     * model so it can navigate.
     */
    public ObservableList<DeviceListViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Last text from the search box; null until the user types, and passed unchanged to
     * selectAllForMap.
     */
    private String seachName;
    /** The latest list request; a newer one cancels it, so a stale answer never replaces the list. */
    private Disposable listRequest;

    /**
     * Events carry no payload; the activity only reacts to their firing.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });

    /**
     * Items whose type is "empty" get the empty-state layout, all others get the device row; both
     * bind to the viewModel variable.
     */
    public ItemBinding<DeviceListViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.view_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_device_layout);
        }
    });

    private void refresh() {
        getDeviceList(false);
    }

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> getDeviceList(false));

    /**
     * Registers on the Messenger bus so that a MESSAGE_REFRESH_DIPOSIT_SUCCESS broadcast from
     * elsewhere reloads the list without a dialog.
     */
    public DeviceListModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_DIPOSIT_SUCCESS, new BindingAction() {
            @Override
            public void call() {
                getDeviceList(false);
            }
        });
    }

    /**
     * showDialog is handed to ApiDisposableObserver together with this model; any earlier request
     * is cancelled first so only the newest response fills the list.
     */
    public void getDeviceList(boolean showDialog) {
        if (listRequest != null) {
            // a cancelled request ends without completing, so its dialog is closed here
            listRequest.dispose();
            dismissDialog();
        }
        listRequest = model.selectAllForMap(seachName).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribeWith(new ApiDisposableObserver<List<SelectAllForMapResponseEntity>>(this, showDialog) {
                    @Override
                    public void onResult(List<SelectAllForMapResponseEntity> selectAllForMapResponseEntities) {
                        // Both spinners are stopped on success, and on failure below.
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                        // Clearing before adding means each response replaces the list; an empty
                        // response leaves it empty.
                        observableList.clear();
                        for (SelectAllForMapResponseEntity item : selectAllForMapResponseEntities) {
                            DeviceListViewModel itemViewModel = new DeviceListViewModel(DeviceListModel.this);
                            itemViewModel.title.set(item.getDevice_code());
                            // DeviceStatusEnum.valuesOf turns the raw node status into the text
                            // shown after the label.
                            itemViewModel.value.set("设备状态:" + DeviceStatusEnum.valuesOf(item.getIot_node_status()));
                            // A null unsolved count is shown as 0, giving 当前警告数量:0次.
                            itemViewModel.createAt.set("当前警告数量:" + (ObjectUtils.isNotEmpty(item.getUnsolveNum()) ? item.getUnsolveNum() : "0") + "次");
                            // The raw entity is kept so the row's click handler can read its
                            // device code and unsolved count.
                            itemViewModel.obj = item;
                            observableList.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                    }
                });
    }


    @Override
    protected void afterEditTextChanged(String content) {
        super.afterEditTextChanged(content);
        seachName = content;
        getDeviceList(false);
    }
}
