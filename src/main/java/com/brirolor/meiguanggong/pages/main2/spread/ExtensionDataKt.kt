/*
 * Holds the cache key for floating-window list data, exposed to Java as ExtensionDataKt.
 */
@file:JvmName("ExtensionDataKt")

package com.brirolor.meiguanggong.pages.main2.spread

const val KEY_FLOATING_WINDOW_LIST_CACHE = "floatingWindowListCache" //悬浮窗数据缓存Key
