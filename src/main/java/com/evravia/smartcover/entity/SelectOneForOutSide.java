/*
 * Request body that names one map point by its device address and device code; both are plain
 * strings with no checks, and either may stay null.
 */
package com.evravia.smartcover.entity;

/**
 * 点击地图某个点查询对应点的信息
 */

public class SelectOneForOutSide {
    String device_address ;
    String device_code ;

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }
}
