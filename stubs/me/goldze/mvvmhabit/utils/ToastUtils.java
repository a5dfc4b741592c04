// Stand-in for MVVMHabit's ToastUtils: short toasts, handed on to utilcodex.
package me.goldze.mvvmhabit.utils;

public class ToastUtils {
    public static void showShort(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
