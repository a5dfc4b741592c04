/*
 * Lets the user pick a spot on an AMap map, looks up its address and broadcasts the result. Once
 * location permission is granted, the view model's location updates centre the camera on the first
 * fix and mark it; later fixes are ignored. Each map tap runs a blocking reverse-geocode on a
 * background thread and sends the address and a GPS-converted coordinate on the Messenger bus
 * under MESSAGE_CHOOSE_LOC. It then redraws the map with the last known position and a marker for
 * the chosen spot. Marker clicks toggle the info window, and opening one plays a short bounce.
 */
package com.evravia.smartcover.ui.loc;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityLocationBinding;
import com.evravia.smartcover.utils.Const;
import com.evravia.smartcover.utils.PositionUtils;
import com.evravia.smartcover.view.ChooseLocationInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * @ClassName : ChooseLocationActivity
 * @Description : 地图 选择 地点 过程
 */
public class ChooseLocationActivity extends BaseActivity<ActivityLocationBinding, ChooseLocationModel> implements AMap.OnMapLoadedListener, AMap.OnMarkerClickListener {

    /**
     * Set by the first location fix so the camera move and position marker happen only once.
     */
    private boolean isLoc = false;
    /**
     * 地图逆地理编码查询接口，输入经纬度则返回地址信息
     */

    GeocodeSearch geocoderSearch;
    /**
     * Assigned in init, whose null check means the map listeners are installed once per activity
     * instance.
     */
    AMap mAMap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_location;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // The map view's lifecycle is forwarded by hand: onCreate here, and the matching save,
        // low-memory, resume, pause and destroy calls below.
        binding.map.onCreate(bundle);
        viewModel.setTitleText("地图选址");
        init();
        ToastUtils.showShort("请点击地图选择井盖的位置");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    private void init() {
        if (mAMap == null) {
            if (geocoderSearch == null) {
                geocoderSearch = new GeocodeSearch(this);
            }
            mAMap = binding.map.getMap();
            mAMap.setOnMapLoadedListener(this);

            RxPermissions rxPermissions = new RxPermissions(this);
            // The callback receives true only when both permissions are granted, and only then is
            // location tracking started.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                if (aBoolean) {
                    // The view model starts the locator only on its first call; a later grant just
                    // replaces this listener.
                    viewModel.startLocation(this, aMapLocation -> {
                        if (!isLoc) {
                            isLoc = true;
                            LatLng currectLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            // Zoom level 18 with no tilt or bearing.
                            mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currectLatLng, 18, 0, 0)));
                            mAMap.addMarker(new MarkerOptions()
                                    .title("我的位置")
                                    .snippet("我的位置")
                                    .infoWindowEnable(true)
                                    .position(currectLatLng)
                                    .icon(BitmapDescriptorFactory.fromAsset("mark_current_location.png")));
                        }
                    });
                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            });
            //设置地图点击事件
            mAMap.setOnMapClickListener(latLng -> {
                viewModel.showDialog();
                ThreadUtils.executeByCached(new ThreadUtils.Task<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                        // Looks up the address within a 200 radius of the tap, treating the point
                        // as AMap coordinates.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);

                        RegeocodeAddress regeocodeAddress = geocoderSearch.getFromLocation(query);
                        HashMap map = new HashMap();
                        map.put("address", regeocodeAddress.getFormatAddress());
                        // The map works in AMap coordinates, so the tapped point is converted by
                        // PositionUtils before sending and packed as "longitude,latitude".
                        DPoint convertedPoint = PositionUtils.toGPSPoint(latitude, longitude);
                        map.put("loc", convertedPoint.getLongitude() + "," + convertedPoint.getLatitude());
                        // Sent from the background thread before onSuccess runs, so listeners get
                        // the choice before the marker is drawn.
                        Messenger.getDefault().send(map, Const.MESSAGE_CHOOSE_LOC);
                        return regeocodeAddress.getFormatAddress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        viewModel.dismissDialog();
                        // clear removes every marker, including the previous choice, so the
                        // current-position marker is re-added from the last known fix, when there
                        // is one.
                        mAMap.clear();
                        AMapLocation lastLocation = viewModel.getLastKnownAddress();
                        if (ObjectUtils.isNotEmpty(lastLocation)) {
                            LatLng lastLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                            mAMap.addMarker(new MarkerOptions()
                                    .title("我的位置")
                                    .snippet("我的位置")
                                    .infoWindowEnable(true)
                                    .position(lastLatLng)
                                    .icon(BitmapDescriptorFactory.fromAsset("mark_current_location.png")));
                        }
                        // The chosen spot uses the address as title and snippet, and its info
                        // window opens straight away.
                        Marker marker = mAMap.addMarker(new MarkerOptions()
                                .autoOverturnInfoWindow(true)
                                .title(result)
                                .snippet(result)
                                .infoWindowEnable(true)
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromAsset("mark_device_offline.png")));
                        marker.showInfoWindow();
                    }

                    @Override
                    public void onCancel() {
                        viewModel.dismissDialog();
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Any exception thrown in doInBackground, such as a failed geocode, ends
                        // up here.
                        viewModel.dismissDialog();
                        ToastUtils.showShort("获取地址失败");
                    }
                });
            });

            mAMap.setOnMarkerClickListener(this);
            mAMap.setInfoWindowAdapter(new ChooseLocationInfo(this));
        }
    }

    @Override
    public ChooseLocationModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ChooseLocationModel.class);
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Returning true consumes the click, so the map's default marker handling does not run; a
     * click on an open window hides it.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            showMarkInfoWindow(marker);
        }
        return true;
    }

    private void showMarkInfoWindow(Marker marker) {
        if (marker == null) {
            return;
        }
        marker.showInfoWindow();
        if (mAMap != null) {
            jumpPoint(marker);
        }
    }

    /**
     * Animates the marker from a point 50 screen pixels above it back down to its real spot over
     * 800 ms with a bounce, redrawing about every 16 ms through a Handler on the calling thread.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mAMap.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point markerPoint = proj.toScreenLocation(markerLatlng);
        // A negative y offset is upward on screen, so the start point sits above the marker.
        markerPoint.offset(0, -50);
        final LatLng startLatLng = proj.fromScreenLocation(markerPoint);
        final long duration = 800;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // t is the bounced progress: at 400 ms elapsed the input is 0.5. At t = 0 the
                // marker is at the start point and at t = 1 on its real spot.
                float t = interpolator.getInterpolation(elapsed
                        / (float) duration);
                double lng = t * markerLatlng.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * markerLatlng.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    // The last frame may overshoot: the marker ends on its real spot.
                    marker.setPosition(markerLatlng);
                }
            }
        });
    }
}
