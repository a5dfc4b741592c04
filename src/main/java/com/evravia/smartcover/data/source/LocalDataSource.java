/*
 * Contract for values kept on the device between sessions: saved credentials, token, first-launch
 * flag and the login response object. DataRepository forwards to it.
 */
package com.evravia.smartcover.data.source;

import com.evravia.smartcover.entity.response.LoginResponseEntity;

public interface LocalDataSource {
    void saveUserName(String userName);

    void savePassword(String password);

    String getUserName();

    String getPassword();

    String getToken();

    void saveToken(String token);

    void saveIsFirst(Boolean isFirst);

    Boolean getIsFirst();

    LoginResponseEntity getLoginBean();

    void saveLoginBean(LoginResponseEntity loginBean);
}
