// Stand-in for the AMap 3D SDK's MapView (a renderer): a plain view that places each marker (icon with
// its info window above) at its projected point; a tap off the markers goes to the map-click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View box = getChildAt(i);
            Point p = map.getProjection().toScreenLocation(((Marker) box.getTag()).getPosition());
            int w = box.getMeasuredWidth();
            box.layout(p.x - w / 2, p.y - box.getMeasuredHeight(), p.x - w / 2 + w, p.y);
        }
    }

    /**
     * Only taps reach the map-click listener here; the SDK also pans and zooms on gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map != null && map.mapClick != null) {
            map.mapClick.onMapClick(map.getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
        }
        return true;
    }
}
