/*
 * Keeps one shared HttpProxyCacheServer for video caching, created on the first getProxy call with
 * the context from ContextUtils.
 */
package com.un.cityPage

import com.danikula.videocache.HttpProxyCacheServer
import com.un.utils_.ContextUtils

object VideoCache {
    private var proxyInstance: HttpProxyCacheServer? = null

    fun getProxy(): HttpProxyCacheServer? {
        // 单例模式：避免重复创建代理服务器
        return proxyInstance ?: HttpProxyCacheServer(ContextUtils.getContext()).also {
            proxyInstance = it
        }
    }
}
