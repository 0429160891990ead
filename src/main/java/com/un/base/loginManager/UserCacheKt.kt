/*
 * Holds one CacheData named "userCache", created on first access through either the userCache
 * property or getUserCache().
 */
@file:JvmName("UserCacheKt")

package com.un.base.loginManager

import com.un.utils_.CacheData

/**
 * 当前登录用户的缓存, 退出登录时清空 (LoginCacheDataHandle)
 */
private val userCacheLazy = lazy { CacheData("userCache") }

val userCache: CacheData
    @JvmName("userCache") get() = userCacheLazy.value

fun getUserCache(): CacheData = userCacheLazy.value
