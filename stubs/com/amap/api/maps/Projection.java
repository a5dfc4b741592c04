// Stand-in for the AMap 3D SDK's Projection: Web-Mercator (256 px tiles) around the camera centre at the view's middle.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double scale;
    private final double x0;
    private final double y0;

    Projection(CameraPosition camera, int width, int height) {
        scale = 256 * Math.pow(2, camera.zoom);
        x0 = x(camera.target.longitude) - width / 2.0;
        y0 = y(camera.target.latitude) - height / 2.0;
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * scale;
    }

    private double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - x0), (int) Math.round(y(latLng.latitude) - y0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x + x0) / scale, y = (point.y + y0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
