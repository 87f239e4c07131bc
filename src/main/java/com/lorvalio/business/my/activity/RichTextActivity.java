/*
 * Shows a stored HTML snippet in a WebView built at runtime, or an empty-state view when nothing
 * is stored; the title comes from the launch extras and back closes the page.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityRichTextBinding;
import com.lorvalio.utils.RichUtil;
import com.lorvalio.utils.SharedPreferenceManager;

/**
 * Rich-text page (card notes, help centre): the HTML saved by IntentUtil.gotoRichPage in
 * SharedPreferenceManager, titled by the "richName" extra (in "bundle").
 */
public class RichTextActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRichTextBinding binding = ActivityRichTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle leaves richName null, and the empty check below turns that into a blank
        // title instead of a crash.
        String richName = bundle == null ? null : bundle.getString("richName");
        setTitle(TextUtils.isEmpty(richName) ? "" : richName);
        setTitleLeftBtn("", this);
        // The content is read from shared preferences, not from the intent, so whatever was saved
        // last is shown; empty content gives the no-data view and returns before any WebView is
        // created.
        String content = SharedPreferenceManager.getHtmlContent();
        if (TextUtils.isEmpty(content)) {
            binding.mErrorView.setVisibility(View.VISIBLE);
            binding.mErrorView.showNoData("暂无内容", 1);
            return;
        }
        binding.mErrorView.setVisibility(View.GONE);
        WebView webView = new WebView(this);
        RichUtil.initWebView(webView);
        // With a null base URL and explicit text/html and utf-8, the WebView renders the string
        // returned by RichUtil.getHtmlData directly instead of fetching an address.
        webView.loadDataWithBaseURL(null, RichUtil.getHtmlData(content, false), "text/html", "utf-8", null);
        binding.llContainer.addView(webView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) finish();
    }
}
