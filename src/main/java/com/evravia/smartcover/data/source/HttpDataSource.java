/*
 * Contract for the server calls the app makes. Each call returns an RxJava Observable, most of
 * them a BaseResponse wrapping a typed entity or list. HttpDataSourceImpl implements it over
 * Retrofit, and DataRepository both implements it and forwards to an instance of it.
 */
package com.evravia.smartcover.data.source;

import com.evravia.smartcover.entity.DisposeAlarmRequest;
import com.evravia.smartcover.entity.GetOneAlarmRequest;
import com.evravia.smartcover.entity.SetAllReadForOutsideRequest;
import com.evravia.smartcover.entity.response.LoginResponseEntity;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.entity.response.SensorListRepsonse;
import com.evravia.smartcover.entity.response.SetAllReadForOutsideResponseEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public interface HttpDataSource {
    Observable<BaseResponse<LoginResponseEntity>> login(String userName, String password);

    Observable<BaseResponse<List<SelectForOutsideResponseEntity>>> selectForOutside(String deviceCode);

    Observable<BaseResponse<List<SelectAllForMapResponseEntity>>> selectAllForMap(String deviceCode);

    /**
     * Takes a request object rather than a bare id, so the id travels in that object.
     */
    Observable<BaseResponse<SelectForOutsideResponseEntity>> getOneAlarm(GetOneAlarmRequest alarmId);

    Observable<BaseResponse<SetAllReadForOutsideResponseEntity>> setAllReadForOutside(SetAllReadForOutsideRequest alarmId);

    /**
     * The two strings are packed into one request body by the implementation, not sent as separate
     * parameters.
     */
    Observable<BaseResponse<List<SelectOneForOutsideResponse>>> selectOneForOutside(String deviceCode,String deviceAddress);

    /**
     * Paged query. pageSize comes first, then page; only deviceCode goes into the request body.
     */
    Observable<BaseResponse<List<SensorListRepsonse>>> sensorList(int pageSize,int page,String deviceCode);

    /**
     * Uploads one image file, with deviceCode as an optional form field; the reply is a raw
     * String.
     */
    Observable<String> newImage(String deviceCode, File file);

    Observable<BaseResponse<SelectForOutsideResponseEntity>> disposeAlarm(DisposeAlarmRequest alarm);
}
