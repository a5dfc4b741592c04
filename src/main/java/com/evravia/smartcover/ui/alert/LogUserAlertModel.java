/*
 * Loads a device's outside alerts from the repository and exposes them as row view models for a
 * bound list. getAlertList stores the device code and subscribes through the configured
 * schedulers. It then rebuilds the observable list from each result and signals the screen to stop
 * its refresh and load-more animations. The last device code is reused by the refresh path and by
 * the messenger broadcast registered in the constructor. The toolbar's right text raises the
 * setAllRead event, and the screen then calls setAllRead with a node name.
 */
package com.evravia.smartcover.ui.alert;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.SetAllReadForOutsideRequest;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SetAllReadForOutsideResponseEntity;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.utils.Const;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LogUserAlertModel extends ToolbarViewModel<DataRepository> {

    /**
     * Backing list for the bound list view; it is replaced wholesale on every successful load.
     */
    public ObservableList<LogUserAlertViewModel> observableList = new ObservableArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();
    private String deviceCode;


    /**
     * Single-fire events that the activity observes. A SingleLiveEvent delivers each call once, so
     * an observer that subscribes again does not replay an old dialog or completion.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent setAllRead = new SingleLiveEvent<>();
    }


    //按条目类型选择列表项布局
    public ItemBinding<LogUserAlertViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Comparing from the literal keeps an item with a null type on the row layout instead of
        // throwing.
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.view_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_user_alert_layout);
        }
    });


    public LogUserAlertModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // A "message_refresh_diposit_success" broadcast reloads with the last stored device code,
        // which is null until getAlertList has run once.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_DIPOSIT_SUCCESS, new BindingAction() {
            @Override
            public void call() {
                getAlertList(deviceCode);
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Only raises the event; the activity owns the confirmation dialog and decides whether
        // setAllRead runs.
        uc.setAllRead.call();
    }


    public void setAllRead(String nodeName) {
        SetAllReadForOutsideRequest allReadForOutside = new SetAllReadForOutsideRequest();
        allReadForOutside.setNode_name(nodeName);
        // Success only shows a toast. The displayed list is not reloaded here, so cleared alerts
        // stay on screen until the next load.
        model.setAllReadForOutside(allReadForOutside).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<SetAllReadForOutsideResponseEntity>(this) {
                    @Override
                    public void onResult(SetAllReadForOutsideResponseEntity setAllReadForOutsideResponseEntity) {
                        ToastUtils.showShort("一键清空报警信息完成");
                    }
                });
    }

    /**
     * 刷新
     */
    private void refresh() {
        getAlertList(deviceCode);
    }

    public void getAlertList(String deviceCode) {
        // Saved before the request so the broadcast handler and refresh reuse the same code even
        // if this call fails.
        this.deviceCode = deviceCode;
        model.selectForOutside(deviceCode).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SelectForOutsideResponseEntity>>(LogUserAlertModel.this) {
                    @Override
                    public void onResult(List<SelectForOutsideResponseEntity> data) {
                        // Both completion events fire on every result and on failure, whichever
                        // gesture started the load.
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                        // Clearing first makes each result replace the rows instead of appending
                        // to them; an empty result leaves an empty list.
                        observableList.clear();
                        for (SelectForOutsideResponseEntity item : data) {
                            LogUserAlertViewModel itemViewModel = new LogUserAlertViewModel(LogUserAlertModel.this);
                            itemViewModel.title.set(item.getName());
                            itemViewModel.value.set(item.getDevice_code());
                            itemViewModel.createAt.set(item.getAtimestr());
                            // The raw entity is kept so the row's click can pass it to the detail
                            // screen.
                            itemViewModel.obj = item;
                            observableList.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling first, then still ends both
                        // animations so the layout never stays spinning.
                        super.onError(e);
                        uc.finishLoadmore.call();
                        uc.finishRefreshing.call();
                    }
                });
    }
}
