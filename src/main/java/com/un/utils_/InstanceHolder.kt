/*
 * Builds the shared CacheData backed by the cacheData folder in the cache directory.
 */
package com.un.utils_

 object InstanceHolder : () -> CacheData {
     override fun invoke(): CacheData {
         return CacheData(CacheData.getCacheFile("cacheData"))
     }

 }
