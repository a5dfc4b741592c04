// Stand-in for the AMap location SDK's AMapLocationClientOption (only the interval is used; the address is always there).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    long interval = 2000;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    /**
     * Ignored here, unlike the SDK.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
