/*
 * Follows the alarm list for one device. The list loads that device's alarms, a tapped row opens
 * the detail screen with the alarm parcelled in, and after confirmation clear-all empties the list
 * once a refresh message arrives. The second half reaches the list from the home screen's second
 * tab, where a tile opens a list across devices; the test clears it and reopens the list to
 * confirm it is empty. Server data changes along the way, so the steps must stay in this order.
 */
package com.evravia.smartcover.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.ui.common.AddDeviceTest;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.ui.main.HomeActivity;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LogUserAlertActivityTest extends AppTest {

    @Test
    public void listsTheDeviceAlarmsOpensOneAndClearsAllOnConfirmAlsoFromTheProfileTile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogUserAlertActivity.class)
                .putExtra("deviceCode", "HZ0004").putExtra("nodeName", "井盖004");
        LogUserAlertActivity activity = Robolectric.buildActivity(LogUserAlertActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list loads asynchronously, so the test waits for a known alarm title before it
        // checks rows.
        waitFor(() -> withText(root, "井盖开启告警") != null);
        assertNotNull(withText(root, "水位超限告警"));

        ((View) withText(root, "井盖开启告警").getParent()).performClick();
        // Clicking the row, the parent of the title text, starts the detail screen; the start is
        // captured here rather than run.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("alertDetail", detail.getStringExtra("tag"));
        // The detail screen receives the whole alarm as a parcelable, and id 1 is the alarm with
        // the title clicked above.
        assertEquals("1", detail.<SelectForOutsideResponseEntity>getParcelableExtra("data").getId());

        activity.findViewById(R.id.tv_right_text).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要一键清空报警信息?", shadowOf(dialog).getMessage().toString());
        // Confirming sends the clear request, and the toast appears only when its answer is back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("一键清空报警信息完成", toastText());
        // a handled alarm elsewhere reloads the list, now without the cleared alarms
        Messenger.getDefault().sendNoMsg("message_refresh_diposit_success");
        // Both titles must be gone from the rebuilt list.
        waitFor(() -> withText(root, "井盖开启告警") == null && withText(root, "水位超限告警") == null);

        // the profile tab's tile lists every device's alarms; clear-all there clears them all
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // The tab selection is processed on the main looper; idling lets the fragment build its
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first RecyclerView found depth-first in the second fragment's view.
        RecyclerView tiles = AddDeviceTest.find(home.getSupportFragmentManager().getFragments().get(1).getView(), RecyclerView.class);
        // A RecyclerView has no child views until it is laid out, so it is measured 1000 px wide
        // and laid out at its own height to get tiles that can be clicked.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tiles.layout(0, 0, 1000, tiles.getMeasuredHeight());
        View all = fromTile(home, tiles).getWindow().getDecorView();
        // HZ0009 showing up proves that alarms from devices other than HZ0004 are listed.
        waitFor(() -> withText(all, "HZ0009") != null);
        all.findViewById(R.id.tv_right_text).performClick();
        // Clears earlier toasts so the wait below ends only on the clear-all answer.
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Opens a fresh list from the tile to read what the server returns now.
        RecyclerView reopened = AddDeviceTest.find(fromTile(home, tiles).getWindow().getDecorView(), RecyclerView.class);
        // Waits until the newest dialog is no longer showing before counting items, taken as the
        // end of loading.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, reopened.getAdapter().getItemCount());
    }

    private static LogUserAlertActivity fromTile(HomeActivity home, RecyclerView tiles) {
        // Clicks the second tile, then builds the activity it requested from that same intent.
        tiles.getChildAt(1).performClick();
        return Robolectric.buildActivity(LogUserAlertActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
