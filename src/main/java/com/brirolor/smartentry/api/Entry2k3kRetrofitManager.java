package com.brirolor.smartentry.api;

/**
 * The 2k/3k door system's service (SmartEntryApi.init2k3k sets its host).
 */
class Entry2k3kRetrofitManager extends RetrofitManager<Entry2k3kService> {
    private static final Entry2k3kRetrofitManager INSTANCE = new Entry2k3kRetrofitManager();

    private Entry2k3kRetrofitManager() {
        super(Entry2k3kService.class);
    }

    static Entry2k3kRetrofitManager getInstance() {
        return INSTANCE;
    }
}
