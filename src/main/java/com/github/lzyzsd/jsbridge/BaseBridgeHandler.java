/*
 * Wraps a bridge handler so each call is posted to the web view and forwarded there with the same
 * data and callback.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Forwards handler calls onto the web view's thread via {@link IWebView#post}.
 */

public class BaseBridgeHandler implements BridgeHandler {
    public final IWebView webView;
    public final BridgeHandler bridgeHandler;

    public BaseBridgeHandler(BridgeHandler bridgeHandler, IWebView webView) {
        this.bridgeHandler = bridgeHandler;
        this.webView = webView;
    }

    private void forwardHandler(String data, CallBackFunction function) {
        bridgeHandler.handler(data, function);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Returns at once, and the wrapped handler runs only when the web view executes the posted
        // task.
        webView.post(() -> forwardHandler(data, function));
    }
}
