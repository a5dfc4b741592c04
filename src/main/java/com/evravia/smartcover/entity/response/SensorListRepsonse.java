/*
 * One monitoring-point row: id, device code, sensor name, reading and unit, plus a type and unit
 * holder reused from SelectOneForOutsideResponse, so both responses share one class. Every field
 * is read-only here.
 */
package com.evravia.smartcover.entity.response;

/**
 * 监测点列表的一行
 */

public class SensorListRepsonse {
    /**
     * Integer, so a missing id stays null.
     */
    private Integer id;
    private String device_code;
    private String sensor_name;
    private String sdata;
    private String measure_unit_type;
    private SelectOneForOutsideResponse.IotSensorListBean.DataBean data;

    public Integer getId() {
        return id;
    }

    public String getDevice_code() {
        return device_code;
    }

    public String getSensor_name() {
        return sensor_name;
    }

    public String getSdata() {
        return sdata;
    }

    public String getMeasure_unit_type() {
        return measure_unit_type;
    }

    public SelectOneForOutsideResponse.IotSensorListBean.DataBean getData() {
        return data;
    }
}
