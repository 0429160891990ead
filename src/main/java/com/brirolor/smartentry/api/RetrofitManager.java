package com.brirolor.smartentry.api;

import com.brirolor.http.HttpUtil;

/**
 * Binds one service to the address init gives (a module host of the private cloud); the
 * app.server.url setting points it at that server.
 */
class RetrofitManager<S> {
    private final Class<S> type;
    private S service;

    RetrofitManager(Class<S> type) {
        this.type = type;
    }

    public synchronized void init(String url) {
        service = HttpUtil.createService(url, type);
    }

    public synchronized S getService() {
        return service;
    }
}
