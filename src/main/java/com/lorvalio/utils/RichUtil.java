/*
 * initWebView prepares a WebView, and getHtmlData builds the page it should load. The settings
 * apply only to loads made after initWebView, so call it first.
 */
package com.lorvalio.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shows server rich text (HTML fragments) in a WebView.
 */
public class RichUtil {
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        // The built page declares no charset, so this default decides how its text is read.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Wraps the fragment in a page fitted to the screen width; images are scaled to fit.
     * withPadding adds a small margin around the text.
     */
    public static String getHtmlData(String body, boolean withPadding) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "body{word-wrap:break-word;margin:" + (withPadding ? "12px" : "0") + ";}</style></head>";
        // The fragment is inserted unescaped, and a null body gives an empty page; with
        // withPadding true, the body margin is 12px instead of 0.
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }
}
