/*
 * Shows a web page in a WebView under a title, both taken from the launching intent's "title" and
 * "url" extras, with a back button that finishes. It extends plain Activity rather than
 * BaseActivity, so it wires its own title bar. A chrome client drives the progress bar from load
 * progress.
 */
package com.lorvalio.business.my.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalio.R;

/**
 * 协议网页展示
 */

public class AgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing url becomes empty so the startsWith check below cannot throw.
        if (url == null) {
            url = "";
        }

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        View btnBack = findViewById(R.id.btnBack);
        WebView wbContent = (WebView) findViewById(R.id.wb_content);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);


        btnBack.setOnClickListener((v)-> finish());
        tvTitle.setText(title);

        WebSettings webSettings = wbContent.getSettings();
        WebView.setWebContentsDebuggingEnabled(false);

        // The mixed-content setting only exists from API 21; NEVER_ALLOW blocks http resources
        // inside https pages.
        if (Build.VERSION.SDK_INT >= 21 /* Build.VERSION_CODES.LOLLIPOP */) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 页面自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(!url.startsWith("file://"));
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setSavePassword(false);    //停用密码保存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; below 100 it is shown again if an earlier load hid it, so
                // following a link shows progress again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        wbContent.loadUrl(url);
    }
}
