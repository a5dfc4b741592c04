// Stand-in for the AMap location SDK's AMapLocation: a GCJ-02 fix whose address comes from the reverse geocoder's place list.
package com.amap.api.location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public class AMapLocation {
    private final double latitude;
    private final double longitude;

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Reverse-geocodes on every call here, while the SDK returns the address that came with the
     * fix.
     */
    public String getAddress() {
        return new GeocodeSearch(null).getFromLocation(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 1000, GeocodeSearch.AMAP)).getFormatAddress();
    }
}
