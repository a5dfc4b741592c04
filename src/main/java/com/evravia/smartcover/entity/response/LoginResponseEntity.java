package com.evravia.smartcover.entity.response;

import java.io.Serializable;

/**
 * 用户登录返回结果
 */

public class LoginResponseEntity implements Serializable{
}
