/*
 * Carries the fields of a request to handle one alarm: its id, a description and a file path, each
 * null until set.
 */
package com.evravia.smartcover.entity;

/**
 * 处理告警request
 */

public class DisposeAlarmRequest {
    /**
     * Fields have package access, so classes in this package can read them without the getters.
     */
    String alarm_id ;
    String description ;
    String file_path ;

    public String getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(String alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
