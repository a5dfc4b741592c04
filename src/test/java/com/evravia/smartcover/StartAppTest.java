/*
 * Launches the app as the launcher would and follows the first start: find the launcher activity
 * from the manifest, let its delayed work run, save the terms dialog as a PNG, accept it, then
 * check that the first-start flag is cleared and the login screen is started next. The launcher
 * class is looked up through the package manager rather than named, so the test follows whichever
 * activity the manifest marks as launcher. The screenshot size matches the configured screen:
 * 360x640 dp at xxhdpi (scale 3) is 1080x1920 pixels.
 */
package com.evravia.smartcover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.evravia.smartcover.app.AppApplication;
import com.evravia.smartcover.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as Android does, saves target/start.png, then agrees to the terms. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartAppTest extends AppTest {

    @Test
    public void firstStartShowsTheTermsAndAgreeingGoesOnToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Checks that Robolectric built the app's own Application class from the manifest, not a
        // default one.
        assertEquals(AppApplication.class, app.getClass());
        // The intent has only action, category and package, so the query returns this package's
        // launcher activities; get(0) takes the first one and throws if there are none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        // An explicit component makes the built activity see the same intent the launcher would
        // send.
        launch.setComponent(new ComponentName(launcher.packageName, launcher.name));
        // Class.forName loads the activity named in the manifest; setup() drives it through
        // create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper by two seconds so that delayed splash work runs before the
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // This is the newest dialog Robolectric recorded; if none was shown it is null, and the
        // title check below fails.
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        savePng(splash, terms, "start");
        assertEquals("服务协议和隐私政策", shadowOf(terms).getTitle().toString());

        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the click so that its effects land before the flag
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so this passes only if the app stored false under isFirst.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        // A further 1.5 seconds lets a delayed hand-off to the next screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // getNextStartedActivity is null when nothing was started, so a missing hand-off fails
        // here with an exception.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Draws the activity at 1080x1920 and a showing dialog centred over it. */
    private static void savePng(Activity activity, AlertDialog dialog, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out exactly to the bitmap before drawing, because a
        // view never laid out in this test could draw at zero size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // AT_MOST lets the dialog wrap its content up to the full screen, as a dialog window
            // would.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            // Laid out at the origin; the centring is done by translating the canvas instead.
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            // A black fill at alpha 0x99 of 0xFF dims the activity, as the area behind a dialog is
            // dimmed.
            canvas.drawARGB(0x99, 0, 0, 0);
            // For example, a dialog measured 960x600 is shifted by (60, 660), which is half the
            // leftover width and height.
            canvas.translate((1080 - window.getMeasuredWidth()) / 2f, (1920 - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and mkdirs does nothing if target already
        // exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
