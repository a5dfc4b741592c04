// Stand-in for the AMap location SDK's client (a device): on the main thread, every interval, it reports the fix
// set by the system property "amap.location" ("lat,lon", GCJ-02; default Wulin Square, Hangzhou).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            String[] p = System.getProperty("amap.location", "30.2745,120.1634").split(",");
            last = new AMapLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
            if (listener != null) {
                listener.onLocationChanged(last);
            }
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }
}
