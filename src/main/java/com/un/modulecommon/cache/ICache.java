/*
 * Defines the clear and create contract every cache component implements.
 */
package com.un.modulecommon.cache;

/**
 * 缓存基类，各缓存实现自行添加对应的添加和获取方法
 */
public interface ICache {
    boolean clear();

    boolean create();
}
