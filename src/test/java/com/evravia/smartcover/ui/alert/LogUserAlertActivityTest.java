package com.evravia.smartcover.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.entity.response.SelectForOutsideResponseEntity;
import com.evravia.smartcover.ui.common.CommonDetailActivity;

import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LogUserAlertActivityTest extends AppTest {

    @Test
    public void listsTheDeviceAlarmsOpensOneAndClearsAllOnConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogUserAlertActivity.class)
                .putExtra("deviceCode", "HZ0004").putExtra("nodeName", "井盖004");
        LogUserAlertActivity activity = Robolectric.buildActivity(LogUserAlertActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> withText(root, "井盖开启告警") != null);
        assertNotNull(withText(root, "水位超限告警"));

        ((View) withText(root, "井盖开启告警").getParent()).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("alertDetail", detail.getStringExtra("tag"));
        assertEquals("1", detail.<SelectForOutsideResponseEntity>getParcelableExtra("data").getId());

        activity.findViewById(R.id.tv_right_text).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否要一键清空报警信息?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("一键清空报警信息完成", toastText());
        // a handled alarm elsewhere reloads the list, now without the cleared alarms
        Messenger.getDefault().sendNoMsg("message_refresh_diposit_success");
        waitFor(() -> withText(root, "井盖开启告警") == null && withText(root, "水位超限告警") == null);
    }
}
