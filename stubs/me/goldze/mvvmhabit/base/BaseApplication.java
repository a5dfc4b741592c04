// Stand-in for MVVMHabit's BaseApplication: the base of the app's Application.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
}
