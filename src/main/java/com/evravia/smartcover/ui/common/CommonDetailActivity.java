/*
 * Runs one detail screen in one of three modes, picked by the "tag" extra: alert detail, add
 * device or device detail. initView stores the mode in viewModel.status and loads that mode's data
 * into CommonDetailModel. initViewObservable subscribes to the model's uc events and answers them
 * with action sheets, confirmation dialogs, the QR scanner and photo pickers, and confirmed
 * actions call back into the model. Camera and album results pass through crop and compression,
 * are copied under parentDir, and replace the image in a row. Any scan text is then broadcast
 * through Messenger.
 */
package com.evravia.smartcover.ui.common;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityCommonDetailBinding;
import com.evravia.smartcover.entity.MutiAlertVo;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.ui.scan.ScanActivity;
import com.evravia.smartcover.utils.Const;
import com.evravia.smartcover.utils.CropPhotoHelper;
import com.evravia.smartcover.utils.GpsToBaidu;
import com.evravia.smartcover.utils.PositionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

import top.zibin.luban.Luban;

public class CommonDetailActivity  extends BaseActivity<ActivityCommonDetailBinding, CommonDetailModel> {
    /**
     * Read from the intent. Only "alertDetail", "addDevice" and "selectForOne" choose a mode; any
     * other value sets no status and loads no data.
     */
    private String tag;
    /**
     * Mode values written to viewModel.status; the navigation handler and the crop result branch
     * on them.
     */
    public static final int ALERT_DETAIL = 0;
    public static final int ADD_DEVICE = 1;
    public static final int DEVICE_DETAIL = 2;


    //图片路径
    public static final String parentDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "smartcover" + File.separator;
    /**
     * Created at the end of initView and used by the picker callbacks and onActivityResult; its
     * raw and cropped files are img_org.jpg and img_crop.jpg under parentDir.
     */
    CropPhotoHelper cropPhotoHelper;

    @Override
    public void initParam() {
        super.initParam();
        // initView branches on this value, so it must be set before initView runs.
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommonDetailModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies CommonDetailModel's dependencies; ViewModelProviders keeps the same
        // instance for this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(CommonDetailModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String localUserCropImgName = "img_crop.jpg";
        if("alertDetail".equals(tag)){
            viewModel.status = ALERT_DETAIL;
            // Missing or empty data finishes the activity; the return also skips creating
            // cropPhotoHelper.
            SelectForOutsideResponseEntity data = getIntent().getParcelableExtra("data");
            if(ObjectUtils.isEmpty(data)) {
                finish();
                return;
            }
            // Kept on the model because navigation, the image file name and the remark upload all
            // read it later.
            viewModel.selectForOutSide = data;
            viewModel.setTitleText(data.getName());
            viewModel.initAlarmDetail(data);
        }else if("addDevice".equals(tag)){
            viewModel.setTitleText("设备报装");
            viewModel.status = ADD_DEVICE;
            //初始化报装信息
            viewModel.initAddDeviceView();
            // RxPermissions emits a single Boolean, true only when both location permissions are
            // granted; location starts only then.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe((Boolean aBoolean) -> {
                        if(aBoolean){
                            viewModel.showDialog("正在定位中");
                            // Each fix closes the progress dialog and writes the address. It then
                            // writes the point from PositionUtils.toGPSPoint as
                            // "longitude,latitude", the same order the navigation parser splits.
                            viewModel.startLocation(this, (AMapLocation aMapLocation) -> {
                                viewModel.dismissDialog();
                                viewModel.setObserRightInfoText("设备地址",aMapLocation.getAddress());
                                DPoint dPoint = PositionUtils.toGPSPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                                viewModel.setObserRightInfoText("经纬度",dPoint.getLongitude()+","+dPoint.getLatitude());
                            });
                        }else{
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });
        }else if("selectForOne".equals(tag)){
            viewModel.setTitleText("设备详情");
            viewModel.status = DEVICE_DETAIL;
            // unsolveNum becomes -1 when the extra is absent.
            viewModel.initDeviceDetail(getIntent().getStringExtra("deviceCode"),getIntent().getIntExtra("unsolveNum",-1));
        }


        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg", localUserCropImgName, parentDir);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Builds an action sheet whose buttons follow the order of mutiAlertVos, so a clicked
        // position indexes both the name list and the source list. A null or empty list shows
        // nothing.
        viewModel.uc.showNavi.observe(this, (List<MutiAlertVo> mutiAlertVos) -> {
            if(ObjectUtils.isEmpty(mutiAlertVos)) return;
            List<String> list = new ArrayList<>();
            for(MutiAlertVo m : mutiAlertVos){
                list.add(m.getName());
            }
            new AlertView.Builder()
                    .setContext(this)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("选择操作")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive(list.toArray(new String[0]))
                    .setOthers(null)
                    .setOnItemClickListener((Object o, int position) -> {
                        // A negative position means cancel or a tap outside the sheet.
                        if(position < 0) return;
                        MutiAlertVo mutiAlertVo = mutiAlertVos.get(position);
                        if(ObjectUtils.isEmpty(mutiAlertVo)) return;
                        // getIndex points into observableList. That row's location text is set to
                        // the chosen name before the action is checked, so actions other than
                        // "navi" still change the row's label.
                        CommonDetailViewModel commonDetailViewModel = viewModel.observableList.get(mutiAlertVo.getIndex());
                        commonDetailViewModel.location.set(mutiAlertVo.getName());
                        String actionName = mutiAlertVo.getActionName();
                        String mutiAlertVoId = mutiAlertVo.getId();
                        if(ObjectUtils.isEmpty(actionName)) return;
                        // Only the "navi" action does more; any other action name stops after
                        // updating the label.
                        if(actionName.equals("navi")) {
                            String lonLat = null;
                            String deviceAddress = "";
                            if (viewModel.status == ALERT_DETAIL) {
                                SelectForOutsideResponseEntity selectForOutSide = viewModel.selectForOutSide;
                                lonLat = selectForOutSide.getLonLat();
                                deviceAddress = selectForOutSide.getDevice_address();
                            }else if (viewModel.status == DEVICE_DETAIL) {
                                SelectOneForOutsideResponse deviceDetail = viewModel.deviceDetail;
                                lonLat  = deviceDetail.getLonLat();
                                deviceAddress = deviceDetail.getDevice_address();
                            }
                            // lonLat is expected as "longitude,latitude", so index 0 is longitude
                            // and index 1 is latitude. Anything empty, without a comma, with
                            // more than one comma or with a part that is no number aborts
                            // navigation silently. In the add-device state lonLat stays null, so
                            // it also stops here.
                            if(ObjectUtils.isEmpty(lonLat)) return;
                            if(!lonLat.contains(","))return;
                            String[] locationArr = lonLat.split(",");
                            if(locationArr.length != 2) return;
                            // The converter treats the parsed point as GPS. Any failure during
                            // conversion is caught below, so navigation continues with dPoint
                            // either way.
                            CoordinateConverter converter = new CoordinateConverter(this);
                            converter.from(CoordinateConverter.CoordType.GPS);
                            DPoint dPoint = new DPoint();
                            try{
                                // BigDecimal does not trim spaces. "120.2,30.1" gives latitude
                                // 30.1 and longitude 120.2, but "120.2, 30.1" throws
                                // NumberFormatException on " 30.1" and returns.
                                dPoint.setLatitude(new BigDecimal(locationArr[1]).doubleValue());
                                dPoint.setLongitude(new BigDecimal(locationArr[0]).doubleValue());
                            }catch (NumberFormatException e){
                                return;
                            }
                            try{
                                converter.coord(dPoint);
                                DPoint convertResult = converter.convert();
                                LogUtils.i("高德转换:"+convertResult.getLongitude()+" "+convertResult.getLatitude());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // The entry id picks the map app: "baidu" or "gaode". Any other id
                            // ends the handler after the coordinates are parsed.
                            if(mutiAlertVoId.equals("baidu")){
                                //如果用户手机里面安装了百度地图，那么就跳转到百度地图
                                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                                    // wgs2bd receives latitude first, and its two results go into
                                    // the geocoder URI in the order returned.
                                    double[] bds = GpsToBaidu.wgs2bd(dPoint.getLatitude(), dPoint.getLongitude());
                                    LogUtils.i("百度转换后:"+bds[0]+" "+bds[1]);
                                    // The URI opens the map app's geocoder view at the converted
                                    // point; no address text is passed on this path.
                                    Intent naviIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/" + "geocoder?" + "location=" + bds[0] + "," + bds[1]));
                                    startActivity(naviIntent);
                                } else {
                                    ToastUtils.showShort("没有安装百度地图,请先安装再一键导航");
                                }
                            }else if(mutiAlertVoId.equals("gaode")){
                                if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                                    try{
                                        // The AMap route URI is given raw GPS coordinates with
                                        // dev=1, which tells AMap to treat them as device GPS and
                                        // offset them itself. deviceAddress is encoded as the
                                        // destination name, so it cannot change the intent.
                                        Intent intents = Intent.parseUri("androidamap://route?" +
                                                "sourceApplication=" + "softname" + "&sname=我的位置&dlat=" + dPoint.getLatitude() + "&dlon=" + dPoint.getLongitude() + "&dname=" + Uri.encode(deviceAddress) + "&dev=1&m=2&t=3", Intent.URI_INTENT_SCHEME);
                                        // A malformed URI is only logged, and no app is opened.
                                        startActivity(intents);
                                    }catch (URISyntaxException e){
                                        e.printStackTrace();
                                    }
                                }else{
                                    ToastUtils.showShort("没有安装高德地图,请先安装再一键导航");
                                }
                            }
                        }
                    }).build().show();
        });

        // Confirming adds an image row for the alert handling photo and changes the main button
        // text to the report action.
        viewModel.uc.showDisposeAlarmActionDialog.observe(this, (Object obj) -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否要处理该警告?")
                    .onPositive((MaterialDialog dialog, @NonNull DialogAction which) -> {
                        // The flag makes confirmation work once, so repeated confirmations do not
                        // add a second image row; it is set before the row is added.
                        if(viewModel.diposeAlarmAction) return;
                        viewModel.diposeAlarmAction = true;
                        // The crop result later finds this row by its title text, so the title
                        // here and in onActivityResult must match.
                        CommonDetailViewModel imageViewModel = new CommonDetailViewModel(viewModel,
                                "告警处理图片", "", false, InputType.TYPE_NULL, true, "");
                        imageViewModel.imageList.clear();
                        imageViewModel.rcviewVisible.set(View.VISIBLE);
                        // The placeholder image at Const.ADD_IMAGE_URL is the only list entry
                        // until a photo replaces it.
                        imageViewModel.imageList.add(new ManageMentImageViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                        viewModel.observableList.add(imageViewModel);
                        viewModel.positiveText.set("上报处理");
                        dialog.dismiss();
                    }).positiveText("确定")
                    .negativeText("取消");
            builder.show();
        });

        viewModel.uc.addDeviceInfo.observe(this, (Object obj) -> {
            // The device code is read when the event fires and shown in the prompt. An empty code
            // stops here, before any dialog.
            String deviceSn = viewModel.getObserRightEditText("设备码");
            if(ObjectUtils.isEmpty(deviceSn)){
                 ToastUtils.showShort("请输入设备码");
                 return;
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否要添加设备码为" + deviceSn + "的设备")
                    .onPositive((MaterialDialog dialog, @NonNull DialogAction which) -> {
                       // The upload runs only after the user confirms.
                       viewModel.uploadImage();
                    }).positiveText("确定")
                    .negativeText("取消");
            builder.show();
        });

        viewModel.uc.uploadDisposeAlarmActionDialog.observe(this, (Object obj) -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否要上报该警告?")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .input("请填写告警处理备注", null, true, (MaterialDialog dialog, CharSequence input) -> {
                        // The remark is stored on selectForOutSide before uploadImage runs, so the
                        // upload can see it. This depends on selectForOutSide having been set in
                        // alert-detail mode.
                        viewModel.selectForOutSide.setRemark(input.toString());
                        viewModel.uploadImage();
                    })
                    .positiveText("确定")
                    .negativeText("取消");
            builder.show();
        });



        //扫码点击
        viewModel.uc.scanClick.observe(this, (Object obj) -> {
            // Scans QR codes only, using ScanActivity as the capture screen. The result comes back
            // through onActivityResult and is forwarded by Messenger.
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setCaptureActivity(ScanActivity.class);
            integrator.setPrompt("请扫描库存商品条形码");
            integrator.setCameraId(0); // 使用后置摄像头
            integrator.setBeepEnabled(true); // 扫描成功的「哔哔」声
            integrator.setBarcodeImageEnabled(true);  //扫码成功后，保存截图
            integrator.initiateScan();
        });

        viewModel.uc.imageClick.observe(this,(Object obj) -> {
            // Item order sets the positions below: 0 is the camera, 1 is the album.
            String[] items = {"拍照","相册"};
            new AlertView(
                    "请选择",
                    null,
                    "取消",
                    null,
                    items,
                    this,
                    AlertView.Style.ActionSheet, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, final int position) {
                            if (position == -1) { // alertview 取消,点击外部区域 的点击回调 position = -1
                                return;
                            }
                            // 拍照
                            if (position == 0) {
                                // The camera also needs storage permissions, because the helper
                                // writes the photo under parentDir.
                                RxPermissions rxPermissions = new RxPermissions(CommonDetailActivity.this);
                                rxPermissions.request(Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        if(aBoolean) {
                                            // 从拍照中获取
                                            cropPhotoHelper.takePhoto(true, Const.REQUEST_TACKPIC_CODE);
                                        }else{
                                            ToastUtils.showShort("权限被拒绝");
                                        }
                                    }
                                });
                            } // 相册
                            else if (position == 1) {
                                // The album path needs storage permissions only, not the camera.
                                RxPermissions rxPermissions = new RxPermissions(CommonDetailActivity.this);
                                rxPermissions.request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe((Boolean aBoolean) -> {
                                    if(aBoolean) {
                                        // 从相册中获取
                                        cropPhotoHelper.openAlbum(Const.REQUEST_CHOOSE_PHOTO_CODE);
                                    }else{
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                });
                            }
                        }
                    }).show();
        });
    }

    /**
     * Request codes REQUEST_TACKPIC_CODE/REQUEST_CHOOSE_PHOTO_CODE start a capture or album pick
     * that both feed the crop step, REQUEST_CROP_IMAGE_CODE.
     * The compressed crop is then copied to a fixed name under parentDir. Anything else, or a
     * non-OK result, falls through to the scan parsing below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results skip the image steps, but scan parsing below still runs.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍照中获取
                case Const.REQUEST_TACKPIC_CODE:
                    // The camera wrote to the helper's own file, so cropping needs nothing from
                    // the data intent.
                    cropPhotoHelper.cropRawByCamera(Const.REQUEST_CROP_IMAGE_CODE);
                    break;
                // 相册中获取
                case Const.REQUEST_CHOOSE_PHOTO_CODE:
                    if (data != null) {
                        // The album returns the picked image's Uri in data, and that Uri is handed
                        // to the crop step.
                        cropPhotoHelper.cropRawByAlbum(data.getData(), Const.REQUEST_CROP_IMAGE_CODE);
                    } else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;
                // 裁剪图片
                case Const.REQUEST_CROP_IMAGE_CODE:
                    final String cropPath = cropPhotoHelper.getLocalUserCropImgPath();
                    // A null crop path means no cropped file is available; the user sees a toast.
                    if(cropPath != null){
                        // Luban's get() compresses synchronously, so it runs on the io scheduler.
                        // The result then moves back to the main thread, because it changes the
                        // UI-bound image lists. Any error shows a compression-failure toast.
                        Flowable.just(cropPath).observeOn(Schedulers.io())
                                .map(path -> Luban.with(this).load(path).get())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((files) -> {
                                    if (ObjectUtils.isEmpty(files)) {
                                        return;
                                    }
                                    // Only one path was loaded, so only the first output file is
                                    // used.
                                    File file = files.get(0);
                                    if(viewModel.status == ALERT_DETAIL){
                                        // The name joins the alert id and device code, e.g. id 12
                                        // and code A1 give parentDir + "CL12_A1.jpg". A photo for
                                        // the same alert reuses that name. The target row exists
                                        // only after the handle-alarm dialog was confirmed.
                                        String destPath = parentDir+ "CL" + viewModel.selectForOutSide.getId() + "_"  + viewModel.selectForOutSide.getDevice_code() + ".jpg";
                                        FileUtils.copy(file.getPath(),destPath);
                                        CommonDetailViewModel imageViewModel = viewModel.getObserViewModelByText("告警处理图片");
                                        imageViewModel.imageList.clear();
                                        imageViewModel.imageList.add(new ManageMentImageViewModel(viewModel, destPath));
                                    }else if(viewModel.status == ADD_DEVICE){
                                        // The file is named by the device code, so the code must
                                        // be entered before a photo is picked. If it is empty, the
                                        // compressed image is not copied and a toast is shown.
                                        String deviceSn = viewModel.getObserRightEditText("设备码");
                                        if(ObjectUtils.isEmpty(deviceSn)){
                                            ToastUtils.showShort("请输入设备码");
                                            return;
                                        }
                                        String destPath = parentDir+ deviceSn + ".jpg";
                                        FileUtils.copy(file.getPath(),destPath);
                                        CommonDetailViewModel imageViewModel = viewModel.getObserViewModelByText("设备图片");
                                        imageViewModel.imageList.clear();
                                        // Clearing first keeps a single image per row; the new
                                        // entry points at the copied file, not at Luban's output.
                                        imageViewModel.imageList.add(new ManageMentImageViewModel(viewModel, destPath));
                                    }
                                }, (error) -> ToastUtils.showShort("图片压缩失败！"));
                    }else{
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
            }
        }
        // Runs for every result, including image requests. parseActivityResult returns null unless
        // the request code is the scanner's, so image results end here.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            String result = scanResult.getContents();
            // An empty result, such as a cancelled scan, sends nothing.
            if(ObjectUtils.isEmpty(result)) return;
            // The scanned text is sent under the MESSAGE_REFRESH_SCAN_RESULT token, and any
            // receiver registered for that token gets the string.
            Messenger.getDefault().send(result, Const.MESSAGE_REFRESH_SCAN_RESULT);
        }
    }
}
