/*
 * Tracks how many more times an ad may show in a time window, holding the state in a
 * "timestamp_remaining" string and saving each change through AdUtils.saveRecord under type and
 * store id. checkAndRecord either uses up one show or refills the count once the window has
 * passed. setStore must come before any call that saves, since saving reads store.getId().
 */
package com.mirinor.qb_lib.config;

import android.content.Context;

import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.model.CountHolder;
import com.mirinor.qb_lib.util.AdUtils;

import java.util.Date;

public class FrequencyLimiter {
    public Boolean enabled;
    public String record = "0_-1";    // 时间戳_次数；代表上次记录时间 与 剩余展现次数

    public Integer type;
    public int dailyLimit;
    public int maxCount;
    public String slotKey;
    public CountHolder store;

    /**
     * @param context    上下文，用来文件读写使用
     * @param maxCount   当前广告所配次数，为 -1 的时候代表不做次数的累加
     * @param dailyLimit 重置次数的时间间隔，配置了次数且不大于 0 时按一天计算
     * @param clear      true 时剩余次数减一，false 时在间隔已过后重置为所配次数
     */
    public void checkAndRecord(Context context, int maxCount, long dailyLimit, boolean clear) {
        // record must contain an underscore or reading split[1] throws; the parameters maxCount
        // and dailyLimit, not the fields of those names, drive this method.
        String[] split = record.split("_");
        long recordStamp = ValueUtils.getLong(split[0]);
        int count = ValueUtils.getInt(split[1], -1);
        if (!(count < 0 && maxCount < 0)) {    // 两个都小于 0 的时候不进行更改记录，代表不做次数校验
            if (clear) {
                if (count > 0) {
                    count = count - 1;
                    // The old timestamp is kept, so using a show does not move the window start;
                    // at 0 the count stays 0 and nothing is saved.
                    AdUtils.saveRecord(type, store.getId(), context.getApplicationContext(), recordStamp, count);
                    record = recordStamp + "_" + count;
                }
            } else {    // 如果一样，则不做更改
                if (count == maxCount) {
                    return;
                }
                long timeStamp = new Date().getTime();
                if (maxCount >= 0 && dailyLimit <= 0) {
                    // 24 * 3600 * 1000 = 86,400,000 ms, computed in long because of the L suffix.
                    dailyLimit = 24L * 3600 * 1000;
                }
                // 距上次记录未超过间隔时不做更改
                if (timeStamp - dailyLimit <= recordStamp) {
                    return;
                }
                AdUtils.saveRecord(type, store.getId(), context.getApplicationContext(), timeStamp, maxCount);
                record = timeStamp + "_" + maxCount;
            }
        }
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setStore(CountHolder h) {
        this.store = h;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getRecord() {
        return record;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Integer getType() {
        return type;
    }

    public CountHolder getStore() {
        return store;
    }
}
