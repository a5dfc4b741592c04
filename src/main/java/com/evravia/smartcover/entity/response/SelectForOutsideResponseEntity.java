/*
 * Holds the full record returned for one clicked map point, plus a nested DataBean, all reached
 * through getters and setters. It covers sensor, node, alarm, contact, device and paging values.
 * Values arrive through setters or from an Android Parcel, and the object can be written back to a
 * parcel to pass between components. writeToParcel, readFromParcel and the protected Parcel
 * constructor share one fixed field order, and DataBean follows the same rule for its two strings.
 * No field is checked or derived from another, and nulls are kept as null.
 */
package com.evravia.smartcover.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点击地图某个点查询对应点的信息的返回实体
 */

public class SelectForOutsideResponseEntity implements Parcelable {

    private String sensor_name;
    private String scene_id;
    private String user_id;
    /**
     * Start and end times are stored as plain strings, with no parsing or format check here.
     */
    private String start_time;
    private String end_time;
    private String id;
    private String id_array;
    /**
     * Boxed so that an absent value stays null; a caller that unboxes the getter's result to int
     * gets a NullPointerException in that case.
     */
    private Integer delete_flag;
    /**
     * Offset and limit are kept as strings, so any numeric use needs the caller to parse them.
     */
    private String offset;
    private String limit;
    /**
     * Nested object whose alarm status and level are strings, while the top-level fields of the
     * same names are Integers; the two are stored separately and nothing here converts one into
     * the other.
     */
    private DataBean data;
    private String name;
    private String description;
    private Integer sensor_id;
    private Integer iot_trigger_alarm_level;
    private Integer alarm_sdata;
    private Integer sdata;
    private Integer iot_alarm_process_status;
    private String aid;
    /**
     * Alarm time as a nullable Long; atimestr is a separate string, and nothing here derives it
     * from atime.
     */
    private Long atime;
    private String mid;
    private String mtime;
    private String atimestr;
    private String node_name;
    private Integer node_id;
    private String sdata_alarm_sdata;
    private String contact_name;
    private String contact_id;
    private String device_code;
    private String device_address;
    /**
     * Coordinate text kept exactly as received; unlike the map-point entity, this class parses
     * nothing from it.
     */
    private String lonLat;
    private String sign;
    private String type;
    /**
     * remark is the last field written and read, so a field added after it must be appended at
     * that same place in all three Parcel methods.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSensor_name() {
        return sensor_name;
    }

    public void setSensor_name(String sensor_name) {
        this.sensor_name = sensor_name;
    }

    public String getScene_id() {
        return scene_id;
    }

    public void setScene_id(String scene_id) {
        this.scene_id = scene_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_array() {
        return id_array;
    }

    public void setId_array(String id_array) {
        this.id_array = id_array;
    }

    public Integer getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(Integer delete_flag) {
        this.delete_flag = delete_flag;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Returns null when no data object was set or when the parcel held a null marker for it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getSensor_id() {
        return sensor_id;
    }

    public void setSensor_id(Integer sensor_id) {
        this.sensor_id = sensor_id;
    }

    public Integer getIot_trigger_alarm_level() {
        return iot_trigger_alarm_level;
    }

    public void setIot_trigger_alarm_level(Integer iot_trigger_alarm_level) {
        this.iot_trigger_alarm_level = iot_trigger_alarm_level;
    }

    public Integer getAlarm_sdata() {
        return alarm_sdata;
    }

    public void setAlarm_sdata(Integer alarm_sdata) {
        this.alarm_sdata = alarm_sdata;
    }

    public Integer getSdata() {
        return sdata;
    }

    public void setSdata(Integer sdata) {
        this.sdata = sdata;
    }

    public Integer getIot_alarm_process_status() {
        return iot_alarm_process_status;
    }

    public void setIot_alarm_process_status(Integer iot_alarm_process_status) {
        this.iot_alarm_process_status = iot_alarm_process_status;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * Returns the boxed value; unboxing it to long when it is null throws.
     */
    public Long getAtime() {
        return atime;
    }

    public void setAtime(Long atime) {
        this.atime = atime;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getAtimestr() {
        return atimestr;
    }

    public void setAtimestr(String atimestr) {
        this.atimestr = atimestr;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    /**
     * Integer node id, nullable like the other boxed fields and sent with writeValue.
     */
    public Integer getNode_id() {
        return node_id;
    }

    public void setNode_id(Integer node_id) {
        this.node_id = node_id;
    }

    public String getSdata_alarm_sdata() {
        return sdata_alarm_sdata;
    }

    public void setSdata_alarm_sdata(String sdata_alarm_sdata) {
        this.sdata_alarm_sdata = sdata_alarm_sdata;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nested Parcelable that holds the alarm process status and trigger level as strings. It
     * writes and reads them in one two-step order, and the outer entity embeds it with
     * writeParcelable.
     */
    public static class DataBean implements Parcelable {

        private String iot_alarm_process_status;
        private String iot_trigger_alarm_level;

        public String getIot_alarm_process_status() {
            return iot_alarm_process_status;
        }

        public void setIot_alarm_process_status(String iot_alarm_process_status) {
            this.iot_alarm_process_status = iot_alarm_process_status;
        }

        public String getIot_trigger_alarm_level() {
            return iot_trigger_alarm_level;
        }

        public void setIot_trigger_alarm_level(String iot_trigger_alarm_level) {
            this.iot_trigger_alarm_level = iot_trigger_alarm_level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes status first, then level; readFromParcel and the Parcel constructor read them
         * back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.iot_alarm_process_status);
            dest.writeString(this.iot_trigger_alarm_level);
        }

        /**
         * Overwrites both fields of this instance, starting from the parcel's current read
         * position.
         */
        public void readFromParcel(Parcel source) {
            this.iot_alarm_process_status = source.readString();
            this.iot_trigger_alarm_level = source.readString();
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.iot_alarm_process_status = in.readString();
            this.iot_trigger_alarm_level = in.readString();
        }

        /**
         * Parcel finds this creator when the outer entity calls readParcelable, and it builds each
         * DataBean through the protected constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields in declaration order: strings with writeString, boxed Integer and Long
     * with writeValue so that null survives, and data with writeParcelable. Both readers depend on
     * this exact sequence; swapping two writes makes every later read land on the wrong field, or
     * fail on a type cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sensor_name);
        dest.writeString(this.scene_id);
        dest.writeString(this.user_id);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.id);
        dest.writeString(this.id_array);
        dest.writeValue(this.delete_flag);
        dest.writeString(this.offset);
        dest.writeString(this.limit);
        // Passes the same flags on, so the nested bean is written in the same context as its
        // parent.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeValue(this.sensor_id);
        dest.writeValue(this.iot_trigger_alarm_level);
        dest.writeValue(this.alarm_sdata);
        dest.writeValue(this.sdata);
        dest.writeValue(this.iot_alarm_process_status);
        dest.writeString(this.aid);
        // atime is a Long, so the matching reads cast the result of readValue to Long, not
        // Integer.
        dest.writeValue(this.atime);
        dest.writeString(this.mid);
        dest.writeString(this.mtime);
        dest.writeString(this.atimestr);
        dest.writeString(this.node_name);
        dest.writeValue(this.node_id);
        dest.writeString(this.sdata_alarm_sdata);
        dest.writeString(this.contact_name);
        dest.writeString(this.contact_id);
        dest.writeString(this.device_code);
        dest.writeString(this.device_address);
        dest.writeString(this.lonLat);
        dest.writeString(this.sign);
        dest.writeString(this.type);
        dest.writeString(this.remark);
    }

    /**
     * Mirror of writeToParcel that refills this instance. Each readValue result is cast to the
     * type that was written, so a Long read as Integer would throw ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.sensor_name = source.readString();
        this.scene_id = source.readString();
        this.user_id = source.readString();
        this.start_time = source.readString();
        this.end_time = source.readString();
        this.id = source.readString();
        this.id_array = source.readString();
        this.delete_flag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.offset = source.readString();
        this.limit = source.readString();
        // The DataBean class loader lets Parcel resolve the nested class name that writeParcelable
        // recorded.
        this.data = source.readParcelable(DataBean.class.getClassLoader());
        this.name = source.readString();
        this.description = source.readString();
        this.sensor_id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.iot_trigger_alarm_level = (Integer) source.readValue(Integer.class.getClassLoader());
        this.alarm_sdata = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sdata = (Integer) source.readValue(Integer.class.getClassLoader());
        this.iot_alarm_process_status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.aid = source.readString();
        this.atime = (Long) source.readValue(Long.class.getClassLoader());
        this.mid = source.readString();
        this.mtime = source.readString();
        this.atimestr = source.readString();
        this.node_name = source.readString();
        this.node_id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sdata_alarm_sdata = source.readString();
        this.contact_name = source.readString();
        this.contact_id = source.readString();
        this.device_code = source.readString();
        this.device_address = source.readString();
        this.lonLat = source.readString();
        this.sign = source.readString();
        this.type = source.readString();
        this.remark = source.readString();
    }

    /**
     * No-argument constructor that leaves every field null until the setters fill it.
     */
    public SelectForOutsideResponseEntity() {
    }

    /**
     * Same read sequence as readFromParcel, used by CREATOR to build a new instance; the two must
     * be changed together with writeToParcel.
     */
    protected SelectForOutsideResponseEntity(Parcel in) {
        this.sensor_name = in.readString();
        this.scene_id = in.readString();
        this.user_id = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.id = in.readString();
        this.id_array = in.readString();
        this.delete_flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offset = in.readString();
        this.limit = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.sensor_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iot_trigger_alarm_level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.alarm_sdata = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sdata = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iot_alarm_process_status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aid = in.readString();
        this.atime = (Long) in.readValue(Long.class.getClassLoader());
        this.mid = in.readString();
        this.mtime = in.readString();
        this.atimestr = in.readString();
        this.node_name = in.readString();
        this.node_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sdata_alarm_sdata = in.readString();
        this.contact_name = in.readString();
        this.contact_id = in.readString();
        this.device_code = in.readString();
        this.device_address = in.readString();
        this.lonLat = in.readString();
        this.sign = in.readString();
        this.type = in.readString();
        this.remark = in.readString();
    }

    /**
     * Creator that Android uses to rebuild this entity from a parcel and to size typed arrays of
     * it.
     */
    public static final Creator<SelectForOutsideResponseEntity> CREATOR = new Creator<SelectForOutsideResponseEntity>() {
        @Override
        public SelectForOutsideResponseEntity createFromParcel(Parcel source) {
            return new SelectForOutsideResponseEntity(source);
        }

        @Override
        public SelectForOutsideResponseEntity[] newArray(int size) {
            return new SelectForOutsideResponseEntity[size];
        }
    };
}
