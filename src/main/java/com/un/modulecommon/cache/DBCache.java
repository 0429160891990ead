package com.un.modulecommon.cache;

/**
 * 基于数据库的缓存组件
 */
public abstract class DBCache implements ICache {
}
