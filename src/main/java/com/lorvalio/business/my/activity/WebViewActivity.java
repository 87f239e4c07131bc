/*
 * Builds the final address from type and companyurl, configures the WebView, writes cookies for
 * that address, then loads it. A real-name cookie parameter also exposes a script bridge whose
 * passed() call returns result 10 and closes the page. Links with other schemes go to the system,
 * the progress bar follows loading, the page's own title fills in when none was given, and back
 * steps through the WebView history before leaving.
 */
package com.lorvalio.business.my.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityWebviewBinding;
import com.lorvalio.model.entity.param.MallCookieParam;
import com.lorvalio.model.entity.param.NameAuthCookieParam;
import com.lorvalio.utils.CookUtil;

/**
 * Every H5 page: ads and banners, information detail, mall, real-name auth, service pages.
 * Extras (in "bundle"): companyurl, type (6 information id, 8 in-app H5 with the user's
 * parameters, 9 mall, others a plain address), title, feedTabType, cookieParam (real-name auth),
 * mallCookieParam (mall); feedItem, dadibannerModel, userAttributeType, ztUserCode, preLoaderId
 * and precode are carried by some starters and not needed to show the page.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWebviewBinding binding;
    /**
     * Kept so onReceivedTitle can tell whether an explicit title was passed; a non-empty one is
     * never replaced.
     */
    private String title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleLeftBtn("", this);
        binding.rlComment.setVisibility(View.GONE);
        binding.shareType.getRoot().setVisibility(View.GONE);
        binding.llRight.setVisibility(View.GONE);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // An empty bundle stands in for a missing one, so every read below gets its default: an
        // empty url, type 0 and null parameters.
        if (bundle == null) bundle = new Bundle();
        title = bundle.getString("title");
        setTitle(TextUtils.isEmpty(title) ? "" : title);
        String url = bundle.getString("companyurl", "");
        int type = bundle.getInt("type");
        // A type 6 value that already starts with "http" is loaded as given; otherwise it is
        // treated as an information id and CookUtil builds the address with the feed tab type.
        if (type == 6 && !url.startsWith("http")) {
            url = CookUtil.getInfomationUrl(url, bundle.getString("feedTabType"));
        } else if (type == 8) {
            // Every other type, including the default 0 and 9, loads companyurl unchanged.
            url = CookUtil.getInnerWebUrl(url);
        }

        WebSettings settings = binding.wbContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // CookieManager is a single process-wide instance, so cookies written here also apply to
        // other WebViews in the app.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        NameAuthCookieParam cookieParam = (NameAuthCookieParam) bundle.getSerializable("cookieParam");
        MallCookieParam mallCookieParam = (MallCookieParam) bundle.getSerializable("mallCookieParam");
        // Only one kind of cookie is written: real-name first, then mall, with the generic cookies
        // as the fallback; any exception is logged and the page still loads.
        try {
            if (cookieParam != null) CookUtil.setNameAuthCookie(cookieManager, url, cookieParam);
            else if (mallCookieParam != null) CookUtil.setMallCookie(cookieManager, url, mallCookieParam);
            else CookUtil.setCookie(cookieManager, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bridge is added before loadUrl so the page's script can reach nameAuth from its
        // first load; pages without a cookieParam get no bridge.
        if (cookieParam != null) binding.wbContent.addJavascriptInterface(new NameAuth(), "nameAuth");

        binding.wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Returning false lets the WebView load http and https itself; any other scheme is
                // consumed by returning true, even when no app can open it.
                if ("http".equals(scheme) || "https".equals(scheme)) return false;
                // tel:, mailto:, app schemes: hand them to the system.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        binding.wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.wbPb.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new navigation reports lower
                // progress.
                binding.wbPb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // Titles starting with "http" are skipped so that an address is not shown as the
                // page title.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webTitle) && !webTitle.startsWith("http")) {
                    changeTitle(webTitle);
                }
            }
        });
        binding.wbContent.loadUrl(url);
    }

    /** Called by the real-name page's script once the server took the viewers' names: the order screen confirms the order. */
    public class NameAuth {
        @JavascriptInterface
        public void passed() {
            runOnUiThread(() -> {
                // runOnUiThread is needed because JavascriptInterface methods run on a WebView
                // background thread; setting result 10 before finish delivers it to the caller.
                setResult(10);
                finish();
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Sending the title-bar back button through onBackPressed gives it the same history
        // behaviour as the system back key.
        if (v.getId() == R.id.btnBack) onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (binding.wbContent.canGoBack()) {
            binding.wbContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super so its resources are released while the activity
        // still exists.
        binding.wbContent.destroy();
        super.onDestroy();
    }
}
