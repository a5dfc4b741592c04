// Stand-in for MVVMHabit's RxUtils: thread switching and readable request errors for Observables.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {
    /** Work on the io scheduler, results on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Any error becomes a ResponseThrowable with a readable message. */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseThrowable(e)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (e instanceof IOException) {
            message = "连接服务器失败";
        } else if (e instanceof JsonParseException) {
            message = "解析错误";
        } else {
            message = "未知错误: " + e;
        }
        return new ResponseThrowable(e, message);
    }
}
