/*
 * Holds the single process-wide RetrofitManager for SmartEntryService; getInstance always returns
 * the same eager instance, whose getService is null until init is given a host.
 */
package com.brirolor.smartentry.api;

/**
 * The intercom module's service (SmartEntryApi.init sets its host).
 */
class SmartEntryRetrofitManager extends RetrofitManager<SmartEntryService> {
    private static final SmartEntryRetrofitManager INSTANCE = new SmartEntryRetrofitManager();

    private SmartEntryRetrofitManager() {
        super(SmartEntryService.class);
    }

    static SmartEntryRetrofitManager getInstance() {
        return INSTANCE;
    }
}
