package com.brirolor.smartentry.api;

/**
 * The security guards' module service (SecurityEntryApi.init sets its host).
 */
class SecurityRetrofitManager extends RetrofitManager<SecurityEntryService> {
    private static final SecurityRetrofitManager INSTANCE = new SecurityRetrofitManager();

    private SecurityRetrofitManager() {
        super(SecurityEntryService.class);
    }

    static SecurityRetrofitManager getInstance() {
        return INSTANCE;
    }
}
