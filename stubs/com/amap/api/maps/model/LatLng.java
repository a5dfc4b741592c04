// Stand-in for the AMap 3D SDK's LatLng (GCJ-02); with the check on, latitude is clamped and longitude wrapped.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, true);
    }

    public LatLng(double latitude, double longitude, boolean isCheck) {
        this.latitude = isCheck ? Math.max(-90, Math.min(90, latitude)) : latitude;
        this.longitude = isCheck && (longitude < -180 || longitude >= 180) ? ((longitude - 180) % 360 + 360) % 360 - 180 : longitude;
    }
}
