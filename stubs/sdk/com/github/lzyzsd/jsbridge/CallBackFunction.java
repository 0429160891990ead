// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served): the reply path of one JS call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
