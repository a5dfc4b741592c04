/*
 * Carries one combined map point and can be passed between Android components as a Parcelable. It
 * holds an id, a node status, a "lon,lat" text, a device code and an unsolved count. The
 * coordinate getters parse that text on every call instead of returning the stored lon and lat,
 * which only travel through parcels. writeToParcel, readFromParcel and the Parcel constructor must
 * list the seven fields in the same order.
 */
package com.evravia.smartcover.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 地图上综合点的信息
 */

public class SelectAllForMapResponseEntity implements Parcelable{
    private Integer id;
    private String iot_node_status;
    /**
     * Comma-separated coordinate text; getLon reads the part before the first comma and getLat the
     * part after it.
     */
    private String lonLat;
    // 经度
    private double lon;
    // 纬度
    private double lat;
    private String device_code;
    private Integer unsolveNum;

    /**
     * Parses the first comma part of lonLat, so "116.40,39.90" gives 116.40; a null lonLat, or a
     * part that is empty or not numeric, throws inside the try and yields 0.0.
     */
    public double getLon() {
        double v = 0.0;
        try {
            v = new BigDecimal(lonLat.split(",")[0]).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Takes index 1 of the split, so "116.40,39.90" gives 39.90; text with no comma throws an
     * index error, which is caught and returns 0.0.
     */
    public double getLat() {
        double v = 0.0;
        try {
            v = new BigDecimal(lonLat.split(",")[1]).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIot_node_status() {
        return iot_node_status;
    }

    public void setIot_node_status(String iot_node_status) {
        this.iot_node_status = iot_node_status;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public Integer getUnsolveNum() {
        return unsolveNum;
    }

    public void setUnsolveNum(Integer unsolveNum) {
        this.unsolveNum = unsolveNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed Integers go through writeValue so that null survives the round trip; the
        // doubles write the stored fields, not the parts parsed from lonLat.
        dest.writeValue(this.id);
        dest.writeString(this.iot_node_status);
        dest.writeString(this.lonLat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.lat);
        dest.writeString(this.device_code);
        dest.writeValue(this.unsolveNum);
    }

    /**
     * Refills an existing instance in the same order that writeToParcel wrote; moving any line
     * makes every later field read the wrong bytes.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.iot_node_status = source.readString();
        this.lonLat = source.readString();
        this.lon = source.readDouble();
        this.lat = source.readDouble();
        this.device_code = source.readString();
        this.unsolveNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SelectAllForMapResponseEntity() {
    }

    protected SelectAllForMapResponseEntity(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iot_node_status = in.readString();
        this.lonLat = in.readString();
        this.lon = in.readDouble();
        this.lat = in.readDouble();
        this.device_code = in.readString();
        this.unsolveNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild instances through the protected constructor and to size
     * typed arrays of them.
     */
    public static final Parcelable.Creator<SelectAllForMapResponseEntity> CREATOR = new Parcelable.Creator<SelectAllForMapResponseEntity>() {
        @Override
        public SelectAllForMapResponseEntity createFromParcel(Parcel source) {
            return new SelectAllForMapResponseEntity(source);
        }

        @Override
        public SelectAllForMapResponseEntity[] newArray(int size) {
            return new SelectAllForMapResponseEntity[size];
        }
    };
}
