/*
 * Wraps the android.util.Log levels i, v, d, e and w so that each call prints only while the
 * shared static flag show_log is true. The flag starts false, so nothing is logged until some
 * caller sets it.
 */
package com.pridelix.banner.uitls;

import android.util.Log;

public class LogUtils {

    public static boolean show_log = false;

    public static void i(String tag, String msg) {
        if (show_log) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (show_log) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (show_log) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (show_log) {
            android.util.Log.e(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (show_log) {
            Log.w(tag, msg);
        }
    }
}
