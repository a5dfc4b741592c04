/*
 * Web screen: configures the WebView's script setting and clients first, then starts the load, so
 * the first page's title already reaches the toolbar. The launching intent decides between a POST
 * with a body and a plain load.
 */
package com.evravia.smartcover.ui.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.ActivityWebBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows the page of the "url" extra (posting the "postData" form when given) under the toolbar,
 * titled with the page's title.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // WebView runs no JavaScript by default, so pages relying on scripts would not work
        // without this.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this view instead of being handed to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called for each page title received, so the toolbar follows navigation within
                // the view.
                viewModel.setTitleText(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        byte[] postData = getIntent().getByteArrayExtra("postData");
        // postUrl sends the bytes as the body of a POST; WebView expects them form-encoded.
        if (postData != null) {
            binding.webView.postUrl(url, postData);
        } else {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public WebViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }
}
