/*
 * Watches connectivity changes through one shared receiver and passes each change on to registered
 * observers. registerReceiver subscribes the singleton to connectivity broadcasts on a Context.
 * onReceive classifies each broadcast with NetworkUtil.getNetworkType and hands the result to
 * notifyObservers, which calls onNetDisconnected for NETWORK_NO and onNetConnected with the type
 * otherwise. Observers live in a copy-on-write list owned by the singleton, so a callback may add
 * or remove observers while notification is running.
 */
package com.un.libunutil.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态改变广播接收者
 *
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Volatile is needed by the double-checked locking in getInstance, so another thread never
     * sees a half-built receiver.
     */
    public static volatile NetStateChangeReceiver instance;

    /**
     * 网络状态观察者
     */
    public final List<NetStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Private, so getInstance is the only way to obtain a receiver and every registration refers
     * to the same object.
     */
    private NetStateChangeReceiver() {
    }

    public static NetStateChangeReceiver getInstance() {
        if (instance == null) {
            synchronized (NetStateChangeReceiver.class) {
                // Second check under the lock: two threads that both passed the outer check still
                // create only one receiver.
                if (instance == null) {
                    instance = new NetStateChangeReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored, so observers hear only connectivity changes.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            NetworkType networkType = NetworkUtil.getNetworkType(context);
            Log.i("NetStateChangeReceiver", "网络发生变化,网络类型:" + networkType.toString());
            notifyObservers(networkType);
        }
    }

    /**
     * 注册网络状态观察者
     *
     * @param observer 观察者
     */
    public void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            Log.w("NetStateChangeReceiver", "网络观察者传参为null");
            return;
        }

        // The contains check keeps duplicates out, so each observer gets one callback per change.
        if (!getInstance().observers.contains(observer)) {
            getInstance().observers.add(observer);
        }
    }

    /**
     * 取消网络状态观察者
     *
     * @param observer 观察者
     */
    public void unRegisterObserver(NetStateChangeObserver observer) {
        // A null or unknown observer simply isn't found and nothing changes.
        getInstance().observers.remove(observer);
    }

    /**
     * 通知所有观察者
     */
    public final void notifyObservers(NetworkType networkType) {
        // With NETWORK_NO every observer gets onNetDisconnected; with any other type, for example
        // WIFI, they get onNetConnected(WIFI). Iteration walks a snapshot of the list.
        if (networkType == NetworkType.NETWORK_NO) {
            Iterator<NetStateChangeObserver> iterator = observers.iterator();
            while (iterator.hasNext()) {
                NetStateChangeObserver observer = iterator.next();
                if (observer != null) {
                    observer.onNetDisconnected();
                }
            }
        } else {
            Iterator<NetStateChangeObserver> iterator = observers.iterator();
            while (iterator.hasNext()) {
                NetStateChangeObserver observer = iterator.next();
                if (observer != null) {
                    observer.onNetConnected(networkType);
                }
            }
        }
    }

    /**
     * 注册网络状态监听
     */
    public void registerReceiver(Context context) {
        if (context == null) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers the singleton rather than this, which is the same object because the
        // constructor is private.
        context.registerReceiver(NetStateChangeReceiver.getInstance(), intentFilter);
    }

    /**
     * 取消网络状态监听
     */
    public void unRegisterReceiver(Context context) {
        if (context == null) {
            return;
        }

        // Android throws if this receiver was never registered on this Context.
        context.unregisterReceiver(NetStateChangeReceiver.getInstance());
    }

    /**
     * 网络状态改变观察者接口
     */
    public interface NetStateChangeObserver {

        /**
         * 网络连接时调用
         *
         * @param networkType 网络类型
         */
        void onNetConnected(NetworkType networkType);

        /**
         * 网络连接断开时调用
         */
        void onNetDisconnected();

    }
}
