// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served): a WebView that carries named calls
// between the page and native handlers through a JavaScript interface and evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView implements IWebView {
    /** Name of the object the page sees on window. */
    public static final String JS_INTERFACE = "_jsBridgeNative";

    /**
     * Page side: WebViewJavascriptBridge.callHandler(name, data, cb) and registerHandler(name, fn); the native
     * side answers through _onResponse / _onCall. A "WebViewJavascriptBridgeReady" event tells the page it is there.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='cb_'+(++seq);cbs[id]=cb;}"
            + "window." + JS_INTERFACE + ".send(JSON.stringify({handlerName:n,data:d==null?null:(typeof d==='string'?d:JSON.stringify(d)),callbackId:id}));},"
            + "registerHandler:function(n,fn){hs[n]=fn;},"
            + "_onResponse:function(id,d){var cb=cbs[id];if(cb){delete cbs[id];cb(d);}},"
            + "_onCall:function(n,d,id){var fn=hs[n];if(fn){fn(d,function(r){window." + JS_INTERFACE
            + ".respond(id,r==null?null:(typeof r==='string'?r:JSON.stringify(r)));});}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    private long callSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressWarnings("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), JS_INTERFACE);
        setWebViewClient(new WebViewClientProxy(null));
    }

    /** Adds the page-side script; WebViewClientProxy calls it whenever a page has finished loading. */
    public void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            // Page calls arrive on the JavaBridge thread; handlers run on the view's thread.
            handlers.put(handlerName, new BaseBridgeHandler(handler, this));
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler == null ? null : new BaseBridgeHandler(handler, this);
    }

    /** Calls a handler the page registered; its answer comes back to responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        String id = "";
        if (responseCallback != null) {
            id = "native_" + (++callSeq);
            responseCallbacks.put(id, responseCallback);
        }
        evaluateJavascript("WebViewJavascriptBridge._onCall(" + JSONObject.quote(handlerName) + ","
                + quote(data) + "," + JSONObject.quote(id) + ");", null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        callHandler("", data, responseCallback);
    }

    private static String quote(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    private void dispatch(String message) {
        final String handlerName;
        final String data;
        final String callbackId;
        try {
            JSONObject json = new JSONObject(message);
            handlerName = json.optString("handlerName");
            data = json.isNull("data") ? null : json.optString("data");
            callbackId = json.optString("callbackId");
        } catch (JSONException e) {
            return;
        }
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) handler = defaultHandler;
        if (handler == null) return;
        handler.handler(data, response -> {
            if (callbackId.isEmpty()) return;
            String js = "WebViewJavascriptBridge._onResponse(" + JSONObject.quote(callbackId) + ","
                    + quote(response) + ");";
            post(() -> evaluateJavascript(js, null));
        });
    }

    private void respond(String callbackId, String data) {
        CallBackFunction callback = responseCallbacks.remove(callbackId);
        if (callback != null) post(() -> callback.onCallBack(data));
    }

    /** The object the page calls. */
    public class NativeSide {
        @JavascriptInterface
        public void send(String message) {
            dispatch(message);
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            BridgeWebView.this.respond(callbackId, data);
        }
    }
}
