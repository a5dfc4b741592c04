/*
 * Checks the crash path end to end: an uncaught exception handed to the default handler while a
 * screen is up starts the library's error activity, and that activity's restart button starts the
 * splash screen. The handler's start is only captured, so the test builds the error activity
 * itself from the captured intent.
 */
package com.evravia.smartcover.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evravia.smartcover.AppTest;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.login.LoginActivity;
import com.evravia.smartcover.ui.splash.SplashActivity;

import me.goldze.mvvmhabit.crash.CaocErrorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CrashScreenTest extends AppTest {

    @Test
    public void anUncaughtErrorShowsTheCrashScreenWhoseRestartOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Calls the installed handler directly instead of throwing, so the test thread keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(CaocErrorActivity.class.getName(), crash.getComponent().getClassName());

        // Built from the captured intent, so it receives whatever extras the handler attached.
        CaocErrorActivity screen = Robolectric.buildActivity(CaocErrorActivity.class, crash).setup().get();
        screen.findViewById(R.id.caoc_restart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
