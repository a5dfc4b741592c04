// Stand-in for the AMap 3D SDK's Marker: a view box on the map holding the icon and, when shown, the info window above it.
package com.amap.api.maps.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

public class Marker {
    private final String title;
    private final ViewGroup box;
    private final Function<Marker, View> infoWindow;
    private LatLng position;
    private Object object;
    private View info;

    public Marker(MarkerOptions options, ViewGroup box, Function<Marker, View> infoWindow) {
        title = options.getTitle();
        position = options.getPosition();
        this.box = box;
        this.infoWindow = infoWindow;
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        box.requestLayout();
    }

    public void showInfoWindow() {
        info = infoWindow.apply(this);
        box.addView(info, 0);
    }

    public void hideInfoWindow() {
        if (info != null) {
            box.removeView(info);
            info = null;
        }
    }

    public boolean isInfoWindowShown() {
        return info != null;
    }
}
