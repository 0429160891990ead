/*
 * Keeps one process-wide registry of ICache implementations that modules add through addCacheImpl,
 * so clear can empty every registered cache at once.
 */
package com.un.modulecommon.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * 缓存管理 用于各个模块管理自己的缓存内容
 */
public class CacheManager {
    public static volatile CacheManager instance;

    public final Set<ICache> caches = new HashSet<>();

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public void addCacheImpl(ICache cache) {
        caches.add(cache);
    }

    /**
     * Ignores each cache's own clear result and always reports true.
     */
    public boolean clear() {
        for (ICache iCache : caches) {
            iCache.clear();
        }
        return true;
    }
}
