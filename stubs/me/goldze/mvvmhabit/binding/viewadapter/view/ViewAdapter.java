// Stand-in for MVVMHabit's view ViewAdapter: the onClickCommand binding adapter.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** A click runs the command; with isThrottleFirst, clicks within a second of the last run are dropped. */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        final long[] last = {-1000};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (clickCommand == null || isThrottleFirst && now - last[0] < 1000) {
                return;
            }
            last[0] = now;
            clickCommand.execute();
        });
    }
}
