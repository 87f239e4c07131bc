// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, jcenter only). The app uses it
// only as the WebView type of layout views, so it is a plain WebView with the two layout constructors.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
