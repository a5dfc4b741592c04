/*
 * Gives the splash screen the stored token, the login data and the first-launch flag by delegating
 * each call to the DataRepository model, so every read reflects what the repository currently
 * holds.
 */
package com.evravia.smartcover.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.response.LoginResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashModel extends BaseViewModel<DataRepository> {

    public SplashModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }

    public String getToken() {
        return model.getToken();
    }

    private boolean first;

    public boolean isFirst() {
        return model.getIsFirst();
    }

    /**
     * SplashActivity calls this with false once the user agrees, after which isFirst returns
     * false.
     */
    public void saveIsFirst(boolean isFirst) {
        model.saveIsFirst(isFirst);
    }


}
