/*
 * Turns throughput samples into a coarse network quality level, with damping. recordSample
 * converts bytes and milliseconds to a bitrate, feeds it into a moving average, and maps the
 * average to a level through levelFor. A new level becomes current only after it persists over
 * several samples and shouldSwitch sees the average clearly outside the current level's band.
 * Listeners are told of each accepted change while the monitor's lock is held.
 */
package com.ss.android.socialbase.downloader.network;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExponentialMovingAverage;

//网络状态监测器：根据采样长度/时间计算网络状态
public class NetworkQualityMonitor {
    public static class InstanceHolder {
        public static final NetworkQualityMonitor instance = new NetworkQualityMonitor();
    }
    public static NetworkQualityMonitor getInstance() {
        return InstanceHolder.instance;
    }

    public final ExponentialMovingAverage estimator;//采样集合，用于估计网络状态
    /**
     * True while a candidate level in pendingLevel is being confirmed; stableCount counts the
     * samples seen during that confirmation.
     */
    public volatile boolean switching;//标记是否正在切换状态
    public final AtomicReference<NetworkQuality> currentLevel;
    public AtomicReference<NetworkQuality> pendingLevel;
    public int stableCount;

    public final ArrayList<QualityListener> listeners;
    public interface QualityListener{
        void onLevelChanged(NetworkQuality level);
    }
    public NetworkQualityMonitor(){
        estimator = new ExponentialMovingAverage(0.05);
        switching = false;//状态未改变
        currentLevel = new AtomicReference<>(NetworkQuality.UNKNOWN);
        listeners = new ArrayList<>();
    }

    public synchronized void recordSample(long bytesDiff,long timeDiff){

	// Time is in milliseconds, so bytes per millisecond times 8 gives kilobits per second: 100000
	// bytes over 1000 ms gives 800, which levelFor maps to GOOD.
	double bitrate = bytesDiff*1.0/timeDiff*8;
        // Rejects zero elapsed time and rates below 3; this also drops negative rates from a
        // counter that went backwards.
        if(timeDiff!=0&&!(bitrate<3)){
            try{
                estimator.update(bitrate);//采样
                NetworkQuality ret = getLevel();
                if(switching){
                    stableCount++;
                    // Any sample that maps to a different level cancels the candidate, and the
                    // next differing sample starts a new one.
                    if(ret!=pendingLevel.get()){//状态一直在来回跳，拒绝
                        switching = false;
                        stableCount=1;
                    }
                    // After the sample that starts a candidate, five more matching samples are
                    // needed, or four after a reset since the counter restarts at 1. The average
                    // must also clear shouldSwitch's margins.
                    if(stableCount>=5&&shouldSwitch()){
                        switching = false;
                        stableCount=1;
                        currentLevel.set(pendingLevel.get());
                        notifyListeners();
                    }
                }else {
                    NetworkQuality mustBe = currentLevel.get();
                    if(mustBe!=ret){
                        switching = true;
                        pendingLevel=new AtomicReference<>(ret);
                    }
                }
            }catch (Throwable ignore){}
        }
    }
    /**
     * Applies hysteresis around the current level's band: moving up needs the average above 1.25
     * times the upper bound, and moving down needs it below 0.8 times the lower bound. With
     * MODERATE (150 to 550), 600 doesn't switch, but 700 (above 687.5) does, and so does 110
     * (below 120). POOR can't fall further, EXCELLENT can't rise, and UNKNOWN always switches.
     */
    public final boolean shouldSwitch() {
        if(estimator==null) {
            return false;
        }
        try {
            NetworkQuality currentLevel = this.currentLevel.get();
            double thresh05;
            double thresh1;
            switch (currentLevel) {
                case POOR:
                    thresh05 = 0;
                    thresh1 = 150;
                    break;
                case MODERATE:
                    thresh05 = 150;
                    thresh1 = 550;
                    break;
                case GOOD:
                    thresh05 = 550;
                    thresh1 = 2000;
                    break;
                case EXCELLENT:
                    thresh05 = 2000;
                    thresh1 = 3.4028234663852886E38;
                    break;
                default:
                    return true;
            }
            double ave = estimator.getAverage();
            if (ave > thresh1) {
                if (ave > thresh1*1.25) {
                    return true;
                }
            } else if (ave < thresh05*0.8) {
                return true;
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    /**
     * Runs inside recordSample's lock, so a listener that calls back into the synchronized methods
     * re-enters that lock on the same thread.
     */
    public final void notifyListeners(){
        try{
            int size = listeners.size();
            for(int i=0;i<size;i++){
                listeners.get(i).onLevelChanged(currentLevel.get());
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
    /**
     * Bands are in kilobits per second: below 150 is POOR, below 550 MODERATE, below 2000 GOOD,
     * and anything higher EXCELLENT; only a negative rate yields UNKNOWN.
     */
    public final NetworkQuality levelFor(double bitrate) {
        if (bitrate < 0.0D) {
            return NetworkQuality.UNKNOWN;
        } else if (bitrate < 150.0D) {
            return NetworkQuality.POOR;
        } else if (bitrate < 550.0D) {
            return NetworkQuality.MODERATE;
        } else {
            return bitrate < 2000.0D ? NetworkQuality.GOOD : NetworkQuality.EXCELLENT;
        }
    }
    public synchronized NetworkQuality getLevel(){//判断越过阈值与否
        if(estimator==null){
            return NetworkQuality.UNKNOWN;
        }
        try{
            return levelFor(estimator.getAverage());
        }catch (Throwable t){
            t.printStackTrace();
            return NetworkQuality.UNKNOWN;
        }
    }
}
