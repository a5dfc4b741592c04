/*
 * Declares the app's HTTP calls as a Retrofit interface: each method maps to one endpoint and
 * returns an RxJava Observable that emits the parsed reply. Most replies come wrapped in
 * BaseResponse around a payload entity or list. Request data travels as query parameters, as a
 * body object, or, for the image upload, as multipart form data. A call is made only when a caller
 * subscribes to the returned Observable.
 */
package com.evravia.smartcover.data.source.http.service;

import com.evravia.smartcover.entity.DisposeAlarmRequest;
import com.evravia.smartcover.entity.GetOneAlarmRequest;
import com.evravia.smartcover.entity.SelectOneForOutSide;
import com.evravia.smartcover.entity.SensorListRequest;
import com.evravia.smartcover.entity.SetAllReadForOutsideRequest;
import com.evravia.smartcover.entity.response.LoginResponseEntity;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.entity.response.SensorListRepsonse;
import com.evravia.smartcover.entity.response.SetAllReadForOutsideResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash, such as selectOneForOutside and sensorList, are resolved by
 * Retrofit from the host root and drop any path in the base URL; the others are appended to the
 * base URL's path. sensorList pages through results with pageSize and paged as query parameters
 * while the filter goes in the body. The login username and password are also sent as query
 * parameters.
 */
public interface RestService {

    //登录
    @POST("service/user/appLogin")
    Observable<BaseResponse<LoginResponseEntity>> login(@Query("username") String phone,
                                                        @Query("password") String pass);

    //地图上的设备图标的点击
    @GET("service/node/selectAllForMap")
    Observable<BaseResponse<List<SelectAllForMapResponseEntity>>> selectAllForMap(@Query("device_code") String code);

    //查询单个节点信息
    @POST("/service/node/selectOneForOutside")
    Observable<BaseResponse<List<SelectOneForOutsideResponse>>> selectOneForOutside(@Body SelectOneForOutSide requestEntity);


    //监测点列表信息
    @POST("/service/page/node/sensor/lists.json")
    Observable<BaseResponse<List<SensorListRepsonse>>> sensorList(@Query("pageSize") int pageSize, @Query("paged") int paged, @Body SensorListRequest request);


    //获取警告信息
    @POST("service/alarm/selectForOutside")
    Observable<BaseResponse<List<SelectForOutsideResponseEntity>>> selectForOutside(@Query("device_code") String code);

    //获取忽略告警的回调
    @PUT("service/alarm/setAllReadForOutside")
    Observable<BaseResponse<SetAllReadForOutsideResponseEntity>> setAllReadForOutside(@Body SetAllReadForOutsideRequest setAllReadForOutsideRequest);

    //获取未处理的告警信息
    @POST("service/alarm/getOneAlarm")
    Observable<BaseResponse<SelectForOutsideResponseEntity>> getOneAlarm(@Body GetOneAlarmRequest getOneAlarmRequest);

    //处理告警信息
    @POST("service/alarm/disposeAlarm")
    Observable<BaseResponse<SelectForOutsideResponseEntity>> disposeAlarm(@Body DisposeAlarmRequest disposeAlarmRequest);

    /**
     * The reply type is a plain String, not BaseResponse, so callers get the body without the
     * wrapper's fields.
     */
    @POST("service/node/NewImage")
    Observable<String> newImage(@Body MultipartBody multipartBody);
}
