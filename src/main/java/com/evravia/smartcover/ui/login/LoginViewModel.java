/*
 * Holds the login form state and runs the login flow for the login screen. The two credential
 * fields are bound to the form and prefilled from the repository. subToLogin checks for consent,
 * then for a non-empty account and password, and only then subscribes to the repository's login
 * call with a progress dialog shown. A "success" state saves the token, account and password and
 * opens the home screen. Any other state or an error closes the dialog and shows a message. The
 * activity does the UI-only work, such as the consent dialog, when it receives the one-shot events
 * in uc.
 */
package com.evravia.smartcover.ui.login;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.entity.response.LoginResponseEntity;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.ui.main.HomeActivity;
import com.evravia.smartcover.ui.web.WebActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LoginViewModel extends ToolbarViewModel<DataRepository> {

    //用户名的绑定
    public ObservableField<String> userName = new ObservableField<>("");
    //密码的绑定
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * These are one-shot events that the activity observes. Each call to a SingleLiveEvent is
     * delivered to its observer once.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand loginOnClickCommand;

    /**
     * Starts false for every new view model, so consent is asked on the first login attempt. Only
     * the activity's dialog sets it to true.
     */
    public ObservableBoolean isRuleAgree = new ObservableBoolean(false);



    public class UIChangeObservable {
        //登录检查地理位置权限
        public SingleLiveEvent loginPermit = new SingleLiveEvent();
        //请求是否同意用户隐私协议
        public SingleLiveEvent requetRulePermit = new SingleLiveEvent();
    }


    public LoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Bound to the login button. It runs the same path as the activity's retries after a
        // permission or consent answer.
        loginOnClickCommand = new BindingCommand(() -> subToLogin());

        // Prefills the form with the values that subLogin saved after the last successful login.
        userName.set(model.getUserName());
        password.set(model.getPassword());
    }

    public void subToLogin() {

        // Without consent, the view model only asks the activity for the dialog and stops.
        // Confirming the dialog calls back into this method.
        if(!isRuleAgree.get()){
            uc.requetRulePermit.call();
            return;
        }

        String username = userName.get();
        // ObjectUtils.isEmpty is true for null or zero-length text, so an incomplete form never
        // reaches the network.
        if(ObjectUtils.isEmpty(username)){
            ToastUtils.showShort("请输入账户");
            return;
        }

        String password1 = password.get();
        if(ObjectUtils.isEmpty(password1)){
            ToastUtils.showShort("请输入密码");
            return;
        }



        // The schedulers transformer runs the request off the main thread and returns results on
        // it. doOnSubscribe shows the progress dialog as the request starts. The Disposable is
        // handed to the base class through addSubscribe.
        Disposable disposable = model.login(username,password1)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable1 -> showDialog())
                .subscribe(response -> subLogin(response),
                        throwable -> loginError(throwable));
        addSubscribe(disposable);

    }

    /**
     * Every error closes the dialog. A message is shown only when the throwable is a
     * ResponseThrowable, which carries one.
     */
    private  void loginError(Object throwable){
        dismissDialog();
        if(throwable instanceof ResponseThrowable){
            me.goldze.mvvmhabit.utils.ToastUtils.showShort(((ResponseThrowable) throwable).message);
        }
    }

    private void  subLogin(BaseResponse<LoginResponseEntity> response){
        // Success means the state string equals "success" exactly. A completed HTTP call with any
        // other state goes to the else branch and shows its message.
        if("success".equals(response.getState())){
            dismissDialog();
            String userKey = response.getUserKey();
            // When userKey is empty, saveToken is not called.
            if(ObjectUtils.isNotEmpty(userKey)){
                model.saveToken(userKey);
            }
            // Saving the form values here is what prefills the fields in the constructor next
            // time.
            model.saveUserName(userName.get());
            model.savePassword(password.get());
            startActivity(HomeActivity.class);
            // Finishing after startActivity takes the login screen off the back stack.
            finish();
            return;
        }else {
            dismissDialog();
            ToastUtils.showShort(response.getMessage());
            return;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void rightTextOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens the privacy policy page in WebActivity and passes its address under the "url" key.
     */
    public BindingCommand privateRuleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","http://policy.example//conceal.html");
            startActivity(WebActivity.class,bundle);
        }
    });
}
