/*
 * Shows devices on a map and reacts to taps on their markers. On first view setup it takes the map
 * from the binding and asks for location permission. It centers once on the first location fix and
 * adds a "my position" marker. It also starts a repeating Handler task that reloads device data
 * every five minutes while the fragment is resumed. The view model answers through uc events:
 * showMarkView redraws the markers colored by status, the two dialog events search for and pick a
 * device address, and showInfoWindow opens a marker's window with a bounce. Map view lifecycle
 * calls are forwarded from the fragment's own lifecycle methods.
 */
package com.evravia.smartcover.ui.main.homefragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.FragmentMainBinding;
import com.evravia.smartcover.entity.enums.DeviceStatusEnum;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.view.MyInfoWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Registers itself as both the map-loaded and the marker-click listener. onMapLoaded has an empty
 * body.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding, MainModel>  implements AMap.OnMapLoadedListener, AMap.OnMarkerClickListener  {

    /**
     * Assigned once in init. The null check there stops the setup from running twice.
     */
    AMap mAMap;
    /**
     * Set by the first location callback, so later fixes neither move the camera nor add more
     * position markers.
     */
    private boolean isLoc = false;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The MapView must receive onCreate with the saved state before init calls getMap.
        binding.map.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        if (mAMap == null) {
            mAMap = binding.map.getMap();
            mAMap.setOnMapLoadedListener(this);
            // The map-tap listener is empty, so tapping the bare map does nothing.
            mAMap.setOnMapClickListener(latLng -> {

            });

            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            //执行定位相关操作
                            viewModel.startLocation(getActivity(),aMapLocation -> {
                                if(isLoc){
                                    return;
                                }
                                isLoc = true;
                                LatLng latLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                                // Centers on the fix at zoom 12, with no tilt and no rotation.
                                mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12, 0, 0)));
                                MarkerOptions markViewOptions = new MarkerOptions()
                                        .title("我的位置")
                                        .snippet("我的位置")
                                        .infoWindowEnable(true)
                                        .position(latLng)
                                        .icon(BitmapDescriptorFactory.fromAsset("mark_current_location.png"));
                                   mAMap.addMarker(markViewOptions);
                            });
                        } else {
                            //未获得权限，不响应定位
                            ToastUtils.showShort("权限被拒绝,将要退出app");
                            // On denial the app exits after 3000 ms, which leaves time for the
                            // toast to show.
                            new Handler().postDelayed(() -> AppUtils.exitApp(),3000);
                        }
                    });

            // Marker taps go to onMarkerClick below, and MyInfoWindow builds the content of the
            // info windows.
            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(new MyInfoWindow(getActivity()));

            // Starts the refresh loop. onResume calls it again, and postDeviceList keeps only one
            // copy of the task queued.
            postDeviceList();

        }

    }



    /**
     * This handler is created with the fragment on the main thread and drives the refresh loop.
     */
    final Handler handler = new Handler();

    //每5分钟刷新一次地图上的设备
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run asks the view model for all devices. The result comes back through
            // showMarkView.
            viewModel.selectAllForMap();
            // The task reschedules itself every 60 * 5 * 1000 = 300000 ms, which is five minutes.
            handler.postDelayed(this, 60* 5* 1000);
        }
    };


    private void postDeviceList(){
        // Removing first means init and onResume don't start two loops. post runs the first
        // refresh at once.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }



    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        postDeviceList();
    }
    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
        // The loop stops while the fragment is paused, and onResume restarts it with an immediate
        // refresh.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
        // Clears pending runs so the handler does not call the view model after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public MainModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, with the shared factory supplying MainModel's repository.
        return ViewModelProviders.of(this,factory).get(MainModel.class);
    }


    @Override
    public void onMapLoaded() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its own state in the bundle and gets it back through onCreate in
        // initView.
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }


    /**
     * Builds a bitmap of 2r by 2r filled with a disc of the given color. For example, radius 10
     * gives a 20x20 bitmap, and the full 360-degree arc drawn through the center fills a circle of
     * diameter 20.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();

        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Receives the devices that match an address search and lets the user pick one. The
        // address list is built in the same order as the response list, so the chosen index i
        // points straight back to its entry.
        viewModel.uc.showCoverListAddress.observe(this, new Observer<List<SelectOneForOutsideResponse>>() {
            @Override
            public void onChanged(List<SelectOneForOutsideResponse> selectOneForOutsideResponses) {
                final ArrayList<String> coverAdressList = new ArrayList<>();
                for(SelectOneForOutsideResponse item:selectOneForOutsideResponses){
                    coverAdressList.add(item.getDevice_address());
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .title("请选择井盖地址")
                        .items(coverAdressList)
                        .negativeText("取消")
                        .itemsCallback((materialDialog, view, i, charSequence) -> {
                            SelectOneForOutsideResponse coverAdressEntity = selectOneForOutsideResponses.get(i);
                            if(ObjectUtils.isEmpty(selectOneForOutsideResponses)){
                                return;
                            }
                            // lonLat holds "longitude,latitude", and LatLng takes latitude first.
                            // For example, "120.1,30.2" becomes LatLng(30.2, 120.1).
                            String lonLat = coverAdressEntity.getLonLat();
                            if(ObjectUtils.isEmpty(lonLat)){
                                return;
                            }

                            //坐标格式为"经度,纬度"
                            if (!ObjectUtils.isEmpty(lonLat) && lonLat.contains(",")) {
                                String[] split = lonLat.split(",");
                                // The camera stays where it is if the text does not split into
                                // exactly two parts or either number fails to parse.
                                if (split.length != 2) return;
                                LatLng latLng;
                                try {
                                    // BigDecimal throws NumberFormatException on text that is not
                                    // a number, and the catch below stops the move.
                                    latLng = new LatLng(new BigDecimal(split[1]).doubleValue(), new BigDecimal(split[0]).doubleValue());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Only the camera moves. No marker is added for the chosen
                                // address.
                                mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12, 0, 0)));

                            }

                        });
                builder.show();
            }
        });


        viewModel.uc.showFilterDialog.observe(this, aVoid -> {
            // The third argument of input allows empty input, so the callback checks for empty
            // text itself and shows a toast instead of searching.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                    .title("井盖地址筛选")
                    .content("请输入要井盖地址进行地图井盖定位")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .positiveText("确定")
                    .negativeText("取消")
                    .input("请输入地址", null, true, (dialog, input) -> {
                        String text = input.toString();

                        if(ObjectUtils.isEmpty(text)){
                            ToastUtils.showShort("请输入地址");
                            return;
                        }

                        // The view model runs the search and answers through showCoverListAddress.
                        viewModel.initDeviceDetailForFilter(text);

                    });

            builder.show();

        });

        viewModel.uc.showMarkView.observe(this, selectAllForMapResponseEntities -> {
            // Each refresh clears every marker, including the position marker, so that marker is
            // added back first from the last known location.
            mAMap.clear();
            AMapLocation lastKnownAddress = viewModel.getLastKnownAddress();
            //显示最后一次的地址
            if(ObjectUtils.isNotEmpty(lastKnownAddress)){
                LatLng latLng = new LatLng(lastKnownAddress.getLatitude(),lastKnownAddress.getLongitude());
                MarkerOptions markViewOptions = new MarkerOptions()
                        .title("我的位置")
                        .snippet("我的位置")
                        .infoWindowEnable(true)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromAsset("mark_current_location.png"));
                    mAMap.addMarker(markViewOptions);
            }

            for(SelectAllForMapResponseEntity responseEntity:selectAllForMapResponseEntities){
                // The false argument turns off LatLng's range check, so the server's coordinates
                // are used as given.
                LatLng  latLng= new LatLng(responseEntity.getLat(), responseEntity.getLon(), false);
                //井盖状态
                String status ;
                // An unresolved count above zero overrides the node status the device reported and
                // marks the device as an alarm.
                if(ObjectUtils.isNotEmpty(responseEntity.getUnsolveNum()) && responseEntity.getUnsolveNum() > 0){
                    status = DeviceStatusEnum.ALARM.getCode();
                }else {
                    status = responseEntity.getIot_node_status();
                }

                // The online icon is the default. Any status the checks below do not match,
                // including null, keeps it.
                String picFileName = "mark_device_online.png";
                LogUtils.i("status:"+status);
                if(DeviceStatusEnum.EXCEPTION.getCode().equals(status)){
                    picFileName = "mark_device_error.png";
                }else  if (DeviceStatusEnum.ALARM.getCode().equals(status)){
                    picFileName = "mark_device_alarm.png";
                }else if(DeviceStatusEnum.OFFLINE.getCode().equals(status) || DeviceStatusEnum.DIS_CONNNECT.getCode().equals(status)){
                    picFileName = "mark_device_offline.png";
                }

                MarkerOptions markViewOptions = new MarkerOptions()
                        .snippet(responseEntity.getDevice_code())
                        .autoOverturnInfoWindow(true)
                        .infoWindowEnable(true)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromAsset(picFileName));

                Marker marker = mAMap.addMarker(markViewOptions);
                // The entity is attached to the marker so onMarkerClick can read its device code
                // and unresolved count.
                marker.setObject(responseEntity);
            }

        });

        // The view model sends back a marker, and its window is then opened with the bounce
        // animation.
        viewModel.uc.showInfoWindow.observe(this, marker -> showMarkInfoWindow(marker));

    }

    /**
     * Returns on a null marker. The bounce runs only when the map exists, because jumpPoint needs
     * its projection.
     */
    private void showMarkInfoWindow(Marker marker) {
        if(marker == null){
            return;
        }
        marker.showInfoWindow();
        if(mAMap != null){
            jumpPoint(marker);
        }
    }


    //标记点从上方弹跳落回原位置的动画
    public void jumpPoint(final Marker marker) {
        // The marker starts 50 px above its place on screen and drops back over 800 ms. The start
        // point comes from projecting the position to the screen, moving y by -50 and projecting
        // back to a LatLng.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mAMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point startPoint = proj.toScreenLocation(markerLatlng);
        startPoint.offset(0, -50);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 800;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For each frame, t from BounceInterpolator blends the start and target positions
                // linearly. For example, at t = 0.5 the marker sits halfway between them.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // The next frame is posted 16 ms later, about one frame at 60 fps, until t reaches
                // 1.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


    @Override
    public boolean onMarkerClick(Marker marker) {

        // Tapping a marker whose window is open only closes the window.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {

            // The position marker is known by its title. It carries no device entity, so it only
            // shows its window.
            if("我的位置".equals(marker.getTitle())){
                showMarkInfoWindow(marker);
                return true;
            }

            String deviceCode = null;
            Integer unsolveNum = null;
            // Device markers from showMarkView carry a SelectAllForMapResponseEntity. Any other
            // attached object is read as a SelectOneForOutsideResponse.
            if(marker.getObject() instanceof SelectAllForMapResponseEntity){
                SelectAllForMapResponseEntity entity = (SelectAllForMapResponseEntity)marker.getObject();
                if(ObjectUtils.isNotEmpty(entity)){
                    deviceCode = entity.getDevice_code();
                    unsolveNum = entity.getUnsolveNum();
                }

            }else {
                SelectOneForOutsideResponse entity =  (SelectOneForOutsideResponse)marker.getObject();
                if(ObjectUtils.isNotEmpty(entity)){
                    deviceCode = entity.getDevice_code();
                    unsolveNum = entity.getUnsolveNum();
                }
            }
            // With no device code there is nothing to look up, but the tap is still consumed.
            if(ObjectUtils.isEmpty(deviceCode)){
                return true;
            }

            // Passes the device code, the unresolved count and the tapped marker to the view
            // model, with the second argument left null.
            viewModel.initDeviceDetail(deviceCode,null,unsolveNum,marker);

        }

        // Returning true consumes every tap, so the map's own default marker-click handling does
        // not run.
        return true;
    }
}
