// Stand-in for JsBridge (not served): the web view a bridge handler runs on.
package com.github.lzyzsd.jsbridge;

public interface IWebView {
    boolean post(Runnable action);
}
