/*
 * Tests the home map tab. It covers device markers and their status icons, the own-location
 * marker, the legend, refreshes driven by a message and by a timer, marker info windows, address
 * search dialogs, and the model's coordinate checks. The map is inspected through its child views.
 * Each child is a box tagged with its Marker, with the icon as its last child and the info window
 * as its first. marker, ownLocation and icon scan those boxes. Every test starts from openHome,
 * which waits for 13 children.
 */
package com.evravia.smartcover.ui.main.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.entity.response.SelectAllForMapResponseEntity;
import com.evravia.smartcover.entity.response.SelectOneForOutsideResponse;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.ui.main.HomeActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics gives real bitmap pixels, which shows relies on when it compares icons with
 * asset images.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainFragmentTest extends AppTest {
    /**
     * Set by openHome before each test, and shared by the helpers.
     */
    private HomeActivity activity;
    private MapView map;

    @Before
    public void openHome() {
        // Location permissions are granted before the activity is built, so the screen starts with
        // location access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        map = activity.findViewById(R.id.map);
        // Thirteen children is the full marker set these tests expect, and each refresh below is
        // waited on at the same count.
        waitFor(() -> map.getChildCount() == 13);
    }

    /**
     * Returns the marker whose attached object is a map entity with this code, or null. Markers
     * holding any other object type are skipped, including one whose object was replaced after a
     * tap.
     */
    private Marker marker(String deviceCode) {
        for (int i = 0; i < map.getChildCount(); i++) {
            // Every child's tag is cast to Marker, so every child must carry one.
            Marker m = (Marker) map.getChildAt(i).getTag();
            if (m.getObject() instanceof SelectAllForMapResponseEntity
                    && deviceCode.equals(((SelectAllForMapResponseEntity) m.getObject()).getDevice_code())) return m;
        }
        return null;
    }

    private Marker ownLocation() {
        for (int i = 0; i < map.getChildCount(); i++) {
            Marker m = (Marker) map.getChildAt(i).getTag();
            if ("我的位置".equals(m.getTitle())) return m;
        }
        return null;
    }

    /**
     * Matches the box whose tag is this very Marker object, then returns its last child.
     */
    private ImageView icon(Marker m) {
        for (int i = 0; i < map.getChildCount(); i++) {
            ViewGroup box = (ViewGroup) map.getChildAt(i);
            if (box.getTag() == m) return (ImageView) box.getChildAt(box.getChildCount() - 1);
        }
        return null;
    }

    /**
     * Decodes the asset and compares it pixel for pixel. The view's drawable must be a
     * BitmapDrawable.
     */
    private static boolean shows(ImageView view, String asset) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            Bitmap expected = BitmapFactory.decodeStream(in);
            return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
        }
    }

    /**
     * Compares the projected point with the integer centre of the map view, so the map must be
     * centred on exactly that point.
     */
    private boolean centredOn(LatLng latLng) {
        Point p = map.getMap().getProjection().toScreenLocation(latLng);
        return p.equals(map.getWidth() / 2, map.getHeight() / 2);
    }

    @Test
    public void homeMapShowsDevicesByStatusOwnLocationAndLegendAndRefreshes() throws IOException {
        // Maps each device code to the icon its status should show.
        Map<String, String> icons = new HashMap<>();
        icons.put("HZ0004", "mark_device_alarm.png"); // open alarms, status online
        icons.put("HZ0003", "mark_device_error.png");
        icons.put("HZ0005", "mark_device_offline.png");
        icons.put("HZ0007", "mark_device_offline.png"); // not connected
        icons.put("HZ0006", "mark_device_online.png");
        for (Map.Entry<String, String> e : icons.entrySet()) {
            assertTrue(e.getKey(), shows(icon(marker(e.getKey())), e.getValue()));
        }
        assertNotNull(ownLocation());
        // The legend is the third child of the map's parent and is expected to list four entries.
        RecyclerView legend = (RecyclerView) ((ViewGroup) map.getParent()).getChildAt(2);
        assertEquals(4, legend.getAdapter().getItemCount());

        // The current first child is kept, so a reload can be detected by that view being
        // replaced.
        View first = map.getChildAt(0);
        Messenger.getDefault().sendNoMsg("message_refresh_map_device_list");
        waitFor(() -> map.getChildCount() == 13 && map.getChildAt(0) != first);
        View second = map.getChildAt(0);
        // Advancing the clock five minutes should trigger a timed reload, which is again detected
        // by a replaced first child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitFor(() -> map.getChildCount() == 13 && map.getChildAt(0) != second);
    }

    @Test
    public void markerTapShowsDeviceDetailAndRowOpensDeviceScreen() {
        // Tapping the icon shows the info window and swaps the marker's object for the device's
        // detail response.
        Marker m = marker("HZ0001");
        icon(m).performClick();
        waitFor(m::isInfoWindowShown);
        assertTrue(m.getObject() instanceof SelectOneForOutsideResponse);
        ViewGroup box = (ViewGroup) icon(m).getParent();
        View window = box.getChildAt(0);
        // The info window was never laid out, so it is measured at 1000 px wide and laid out,
        // letting its RecyclerView create row views.
        window.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        window.layout(0, 0, 1000, window.getMeasuredHeight());
        RecyclerView rows = window.findViewById(R.id.md_contentRecyclerView);
        assertEquals(6, rows.getAdapter().getItemCount()); // code, status, four sensors
        View row = rows.getChildAt(0);
        assertEquals("HZ0001", ((TextView) row.findViewById(R.id.info)).getText().toString());
        // Rows 3 and 4 hold two of the four sensor readings.
        assertEquals("10.1℃", ((TextView) rows.getChildAt(3).findViewById(R.id.info)).getText().toString());
        assertEquals("闭合", ((TextView) rows.getChildAt(4).findViewById(R.id.info)).getText().toString());

        // Clicking the first row, the device code, opens the device screen.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("selectForOne", intent.getStringExtra("tag"));
        assertEquals("HZ0001", intent.getStringExtra("deviceCode"));

        // A second tap on the same icon hides the window again.
        icon(m).performClick();
        assertFalse(m.isInfoWindowShown());
        Marker own = ownLocation();
        icon(own).performClick();
        assertEquals("我的位置", ((TextView) ((ViewGroup) icon(own).getParent()).getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void addressFilterRefusesEmptyInputListsMatchingCoversAndMovesTheMap() {
        // Confirming the dialog with empty input must keep the same dialog open and show a toast.
        activity.findViewById(R.id.tv_right_text).performClick();
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        empty.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(empty, ShadowDialog.getLatestDialog());
        assertEquals("请输入地址", toastText());

        activity.findViewById(R.id.tv_right_text).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText("文三路");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The search runs asynchronously, and its result arrives as a new list dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != input);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, list.getListView().getAdapter().getCount());
        assertEquals("浙江省杭州市西湖区文三路18号", list.getListView().getAdapter().getItem(0));
        shadowOf(list).clickOnItem(0);
        // Choosing the match centres the map on that cover's coordinates.
        assertTrue(centredOn(new LatLng(30.2785, 120.1305)));
    }

    @Test
    public void lonLatThatIsNotTwoNumbersIsSkipped() {
        // Of the four strings, only the first is two numbers split by a single comma with no
        // space. The one-number, three-number and spaced forms are expected to be dropped.
        Gson gson = new Gson();
        List<SelectAllForMapResponseEntity> points = new ArrayList<>();
        for (String lonLat : new String[]{"120.1305,30.2785", "120.1305", "120.1,30.2,5", "120.1305, 30.2785"}) {
            points.add(gson.fromJson("{\"lonLat\":\"" + lonLat + "\"}", SelectAllForMapResponseEntity.class));
        }
        // The model is obtained with the first fragment as owner and the app factory, so it is the
        // same instance that screen uses.
        MainModel model = ViewModelProviders.of(activity.getSupportFragmentManager().getFragments().get(0),
                AppViewModelFactory.getInstance(activity.getApplication())).get(MainModel.class);
        List<SelectAllForMapResponseEntity> shown = model.getLocGpsToGcj02(points);
        assertEquals(1, shown.size());
        assertEquals(120.1352, shown.get(0).getLon(), 0.001); // WGS-84 to GCJ-02 shift
        assertEquals(30.2761, shown.get(0).getLat(), 0.001);

        List<SelectOneForOutsideResponse> covers = new ArrayList<>();
        for (String lonLat : new String[]{"120.1305", "120.1,30.2,5", "120.1305, 30.2785"}) {
            covers.add(gson.fromJson("{\"device_address\":\"" + lonLat + "\",\"lonLat\":\"" + lonLat + "\"}", SelectOneForOutsideResponse.class));
        }
        // Each round posts the list, which opens a dialog, and clicks item i. Because every entry
        // is malformed, the map must stay on the own location.
        for (int i = 0; i < covers.size(); i++) {
            model.uc.showCoverListAddress.setValue(covers);
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(i);
            assertTrue(centredOn(new LatLng(30.2745, 120.1634))); // still on the own location
        }
    }
}
