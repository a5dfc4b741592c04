/*
 * Backs a detail screen with three modes, chosen by `status`: alarm detail, add device and device
 * detail. Each init method fills `observableList` with row view models keyed by their title text,
 * and the get/set helpers find rows by that title. The button commands branch on `status` and
 * either ask the screen to act through the events in `uc` or start the upload. `uploadImage` posts
 * the first picked image as multipart, parses a `key:true|key:path` reply, then passes the server
 * path to `disposeImage` or `addDevice`, which post JSON and finish the screen on a `success`
 * body. Messenger handlers registered in the constructor write scan results, picked locations and
 * alarm-disposed counts back into the rows.
 */
package com.evravia.smartcover.ui.common;

import android.app.Application;
import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.MutiAlertVo;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.utils.Const;
import com.evravia.smartcover.utils.LocUtils;
import com.evravia.smartcover.utils.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    /**
     * Starts with no value; each init method sets it to true.
     */
    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>();
    //是否显示自然按钮
    public ObservableField<Boolean> naturalVisible = new ObservableField<>(false);
    //积极的按钮
    public ObservableField<Boolean> positiveVisible = new ObservableField<>(true);
    //底部按钮展示
    public ObservableField<Boolean> bottomVisible = new ObservableField<>(false);
    //自然按钮显示文字
    public ObservableField<String> naturalText = new ObservableField<>("删除");
    //积极按钮显示文字
    public ObservableField<String> positiveText = new ObservableField<>("发送缴费提醒");
    //是否处理告警
    public boolean diposeAlarmAction;
    //底部按钮显示文字
    public ObservableField<String> bottomText = new ObservableField<>("删除");

    /**
     * Holds one of the CommonDetailActivity mode constants and decides which branch the button
     * commands and `uploadImage` take; the default 0 matches a mode only if one of those constants
     * is 0.
     */
    public int status = 0;
    //从外面进来的设备数据
    public SelectForOutsideResponseEntity selectForOutSide;
    //数据列表
    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();
    //条目的布局  (OnItemBind)
    public ItemBinding<CommonDetailViewModel> itemBinding;

    //设备详情
    public SelectOneForOutsideResponse deviceDetail;

    /**
     * Created at most once by `startLocation` and cancelled in `onDestroy`.
     */
    private LocUtils locUtils;

    //----默认按钮点击事件---
    public BindingCommand naturalOnClickCommand = new BindingCommand(() -> {
        // The natural button acts only in alarm mode, where it offers navigation; in other modes a
        // click does nothing.
        if (status == CommonDetailActivity.ALERT_DETAIL) {
            showNativeObser();
        }
    });


    //----积极按钮点击事件----
    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {
        // Alarm mode takes two clicks: the first shows the disposal dialog, and once
        // `diposeAlarmAction` is true a click asks the screen to upload.
        if (status == CommonDetailActivity.ALERT_DETAIL) {
            if (diposeAlarmAction) {
                //操作处理
                this.uc.uploadDisposeAlarmActionDialog.call();
            } else {
                //显示处理告警操作弹框
                this.uc.showDisposeAlarmActionDialog.call();
            }
        } else if (status == CommonDetailActivity.ADD_DEVICE) {
            //这里判断设备码不能为空
            if(ObjectUtils.isEmpty(getObserRightEditText("设备码"))){
                ToastUtils.showShort("请输入设备码");
                return;
            }
            // A missing row also counts as empty, because the lookup returns null. Both rows are
            // filled by the MESSAGE_CHOOSE_LOC handler.
            if(ObjectUtils.isEmpty(getObserRightInfoText("设备地址"))||ObjectUtils.isEmpty(getObserRightInfoText("经纬度"))){
                ToastUtils.showShort("定位未完成");
                return;
            }
            // Only signals the screen; the image upload and the add request happen later, in
            // `uploadImage`.
            this.uc.addDeviceInfo.call();
        }else if(status == CommonDetailActivity.DEVICE_DETAIL){
            // In device-detail mode the positive button carries the navigation label, so it reuses
            // the same map list as alarm mode.
            showNativeObser();
        }
    });

    public CommonDetailModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Rows whose item type is "div" bind to item_delivery; every other row binds to
        // item_my_visit_tab. Both bind the row as the `viewModel` variable.
        itemBinding = ItemBinding.of(new OnItemBind<CommonDetailViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, CommonDetailViewModel item) {
                if ("div".equals(item.getItemType())) {
                    itemBinding.set(BR.viewModel, R.layout.item_delivery);
                } else {
                    itemBinding.set(BR.viewModel, R.layout.item_my_visit_tab);
                }
            }
        });
        // The scanned string goes into the device-code row's edit text, which is the field
        // `getObserRightEditText` reads during validation.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_SCAN_RESULT, String.class, (title) -> {
            setObserRightInfoEditText("设备码", title);
        });
        // The map is expected to carry String values under "address" and "loc"; if a titled row is
        // absent, that value is dropped.
        Messenger.getDefault().register(this, Const.MESSAGE_CHOOSE_LOC, HashMap.class, new BindingConsumer<HashMap>() {
            @Override
            public void call(HashMap address) {
                setObserRightInfoText("设备地址", (String) address.get("address"));
                setObserRightInfoText("经纬度", (String) address.get("loc"));
            }
        });
        // Sent by `disposeImage` after a successful disposal. Returns early while no device detail
        // is loaded; otherwise the count drops by one, for example 3 to 2, and the row is
        // rewritten.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_DIPOSIT_SUCCESS, new BindingAction() {
            @Override
            public void call() {
                if (ObjectUtils.isEmpty(deviceDetail)) {
                    return;
                }
                deviceDetail.setUnsolveNum(deviceDetail.getUnsolveNum() - 1);
                setObserRightInfoText("未处理报警次数", String.valueOf(deviceDetail.getUnsolveNum()));
            }
        });
    }

    //初始化告警详情
    public void initAlarmDetail(SelectForOutsideResponseEntity selectForOutside) {
        // Clearing first means a repeat call replaces the rows instead of appending duplicates.
        observableList.clear();
        //告警id
        observableList.add(new CommonDetailViewModel(this, "告警id", selectForOutside.getId()));
        //名称
        observableList.add(new CommonDetailViewModel(this, "报警名称", selectForOutside.getName()));
        // 传感器
        observableList.add(new CommonDetailViewModel(this, "传感器", selectForOutside.getSensor_name()));
        //设备码
        observableList.add(new CommonDetailViewModel(this, "设备码", selectForOutside.getDevice_code()));
        //地址
        observableList.add(new CommonDetailViewModel(this, "设备地址", selectForOutside.getDevice_address()));
        //时间
        observableList.add(new CommonDetailViewModel(this, "报警时间", selectForOutside.getAtimestr()));
        // The level row is added only when the nested data exists, so the list holds 7 or 8 rows.
        SelectForOutsideResponseEntity.DataBean res = selectForOutside.getData();
        if (res != null) {
            observableList.add(new CommonDetailViewModel(this, "警告类型", res.getIot_trigger_alarm_level()));
        }
        observableList.add(new CommonDetailViewModel(this, "报警描述", selectForOutside.getDescription()));

        // Turns both buttons on with the navigation and handle-alarm labels that the two commands
        // expect in this mode.
        naturalVisible.set(true);
        positiveVisible.set(true);
        bottomButtonShow.set(true);
        naturalText.set("一键导航");
        positiveText.set("处理报警");
    }

    //通过事件传递可选的导航地图列表
    private void showNativeObser() {
        // Two map choices are built fresh on each click and posted through `showNavi`; the screen
        // decides how to present them.
        List<MutiAlertVo> datas = new ArrayList<>();
        datas.add(new MutiAlertVo("baidu", "百度地图", "navi"));
        datas.add(new MutiAlertVo("gaode", "高德地图", "navi"));
        uc.showNavi.setValue(datas);
    }

    //获取选项的内容
    public String getObserRightInfoText(String title) {
        String res = null;
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel model = observableList.get(i);
            if (title.equals(model.name.get())) {
                res = model.location.get();
                break;
            }
        }
        return res;
    }

    //上传图片
    public void uploadImage() {
        boolean isComplete = true;
        String title;
        // Alarm mode reads the disposal-image row; any other mode reads the device-image row.
        if (status == CommonDetailActivity.ALERT_DETAIL) {
            title = "告警处理图片";
        } else {
            title = "设备图片";
        }
        //获取图片控件信息
        CommonDetailViewModel imageModel = getObserViewModelByText(title);
        // Stops with a toast when the image list is empty.
        if (ObjectUtils.isEmpty(imageModel.imageList)) {
            ToastUtils.showShort("请上传" + title + "的图片");
            return;
        }
        //判断是否有没有上传的图片
        for (int i = 0; i < imageModel.imageList.size(); i++) {
            ManageMentImageViewModel itemImg = imageModel.imageList.get(i);
            String imageUrl = itemImg.imageUrl.get();
            if (Const.ADD_IMAGE_URL.equals(imageUrl)) {
                isComplete = false;
            }
        }
        if (!isComplete) {
            ToastUtils.showShort("请上传" + title);
            return;
        }
        //这里是需要组装设备码的
        String imeiId;
        if (status == CommonDetailActivity.ALERT_DETAIL) {
            if (ObjectUtils.isEmpty(selectForOutSide)) {
                return;
            }
            // Alarm uploads are tagged from the alarm, for example id "12" and device code "A7"
            // give "CL12_A7".
            imeiId = "CL" + selectForOutSide.getId() + "_" + selectForOutSide.getDevice_code();
        } else {
            // In the other modes the tag is the device code the user typed or scanned.
            imeiId = getObserRightEditText("设备码");
        }
        if (ObjectUtils.isEmpty(imeiId)) {
            ToastUtils.showShort("请输入设备码");
            return;
        }
        OkHttpClient mOkHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        // Only the first image is sent, and its URL is used as a local file path.
        File file = new File(imageModel.imageList.get(0).imageUrl.get());
        // The multipart body holds the file as image/jpg plus the `device_code` field that the
        // server links the picture to.
        RequestBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .addFormDataPart("device_code", imeiId)
                .build();
        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl + "service/node/NewImage")
                .post(requestBody)
                .build();
        // Every later exit of this call dismisses this dialog: `toastError` on failure, and both
        // branches of the response callback.
        showDialog("正在上传图片");
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so `toastError` moves the dismissal
                // and toast to the UI thread.
                toastError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread.
                String res;
                try {
                    // `string()` reads the whole body and can be called only once, so the result
                    // is kept in `res` for the UI-thread lambda.
                    res = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    ThreadUtils.runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtils.showShort("上传失败");
                    });
                    return;
                }
                ThreadUtils.runOnUiThread(() -> {
                    dismissDialog();
                    // Example: "status:true|path:/img/a.jpg" splits into two parts, then into
                    // ["status","true"] and ["path","/img/a.jpg"], giving the path "/img/a.jpg". A
                    // part holding an extra colon splits into more than two pieces and is
                    // rejected.
                    if (ObjectUtils.isEmpty(res) || !res.contains("|")) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    LogUtils.i(res);
                    //返回格式：xxx:true|xxx:图片路径
                    String[] results = res.split("\\|");
                    if (results.length != 2) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    if (!results[0].contains(":") || !results[1].contains(":")) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    String responseStatus[] = results[0].split(":");
                    if (responseStatus.length != 2) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    if (!"true".equals(responseStatus[1])) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    String imageurl[] = results[1].split(":");
                    if (imageurl.length != 2) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                    LogUtils.i(imageurl[1]);
                    //上传成功判断状态是告警上传还是添加设备
                    if (status == CommonDetailActivity.ALERT_DETAIL) {
                        disposeImage(selectForOutSide.getId(), imageurl[1],selectForOutSide.getRemark());
                    } else if (status == CommonDetailActivity.ADD_DEVICE) {
                        addDevice(imeiId, imageurl[1]);
                    }
                });
            }
        });
    }

    /**
     * The shared failure path: dismisses the progress dialog and shows the exception message, both
     * on the UI thread.
     */
    final void toastError(IOException e) {
        ThreadUtils.runOnUiThread(() -> {
            dismissDialog();
            ToastUtils.showShort(e.getMessage());
        });
    }

    //告警处理
    final void disposeImage(String alarmId, String imageServerPath,String remark) {
        OkHttpClient mOkHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        HashMap<String, String> map = new HashMap<>();
        map.put("alarm_id", alarmId);
        map.put("description", remark);
        map.put("file_path", imageServerPath);
        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl + "service/alarm/disposeAlarm")
                .post(RequestBody.create(mediaType, new Gson().toJson(map)))
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toastError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; a failed read is shown like a failed call.
                try {
                    String res = response.body().string();
                    ThreadUtils.runOnUiThread(() -> {
                        if ("success".equals(res)) {
                            ToastUtils.showShort("告警处理成功");
                            // The first message drives the count handler registered in the
                            // constructor; the second asks the device list to refresh before this
                            // screen finishes.
                            Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_DIPOSIT_SUCCESS);
                            Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MAP_DEVICE_LIST);
                            CommonDetailModel.this.finish();
                        } else {
                            ToastUtils.showShort("告警处理错误");
                        }
                    });
                } catch (IOException e) {
                    toastError(e);
                }
            }
        });
    }

    //添加设备
    final void addDevice(String imei, String imageServerPath) {
        OkHttpClient mOkHttpClient = RetrofitClient.getInstance().getOkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        HashMap<String, String> map = new HashMap<>();
        map.put("device_code", imei);
        map.put("lonLat", getObserRightInfoText("经纬度"));
        map.put("device_address", getObserRightInfoText("设备地址"));
        map.put("image_name", imageServerPath);
        Request request = new Request.Builder()
                .url(RetrofitClient.baseUrl + "service/node/uploadForOutside")
                .post(RequestBody.create(mediaType, new Gson().toJson(map)))
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toastError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; a failed read is shown like a failed call.
                try {
                    String res = response.body().string();
                    ThreadUtils.runOnUiThread(() -> {
                        // As in `disposeImage`, the body must equal "success" exactly; only then
                        // does the device list refresh and the screen finish.
                        if ("success".equals(res)) {
                            ToastUtils.showShort("报装成功");
                            Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MAP_DEVICE_LIST);
                            CommonDetailModel.this.finish();
                        } else {
                            ToastUtils.showShort("报装错误");
                        }
                    });
                } catch (IOException e) {
                    toastError(e);
                }
            }
        });
    }

    //设置选项的值
    public void setObserRightInfoText(String title, String location) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel model = observableList.get(i);
            if (title.equals(model.name.get())) {
                model.location.set(location);
                model.location.notifyChange();
                break;
            }
        }
    }

    //----初始化添加设备的页面---
    public void initAddDeviceView() {
        // Builds four rows: a numeric device-code input with a scan icon, two location rows
        // showing placeholder text until a location message replaces it, and an image row.
        observableList.clear();
        CommonDetailViewModel model = new CommonDetailViewModel(this, "设备码", null, false, InputType.TYPE_CLASS_NUMBER, true, "请输入设备码");
        model.showScanImage.set(true);
        observableList.add(model);
        observableList.add(new CommonDetailViewModel(this, "设备地址", "正在定位中", true, true));
        observableList.add(new CommonDetailViewModel(this, "经纬度", "正在定位中", true, true));
        CommonDetailViewModel imageModel = new CommonDetailViewModel(this, "设备图片", "", false, InputType.TYPE_NULL, true, "");
        imageModel.imageList.clear();
        imageModel.rcviewVisible.set(View.VISIBLE);
        // The single add-slot entry makes `uploadImage` refuse to send until it is replaced by a
        // real picture.
        imageModel.imageList.add(new ManageMentImageViewModel(this, Const.ADD_IMAGE_URL, true));
        observableList.add(imageModel);
        naturalVisible.set(false);
        positiveVisible.set(true);
        bottomButtonShow.set(true);
        positiveText.set("确认添加");
    }

    //-----初始化设备详情-----
    public void initDeviceDetail(String deviceCode, int unSolvedNum) {
        // Appends rows without clearing the list first, unlike the other init methods. The
        // subscription is handed to the view model through `doOnSubscribe`, so it is tracked with
        // the view model's lifetime.
        model.selectOneForOutside(deviceCode, null)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<SelectOneForOutsideResponse>>(this) {
                    @Override
                    public void onResult(List<SelectOneForOutsideResponse> deviceDetails) {
                        // An empty result adds no rows and leaves `deviceDetail` null, so the
                        // dispose-success handler does nothing.
                        if (ObjectUtils.isEmpty(deviceDetails)) {
                            return;
                        }
                        // Only the first returned record is shown.
                        deviceDetail = deviceDetails.get(0);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "项目名称", deviceDetail.getScene_name()));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备码", deviceDetail.getDevice_code()));
                        //字典设备状态
                        SelectOneForOutsideResponse.DataBean data = deviceDetail.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备状态", data.getIot_node_status()));
                        }
                        //传感器
                        List<SelectOneForOutsideResponse.IotSensorListBean> iotSensorList = deviceDetail.getIotSensorList();
                        for (SelectOneForOutsideResponse.IotSensorListBean item : iotSensorList
                        ) {
                            SelectOneForOutsideResponse.IotSensorListBean.DataBean sensorData = item.getData();
                            if (sensorData == null) {
                                continue;
                            }
                            String sensorInfoStr;
                            //根据类型决定单位
                            if (sensorData.getIot_sensor_type().equals("状态类型")) {
                                sensorInfoStr = sensorData.getMeasure_unit_type();
                            } else {
                                sensorInfoStr = item.getSdata() + sensorData.getMeasure_unit_type();
                            }
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this,
                                    item.getSensor_name(), sensorInfoStr, true, true);
                            detailViewModel.toWebView = true;
                            observableList.add(detailViewModel);
                        }
                        // The alarm-count row appears only for a positive count. The count is
                        // stored on `deviceDetail` either way, but the decrement handler can only
                        // update a row that exists.
                        if (unSolvedNum > 0) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this,
                                    "未处理报警次数", String.valueOf(unSolvedNum), !"0".equals(unSolvedNum), !"0".equals(unSolvedNum)));
                        }
                        deviceDetail.setUnsolveNum(unSolvedNum);
                        //地址
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备地址", deviceDetail.getDevice_address()));
                        //设备图片
                        CommonDetailViewModel imageModel = new CommonDetailViewModel(CommonDetailModel.this, "设备图片",
                                "", false, InputType.TYPE_NULL, false, "");
                        imageModel.imageList.clear();
                        imageModel.rcviewVisible.set(View.VISIBLE);
                        // The picture URL is the base URL joined to the server file path, and
                        // `isClick` is set to false on it.
                        ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel(CommonDetailModel.this, RetrofitClient.baseUrl + deviceDetail.getFile_path(), true);
                        imageViewModel.isClick.set(false);
                        imageModel.imageList.add(imageViewModel);
                        observableList.add(imageModel);
                        naturalVisible.set(false);
                        positiveVisible.set(true);
                        bottomButtonShow.set(true);
                        // This label matches the device-detail branch of the positive command,
                        // which opens the map choice.
                        positiveText.set("一键导航");
                    }
                });
    }

    /**
     * Both credential getters just pass through to the repository.
     */
    public String getUserName() {
        return model.getUserName();
    }

    public String getPassword() {
        return model.getPassword();
    }

    /**
     * Same first-match title scan, but returns the row itself, or null when no title matches.
     */
    public CommonDetailViewModel getObserViewModelByText(String title) {
        CommonDetailViewModel res = null;
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel model = observableList.get(i);
            if (title.equals(model.name.get())) {
                res = model;
                break;
            }
        }
        return res;
    }

    //获取输入框的值
    public String getObserRightEditText(String title) {
        String res = null;
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel model = observableList.get(i);
            if (title.equals(model.name.get())) {
                res = model.editInfo.get();
                break;
            }
        }
        return res;
    }

    //设置editText文本
    public void setObserRightInfoEditText(String title, String info) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel model = observableList.get(i);
            if (title.equals(model.name.get())) {
                model.editInfo.set(info);
                break;
            }
        }
    }

    /**
     * The screen observes these events; each SingleLiveEvent is delivered once per `call` or
     * `setValue`.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //扫码
        public SingleLiveEvent scanClick = new SingleLiveEvent<>();//扫描图标点击
        //一键导航,需要选择地图
        public SingleLiveEvent<List<MutiAlertVo>> showNavi = new SingleLiveEvent<>();//显示地图列表
        public SingleLiveEvent showDisposeAlarmActionDialog = new SingleLiveEvent<>();//显示处理告警的弹框
        public SingleLiveEvent addDeviceInfo = new SingleLiveEvent<>();//一键报装
        public SingleLiveEvent uploadDisposeAlarmActionDialog = new SingleLiveEvent<>();//告警处理的上传
        //点击图片，查看大图信息
        public SingleLiveEvent imageClick = new SingleLiveEvent<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a location session started by `startLocation`, if there was one.
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * The first call creates the location helper and starts locating; later calls only replace the
     * listener, so one model runs at most one session.
     */
    public void startLocation(Context currentContext, LocUtils.LocationLisener lisener) {
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(currentContext);
        }
        locUtils.setOnLocationLisener(lisener);
    }
}
