// Stand-in for MVVMHabit's CaocConfig (CustomActivityOnCrash): on an uncaught error, shows a crash screen instead.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;

public class CaocConfig implements Serializable {
    public static final int BACKGROUND_MODE_SILENT = 0;
    static final String EXTRA_CONFIG = "caoc_config", EXTRA_DETAILS = "caoc_details";

    private int backgroundMode;
    private boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    int errorDrawable;
    Class<? extends Activity> restartActivity;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        /** BACKGROUND_MODE_SILENT: a crash while no activity is started just ends the app. */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Adds the activity lifecycle log to the error details. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** Accepted for the chain; the crash screen's restart opens the restart activity. */
        public Builder loginActivity(Class<? extends Activity> loginActivity) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public void apply() {
            if (config.enabled) {
                config.install(Utils.getApp());
            }
        }
    }

    private transient int startedActivities;
    private final transient ArrayDeque<String> activityLog = new ArrayDeque<>();

    private void install(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { log(a, "created"); }
            public void onActivityStarted(Activity a) { startedActivities++; }
            public void onActivityResumed(Activity a) { log(a, "resumed"); }
            public void onActivityPaused(Activity a) { log(a, "paused"); }
            public void onActivityStopped(Activity a) { startedActivities--; }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { log(a, "destroyed"); }
        });
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        SharedPreferences prefs = app.getSharedPreferences("caoc", Context.MODE_PRIVATE);
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            long now = System.currentTimeMillis();
            long last = prefs.getLong("last_crash", 0);
            prefs.edit().putLong("last_crash", now).commit();
            if (now - last < minTimeBetweenCrashesMs) {
                Log.e("CaocConfig", "crashed again too soon, not showing the crash screen", error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
                return;
            }
            if (startedActivities > 0 || backgroundMode != BACKGROUND_MODE_SILENT) {
                StringWriter details = new StringWriter();
                error.printStackTrace(new PrintWriter(details));
                if (trackActivities) {
                    details.append("\nActivity log:\n").append(String.join("\n", activityLog));
                }
                // The config reaches the crash screen exactly as built; CustomActivityOnCrash
                // first fills in a missing restart activity by guessing one (an activity with its
                // restart action, else the launcher activity), which this stub does not do, so
                // without restartActivity the screen here offers only close.
                app.startActivity(new Intent(app, CaocErrorActivity.class).putExtra(EXTRA_CONFIG, this)
                        .putExtra(EXTRA_DETAILS, details.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            Process.killProcess(Process.myPid());
        });
    }

    private void log(Activity activity, String event) {
        if (activityLog.size() == 50) {
            activityLog.removeFirst();
        }
        activityLog.add(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + " " + activity.getClass().getSimpleName() + " " + event);
    }
}
