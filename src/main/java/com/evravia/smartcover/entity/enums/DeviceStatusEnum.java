/*
 * Maps each status code string, "0" to "4", to its display name.
 */
package com.evravia.smartcover.entity.enums;

/**
 * 设备状态字典(iot_node_status)
 */

public enum DeviceStatusEnum {
    ONLINE("0", "在线"),
    ALARM("1", "告警"),
    EXCEPTION("2", "异常"),
    OFFLINE("3", "离线"),
    DIS_CONNNECT("4", "未连接");

    private final String code;
    private final String name;

    DeviceStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the five constants in order and returns the matching name, e.g. "3" gives "离线". An
     * unknown code gives "", and so does null, since item.code.equals(null) is false.
     */
    public static String valuesOf(String code) {
        for (DeviceStatusEnum item : values()) {
            if (item.code.equals(code)) {
                return item.name;
            }
        }
        return "";
    }
}
