package com.un.modulecommon.cache;

/**
 * 基于SharePreference的缓存组件
 */
public abstract class SharePreferenceCache implements ICache {
}
