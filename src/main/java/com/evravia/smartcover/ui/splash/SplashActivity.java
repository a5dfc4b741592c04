/*
 * Shows the launch screen, then sends the user on to login or home. On first launch it first shows
 * a consent dialog that cannot be dismissed by back or outside taps. The dialog's hint text
 * carries a tappable privacy-policy link that opens WebActivity; 同意 stores the first-launch flag
 * as false and continues, while 退出 finishes and exits the app. Routing waits 1.5 s on a Handler,
 * then opens LoginActivity when the stored token is empty and HomeActivity otherwise, and finishes
 * the splash. SplashModel supplies the flag and the token from the data repository.
 */
package com.evravia.smartcover.ui.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivitySplashBinding;
import com.evravia.smartcover.ui.login.LoginActivity;
import com.evravia.smartcover.ui.main.HomeActivity;
import com.evravia.smartcover.ui.web.WebActivity;
import com.evravia.smartcover.utils.MyClickSpan;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashModel> {
    // The splash delay is posted here and dropped when the screen is destroyed.
    private final Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        startApp();
    }


    private void startApp() {
        // The flag is read from storage on each launch and stays true until 同意 is tapped, so
        // refusing or killing the app shows the dialog again next time.
        if (viewModel.isFirst()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_private_rule, null);



            TextView tvhint=view.findViewById(R.id.hint);
            String hint = "        你可阅读《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务";

            // The span covers exactly 《隐私政策》: it starts at that text's indexOf and ends six
            // characters later, and the leading spaces shift both indexes equally.
            SpannableString fullTextSpan = new SpannableString(hint);
            fullTextSpan.setSpan(new MyClickSpan(this,Color.parseColor("#ff0099cc"),false){
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url","http://privacy-site.example//conceal.html");
                    viewModel.startActivity(WebActivity.class,bundle);
                }
            }, hint.indexOf("《隐私政策》"), hint.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the click span.
            tvhint.setMovementMethod(LinkMovementMethod.getInstance());
            tvhint.setText(fullTextSpan);

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("服务协议和隐私政策")
                    .customView(view, false)
                    // Only 同意 or 退出 closes it, so the splash never waits with no way on.
                    .cancelable(false)
                    .negativeText("退出")
                    .onNegative((dialog, which) -> {
                        finish();
                        AppUtils.exitApp();
                    })
                    .positiveText("同意")
                    .onPositive((dialog, which) -> {
                        // The flag is saved before routing starts, so a later launch skips the
                        // dialog even if routing is cut short.
                        viewModel.saveIsFirst(false);
                        start();
                    });

            builder.show();
        } else {
            start();
        }
    }

    private void start() {
        handler.postDelayed(() -> {
            //延迟1.5s执行
            String token = viewModel.getToken();
            // ObjectUtils.isEmpty treats null and "" alike, so a missing token also leads to
            // login.
            if (ObjectUtils.isEmpty(token)) {
                viewModel.startActivity(LoginActivity.class);
            } else {
                viewModel.startActivity(HomeActivity.class);
            }
            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish();
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so the delayed routing cannot open another
        // screen after this one is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public SplashModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the DataRepository constructor argument that SplashModel
        // needs.
        return ViewModelProviders.of(this, factory).get(SplashModel.class);
    }
}
