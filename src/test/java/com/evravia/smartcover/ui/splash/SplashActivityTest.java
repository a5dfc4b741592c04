/*
 * Drives SplashActivity under Robolectric through its start-up paths. When the "isFirst"
 * preference is unset, a terms dialog appears: its link must start WebActivity with the policy
 * address, and its negative button must end the process with status 0. When "isFirst" is false, no
 * dialog appears, and after the main looper advances 1500 ms the activity starts LoginActivity, or
 * HomeActivity once a "token" is stored, then finishes. Time is moved by hand on the paused main
 * looper, so delayed starts run only when the test idles it.
 */
package com.evravia.smartcover.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.login.LoginActivity;
import com.evravia.smartcover.ui.main.HomeActivity;
import com.evravia.smartcover.ui.web.WebActivity;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends AppTest {

    @Test
    public void termsLinkOpensThePolicyAndExitLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog shown is taken to be the terms dialog that setup made SplashActivity
        // show.
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        TextView hint = terms.findViewById(R.id.hint);
        Spanned text = (Spanned) hint.getText();
        // Calling onClick on the first ClickableSpan of the hint text acts as a tap on the link,
        // with no touch or layout needed.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(hint);
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://privacy-site.example//conceal.html", web.getStringExtra("url"));

        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything so that only checkExit interferes, and System.exit
        // then throws with its status in the message instead of stopping the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            terms.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // Idling runs any task the click posted, so an exit made from a posted task still
            // lands inside this try.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally, so a failed assertion does not leave exits blocked for the
            // tests that follow.
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
        // Leaving through the negative button must not write false to the first-run flag, so the
        // read still gives true.
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true));
    }

    @Test
    public void afterTheFirstRunTheSplashGoesToLoginWithoutATokenAndHomeWithOne() {
        SPUtils.getInstance().put("isFirst", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 1500 ms of fake time is enough for the delayed start to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // turned during the delay: the new screen opens Login once, the old one not at all
        ActivityController<SplashActivity> turned = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Robolectric records started intents in one shared queue, so reading it through the new
        // activity also sees any start made by the old one.
        assertEquals(LoginActivity.class.getName(), shadowOf(turned.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(turned.get()).getNextStartedActivity());

        // isFirst is still false from the start of this test, so only the stored token changes the
        // target.
        SPUtils.getInstance().put("token", "key");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
