// Stand-in for MVVMHabit's ApiDisposableObserver: observes a BaseResponse, with a progress dialog while it runs.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private final BaseViewModel viewModel;
    private final boolean showDialog;

    public ApiDisposableObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public ApiDisposableObserver(BaseViewModel viewModel, boolean showDialog) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    /** The payload of a successful reply. */
    public abstract void onResult(T t);

    @Override
    protected void onStart() {
        if (showDialog) {
            viewModel.showDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if ("success".equals(response.getState())) {
            onResult(response.data);
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.dismissDialog();
        ToastUtils.showShort(e instanceof ResponseThrowable ? ((ResponseThrowable) e).message : e.getMessage());
    }

    @Override
    public void onComplete() {
        viewModel.dismissDialog();
    }
}
