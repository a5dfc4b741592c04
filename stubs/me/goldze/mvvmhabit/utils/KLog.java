// Stand-in for MVVMHabit's KLog: only its switch, which the app turns off.
package me.goldze.mvvmhabit.utils;

public class KLog {
    private static boolean isShowLog = true;

    public static void init(boolean showLog) {
        isShowLog = showLog;
    }
}
