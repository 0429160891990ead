// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served): the web view a handler runs on.
package com.github.lzyzsd.jsbridge;

public interface IWebView {
    boolean post(Runnable action);
}
