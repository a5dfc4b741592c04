/*
 * Carries the single device code for a monitoring-point list request; it stays null until set.
 */
package com.evravia.smartcover.entity;

/**
 * 监测点列表request
 */

public class SensorListRequest {
    String device_code ;

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }
}
