/*
 * Backs the home map screen: it loads every device's map point from the repository, converts each
 * GPS coordinate to GCJ-02 with the AMap CoordinateConverter, and hands the result to the view
 * through the one-shot events in uc. The constructor fills the four-item marker legend and
 * registers a Messenger listener, so a MESSAGE_REFRESH_MAP_DEVICE_LIST message reloads the points.
 * Location runs through one lazily created LocUtils: startLocation creates it, getLastKnownAddress
 * reads it, and onDestroy cancels it. Tapping a marker loads that device's detail, attaches it to
 * the marker and asks the view to open the marker's info window.
 */
package com.evravia.smartcover.ui.main.homefragment;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.ObjectUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.utils.Const;
import com.evravia.smartcover.utils.LocUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.jetbrains.annotations.NotNull;

public class MainModel extends ToolbarViewModel<DataRepository> {
    public MainModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Legend rows in fixed order (alarm, error, offline, online), each pairing a label with
        // its marker icon; itemBinding gives each row the mark-hint layout unless its item type is
        // "empty".
        observableList.add(new MainViewModel(this, "告警", R.mipmap.mark_device_alarm));
        observableList.add(new MainViewModel(this, "异常", R.mipmap.mark_device_error));
        observableList.add(new MainViewModel(this, "离线", R.mipmap.mark_device_offline));
        observableList.add(new MainViewModel(this, "在线", R.mipmap.mark_device_online));
        //注册Messenger监听器
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_MAP_DEVICE_LIST, () -> {
            selectAllForMap();
        });
    }
    /**
     * Null until startLocation runs, which is why getLastKnownAddress and cancelLoc check for null
     * and can be called before location has started.
     */
    private LocUtils locUtils;

    public AMapLocation getLastKnownAddress() {
        if (locUtils == null) {
            return null;
        }
        return locUtils.getLastKnownAddress();
    }
    public UIChangeObservable uc = new UIChangeObservable();

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // The toolbar's right text opens the filter dialog by firing a one-shot event that the
        // view observes.
        uc.showFilterDialog.call();
    }

    /**
     * 注销定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the location started by startLocation when the model is destroyed.
        cancelLoc();
    }

    public void cancelLoc() {
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * 开始定位
     */
    public void startLocation(Context context, LocUtils.LocationLisener listener) {
        // Only the first call creates and starts LocUtils with the given context. Later calls just
        // swap in the new listener and do not restart location.
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(context);
        }
        locUtils.setOnLocationLisener(listener);
    }
    public ObservableList<MainViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MainViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.view_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_main_mark_hint);
        }
    });

    /**
     * 查询所有设备地图点位
     */
    public void selectAllForMap() {
        // The repository is queried with an empty string. Results pass through getLocGpsToGcj02
        // before reaching showMarkView, so the view only receives points that converted
        // successfully.
        model.selectAllForMap("").compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SelectAllForMapResponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<SelectAllForMapResponseEntity> selectAllForMapResponseEntities) {
                        uc.showMarkView.setValue(getLocGpsToGcj02(selectAllForMapResponseEntities));
                    }
                });
    }

    @NotNull
    public List<SelectAllForMapResponseEntity> getLocGpsToGcj02(List<SelectAllForMapResponseEntity> selectAllForMapResponseEntities) {
        List<SelectAllForMapResponseEntity> requestList = new ArrayList<>();
        for (SelectAllForMapResponseEntity item : selectAllForMapResponseEntities) {
            String lonLat = item.getLonLat();
            if (!ObjectUtils.isEmpty(lonLat) && lonLat.contains(",")) {
                String[] locArr = lonLat.split(",");
                if (locArr.length != 2) {
                    continue;
                }
                CoordinateConverter converter = new CoordinateConverter(getApplication());
                // CoordType.GPS 待转换坐标类型
                converter.from(CoordinateConverter.CoordType.GPS);
                // sourceLatLng待转换坐标点 DPoint类型
                DPoint sourceLatLng = new DPoint();
                // Parse and conversion failures skip just this item so one bad point does not
                // block the rest.
                try {
                    // Index 1 is latitude and index 0 is longitude. For "116.3,39.9", the latitude
                    // is 39.9 and the longitude is 116.3.
                    sourceLatLng.setLatitude(new BigDecimal(locArr[1]).doubleValue());
                    sourceLatLng.setLongitude(new BigDecimal(locArr[0]).doubleValue());
                    converter.coord(sourceLatLng);
                    // 执行转换操作
                    DPoint desLatLng = converter.convert();
                    // The converted value is written back longitude first, keeping the input's
                    // order. Because the original item is changed, the caller's list sees the new
                    // value as well.
                    item.setLonLat(desLatLng.getLongitude() + "," + desLatLng.getLatitude());
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                // Reached only after parsing and conversion succeed, so failed entries never enter
                // the returned list.
                requestList.add(item);
            }
        }
        return requestList;
    }

    /**
     * 获取设备详情
     * @param deviceCode   设备二维码
     * @param deviceAddress  设备地址
     * @param unsolveNum   告警数
     */
    public void initDeviceDetail(String deviceCode, String deviceAddress, Integer unsolveNum, Marker marker) {
        // Looks up one device by code and address. The first response takes the unsolveNum passed
        // in, is stored on the marker through setObject so the info window can read it, and then
        // showInfoWindow fires with that marker. An empty list or an empty first element ends
        // quietly with no event.
        model.selectOneForOutside(deviceCode, deviceAddress).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SelectOneForOutsideResponse>>(this) {
                    @Override
                    public void onResult(List<SelectOneForOutsideResponse> selectOneForOutsideResponses) {
                        if (ObjectUtils.isEmpty(selectOneForOutsideResponses)) {
                            return;
                        }
                        SelectOneForOutsideResponse selectOneForOutsideResponse = selectOneForOutsideResponses.get(0);
                        if (ObjectUtils.isEmpty(selectOneForOutsideResponse)) {
                            return;
                        }
                        selectOneForOutsideResponse.setUnsolveNum(unsolveNum);
                        marker.setObject(selectOneForOutsideResponse);
                        uc.showInfoWindow.setValue(marker);
                    }
                });
    }

    /**
     * 筛选条件获取设备详情
     */
    public void initDeviceDetailForFilter(String deviceAddress) {
        // Queries by address alone, passing null for the device code. Any non-empty result list
        // goes whole to showCoverListAddress.
        model.selectOneForOutside(null, deviceAddress).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SelectOneForOutsideResponse>>(this) {
                    @Override
                    public void onResult(List<SelectOneForOutsideResponse> selectOneForOutsideResponses) {
                        if (ObjectUtils.isEmpty(selectOneForOutsideResponses)) {
                            return;
                        }
                        uc.showCoverListAddress.setValue(selectOneForOutsideResponses);
                    }
                });
    }

    /**
     * The events have package-private access, so only code in this package can observe them.
     */
    public class UIChangeObservable {
        //显示marker
        SingleLiveEvent<List<SelectAllForMapResponseEntity>> showMarkView = new SingleLiveEvent<>();
        //显示infoWindow
        SingleLiveEvent<Marker> showInfoWindow = new SingleLiveEvent<>();
        //展示筛选dialog
        SingleLiveEvent showFilterDialog = new SingleLiveEvent<>();
        //地址筛选设备列表
        SingleLiveEvent<List<SelectOneForOutsideResponse>> showCoverListAddress = new SingleLiveEvent<>();
    }
}
