// Stand-in for the AMap 3D SDK's AMap (a renderer): camera, listeners and markers shown as child views of the MapView.
package com.amap.api.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    OnMapClickListener mapClick;
    private OnMarkerClickListener markerClick;
    private InfoWindowAdapter adapter;

    AMap(MapView view) {
        this.view = view;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        // Fires once, on the view's next message-queue turn, whatever has been drawn. The AMap SDK
        // waits until the map has finished loading.
        view.post(listener::onMapLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClick = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClick = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.requestLayout();
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void clear() {
        view.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        LinearLayout box = new LinearLayout(view.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(view.getContext());
        icon.setImageBitmap(options.getIcon().getBitmap());
        box.addView(icon);
        Marker marker = new Marker(options, box, m -> {
            for (int i = 0; i < view.getChildCount(); i++) {
                ((Marker) view.getChildAt(i).getTag()).hideInfoWindow();
            }
            // Only getInfoWindow is used, and with no adapter set this call throws. The AMap SDK
            // falls back to getInfoContents when getInfoWindow gives null, and to its own default
            // window when there is no adapter.
            return adapter.getInfoWindow(m);
        });
        icon.setOnClickListener(v -> {
            // The listener's return value is ignored, and a tap never opens the info window. The
            // AMap SDK shows the info window when the listener returns false.
            if (markerClick != null) {
                markerClick.onMarkerClick(marker);
            }
        });
        box.setTag(marker);
        view.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }
}
