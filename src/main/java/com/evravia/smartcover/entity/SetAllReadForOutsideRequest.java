/*
 * Request body with a node name and a sensor name for marking all messages read; the setters store
 * each value as given, null included.
 */
package com.evravia.smartcover.entity;

/**
 * 全部消息标记为已读request
 */

public class SetAllReadForOutsideRequest {
    String node_name ;
    String sensor_name ;

    public String getSensor_name() {
        return sensor_name;
    }

    public void setSensor_name(String sensor_name) {
        this.sensor_name = sensor_name;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }
}
