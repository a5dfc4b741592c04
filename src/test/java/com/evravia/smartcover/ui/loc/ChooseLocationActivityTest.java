/*
 * Tests that tapping the location picker's map resolves an address, places a marker and writes the
 * address and new coordinates back into the add-device form. The form and its row and text helpers
 * come from AddDeviceTest. The form's address row starts the picker, and the picker is built from
 * that recorded intent.
 */
package com.evravia.smartcover.ui.loc;

import static com.evravia.smartcover.ui.common.AddDeviceTest.row;
import static com.evravia.smartcover.ui.common.AddDeviceTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.common.AddDeviceTest;
import com.evravia.smartcover.ui.common.CommonDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChooseLocationActivityTest extends AppTest {

    @Test
    public void aTappedPointIsLookedUpMarkedAndSentBackToTheForm() {
        CommonDetailActivity form = AddDeviceTest.form();
        // The coordinate text is kept so that the test can later show it was replaced.
        String own = text(row(form, "经纬度"), 3);
        row(form, "设备地址").performClick();
        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MapView map = activity.findViewById(R.id.map);
        // The tap lands 100 px right of and below the map's centre.
        float x = map.getWidth() / 2f + 100, y = map.getHeight() / 2f + 100;
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Two map children, the own-location marker and the tapped point's marker, together with a
        // non-empty address label, mean the lookup has finished.
        waitFor(() -> map.getChildCount() == 2 && ((TextView) map.findViewById(R.id.address)).length() > 0);
        String address = "浙江省杭州市拱墅区武林街道武林广场";
        assertEquals(address, ((TextView) map.findViewById(R.id.address)).getText().toString());
        // The form already shows the new address while the picker is still open, so the value
        // reaches the form without a finish or a result.
        assertEquals(address, text(row(form, "设备地址"), 3));
        assertNotEquals(own, text(row(form, "经纬度"), 3));
        // the own-location marker's window shows its title
        ViewGroup mine = (ViewGroup) map.getChildAt(0);
        mine.getChildAt(0).performClick();
        assertEquals("我的位置", ((TextView) mine.findViewById(R.id.address)).getText().toString());
    }
}
