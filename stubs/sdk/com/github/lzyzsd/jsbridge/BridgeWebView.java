// Stand-in for JsBridge (not served): a WebView whose page calls registered native handlers through window.WebViewJavascriptBridge.callHandler(name, data, callback).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView implements IWebView {
    private static final String BRIDGE_JS = "if(!window.WebViewJavascriptBridge){(function(){var cbs={},id=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(n,d,cb){var i='cb_'+(id++);if(cb){cbs[i]=cb;}"
            + "WebViewJavascriptBridgeNative.call(n,typeof d==='string'?d:JSON.stringify(d||''),i);},"
            + "_handleResponse:function(i,d){var cb=cbs[i];delete cbs[i];if(cb){cb(d);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();}";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridgeNative");
        setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Runs the handler registered under the name on the main thread; its answer goes back to the page's callback. */
    @JavascriptInterface
    public void call(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        // BaseBridgeHandler moves the call onto this view's thread.
        new BaseBridgeHandler(handler, this).handler(data, response -> post(() -> evaluateJavascript(
                "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(response == null ? "" : response) + ")", null)));
    }

    /** Puts the bridge into each page once it has loaded. */
    public static class BridgeWebViewClient extends WebViewClientProxy {
        public BridgeWebViewClient() {
            super(null);
        }

        public BridgeWebViewClient(OnLoadJSListener listener) {
            super(listener);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
