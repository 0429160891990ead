// Stand-in for JsBridge (not served): the answer a native handler sends back to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
