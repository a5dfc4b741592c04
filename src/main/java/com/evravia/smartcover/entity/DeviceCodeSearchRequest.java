/*
 * Request body that holds one device code, set and read through a plain getter and setter.
 */
package com.evravia.smartcover.entity;

/**
 * 设备code查找request
 */

public class DeviceCodeSearchRequest {
    String device_code ;

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }
}
