/*
 * Process-wide singleton that binds to a download service located by an action and package decoded
 * from settings, then forwards DownloadRequest objects to it over IDownloadService. sendRequest
 * stamps each request with a package name and default source, sends it at once when a service
 * binder is held, or else queues it and starts binding; onServiceConnected then sends the queue
 * and notifies the ServiceListener objects. The connection callbacks and sendRequest guard the
 * binder, queue and listeners with lock. A Context must have been stored by bind before
 * sendRequest can start a binding itself.
 */
package com.ss.android.downloadlib.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DownloadServiceManager {

    /**
     * Filled by bind from decoded settings entries; an empty action is what triggers that decode.
     */
    public static String serviceAction = "";
    public static String servicePackage = "";
    public static String packageName = "";

    public volatile static DownloadServiceManager instance;
    public boolean autoBind = true;
    /**
     * Holds the autoStart argument of the last bind call so sendRequest can pass it again when it
     * rebinds.
     */
    public boolean bindRequested = false;
    /**
     * Volatile because bind and sendRequest read it to avoid a second bindService; both connection
     * callbacks reset it to false.
     */
    public volatile boolean connecting = false;
    public IDownloadService service;
    public Context context;
    /**
     * Requests waiting for a service binder; emptied by flushPendingRequests after a connect, or
     * by release.
     */
    public final List<Pair<DownloadRequest, IDownloadCallback>> pendingRequests = new ArrayList<>();
    public final List<ServiceListener> listeners = new ArrayList<>();
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            synchronized (lock) {
                setConnecting(false);
                // The binder has to be stored before flushing, because flushPendingRequests calls
                // through this field.
                DownloadServiceManager.this.service = IDownloadService.Stub.asInterface(iBinder);
                // flush
                flushPendingRequests();
                // notify caller
                for (ServiceListener listener : listeners) {
                    listener.onConnected();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (lock) {
                setConnecting(false);
                DownloadServiceManager.this.service = null;
                // notify caller
                for (ServiceListener listener : listeners) {
                    listener.onDisconnected();
                }
            }
        }
    };

    public String defaultSource = "";
    public final Object lock = new Object();

    /**
     * Double-checked locking; the volatile instance field keeps other threads from seeing a
     * half-built object.
     */
    public static DownloadServiceManager getInstance() {
        if (instance == null) {
            synchronized (DownloadServiceManager.class) {
                if (instance == null) {
                    instance = new DownloadServiceManager();
                }
            }
        }

        return instance;
    }

    /**
     * 释放
     */
    public void release() {
        if (service != null) {
            // Unbinds only when a binder is held, but listeners and queued requests are dropped
            // either way.
            context.unbindService(serviceConnection);
            service = null;
        }
        listeners.clear();
        pendingRequests.clear();
    }

    /**
     * 刷新消息队列
     */
    public void flushPendingRequests() {
        // Queued requests are sent in order; a RemoteException on one is printed and the loop goes
        // on to the next, then the whole queue is cleared.
        for (Pair<DownloadRequest, IDownloadCallback> pair : pendingRequests) {
            try {
                service.sendRequest(pair.first, pair.second);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        pendingRequests.clear();
    }

    /**
     * 是否正在绑定
     *
     * @return 绑定中
     */
    public boolean isConnecting() {
        return connecting;
    }

    /**
     * 绑定下载服务
     */
    public boolean bind(Context context, boolean autoStart) {
        // Action, service package and package name are decoded from settings entries q, u and w,
        // with entry s as the key, only while the action is still empty.
        if (TextUtils.isEmpty(serviceAction)) {
            JSONObject jsonObject = DownloadEnvironment.getSettings();
            final String secretKey = jsonObject.optString("s");
            serviceAction = com.ss.android.socialbase.appdownloader.util.StringDecoder.decode(
                    jsonObject.optString("q"), secretKey);
            servicePackage = com.ss.android.socialbase.appdownloader.util.StringDecoder.decode(
                    jsonObject.optString("u"), secretKey);
            packageName = com.ss.android.socialbase.appdownloader.util.StringDecoder.decode(
                    jsonObject.optString("w"), secretKey);
        }
        // Recorded even when context is null, so a later rebind from sendRequest reuses this
        // value.
        bindRequested = autoStart;
        boolean result = true;
        // With a null context nothing is bound and true is returned, which sendRequest treats as
        // success and queues the request.
        if (context != null) {
            this.context = context.getApplicationContext();
            // Falls back to this app's own package when settings supplied none; sendRequest copies
            // it onto every request.
            if (TextUtils.isEmpty(packageName)) {
                packageName = this.context.getPackageName();
            }
            // 没绑定到服务
            if (service == null && !isConnecting()) {
                // A null intent (no single matching service from servicePackage) makes the result
                // false, and sendRequest then drops the request instead of queuing it.
                Intent intent = createServiceIntent(context);
                result = intent != null && this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            }
        }

        return result;
    }

    /**
     * 创建绑定intent
     */
    public Intent createServiceIntent(Context context) {
        Intent explicitIntent = null;
        Intent implicitIntent = new Intent();
        implicitIntent.setAction(serviceAction);
        // Resolves the action against installed services; zero matches or more than one leave the
        // result null.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        // only an unambiguous match from the expected package is accepted
        if (resolveInfos != null && resolveInfos.size() == 1) {
            for (ResolveInfo serviceInfo : resolveInfos) {
                String packageName = serviceInfo.serviceInfo.packageName;
                String className = serviceInfo.serviceInfo.name;
                // The lone match must come from servicePackage; otherwise null is returned.
                if (servicePackage.equals(packageName)) {
                    ComponentName component = new ComponentName(packageName, className);
                    explicitIntent = new Intent(implicitIntent);
                    explicitIntent.setComponent(component);
                    break;
                }
            }
        }
        return explicitIntent;
    }

    /**
     * 发送请求到服务端
     */
    public void sendRequest(final DownloadRequest request, final IDownloadCallback callback) {
        synchronized (lock) {
            // Any packageName the caller set is overwritten, and an empty source is replaced by
            // defaultSource.
            request.packageName = packageName;
            if (TextUtils.isEmpty(request.source)) {
                request.source = defaultSource;
            }
            if (service != null) {
                try {
                    service.sendRequest(request, callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else if (isConnecting() || bind(context, bindRequested)) {
                pendingRequests.add(Pair.create(request, callback));
            }
        }
    }

    /**
     * 设置约绑定中状态
     */
    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /**
     * Called under lock from the connection callbacks, after the service field has been set or
     * cleared.
     */
    public interface ServiceListener {
        void onConnected();

        void onDisconnected();
    }

}
