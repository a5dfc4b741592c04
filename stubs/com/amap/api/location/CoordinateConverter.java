// Stand-in for the AMap location SDK's CoordinateConverter: WGS-84 (GPS) to GCJ-02 with the published formula
// (Krasovsky 1940 ellipsoid); points outside China are returned unchanged.
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {
    public enum CoordType {
        GPS
    }

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private DPoint source;

    public CoordinateConverter(Context context) {
    }

    /**
     * The type is ignored here; every point is treated as WGS-84.
     */
    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        source = point;
        return this;
    }

    public DPoint convert() {
        double lat = source.getLatitude(), lon = source.getLongitude();
        DPoint result = new DPoint();
        result.setLatitude(lat);
        result.setLongitude(lon);
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return result;
        }
        double x = lon - 105, y = lat - 35, pi = Math.PI;
        double common = (20 * Math.sin(6 * x * pi) + 20 * Math.sin(2 * x * pi)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(y * pi) + 40 * Math.sin(y / 3 * pi)) * 2 / 3
                + (160 * Math.sin(y / 12 * pi) + 320 * Math.sin(y * pi / 30)) * 2 / 3;
        double dLon = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20 * Math.sin(x * pi) + 40 * Math.sin(x / 3 * pi)) * 2 / 3
                + (150 * Math.sin(x / 12 * pi) + 300 * Math.sin(x / 30 * pi)) * 2 / 3;
        double rad = Math.toRadians(lat), magic = 1 - EE * Math.pow(Math.sin(rad), 2), sqrtMagic = Math.sqrt(magic);
        result.setLatitude(lat + dLat * 180 / (A * (1 - EE) / (magic * sqrtMagic) * pi));
        result.setLongitude(lon + dLon * 180 / (A / sqrtMagic * Math.cos(rad) * pi));
        return result;
    }
}
