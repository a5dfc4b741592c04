/*
 * Filters out repeated clicks by keeping one static timestamp that every caller shares.
 */
package com.evravia.smartcover.utils;

/**
 * @Description: 双击处理
 */
public class SingleClick {

    private static long lastTime;

    private static final int DEFAULT_TIME = 3000;

    /**
     * 判断当前是否双击
     * @return  true 不是双击状态 ； false 双击状态
     */
    public static boolean isSingle() {
        boolean isSingle = true;
        long currentTime = System.currentTimeMillis();
        // A call counts as single only if more than 3000 ms have passed since the previous call.
        // The first call compares against 0, so it returns true.
        if ((currentTime - lastTime) > DEFAULT_TIME) {
            isSingle = true;
        } else {
            isSingle = false;
        }
        // The timestamp is updated even when a click is rejected, so quick repeated taps keep
        // extending the 3000 ms window.
        lastTime = currentTime;
        return isSingle;
    }
}
