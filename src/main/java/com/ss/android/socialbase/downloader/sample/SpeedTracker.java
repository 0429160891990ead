/*
 * Keeps download samples (bytes, time) in a doubly linked list whose head is the newest, and
 * estimates speed from the head back to the sample nearest a target time, all under the object
 * lock.
 */
package com.ss.android.socialbase.downloader.sample;

public class SpeedTracker {
  public static class SpeedNode {
    public long downloadedBytes;

    public SpeedNode prev;
    public SpeedNode next;

    public long timeMillis;
  }

  public int poolSize;
  public int maxPoolSize = 10;
  public SpeedNode pool;

  public SpeedNode head;

  public final SpeedNode obtainNode() {
    SpeedNode node;
    // A new node is allocated while fewer than maxPoolSize exist or the pool is empty; otherwise
    // the pool's first node is unlinked and reused.
    if (poolSize < maxPoolSize || pool == null) {
      node = new SpeedNode();
      poolSize ++;
    } else {
      node = pool;
      pool = node.next;
      node.next = null;
      if (pool != null) {
        pool.prev = null;
      }
    }
    return node;
  }

  public final SpeedNode findNearest(long targetTimeMills) {
    SpeedNode tempNode, cloestNode = null;
    tempNode = head;
    while (tempNode != null && tempNode.timeMillis > targetTimeMills) {
      cloestNode = tempNode;
      tempNode = tempNode.prev;
    }
    // Chooses the closer of the last node after the target and the first at or before it, a tie
    // keeping the later one. Example: nodes 1000, 3000, 5000 and target 2500 give offsets 1500 and
    // 500, so 3000 wins; null if the head is already at or before the target.
    if (tempNode != null && cloestNode != null && tempNode != cloestNode) {
      long offset1 = targetTimeMills - tempNode.timeMillis;
      long offset2 = cloestNode.timeMillis - targetTimeMills;
      if (offset1 < offset2) {
        cloestNode = tempNode;
      }
    }
    return cloestNode;
  }

  public boolean addSample(long downloadedBytes, long timeMillis) {
    synchronized (this) {
      SpeedNode headNode = head;
      if (headNode != null) {
        if (downloadedBytes < headNode.downloadedBytes || timeMillis < headNode.timeMillis) {
          return false;
        }
        SpeedNode prevNode = headNode.prev;
        // A previous sample under 1000 ms older makes the head be overwritten rather than
        // appended, keeping kept samples about a second apart.
        if (prevNode != null && timeMillis - prevNode.timeMillis < 1000) {
          headNode.downloadedBytes = downloadedBytes;
          headNode.timeMillis = timeMillis;
          return true;
        }
      }
      SpeedNode node = obtainNode();
      node.downloadedBytes = downloadedBytes;
      node.timeMillis = timeMillis;
      if (headNode != null) {
        node.prev = headNode;
        headNode.next = node;
      }
      head = node;
    }
    return true;
  }

  /**
   * endTimeMillis - durationMillis is used as the target timestamp. Example: 5000 bytes over 2000 ms returns 2
   * bytes per millisecond. Returns -1 when there is no usable interval.
   */
  public long getSpeed(long durationMillis, long endTimeMillis) {
    synchronized (this) {
      SpeedNode headNode = head;
      if (headNode == null) {
        return -1;
      }
      SpeedNode startNode = findNearest(endTimeMillis - durationMillis);
      if (startNode == null) {
        return -1;
      }
      long byteRate = headNode.downloadedBytes - startNode.downloadedBytes;
      long timeRate = endTimeMillis - startNode.timeMillis;
      if (byteRate >= 0 && timeRate > 0) {
        return byteRate / timeRate;
      }
      return -1;
    }
  }

}
