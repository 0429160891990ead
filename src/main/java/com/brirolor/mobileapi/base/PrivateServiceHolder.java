package com.brirolor.mobileapi.base;

import com.brirolor.http.HttpUtil;

/**
 * Holds the private cloud's address (set by PrivateApi before its calls) and the service bound to
 * it; the app.server.url setting points every address at that server.
 */
class PrivateServiceHolder {
    private static final PrivateServiceHolder INSTANCE = new PrivateServiceHolder();
    private String url;
    private PrivateService service;

    static PrivateServiceHolder get() {
        return INSTANCE;
    }

    synchronized void setUrl(String url) {
        if (!url.equals(this.url)) {
            this.url = url;
            service = null;
        }
    }

    synchronized PrivateService service() {
        if (service == null) {
            service = HttpUtil.createService(url, PrivateService.class);
        }
        return service;
    }
}
