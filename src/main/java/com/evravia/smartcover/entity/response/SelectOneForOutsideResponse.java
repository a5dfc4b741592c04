/*
 * Read-only model of one device's detail: names, code, address, a coordinate string, a file path,
 * an open-alarm count, a status holder and a list of sensors. Only unsolveNum has a setter, so a
 * caller can fill the count after the object is built. The other fields can only be filled
 * reflectively, so if a JSON converter such as Gson fills them, the snake_case field names must
 * match the response keys and must not be renamed.
 */
package com.evravia.smartcover.entity.response;

import java.util.List;

/**
 * 单个节点(设备)的详情
 */

public class SelectOneForOutsideResponse {
    private String node_name;
    private String scene_name;
    private String device_code;
    private String device_address;
    /**
     * Both coordinates are kept in one string; this class does not parse it.
     */
    private String lonLat;
    private String file_path;
    /**
     * Integer, not int, so an absent count stays null instead of 0; unboxing it while null throws.
     */
    private Integer unsolveNum;
    /**
     * Holds only the node status text; read it through getData().getIot_node_status() after
     * checking data for null.
     */
    private DataBean data;
    private List<IotSensorListBean> iotSensorList;

    public String getNode_name() {
        return node_name;
    }

    public String getScene_name() {
        return scene_name;
    }

    public String getDevice_code() {
        return device_code;
    }

    public String getDevice_address() {
        return device_address;
    }

    public String getLonLat() {
        return lonLat;
    }

    public String getFile_path() {
        return file_path;
    }

    public Integer getUnsolveNum() {
        return unsolveNum;
    }

    public void setUnsolveNum(Integer unsolveNum) {
        this.unsolveNum = unsolveNum;
    }

    public DataBean getData() {
        return data;
    }

    public List<IotSensorListBean> getIotSensorList() {
        return iotSensorList;
    }

    /**
     * 字典翻译后的设备状态
     */
    public static class DataBean {
        private String iot_node_status;

        public String getIot_node_status() {
            return iot_node_status;
        }
    }

    /**
     * One sensor of the device: its name, its raw reading sdata and its unit, plus a nested
     * DataBean that is a different class from the outer DataBean of the same simple name.
     */
    public static class IotSensorListBean {
        private String sensor_name;
        private String sdata;
        private String measure_unit_type;
        /**
         * Resolves to IotSensorListBean.DataBean, because the nearer nested declaration shadows
         * the outer DataBean.
         */
        private DataBean data;

        public String getSensor_name() {
            return sensor_name;
        }

        public String getSdata() {
            return sdata;
        }

        public String getMeasure_unit_type() {
            return measure_unit_type;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * 字典翻译后的传感器类型和单位
         */
        public static class DataBean {
            private String iot_sensor_type;
            /**
             * A separate field from the enclosing bean's measure_unit_type, despite the shared
             * name.
             */
            private String measure_unit_type;

            public String getIot_sensor_type() {
                return iot_sensor_type;
            }

            public String getMeasure_unit_type() {
                return measure_unit_type;
            }
        }
    }
}
