/*
 * Wraps the AMap location client so callers get high-accuracy fixes with address data through a
 * single callback. startLocation must run first: it creates the client and option, registers this
 * object as the client's listener, and starts locating. Each fix reaches onLocationChanged, which
 * passes it to whatever listener was given to setOnLocationLisener. cancel and getLastKnownAddress
 * both work on the client that startLocation created.
 */
package com.evravia.smartcover.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocUtils implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;

    private LocationLisener listener;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * The client and option are created only on the first call; later calls reuse them, reapply
     * the same settings and start locating again.
     */
    public void startLocation(Context actvity) {
        if (null == mlocationClient) {

            mlocationClient = new AMapLocationClient(actvity);
        }

        if (null == mLocationOption) {
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
        }
        //返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置定位回调监听
        mlocationClient.setLocationListener(this);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds: 100 * 1000 = 100000 ms, so a new fix is requested every
        // 100 seconds.
        mLocationOption.setInterval(100 * 1000);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //启动定位
        mlocationClient.startLocation();
    }


    public interface LocationLisener {
        void onLocation(AMapLocation location);
    }


    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes that arrive before a listener is set are dropped.
        if (listener != null) {

            listener.onLocation(location);
        }
    }


    /**
     * @Descrip :  销毁定位
     */
    public void cancel() {
        // This requires startLocation to have run, because mlocationClient is only created there.
        // The field still points to the destroyed client afterwards.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }


    /**
     * @Descrip : 　获取最后一次缓存中地址
     */
    public AMapLocation getLastKnownAddress() {
        // This also depends on the client that startLocation created.
        return mlocationClient.getLastKnownLocation();
    }

    /**
     * Descrip : 设置定位回调
     */
    public void setOnLocationLisener(LocationLisener listener) {
        this.listener = listener;
    }

}
