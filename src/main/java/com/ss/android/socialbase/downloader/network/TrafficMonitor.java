/*
 * Measures downlink throughput once per second while any caller has sampling active, and feeds it
 * to NetworkQualityMonitor. startSampling and stopSampling are reference counted: the first start
 * begins a one-second message loop on the watchdog thread, and the last stop ends it and takes a
 * final sample. Each sample reads a TrafficStats receive counter chosen by network type, and the
 * difference from the previous reading, together with elapsed uptime, becomes a quality sample.
 * Start and stop calls must be paired, or ticking never stops or stops early.
 */
package com.ss.android.socialbase.downloader.network;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.watchdog.WatchDog;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.util.concurrent.atomic.AtomicInteger;

//流量监控器：每隔1s采样一次
public class TrafficMonitor {
    public static final String TAG = "b";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile TrafficMonitor instance;
    public final NetworkQualityMonitor qualityMonitor;

    public final AtomicInteger samplingCounter;
    public final SamplingHandler handler;
    public long lastSampleTime;

    //为true时采样非移动网络的流量
    public static volatile boolean mobileNetwork;
    /**
     * Baseline counter reading shared across instances; -1 means there is no baseline, so the next
     * sample only records a reading.
     */
    public static long lastRxBytes;
    // Network type used for lastRxBytes, so counters of different types are never subtracted.
    private static boolean lastSampleMobileNetwork;
    public static TrafficMonitor getInstance(){
        if(instance==null){
            synchronized (TrafficMonitor.class){
                if(instance==null){
                    instance = new TrafficMonitor();
                }
            }
        }
        return instance;
    }
    public TrafficMonitor(){
        qualityMonitor = NetworkQualityMonitor.getInstance();
        samplingCounter = new AtomicInteger();
        handler = new SamplingHandler(WatchDog.getLooper());
    }

    static {
        lastRxBytes = -1;
    }

    public static long getWifiRxBytes(){
        // Non-mobile bytes, taken as total bytes received minus mobile bytes received.
        return TrafficStats.getTotalRxBytes()-TrafficStats.getMobileRxBytes();
    }
    public static void updateNetworkType(){
        // mobileNetwork holds the result of DownloadUtils.isWifi, and it selects which counter
        // sample reads.
        mobileNetwork =  DownloadUtils.isWifi(DownloadComponentManager.getAppContext());
    }

    //1.Counting  2.sample  3.flush
    public void startSampling(){
        try{
            Logger.debug(TAG,"startSampling: mSamplingCounter = "+samplingCounter);
            // Only the 0-to-1 transition starts the loop and resets the sample clock; nested
            // starts only raise the count.
            if(samplingCounter.getAndIncrement()==0){
                handler.startTicking();
                lastSampleTime =  SystemClock.uptimeMillis();
            }
        } catch (Throwable t){}
    }
    public void stopSampling(){
        try{
            Logger.debug(TAG,"stopSampling: mSamplingCounter = "+samplingCounter);
            // Only the last stop halts ticking; flushSample then records the tail since the last
            // tick and clears the baseline, so a later start doesn't measure the idle gap.
            if(samplingCounter.decrementAndGet()==0){
                handler.stopTicking();
                flushSample();
            }
        }catch (Throwable t){}
    }
    public class SamplingHandler extends Handler{
        private static final int MSG = 1;

        public SamplingHandler(Looper looper) {
            super(looper);
        }

        public void startTicking(){
            sendEmptyMessage(MSG);
        }
        public void stopTicking(){
            removeMessages(MSG);
        }

        @Override
        public void handleMessage(Message msg) {
            // Reposting after each sample keeps the loop running about every 1000 ms plus sampling
            // time; stopTicking removes the pending message to break it.
            if(msg.what==MSG){
                sample();
                sendEmptyMessageDelayed(MSG,1000);//1s sample
            }
        }
    }
    public void sample(){
        try{
            updateNetworkType();
            final boolean sampleMobileNetwork = mobileNetwork;
            long currentRxBytes;
            if(sampleMobileNetwork){
                currentRxBytes = getWifiRxBytes();
            }else {
                currentRxBytes=TrafficStats.getMobileRxBytes();
            }
            long lastRxBytes = TrafficMonitor.lastRxBytes;
            // This can be negative if the counter resets. recordSample rejects such rates; a
            // network type change since the last sample is not reported and only rebaselines.
            long bytesDiff = currentRxBytes-lastRxBytes;//最近一次取值(其实没那么近)

            // Example: a baseline of 1000000 bytes, a reading of 1250000 and 1000 ms elapsed give
            // 250000 bytes over 1000 ms, which is 2000 kbit/s and maps to EXCELLENT.
            if(lastRxBytes>=0 && lastSampleMobileNetwork==sampleMobileNetwork){
                synchronized (this){
                    //on first time, just remember current time
                    //over next seconds, record how many bytes were received over past seconds
                    final long now = SystemClock.uptimeMillis();
                    qualityMonitor.recordSample(bytesDiff, now-lastSampleTime);
                    lastSampleTime = now;
                }
            }else if(lastRxBytes>=0){
                synchronized (this){
                    lastSampleTime = SystemClock.uptimeMillis();
                }
            }
            lastSampleMobileNetwork = sampleMobileNetwork;
            TrafficMonitor.lastRxBytes=currentRxBytes;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Samples first and then clears the baseline, so the final partial interval is counted before
     * the next start rebaselines.
     */
    public void flushSample(){
        sample();
        lastRxBytes = -1;
    }
}
