/*
 * Tests the profile tab of the home screen. The saved user name appears beside the avatar, and the
 * first three tiles open the add-device, alarm and device list screens. The avatar opens a service
 * number dialog that leads to a dial intent. The button logs out, clearing the token and returning
 * to login.
 */
package com.evravia.smartcover.ui.main.myfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.Injection;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.alert.LogUserAlertActivity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;
import com.evravia.smartcover.ui.device.DeviceListActivity;
import com.evravia.smartcover.ui.login.LoginActivity;
import com.evravia.smartcover.ui.main.HomeActivity;
import com.evravia.smartcover.view.RoundImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class FragmentMyTest extends AppTest {

    /**
     * Searches depth first, root included, and returns the first view of the type or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void profileTabShowsAccountTilesServiceNumberAndLogsOut() {
        // Name and token are saved before Home is built, so the tab reads them when it is created.
        DataRepository repository = Injection.provideDemoRepository();
        repository.saveUserName("admin");
        repository.saveToken("token");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the tab only queues the fragment transaction, and idling runs it so the
        // fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = activity.getSupportFragmentManager().getFragments().get(1).getView();
        RoundImageView avatar = find(tab, RoundImageView.class);
        // The user name is the avatar's next sibling.
        assertEquals("admin", ((TextView) ((ViewGroup) avatar.getParent()).getChildAt(1)).getText().toString());

        RecyclerView tiles = find(tab, RecyclerView.class);
        // The tiles are measured and laid out at 1000 px wide so their child views exist to be
        // clicked.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tiles.layout(0, 0, 1000, tiles.getMeasuredHeight());
        // Lists the screens the first three tiles must open, in order. Only the first tile must
        // also pass the addDevice tag.
        Class<?>[] screens = {CommonDetailActivity.class, LogUserAlertActivity.class, DeviceListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 0) assertEquals("addDevice", intent.getStringExtra("tag"));
        }

        avatar.performClick();
        AlertDialog service = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", shadowOf(service).getMessage().toString());
        service.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work runs after idling, and only then is the dial intent recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The first Button in the tab logs out. It must clear the token, start login and finish
        // Home.
        find(tab, Button.class).performClick();
        assertEquals("", repository.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
