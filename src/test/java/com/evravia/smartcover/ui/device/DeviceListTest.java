/*
 * Robolectric tests that drive the device list screen and the detail screen it opens, using
 * touches, a scroll, typed text and clicks, then check the rows, the started intents and their
 * extras. Both tests build DeviceListActivity and wait for its adapter to hold 12 rows. Views are
 * located with find, text and assertShown, which search the view tree rather than use ids. The
 * first test pulls to refresh, scrolls to load more, filters by code and records the detail
 * intent. The second starts CommonDetailActivity from that intent and follows its sensor row,
 * alarm row and navigation button.
 */
package com.evravia.smartcover.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.Injection;
import com.evravia.smartcover.ui.alert.LogUserAlertActivity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.ui.web.WebActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Pins a 360 by 800 dp screen, so the drag coordinates and the scroll below act on a known layout
 * size.
 */
@Config(qualifiers = "w360dp-h800dp")
public class DeviceListTest extends AppTest {

    @Test
    public void listRefreshesLoadsMoreSearchesAndOpensTheDetail() throws Exception {
        // setup() takes the activity through create, start and resume. The rows arrive later,
        // which is why the adapter count is polled with waitFor.
        Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class, v -> true);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        TwinklingRefreshLayout refresh = list.findViewById(R.id.twinklingRefreshLayout);

        long t = SystemClock.uptimeMillis();
        // Sends seven events at x=100: DOWN at y=100, MOVE at 200 through 600, and UP at 700.
        // Together they form a 600 px downward drag on the refresh layout.
        for (int y = 100; y <= 700; y += 100) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 100 ? MotionEvent.ACTION_DOWN
                    : y == 700 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        assertTrue(refresh.isRefreshing());
        // the spinner's view animation ends in a draw pass, which Robolectric never runs
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(find(refresh, ImageView.class, v -> true));
        waitFor(() -> !refresh.isRefreshing());

        // Scrolling far past the last row triggers loading more, which the layout also reports as
        // refreshing. The count staying at 12 afterwards shows that no further rows were added.
        rows.scrollBy(0, 10000);
        assertTrue(refresh.isRefreshing());
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(12, rows.getAdapter().getItemCount());

        // Typing into the first EditText on screen filters the list, and the test waits until only
        // the matching row is left.
        find(list.getWindow().getDecorView(), EditText.class, v -> true).setText("HZ0004");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Draining the main looper lets the remaining row be bound before its text is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        text(rows, "设备状态:告警");
        text(rows, "当前警告数量:2次");

        ((View) text(rows, "HZ0004").getParent()).performClick();
        // getNextStartedActivity returns and removes the intent recorded when the code's parent
        // row was clicked.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("selectForOne", detail.getStringExtra("tag"));
        assertEquals("HZ0004", detail.getStringExtra("deviceCode"));
        assertEquals(2, detail.getIntExtra("unsolveNum", -1));
    }

    @Test
    public void detailShowsTheDeviceAndOpensSensorPageAlarmsAndNavigation() {
        // These saved credentials are what the sensor page later expects to find in the posted
        // login body.
        Injection.provideDemoRepository().saveUserName("admin");
        Injection.provideDemoRepository().savePassword("123456");
        Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class, v -> true);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) text(rows, "HZ0004").getParent()).performClick();

        // The detail activity is built from the exact intent the list recorded, so it receives the
        // same tag and deviceCode extras.
        Activity detail = Robolectric.buildActivity(CommonDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        // The address label appearing is taken as the sign that the device detail has loaded.
        waitFor(() -> find(root, TextView.class, v -> "设备地址".contentEquals(v.getText())) != null);
        // Each pair holds a label and its expected value. assertShown looks for the value only
        // among the label's siblings, so a value shown elsewhere on screen does not count.
        String[][] shown = {{"项目名称", "杭州市西湖区智慧井盖"}, {"设备码", "HZ0004"}, {"设备状态", "告警"}, {"水位", "1.62米"},
                {"井盖状态", "开启"}, {"未处理报警次数", "2"}, {"设备地址", "浙江省杭州市西湖区学院路48号"}};
        for (String[] row : shown) {
            assertShown(root, row[0], row[1]);
        }

        ((View) text(root, "水位").getParent()).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL only has to end with the login path, which keeps the check independent of the
        // host.
        assertTrue(web.getStringExtra("url").endsWith("/service/wiot/login"));
        assertEquals("name=admin&password=123456", new String(web.getByteArrayExtra("postData"), StandardCharsets.UTF_8));
        // Building WebActivity from the recorded intent checks that the page can start with that
        // url and postData.
        Robolectric.buildActivity(WebActivity.class, web).setup();

        ((View) text(root, "未处理报警次数").getParent()).performClick();
        Intent alarms = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogUserAlertActivity.class.getName(), alarms.getComponent().getClassName());
        assertEquals("HZ0004", alarms.getStringExtra("deviceCode"));
        assertEquals("井盖004", alarms.getStringExtra("nodeName"));
        // Posting this message makes the detail screen reload. Idling one simulated second lets
        // the reload finish, and the unresolved count drops from 2 to 1.
        Messenger.getDefault().sendNoMsg("message_refresh_diposit_success");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShown(root, "未处理报警次数", "1");

        // Registers a package under the map app's name with the shadow package manager before the
        // navigation button is tapped. Item 1 of the dialog that follows is then chosen.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        text(root, "一键导航").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String route = shadowOf(detail).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("androidamap://route?") && route.contains("dlat=30.2832&dlon=120.1389&dname="));
        // getQueryParameter decodes the URL-encoded dname, so this compares the plain address.
        assertEquals("浙江省杭州市西湖区学院路48号", Uri.parse(route).getQueryParameter("dname"));
    }

    /**
     * Locates the label, then asserts that its parent holds a visible TextView with exactly the
     * given value. On failure, the label is used as the message.
     */
    private static void assertShown(View root, String name, String value) {
        ViewGroup line = (ViewGroup) text(root, name).getParent();
        assertNotNull(name, find(line, TextView.class, v -> v.isShown() && value.contentEquals(v.getText())));
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals the string, and fails
     * the test if there is none.
     */
    private static TextView text(View root, String text) {
        TextView view = find(root, TextView.class, v -> text.contentEquals(v.getText()));
        assertNotNull(text, view);
        return view;
    }

    /**
     * Does a depth-first, pre-order search that tests the root before its children. It returns the
     * first match and stops there, or returns null. Non-ViewGroup views end the recursion.
     */
    private static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) return type.cast(root);
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) return found;
        }
        return null;
    }
}
