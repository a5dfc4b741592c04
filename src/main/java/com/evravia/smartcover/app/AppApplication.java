/*
 * Sets up process-wide services when the app starts. attachBaseContext runs before onCreate, so
 * multidex loading is in place before the rest of startup. onCreate then sets up logging and the
 * utility library, configures the crash screen, starts leak detection and starts Bugly crash
 * reporting.
 */
package com.evravia.smartcover.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.evravia.smartcover.R;
import com.evravia.smartcover.ui.login.LoginActivity;
import com.evravia.smartcover.ui.splash.SplashActivity;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class AppApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files are loaded before any other class of the app is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);
        Utils.init(this);
        // Log lines written through LogUtils carry the tag "appdev", so they can be filtered as
        // one group.
        LogUtils.getConfig().setGlobalTag("appdev");
        //初始化全局异常崩溃
        initCrash();
        // LeakCanary does its heap analysis in a separate process that also creates this
        // Application; skipping install there keeps it from watching its own analyzer.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Builds one CaocConfig and applies it, so the settings hold for every crash the library
     * handles for the rest of the process.
     */
    private void initCrash() {
        //初始化全局异常崩溃
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
                .enabled(true) //是否启用CaocConfig
                .showErrorDetails(true) //是否必须显示包含错误详细信息的按钮
                .showRestartButton(true) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //应用程序崩溃之间必须经过的时间（以毫秒为单位）
                .errorDrawable(R.mipmap.icon_launcher) //崩溃页面的图片
                .loginActivity(LoginActivity.class) //使用默认的错误活动时，点击错误屏幕上的“重新开始”按钮将启动的活动类
                .restartActivity(SplashActivity.class) //发生崩溃时要重新启动的活动类
                .apply();
    }
}
