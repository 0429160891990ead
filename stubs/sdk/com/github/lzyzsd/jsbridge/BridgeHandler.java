// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served): a handler of one named JS call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
