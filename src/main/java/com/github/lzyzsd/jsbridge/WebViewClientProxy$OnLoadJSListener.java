package com.github.lzyzsd.jsbridge;

/**
 * Marked deprecated, so implementing it triggers compiler deprecation warnings.
 */
@Deprecated
public interface WebViewClientProxy$OnLoadJSListener {
    /**
     * 开始加载web
     */
    void onLoadStart();

    /**
     * 加载web结束
     */
    void onLoadFinished();
}
