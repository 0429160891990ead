/*
 * Generic lifecycle hooks: create and destroy receive a context of type T, and onTrimMemory
 * receives a memory level.
 */
package com.un.lib_protocol;

public interface AppLifcycle<T> {
    public void onCreate(T context);
    public void onTrimMemory(int level);
    public void onDestroy(T context);
}
