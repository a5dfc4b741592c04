// Stand-in for the AMap search SDK's reverse geocoder: the nearest place of a small Hangzhou place list
// (GCJ-02) within the query radius; none within it gives an empty address.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final String[] PLACES = {
            "30.2745,120.1634,浙江省杭州市拱墅区武林街道武林广场",
            "30.2578,120.1640,浙江省杭州市上城区湖滨街道湖滨路",
            "30.2586,120.1513,浙江省杭州市西湖区北山街道北山街断桥",
            "30.2425,120.1690,浙江省杭州市上城区清波街道河坊街",
            "30.2437,120.1823,浙江省杭州市上城区环城东路1号杭州站",
            "30.2906,120.2128,浙江省杭州市上城区天城路1号杭州东站",
            "30.2435,120.2102,浙江省杭州市上城区解放东路18号杭州市民中心",
            "30.2638,120.1235,浙江省杭州市西湖区浙大路38号浙江大学玉泉校区",
    };

    public GeocodeSearch(Context context) {
    }

    /**
     * This picks the nearest of eight fixed places within the radius, and ties go to the later
     * place. AMap asks its web service about any point instead.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        double best = query.getRadius();
        String address = "";
        for (String place : PLACES) {
            String[] f = place.split(",");
            double lat = Double.parseDouble(f[0]), lon = Double.parseDouble(f[1]);
            double a = Math.pow(Math.sin(Math.toRadians(lat - p.getLatitude()) / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(p.getLatitude())) * Math.pow(Math.sin(Math.toRadians(lon - p.getLongitude()) / 2), 2);
            double distance = 2 * 6371000 * Math.asin(Math.sqrt(a));
            if (distance <= best) {
                best = distance;
                address = f[2];
            }
        }
        return new RegeocodeAddress(address);
    }
}
