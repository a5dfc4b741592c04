/*
 * Supplies the custom info window for map markers in a location picker. Each getInfoWindow call
 * inflates select_loc_info_window and fills in its address text. A marker titled "我的位置" shows that
 * title as is. Any other marker has its coordinates reverse-geocoded off the main thread through
 * the shared GeocodeSearch, and the formatted address is written into the already returned view
 * once the task succeeds.
 */
package com.evravia.smartcover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.blankj.utilcode.util.ThreadUtils;
import com.evravia.smartcover.R;

public class ChooseLocationInfo implements AMap.InfoWindowAdapter {

    private GeocodeSearch geocoderSearch;
    private Context context;

    public ChooseLocationInfo(Context context) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(context);
        }
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String title = marker.getTitle();
        // A fresh view is inflated on every call and kept in the view field, replacing the
        // previous window.
        view = LayoutInflater.from(context).inflate(R.layout.select_loc_info_window, null);
        TextView address = view.findViewById(R.id.address);

        if ("我的位置".equals(title)) {
            address.setText(title);
        } else {
            // getFromLocation is a blocking lookup, so it runs on a cached background thread;
            // ThreadUtils delivers onSuccess on the main thread, where the TextView can be
            // updated.
            ThreadUtils.executeByCached(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    LatLonPoint latLonPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
                    // The query searches within a radius of 200 around the marker and declares the
                    // point to be in AMap coordinates.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    RegeocodeAddress result = geocoderSearch.getFromLocation(query);
                    return result.getFormatAddress();
                }

                @Override
                public void onSuccess(String result) {
                    address.setText(result);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {

                }
            });
        }
        return view;
    }

    private View view;

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
