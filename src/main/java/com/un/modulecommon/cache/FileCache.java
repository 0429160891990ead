package com.un.modulecommon.cache;

/**
 * 基于文件的缓存组件
 */
public abstract class FileCache implements ICache {
}
