// Stand-in for the AMap 3D SDK's MarkerOptions (snippet and info-window flags are not drawn).
package com.amap.api.maps.model;

public class MarkerOptions {
    private String title;
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The snippet is dropped in this stub, unlike AMap's MarkerOptions, which keeps it for the
     * info window.
     */
    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        return this;
    }

    public MarkerOptions autoOverturnInfoWindow(boolean autoOverturn) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
