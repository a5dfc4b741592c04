/*
 * Carries out each HTTP data-source call through one Retrofit RestService held by a lazily created
 * singleton. Most methods pass arguments straight to the service. Two build a request object from
 * plain strings before calling it. Image upload assembles a multipart form from an optional device
 * code and a file.
 */
package com.evravia.smartcover.data.source.http;

import com.evravia.smartcover.data.source.HttpDataSource;
import com.evravia.smartcover.data.source.http.service.RestService;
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

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * volatile keeps the double-checked creation in getInstance from exposing a partly built
     * instance to another thread.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Set only in the constructor, so it is the service passed to whichever getInstance call
     * created the instance.
     */
    private RestService apiService;

    /**
     * Later calls return the existing instance and ignore their apiService argument until
     * destroyInstance clears it.
     */
    public static HttpDataSourceImpl getInstance(RestService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new instance around whatever service it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    //用于间接数据仓库获取数据
    private HttpDataSourceImpl(RestService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<LoginResponseEntity>> login(String userName, String password) {
        return apiService.login(userName, password);
    }

    @Override
    public Observable<BaseResponse<List<SelectForOutsideResponseEntity>>> selectForOutside(String device_code) {
        return apiService.selectForOutside(device_code);
    }

    @Override
    public Observable<BaseResponse<List<SelectAllForMapResponseEntity>>> selectAllForMap(String device_code) {
        return apiService.selectAllForMap(device_code);
    }

    @Override
    public Observable<BaseResponse<SelectForOutsideResponseEntity>> getOneAlarm(GetOneAlarmRequest alarmId) {
        return apiService.getOneAlarm(alarmId);
    }

    @Override
    public Observable<BaseResponse<SetAllReadForOutsideResponseEntity>> setAllReadForOutside(SetAllReadForOutsideRequest id) {
        return apiService.setAllReadForOutside(id);
    }

    @Override
    public Observable<BaseResponse<List<SelectOneForOutsideResponse>>> selectOneForOutside(String device_code, String device_address) {
        // The service takes both values as fields of one object. For example, code "A1" and
        // address "B2" become a single body with device_code A1 and device_address B2.
        SelectOneForOutSide selectOneForOutSide = new SelectOneForOutSide();
        selectOneForOutSide.setDevice_code(device_code);
        selectOneForOutSide.setDevice_address(device_address);
        return apiService.selectOneForOutside(selectOneForOutSide);
    }

    @Override
    public Observable<BaseResponse<List<SensorListRepsonse>>> sensorList(int pageSize, int page, String device_code) {
        // Only the device code goes into the body; pageSize and page are passed to the service
        // separately.
        SensorListRequest sensorListRequest = new SensorListRequest();
        sensorListRequest.setDevice_code(device_code);
        return apiService.sensorList(pageSize, page, sensorListRequest);
    }

    @Override
    public Observable<String> newImage(String device_code, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // A null device code means no device_code part at all, not an empty field.
        if (device_code != null) {
            builder.addFormDataPart("device_code", device_code);
        }
        // FORM gives multipart/form-data. Setting it after a part was added still works because
        // the type is applied when build() runs.
        builder.setType(MultipartBody.FORM);
        // RequestBody.create with a File reads the file when the body is written, so the file must
        // still exist when the request is actually sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The part is named "file" and carries the file's own name. A code "A1" and photo.jpg give
        // two parts: device_code=A1, then file with filename photo.jpg.
        builder.addFormDataPart("file", file.getName(), requestBody);
        return apiService.newImage(builder.build());
    }

    @Override
    public Observable<BaseResponse<SelectForOutsideResponseEntity>> disposeAlarm(DisposeAlarmRequest alarm) {
        return apiService.disposeAlarm(alarm);
    }
}
