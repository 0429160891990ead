// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served): the WebViewClient of a BridgeWebView;
// tells a listener when a page starts and ends loading (BridgeWebView.BridgeWebViewClient adds the bridge on top).
package com.github.lzyzsd.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientProxy extends WebViewClient {
    private final OnLoadJSListener listener;

    public WebViewClientProxy(OnLoadJSListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) listener.onLoadStart();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) listener.onLoadFinished();
    }

    /**
     * Marked deprecated, so implementing it triggers compiler deprecation warnings.
     */
    @Deprecated
    public interface OnLoadJSListener {
        /**
         * 开始加载web
         */
        void onLoadStart();

        /**
         * 加载web结束
         */
        void onLoadFinished();
    }
}
