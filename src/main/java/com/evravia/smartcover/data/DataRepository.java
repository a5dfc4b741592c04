/*
 * Gives view models one entry point to app data. A single process-wide instance holds an HTTP
 * source and a local source and forwards each call unchanged to one of them. The saved user name,
 * password, token, first-launch flag and login object go to the local source. Login, alarm and
 * sensor queries, image upload and alarm handling go to the HTTP source.
 */
package com.evravia.smartcover.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.evravia.smartcover.data.source.HttpDataSource;
import com.evravia.smartcover.data.source.LocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class DataRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * volatile makes the double-checked locking in getInstance correct: other threads never see a
     * reference to a partly constructed repository.
     */
    private volatile static DataRepository INSTANCE = null;
    /**
     * Both sources are fixed at construction and never replaced; a different pair takes
     * destroyInstance followed by getInstance.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private DataRepository(@NonNull HttpDataSource httpDataSource,
                           @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each creating one. The arguments matter only on
     * the call that creates the instance: a later call with different sources still returns the
     * original repository.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,
                                             LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the reference lets the next getInstance build a fresh repository with new sources.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The local-storage methods return whatever the local source gives, including null, with no
     * defaults or checks added here.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void saveIsFirst(Boolean isfirst) {
        mLocalDataSource.saveIsFirst(isfirst);
    }

    @Override
    public Boolean getIsFirst() {
        return mLocalDataSource.getIsFirst();
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public LoginResponseEntity getLoginBean() {
        return mLocalDataSource.getLoginBean();
    }

    @Override
    public void saveLoginBean(LoginResponseEntity loginBean) {
        mLocalDataSource.saveLoginBean(loginBean);
    }

    /**
     * The network methods hand back the source's Observable as is. No threading, retry or error
     * mapping is added, so the subscriber picks schedulers and handles failures.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> login(String userName, String password) {
        return mHttpDataSource.login(userName, password);
    }

    @Override
    public Observable<BaseResponse<List<SelectForOutsideResponseEntity>>> selectForOutside(String device_code) {
        return mHttpDataSource.selectForOutside(device_code);
    }

    @Override
    public Observable<BaseResponse<List<SelectAllForMapResponseEntity>>> selectAllForMap(String device_code) {
        return mHttpDataSource.selectAllForMap(device_code);
    }

    @Override
    public Observable<BaseResponse<SelectForOutsideResponseEntity>> getOneAlarm(GetOneAlarmRequest id) {
        return mHttpDataSource.getOneAlarm(id);
    }

    @Override
    public Observable<BaseResponse<SetAllReadForOutsideResponseEntity>> setAllReadForOutside(SetAllReadForOutsideRequest id) {
        return mHttpDataSource.setAllReadForOutside(id);
    }

    @Override
    public Observable<BaseResponse<List<SelectOneForOutsideResponse>>> selectOneForOutside(String device_code, String device_address) {
        return mHttpDataSource.selectOneForOutside(device_code, device_address);
    }

    /**
     * pageSize comes before page here and in the interface. Both are int, so swapping them at a
     * call site compiles without complaint and just asks for the wrong page.
     */
    @Override
    public Observable<BaseResponse<List<SensorListRepsonse>>> sensorList(int pageSize, int page, String device_code) {
        return mHttpDataSource.sensorList(pageSize, page, device_code);
    }

    /**
     * Unlike the other network calls, this result is a plain String, not a BaseResponse, so
     * callers parse or check it themselves.
     */
    @Override
    public Observable<String> newImage(String device_code, File file) {
        return mHttpDataSource.newImage(device_code, file);
    }

    @Override
    public Observable<BaseResponse<SelectForOutsideResponseEntity>> disposeAlarm(DisposeAlarmRequest alarm) {
        return mHttpDataSource.disposeAlarm(alarm);
    }
}
