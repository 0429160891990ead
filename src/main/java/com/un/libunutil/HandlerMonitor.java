/*
 * A Printer that times pairs of println calls. The first call of a pair records the start, and the
 * second logs the elapsed time and text when it exceeds 50 ms, then resets.
 */
package com.un.libunutil;

import android.util.Log;
import android.util.Printer;

public class HandlerMonitor implements Printer {

    /**
     * -1 means no start time is pending; the pairing assumes calls arrive strictly in start and
     * end order.
     */
    public long startTime = -1L;

    @Override
    public void println(String x) {
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            long duration = System.currentTimeMillis() - startTime;
            // 执行超过50毫秒的消息才记录
            if (duration > 50L) {
                Log.i("HandlerMonitor", "消息执行结束,执行时长: " + duration + " 消息内容:" + x);
            }
            startTime = -1;
        }
    }
}
