package com.brirolor.mobileapi.base;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the private cloud's address (set by PrivateApi before its calls) and the service bound to
 * it; the app.server.url setting points every address at that server.
 */
class a {
    private static final a INSTANCE = new a();
    private String url;
    private b service;

    static a a() {
        return INSTANCE;
    }

    synchronized void a(String url) {
        if (!url.equals(this.url)) {
            this.url = url;
            service = null;
        }
    }

    synchronized b b() {
        if (service == null) {
            String base = System.getProperty("app.server.url", url);
            service = new Retrofit.Builder()
                    .baseUrl(base.endsWith("/") ? base : base + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(b.class);
        }
        return service;
    }
}
