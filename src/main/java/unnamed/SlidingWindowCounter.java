/*
 * Counts events per second of uptime in 60 one-second buckets, each tagged with a minute number so
 * that stale buckets are reset on write and skipped on read.
 */
package unnamed;

import android.os.SystemClock;

/** 滑动窗口计数器 */
public class SlidingWindowCounter {
    /** 每秒一个桶：高8位为分钟序号，低8位为计数 */
    public final short[] buckets = new short[60];

    public int sumRecent(int seconds) {
        long now = SystemClock.uptimeMillis() / 1000;
        // At second 125 with seconds = 3, this reads indexes 2, 3 and 4, leaving out the current
        // second, and adds only buckets tagged with minute 2.
        int startIdx = (int) ((now - seconds) % 60);
        int currentMin = (int) (now / 60 & 255);

        int sum = 0;
        for (int i = 0; i < seconds; i++) {
            int idx = (startIdx + i) % 60;
            short ss = buckets[idx];
            int cnt = ss & 255;
            int min = ss >> 8 & 255;
            if (min == currentMin) {
                sum += cnt;
            }
        }

        return sum;
    }

    public void add(int count) {
        long now = SystemClock.uptimeMillis();
        long min1 = now / 1000;
        int idx = (int) (min1 % 60);
        long min2 = min1 / 60;
        int min3 = (int) (min2 & 255);
        short ss = buckets[idx];
        int lastMin = ss >> 8 & 255;
        int cnt = ss & 255;
        // A bucket last written in another minute is overwritten rather than added to.
        if (min3 == lastMin) {
            cnt += count;
        } else {
            cnt = count;
        }

        short r = (short) (min3 << 8 | cnt);
        buckets[idx] = r;
    }
}
