/*
 * A LinkedHashMap capped at maxSize entries: after each put, the eldest entry is dropped once size
 * exceeds the cap, and with access order on by default, reads count as use.
 */
package com.ss.android.socialbase.downloader.sample;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K, T> extends LinkedHashMap<K, T> {
  public int maxSize;

  public LruMap() {
    this(4, 4);
  }

  public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;  //控制最大的个数
  }

  @Override public boolean removeEldestEntry(Map.Entry<K, T> eldest) {
    return size() > maxSize; //删除老的
  }

  public LruMap(int initialCapacity, int maxSize) {
    this(initialCapacity, maxSize, true);
  }

  public LruMap(int initialCapacity, int maxSize, boolean accessOrder) {
    super(initialCapacity, 0.75f, accessOrder);
    setMaxSize(maxSize);
  }
}
