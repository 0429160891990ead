/*
 * Lazily creates and caches one Retrofit proxy per service interface, keyed by its Class, from
 * RetrofitUtils.getRetrofit().
 */
package com.un.modulecommon.net;

import java.util.HashMap;
import java.util.Map;

/**
 * service管理单例类
 */
public class ServiceManager {

    public Map<Class, Object> services = new HashMap<>();

    public static volatile ServiceManager instance;

    public static ServiceManager getInstance() {
        // Takes the class lock on every call, not only on first creation.
        synchronized (ServiceManager.class) {
            if (instance == null) {
                instance = new ServiceManager();
            }
        }
        return instance;
    }


    public <T> T getService(Class<T> t) {
        Object o = services.get(t);
        if (o == null) {
            o = RetrofitUtils.getRetrofit().create(t);
            services.put(t, o);
        }
        return (T) o;
    }


}
