package com.evravia.smartcover.utils;

/**
 * WGS-84 (GPS) to BD-09 (Baidu) coordinates, through GCJ-02.
 */
public class GpsToBaidu {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {lat, lon} in BD-09
     */
    public static double[] wgs2bd(double lat, double lon) {
        // d is {dLat, dLon}, so d[1] shifts longitude; x and y then hold the GCJ-02 lon and lat.
        double[] d = PositionUtils.offset(lat, lon);
        double x = lon + d[1], y = lat + d[0];
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // Sine gives latitude and cosine gives longitude, matching the {lat, lon} return order.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
