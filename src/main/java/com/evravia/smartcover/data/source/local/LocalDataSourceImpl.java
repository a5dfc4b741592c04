/*
 * Persists the user name, password, token, a first-launch flag and the login response in the
 * default SharedPreferences through SPUtils, behind a lazily created singleton.
 */
package com.evravia.smartcover.data.source.local;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.data.source.LocalDataSource;
import com.evravia.smartcover.entity.response.LoginResponseEntity;
import com.google.gson.Gson;

/**
 * 本地数据源, 存在默认的SharedPreferences里
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        // Key names are case sensitive: "UserName" here, but "password" and "token" in lower case,
        // so each getter must use the same string as its setter.
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    @Override
    public void saveIsFirst(Boolean isFirst) {
        SPUtils.getInstance().put("isFirst", isFirst);
    }

    @Override
    public Boolean getIsFirst() {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch until saveIsFirst(false) is stored.
        return SPUtils.getInstance().getBoolean("isFirst", true);
    }

    @Override
    public LoginResponseEntity getLoginBean() {
        // Rebuilds the entity from the JSON written by saveLoginBean. Before any save no JSON is
        // stored, and Gson yields null for absent or blank input, so callers should expect a null
        // bean.
        return new Gson().fromJson(SPUtils.getInstance().getString("loginBean"), LoginResponseEntity.class);
    }

    @Override
    public void saveLoginBean(LoginResponseEntity loginBean) {
        // Stores the whole entity as a single JSON string under "loginBean", replacing any earlier
        // value.
        SPUtils.getInstance().put("loginBean", new Gson().toJson(loginBean));
    }
}
