/*
 * Holds the downloader's shared components in static fields and hands them out, creating a default
 * for most of them on first use when none was configured. A DownloaderBuilder is applied through
 * applyBuilder, either directly, through applyBuilderSync, or once through initComponents. That
 * copies most builder values that are set into the matching fields. initComponents then fills the
 * remaining gaps with defaults, registers the connectivity receiver and either starts the
 * multi-process service or runs the context setup. GET and HEAD requests go through
 * connectWithRetryHost and headWithRetryNetLib, which use getNetLibOrder to choose an order of net
 * libraries and try each one until one answers. Fixed-size thread pools are created on demand, and
 * the IO, frequent and APK executors fall back to them when unset.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.constants.SyncEvent;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadSettingProvider;
import com.ss.android.socialbase.downloader.depend.DownloadTaskListener;
import com.ss.android.socialbase.downloader.depend.DownloadLaunchHandler;
import com.ss.android.socialbase.downloader.depend.DownloadListener;
import com.ss.android.socialbase.downloader.depend.SyncListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.DefaultChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.impls.DefaultChunkCntCalculator;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadEventHandler;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadInfoProvider;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadSetting;
import com.ss.android.socialbase.downloader.impls.DefaultHeadHttpService;
import com.ss.android.socialbase.downloader.impls.DefaultHttpService;
import com.ss.android.socialbase.downloader.impls.DefaultIdGenerator;
import com.ss.android.socialbase.downloader.impls.DownloadHandleService;
import com.ss.android.socialbase.downloader.impls.DownloadSetting;
import com.ss.android.socialbase.downloader.impls.MultiProcessManager;
import com.ss.android.socialbase.downloader.log.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.monitor.DownloadEventReporter;
import com.ss.android.socialbase.downloader.monitor.DownloadLogger;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitorListener;
import com.ss.android.socialbase.downloader.network.ConnectionResponse;
import com.ss.android.socialbase.downloader.network.DnsResolver;
import com.ss.android.socialbase.downloader.network.HeadResponse;
import com.ss.android.socialbase.downloader.network.HttpClientService;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.watchdog.NamedThreadFactory;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.json.JSONObject;

public class DownloadComponentManager {

    /**
     * Set once by initAppContext from the first non-null context. Receiver registration, the
     * multi-process start and the context-dependent init steps all read it.
     */
    public static volatile Context appContext;
    public static volatile DownloadCache downloadCache;
    public static volatile IndependentService downloadInfoProvider;
    public static volatile DownloadIdProvider idGenerator;
    public static DownloadCallback downloadCallback;
    public static DownloadLogger downloadLogger;
    public static volatile DownloadSetting downloadSetting;
    public static volatile ChunkCntCalculator chunkCntCalculator;
    public static volatile ChunkAdjustCalculator chunkAdjustCalculator;
    public static volatile ExecutorService downloadExecutor;
    public static volatile ExecutorService cpuExecutor;
    public static volatile ExecutorService frequentDownloadExecutor;
    public static volatile ExecutorService apkDownloadExecutor;
    public static volatile ExecutorService dbExecutor;
    public static volatile ExecutorService chunkExecutor;
    public static volatile ExecutorService mixExecutor;
    public static volatile IDownloadHttpService httpService;
    public static volatile HttpClientService httpClient;
    public static volatile DownloadLaunchHandler downloadLaunchHandler;
    /**
     * Set to true as the last step of initComponents. After that, every later initComponents call
     * logs and returns without applying its builder.
     */
    public static volatile boolean initialized = false;
    /**
     * Shared listener list; the add and get methods synchronize on this list object itself.
     */
    public static volatile List<DownloadListener> downloadListeners = new ArrayList<>();
    /**
     * Turned on by a builder or by startMultiProcessService, and only turned back off when that
     * start fails. startMultiProcessService uses it as a guard against sending its intent twice.
     */
    public static volatile boolean multiProcessEnabled = false;
    public static volatile ServiceCreator independentServiceCreator;
    public static volatile IndependentService independentService;
    public static volatile DownloadEngine downloadEngine;
    /**
     * Recomputed by every setHttpService call as whether httpService is currently non-null.
     */
    public static boolean httpServiceReady;
    /**
     * Lazily created default services, used whenever a caller picks any net lib other than 1 (see
     * requestWithConnection and headWithNetLib).
     */
    public static volatile IDownloadHttpService defaultHttpService;
    public static volatile HttpClientService defaultHttpClient;
    /**
     * Built once from createOkHttpClientBuilder and cached. A dispatcher executor set after the
     * first build does not reach this client.
     */
    public static volatile OkHttpClient okHttpClient = null;
    public static volatile ExecutorService okHttpDispatcherExecutor;
    public static volatile DownloadSettingProvider settingProvider;
    public static volatile DnsResolver downloadDns;
    public static volatile DnsResolver systemDns;
    public static volatile TTNetHandler ttNetHandler;
    public static volatile MonitorConfig monitorConfig;
    /**
     * Filled only by the first addDownloadCompleteHandlers call that finds it empty.
     */
    public static final List<DownloadCompleteHandler> downloadCompleteHandlers = new ArrayList<>();
    public static volatile DownloadMonitorListener downloadMonitorListener;
    public static volatile DownloadEventHandler downloadEventHandler;
    public static volatile DownloadReceiver connectivityReceiver;
    /**
     * Tracks whether connectivityReceiver is currently registered with appContext, so registration
     * and unregistration happen at most once each.
     */
    public static boolean receiverRegistered = false;
    /**
     * initComponents clamps this to 1..cpuPoolSize. A builder value of 0 leaves it untouched.
     */
    public static int maxDownloadPoolSize;
    /**
     * Copied from the builder only when non-zero, so it stays 0 otherwise.
     */
    public static int downloadExpSwitch;

    public static List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        return downloadCompleteHandlers;
    }

    /**
     * Lazy creation: the first null check skips locking once the field is set. The second check
     * inside the class lock stops two threads from both creating a DefaultIdGenerator. The
     * volatile field makes the published instance visible to other threads. The other lazy getters
     * below follow the same pattern.
     */
    public static DownloadIdProvider getIdGenerator() {
        if (idGenerator == null) {
            synchronized (DownloadComponentManager.class) {
                if (idGenerator == null) {
                    idGenerator = new DefaultIdGenerator();
                }
            }
        }
        return idGenerator;
    }

    public static DownloadSetting getDownloadSetting() {
        if (downloadSetting == null) {
            synchronized (DownloadComponentManager.class) {
                if (downloadSetting == null) {
                    downloadSetting = new DefaultDownloadSetting();
                }
            }
        }
        return downloadSetting;
    }

    public static int getDownloadExpSwitch() {
        return downloadExpSwitch;
    }

    @NonNull
    public static JSONObject getSettingJson() {
        // Returns the provider's JSON only when both the provider and its settings exist.
        // Otherwise it returns the constant default settings, so callers never receive null.
        if (settingProvider != null && settingProvider.getSettings() != null) {
            return settingProvider.getSettings();
        }
        return DownloadConstants.DEFAULT_SETTINGS;
    }

    public static boolean isAutoRefreshUnSuccessTask() {
        return autoRefreshUnSuccessTask;
    }

    public static synchronized int getWriteBufferSize() {
        return writeBufferSize;
    }

    public static ChunkCntCalculator getChunkCntCalculator() {
        if (chunkCntCalculator == null) {
            synchronized (DownloadComponentManager.class) {
                if (chunkCntCalculator == null) {
                    chunkCntCalculator = new DefaultChunkCntCalculator();
                }
            }
        }
        return chunkCntCalculator;
    }

    public static DownloadLaunchHandler getDownloadLaunchHandler() {
        return downloadLaunchHandler;
    }

    public static ChunkAdjustCalculator getChunkAdjustCalculator() {
        if (chunkAdjustCalculator == null) {
            synchronized (DownloadComponentManager.class) {
                if (chunkAdjustCalculator == null) {
                    chunkAdjustCalculator = new DefaultChunkAdjustCalculator();
                }
            }
        }
        return chunkAdjustCalculator;
    }

    public static DownloadEventHandler getDownloadEventHandler() {
        if (downloadEventHandler == null) {
            synchronized (DownloadComponentManager.class) {
                if (downloadEventHandler == null) {
                    downloadEventHandler = new DefaultDownloadEventHandler();
                }
            }
        }
        return downloadEventHandler;
    }

    public static TTNetHandler getTTNetHandler() {
        if (ttNetHandler == null) {
            synchronized (DownloadComponentManager.class) {
                if (ttNetHandler == null) {
                    ttNetHandler = new TTNetHandler.DefaultTTNetHandler();
                }
            }
        }
        return ttNetHandler;
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized boolean isHttpServiceReady() {
        return httpServiceReady;
    }

    /**
     * A null provider is ignored, so the current generator, possibly the default one, stays in
     * place.
     */
    public static void setIdGenerator(DownloadIdProvider downloadIdProvider) {
        if (downloadIdProvider != null) {
            idGenerator = downloadIdProvider;
        }
    }

    /**
     * The receiver object is created once and reused; it is registered only while
     * receiverRegistered is false. If registration throws, for example when appContext is still
     * null, the error is printed and the flag stays false, so a later call tries again.
     */
    public static void registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new DownloadReceiver();
        }
        if (receiverRegistered) {
            return;
        }

        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            appContext.registerReceiver(connectivityReceiver, intentFilter);
            receiverRegistered = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static ConnectionResponse requestWithConnection(int downloadId, String url, String ip, List<HttpHeader> headers, int netLibType,
            boolean needReport, DownloadInfo info) throws BaseException, IOException {
        IDownloadHttpService httpService;
        // Net lib 1 selects the configured httpService. Any other value, including the 0 produced
        // by getNetLibOrder, uses the lazily created DefaultHttpService.
        if (netLibType == 1) {
            httpService = getHttpService();
        } else {
            httpService = getHeadHttpService();
        }
        // The configured service is null when none was set or installed by a TTNetHandler. That
        // case surfaces as a BaseException with code 1022 wrapping an IOException.
        if (httpService == null) {
            throw new BaseException(1022,
                    new IOException("httpService not exist, netLib = " + netLibType));
        }
        IOException exception = null;
        ConnectionResponse response = null;
        long startTimeStamp = 0L;
        try {
            // The start time is taken only when reporting, since nothing else uses the elapsed
            // time.
            if (needReport) {
                startTimeStamp = System.currentTimeMillis();
            }
            response = httpService.downloadWithConnection(downloadId, url, headers);
            return response;
        } catch (IOException e) {
            exception = e;
            throw e;
        } finally {
            // The finally block reports both success and failure. The response is null when the
            // call threw, the duration is now minus the start in milliseconds, and the method
            // label is "get".
            if (needReport) {
                DownloadEventReporter.reportNetwork(response, url, ip, System.currentTimeMillis() - startTimeStamp, "get",
                        netLibType, exception, info);
            }
        }
    }

    /**
     * Unregisters only when registered and a context exists. Resetting the flag lets a later
     * registerConnectivityReceiver call register the same receiver object again.
     */
    public static synchronized void unregisterConnectivityReceiver() {
        try {
            if (receiverRegistered && connectivityReceiver != null && appContext != null) {
                appContext.unregisterReceiver(connectivityReceiver);
                receiverRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDownloadMonitorListener(DownloadMonitorListener downloadMonitorListener) {
        if (downloadMonitorListener != null) {
            DownloadComponentManager.downloadMonitorListener = downloadMonitorListener;
        }
    }

    public static void setChunkAdjustCalculator(ChunkAdjustCalculator chunkAdjustCalculator) {
        if (chunkAdjustCalculator != null) {
            DownloadComponentManager.chunkAdjustCalculator = chunkAdjustCalculator;
        }
    }

    /**
     * Factory for the independent service and related objects. initComponents and
     * getIndependentService call createService, and supportMultiProcess reports true only while a
     * creator is set.
     */
    public interface ServiceCreator {

        DownloadCacheApi createServiceWithCallback(final Callback2 callback2);

        IndependentService createService();

        DownloadNotificationHandler createDownloadNotifier();

        interface Callback2 {
            void onCreated();
        }
    }

    public static synchronized void initComponents(DownloaderBuilder builder) {
        // Later calls are ignored even when they pass a different builder; applyBuilderSync
        // applies a builder after initialization.
        if (initialized) {
            Logger.e("DownloadComponentManager", "component has init");
            return;
        }
        // Captured before applyBuilder so that the service below starts only when this builder is
        // what turned multi-process on. If the flag was already on, for example through
        // startMultiProcessService, which starts the service itself, nothing is started here.
        boolean wasMultiProcessEnabled = multiProcessEnabled;
        applyBuilder(builder);
        // Defaults fill only the slots the builder left empty. Because applyBuilder ran first,
        // builder-supplied components always take precedence.
        if (downloadCache == null) {
            downloadCache = new DefaultDownloadCache();
        }
        if (downloadInfoProvider == null) {
            downloadInfoProvider = new DefaultDownloadInfoProvider();
        }
        // The independent service is created here only when a creator was registered beforehand,
        // so its absence at this point is allowed.
        if (independentService == null && independentServiceCreator != null) {
            independentService = independentServiceCreator.createService();
        }
        if (idGenerator == null) {
            idGenerator = new DefaultIdGenerator();
        }
        if (downloadSetting == null) {
            downloadSetting = new DefaultDownloadSetting();
        }
        if (chunkCntCalculator == null) {
            chunkCntCalculator = new DefaultChunkCntCalculator();
        }
        if (chunkAdjustCalculator == null) {
            chunkAdjustCalculator = new DefaultChunkAdjustCalculator();
        }
        if (downloadEventHandler == null) {
            downloadEventHandler = new DefaultDownloadEventHandler();
        }
        // Example: on an 8-processor device cpuPoolSize is 9, so a builder value of 20 or an unset
        // 0 both become 9, while 4 stays 4.
        if (maxDownloadPoolSize <= 0 || maxDownloadPoolSize > cpuPoolSize) {
            maxDownloadPoolSize = cpuPoolSize;
        }
        // Registration needs appContext, which applyBuilder has just set if the builder carried a
        // context.
        registerConnectivityReceiver();
        // The multi-process start is skipped inside the download service process itself. When it
        // does run, DownloadUtils.initWithContext is not called here.
        if (multiProcessEnabled && !wasMultiProcessEnabled && !DownloadUtils.isDownloadServiceProcess()) {
            MultiProcessManager.getInstance(true).startService();
        } else if (DownloadUtils.isMainThread()) {
            ExecutorService executor = getDownloadExecutor();
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Context context = getAppContext();
                        if (context != null) {
                            DownloadUtils.initWithContext(context);
                        }
                    }
                });
            }
        } else {
            Context context = getAppContext();
            if (context != null) {
                DownloadUtils.initWithContext(context);
            }
        }
        // The channel name is filled before initialized is set, so the flag only turns true once
        // every default is in place.
        initChannelName();
        initialized = true;
    }

    /**
     * Fills the channel name and its upper-case copy only when the name is empty, so a name set
     * earlier is kept.
     */
    public static void initChannelName() {
        if (TextUtils.isEmpty(DownloadConstants.channelName)) {
            DownloadConstants.channelName = "oppo";
            DownloadConstants.channelNameUpper = DownloadConstants.channelName.toUpperCase();
        }
    }

    public static void setDownloadCache(DownloadCache downloadCache) {
        if (downloadCache != null) {
            DownloadComponentManager.downloadCache = downloadCache;
        }
    }

    public static void setDownloadCallback(DownloadCallback downloadCallback) {

    }

    /**
     * Runs applyBuilder under the class lock, the same lock used by initComponents and the lazy
     * getters, so a builder applied after init cannot interleave with them.
     */
    public static synchronized void applyBuilderSync(DownloaderBuilder builder) {
        applyBuilder(builder);
    }

    /**
     * Non-positive sizes are ignored. The upper clamp against cpuPoolSize happens only inside
     * initComponents.
     */
    public static void setMaxDownloadPoolSize(int poolSize) {
        if (poolSize > 0) {
            maxDownloadPoolSize = poolSize;
        }
    }

    public static void setAutoRefreshUnSuccessTask(boolean auto) {
        autoRefreshUnSuccessTask = auto;
    }

    public static void applyBuilder(DownloaderBuilder downloaderBuilder) {
        // A null builder changes nothing. Otherwise each value is applied only when set (non-null,
        // non-zero or non-empty), except autoRefreshUnSuccessTask, which is always overwritten.
        // This method takes no lock itself.
        if (downloaderBuilder == null) {
            return;
        }
        if (downloaderBuilder.getContext() != null) {
            initAppContext(downloaderBuilder.getContext());
        }
        if (downloaderBuilder.getDownloadCache() != null) {
            setDownloadCache(downloaderBuilder.getDownloadCache());
        }
        if (downloaderBuilder.getIdGenerator() != null) {
            setIdGenerator(downloaderBuilder.getIdGenerator());
        }
        if (downloaderBuilder.getChunkCntCalculator() != null) {
            setChunkCntCalculator(downloaderBuilder.getChunkCntCalculator());
        }
        if (downloaderBuilder.getNotificationClickCallback() != null) {
            setDownloadCallback(downloaderBuilder.getNotificationClickCallback());
        }
        // 0 means unset here. A negative value passes this check but is then dropped by
        // setMaxDownloadPoolSize.
        if (downloaderBuilder.getMaxDownloadPoolSize() != 0) {
            setMaxDownloadPoolSize(downloaderBuilder.getMaxDownloadPoolSize());
        }
        if (downloaderBuilder.getHttpService() != null) {
            setHttpService(downloaderBuilder.getHttpService());
        }
        if (downloaderBuilder.getHeadHttpService() != null) {
            setHttpClient(downloaderBuilder.getHeadHttpService());
        }
        if (downloaderBuilder.getDownloadLaunchHandler() != null) {
            setDownloadLaunchHandler(downloaderBuilder.getDownloadLaunchHandler());
        }
        if (downloaderBuilder.getCPUThreadExecutor() != null) {
            setCPUThreadExecutor(downloaderBuilder.getCPUThreadExecutor());
        }
        if (downloaderBuilder.getIOThreadExecutor() != null) {
            setIOThreadExecutor(downloaderBuilder.getIOThreadExecutor());
        }
        if (downloaderBuilder.getMixDefaultDownloadExecutor() != null) {
            setMixDefaultDownloadExecutor(downloaderBuilder.getMixDefaultDownloadExecutor());
        }
        if (downloaderBuilder.getMixFrequentDownloadExecutor() != null) {
            setMixFrequentDownloadExecutor(downloaderBuilder.getMixFrequentDownloadExecutor());
        }
        if (downloaderBuilder.getMixApkDownloadExecutor() != null) {
            setMixApkDownloadExecutor(downloaderBuilder.getMixApkDownloadExecutor());
        }
        if (downloaderBuilder.getDBThreadExecutor() != null) {
            setDBThreadExecutor(downloaderBuilder.getDBThreadExecutor());
        }
        if (downloaderBuilder.getChunkThreadExecutor() != null) {
            setChunkExecutor(downloaderBuilder.getChunkThreadExecutor());
        }
        if (downloaderBuilder.getOkHttpDispatcherExecutor() != null) {
            setOkHttpDispatcherExecutor(downloaderBuilder.getOkHttpDispatcherExecutor());
        }
        // The handlers are added only if the shared list is still empty; see
        // addDownloadCompleteHandlers.
        if (!downloaderBuilder.getDownloadCompleteHandlers().isEmpty()) {
            addDownloadCompleteHandlers(downloaderBuilder.getDownloadCompleteHandlers());
        }
        if (downloaderBuilder.getMonitorConfig() != null) {
            monitorConfig = downloaderBuilder.getMonitorConfig();
        }
        // Sizes of 1024 bytes or less are ignored and the default 8192 stays. For example, 512 is
        // dropped while 4096 replaces the default.
        if (downloaderBuilder.getWriteBufferSize() > 1024) {
            writeBufferSize = downloaderBuilder.getWriteBufferSize();
        }
        if (downloaderBuilder.getChunkAdjustCalculator() != null) {
            setChunkAdjustCalculator(downloaderBuilder.getChunkAdjustCalculator());
        }
        // A builder can only switch multi-process on, never off.
        if (downloaderBuilder.isDownloadInMultiProcess()) {
            multiProcessEnabled = true;
        }
        if (downloaderBuilder.getDownloadExpSwitch() != 0) {
            downloadExpSwitch = downloaderBuilder.getDownloadExpSwitch();
        }
        if (downloaderBuilder.getDownloadSetting() != null) {
            // setSettingProvider also reloads the global settings, so settings read afterwards
            // come from this provider.
            setSettingProvider(downloaderBuilder.getDownloadSetting());
        }
        if (downloaderBuilder.getDownloadDns() != null) {
            downloadDns = downloaderBuilder.getDownloadDns();
        }
        // This block runs after the httpService and httpClient assignments above and overrides
        // them. An enabled handler supplies both services. A disabled one installs the default
        // DefaultHttpService and DefaultHeadHttpService as the configured pair, so net libs 0 and
        // 1 then hit the same defaults.
        if (downloaderBuilder.getTTNetHandler() != null) {
            ttNetHandler = downloaderBuilder.getTTNetHandler();
            if (ttNetHandler.isEnabled()) {
                setHttpService(ttNetHandler.getHttpService());
                setHttpClient(ttNetHandler.getHeadHttpService());
            } else {
                setHttpService(getHeadHttpService());
                setHttpClient(getDefaultHttpClient());
            }
        }
        // Runs unconditionally, so the builder's value replaces any earlier
        // setAutoRefreshUnSuccessTask call.
        setAutoRefreshUnSuccessTask(downloaderBuilder.needAutoRefreshUnSuccessTask());
        if (downloaderBuilder.getDownloadMonitorListener() != null) {
            setDownloadMonitorListener(downloaderBuilder.getDownloadMonitorListener());
        }
    }

    public static void setIOThreadExecutor(ExecutorService executor) {
        if (executor != null) {
            downloadExecutor = executor;
        }
    }

    public static void setCPUThreadExecutor(ExecutorService executor) {
        if (executor != null) {
            cpuExecutor = executor;
        }
    }

    /**
     * 混合线程池
     * 供apk、frequent无独立线程池时走混合线程池
     *
     * @param executor 混合线程池
     */
    public static void setMixDefaultDownloadExecutor(ExecutorService executor) {
        // A null executor is ignored. When nothing is set, getMixExecutor creates the pool on
        // demand.
        if (executor != null) {
            mixExecutor = executor;
        }
    }

    /**
     * apk专用线程池
     *
     * @param executor 混合线程池（apk）
     */
    public static void setMixApkDownloadExecutor(ExecutorService executor) {
        // A null executor is ignored; while unset, getApkDownloadExecutor falls back to the mix
        // pool.
        if (executor != null) {
            apkDownloadExecutor = executor;
        }
    }

    /**
     * 高频下载线程池
     *
     * @param executor 混合线程池（高频下载）
     */
    public static void setMixFrequentDownloadExecutor(ExecutorService executor) {
        // A null executor is ignored; while unset, getFrequentDownloadExecutor falls back to the
        // mix pool.
        if (executor != null) {
            frequentDownloadExecutor = executor;
        }
    }

    public static void setDBThreadExecutor(ExecutorService executor) {
        if (executor != null) {
            dbExecutor = executor;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean supportMultiProcess() {
        // The answer depends only on whether a ServiceCreator is registered, and it is logged on
        // every call.
        Logger.log("dev", "supportMultiProc::=" + (independentServiceCreator != null));
        return independentServiceCreator != null;
    }

    public static void setIndependentServiceCreator(ServiceCreator independentCreator) {
        Logger.log("dev", "setIndependentServiceCreator::creator=" + independentCreator);
        // Null is accepted, and it makes supportMultiProcess return false from then on.
        independentServiceCreator = independentCreator;
    }

    public static ServiceCreator getIndependentServiceCreator() {
        return independentServiceCreator;
    }

    public static void addDownloadListener(DownloadListener downloadListener) {
        // Null listeners are dropped; duplicates are not filtered, so the same listener can be
        // added twice.
        if (downloadListener == null) {
            return;
        }
        //noinspection SynchronizeOnNonFinalField
        synchronized (downloadListeners) {
            downloadListeners.add(downloadListener);
        }
    }

    public static synchronized void startMultiProcessService() {
        // The flag is set before the work is done, so a second call returns immediately. If
        // building or sending the intent throws, for example with a null context, the flag goes
        // back to false and a later call can retry.
        if (multiProcessEnabled) {
            return;
        }
        multiProcessEnabled = true;
        try {
            Intent intent = new Intent(getAppContext(), DownloadHandleService.class);
            // The intent targets DownloadHandleService with a multi-process notify action.
            intent.setAction("com.ss.android.downloader.action.MULTI_PROCESS_NOTIFY");
            getAppContext().startService(intent);
            // Same rule as in initComponents: the manager's service start is skipped inside the
            // download service process.
            if (!DownloadUtils.isDownloadServiceProcess()) {
                MultiProcessManager.getInstance(true).startService();
            }
        } catch (Throwable e) {
            multiProcessEnabled = false;
            e.printStackTrace();
        }
    }

    public static synchronized boolean isMultiProcessEnabled() {
        return multiProcessEnabled;
    }

    public static IDownloadHttpService getHttpService() {
        return httpService;
    }

    public static List<DownloadListener> getDownloadListeners() {
        //noinspection SynchronizeOnNonFinalField
        synchronized (downloadListeners) {
            return downloadListeners;
        }
    }

    public static HttpClientService getHttpClient() {
        return httpClient;
    }

    public static DownloadMonitorListener getDownloadMonitorListener() {
        return downloadMonitorListener;
    }

    public static IDownloadHttpService getHeadHttpService() {
        // Lazily creates the DefaultHttpService. requestWithConnection uses it for every net lib
        // other than 1, and applyBuilder installs it as httpService when a TTNetHandler is
        // disabled.
        if (defaultHttpService == null) {
            synchronized (DownloadComponentManager.class) {
                if (defaultHttpService == null) {
                    defaultHttpService = new DefaultHttpService();
                }
            }
        }
        return defaultHttpService;
    }

    public static HttpClientService getDefaultHttpClient() {
        // Lazily creates the DefaultHeadHttpService, which headWithNetLib uses for every net lib
        // other than 1.
        if (defaultHttpClient == null) {
            synchronized (DownloadComponentManager.class) {
                if (defaultHttpClient == null) {
                    defaultHttpClient = new DefaultHeadHttpService();
                }
            }
        }
        return defaultHttpClient;
    }

    public static void setHttpService(IDownloadHttpService iDownloadHttpService) {
        // A null argument keeps the current service, but httpServiceReady is still recomputed from
        // whatever is stored.
        if (iDownloadHttpService != null) {
            httpService = iDownloadHttpService;
        }
        httpServiceReady = httpService != null;
    }

    public static void setHttpClient(HttpClientService httpClient) {
        if (httpClient != null) {
            DownloadComponentManager.httpClient = httpClient;
        }
    }

    public static boolean isAutoBootServiceDisabled() {
        // A stored setting wins when present; otherwise the notAutoBootService flag supplies the
        // default of 1 or 0. Example: flag true and no setting gives 1, so the method returns
        // true. A setting of 0 gives false whatever the flag is.
        return DownloadSettings.getDefault().getInt("switch_not_auto_boot_service",
                notAutoBootService ? 1 : 0) > 0;
    }

    public static synchronized MonitorConfig getMonitorConfig() {
        return monitorConfig;
    }

    public static ExecutorService getCpuExecutor() {
        if (cpuExecutor == null) {
            synchronized (DownloadComponentManager.class) {
                if (cpuExecutor == null) {
                    // Core and maximum are both cpuPoolSize and the queue is unbounded. The pool
                    // therefore never exceeds cpuPoolSize threads, and extra tasks wait in the
                    // queue.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(cpuPoolSize, cpuPoolSize, 15,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory("DownloadThreadPool-cpu-fixed", true));
                    try {
                        // Lets even core threads exit after 15 idle seconds, so an idle pool holds
                        // no threads. A failure here is only printed, and the pool is still
                        // published.
                        executor.allowCoreThreadTimeOut(true);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    cpuExecutor = executor;
                }
            }
        }
        return cpuExecutor;
    }

    public static ExecutorService getDownloadExecutor() {
        // Without an IO executor, download work shares the CPU pool.
        return downloadExecutor != null ? downloadExecutor : getCpuExecutor();
    }

    public static ExecutorService getFrequentDownloadExecutor() {
        // Frequent downloads use their own executor when set, otherwise the mix pool.
        return frequentDownloadExecutor != null ? frequentDownloadExecutor : getMixExecutor();
    }

    public static ExecutorService getApkDownloadExecutor() {
        return (apkDownloadExecutor != null) ? apkDownloadExecutor : getMixExecutor();
    }

    /**
     * 兜底线程池
     *
     * @return 兜底线程池
     */
    public static ExecutorService getMixExecutor() {
        if (mixExecutor == null) {
            synchronized (DownloadComponentManager.class) {
                if (mixExecutor == null) {
                    // The mix pool has mixPoolSize threads, which equals cpuPoolSize, and the same
                    // idle timeout.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(mixPoolSize, mixPoolSize, 15,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory("DownloadThreadPool-mix-fixed", true));
                    try {
                        executor.allowCoreThreadTimeOut(true);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    mixExecutor = executor;
                }
            }
        }
        return mixExecutor;
    }

    public static ExecutorService getChunkExecutor() {
        if (chunkExecutor == null) {
            synchronized (DownloadComponentManager.class) {
                if (chunkExecutor == null) {
                    // The chunk pool has twice the processor count plus one threads, for example
                    // 17 on 8 processors.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(chunkPoolSize, chunkPoolSize, 15,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory("DownloadThreadPool-chunk-fixed", true));
                    try {
                        executor.allowCoreThreadTimeOut(true);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    chunkExecutor = executor;
                }
            }
        }
        return chunkExecutor;
    }

    public static ExecutorService getDbExecutor() {
        if (dbExecutor == null) {
            synchronized (DownloadComponentManager.class) {
                if (dbExecutor == null) {
                    // The DB pool uses dbPoolSize, which equals cpuPoolSize.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(dbPoolSize, dbPoolSize, 15,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory("DownloadThreadPool-db-fixed", true));
                    try {
                        executor.allowCoreThreadTimeOut(true);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    dbExecutor = executor;
                }
            }
        }
        return dbExecutor;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (DownloadComponentManager.class) {
                if (okHttpClient == null) {
                    // The client is built once. Later setOkHttpDispatcherExecutor calls only
                    // affect builders created afterwards through createOkHttpClientBuilder.
                    okHttpClient = createOkHttpClientBuilder().build();
                }
            }
        }
        return okHttpClient;
    }

    public static OkHttpClient.Builder createOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Sets 30-second connect, read and write timeouts, retries on connection failure, follows
        // redirects and allows only HTTP/1.1.
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .protocols(Collections.<Protocol>singletonList(Protocol.HTTP_1_1));

        // Without a configured executor, the builder keeps OkHttp's own default dispatcher.
        if (okHttpDispatcherExecutor != null) {
            Dispatcher dispatcher = new Dispatcher(okHttpDispatcherExecutor);
            builder.dispatcher(dispatcher);
        }
        return builder;
    }

    public static DnsResolver getDownloadDns() {
        return downloadDns;
    }

    public static DnsResolver getSystemDns() {
        if (systemDns == null) {
            synchronized (DownloadComponentManager.class) {
                if (systemDns == null) {
                    // Wraps OkHttp's system DNS lookup as a DnsResolver. The wrapper is created
                    // once and shared.
                    systemDns = new DnsResolver() {
                        @Override
                        public List<InetAddress> lookup(String hostname)
                                throws UnknownHostException {
                            return Dns.SYSTEM.lookup(hostname);
                        }
                    };
                }
            }
        }
        return systemDns;
    }

    public static synchronized DownloadEngine getDownloadEngine() {
        return downloadEngine;
    }

    public static synchronized void setDownloadEngine(DownloadEngine downloadEngine) {
        // A null engine is ignored. Only the default cache is told that the engine is ready; a
        // custom cache gets no such call.
        if (downloadEngine != null) {
            DownloadComponentManager.downloadEngine = downloadEngine;
            if (downloadCache instanceof DefaultDownloadCache) {
                ((DefaultDownloadCache) downloadCache).onDownloadEngineReady();
            }
        }
    }

    public static DownloadCache getDownloadCache() {
        if (downloadCache == null) {
            synchronized (DownloadComponentManager.class) {
                if (downloadCache == null) {
                    downloadCache = new DefaultDownloadCache();
                }
            }
        }
        return downloadCache;
    }

    public static IndependentService getDownloadInfoProvider() {
        if (downloadInfoProvider == null) {
            synchronized (DownloadComponentManager.class) {
                if (downloadInfoProvider == null) {
                    downloadInfoProvider = new DefaultDownloadInfoProvider();
                }
            }
        }
        return downloadInfoProvider;
    }

    public static IndependentService getIndependentService() {
        if (independentService == null) {
            synchronized (DownloadComponentManager.class) {
                if (independentService == null) {
                    // The first call with no service stored needs independentServiceCreator to be
                    // set, because createService is invoked on it directly.
                    independentService = independentServiceCreator.createService();
                }
            }
        }
        return independentService;
    }

    public static void addSyncListener(SyncListener syncListener) {
        synchronized (syncListeners) {
            // Null listeners and listeners already in the list are ignored.
            if (syncListener != null && !syncListeners.contains(syncListener)) {
                syncListeners.add(syncListener);
            }
        }
    }

    public static void dispatchSyncEvent(SyncEvent syncEvent) {
        synchronized (syncListeners) {
            for (SyncListener syncListener : syncListeners) {
                if (syncListener != null) {
                    // Events other than SYNC_START and SYNC_SUCCESS reach no listener. Listeners
                    // run in order while the list lock is held.
                    if (syncEvent == SyncEvent.SYNC_START) {
                        syncListener.onSyncStart();
                    } else if (syncEvent == SyncEvent.SYNC_SUCCESS) {
                        syncListener.onSyncSuccess();
                    }
                }
            }
            // The list is cleared after a success, so each listener receives at most one success
            // and must register again for the next sync.
            if (syncEvent == SyncEvent.SYNC_SUCCESS) {
                syncListeners.clear();
            }
        }
    }

    public static void removeSyncListener(SyncListener syncListener) {
        synchronized (syncListeners) {
            // A null listener or one not in the list is ignored.
            if (syncListener != null && syncListeners.contains(syncListener)) {
                syncListeners.remove(syncListener);
            }
        }
    }

    public static void dispatchTaskStatus(DownloadTask downloadTask, int taskEvent) {
        synchronized (taskStatusListeners) {
            // Every non-null listener is called in list order while the list lock is held;
            // dispatchTaskStatusEnd uses the same lock.
            for (DownloadTaskListener taskStatusListener : taskStatusListeners) {
                if (taskStatusListener != null) {
                    taskStatusListener.onTaskStatus(downloadTask, taskEvent);
                }
            }
        }
    }

    public static void dispatchTaskStatusEnd(DownloadTask downloadTask, int taskEvent) {
        synchronized (taskStatusListeners) {
            for (DownloadTaskListener taskStatusListener : taskStatusListeners) {
                if (taskStatusListener != null) {
                    taskStatusListener.onTaskStatusEnd(downloadTask, taskEvent);
                }
            }
        }
    }

    public static void setOkHttpDispatcherExecutor(ExecutorService service) {
        // To affect the shared client, this must be called before the first getOkHttpClient call.
        if (service != null) {
            DownloadComponentManager.okHttpDispatcherExecutor = service;
        }
    }

    public static void executeRunnable(Runnable command) {
        executeRunnableMaybeSync(command, false);
    }

    public static void executeRunnableMaybeSync(Runnable command, boolean sync) {
        if (command == null) {
            return;
        }
        // The sync request is honored only off the main thread. On the main thread, or when sync
        // is false, the command is queued on the download executor.
        if (sync && !DownloadUtils.isMainThread()) {
            command.run();
        } else {
            getDownloadExecutor().execute(command);
        }
    }

    public static void executeRunnableOnCpu(Runnable command, boolean sync) {
        if (command == null) {
            return;
        }
        // Same rule as executeRunnableMaybeSync, but commands are queued on the CPU pool.
        if (sync && !DownloadUtils.isMainThread()) {
            command.run();
        } else {
            getCpuExecutor().execute(command);
        }
    }

    public static void executeRunnableOnDb(Runnable command) {
        if (command == null) {
            return;
        }
        // Any non-main thread runs the command inline; only main-thread callers are queued on the
        // DB pool.
        if (!DownloadUtils.isMainThread()) {
            command.run();
        } else {
            getDbExecutor().execute(command);
        }
    }

    public static void setChunkExecutor(ExecutorService executor) {
        if (executor != null) {
            DownloadComponentManager.chunkExecutor = executor;
        }
    }

    public static void setNotAutoBootService(boolean not) {
        notAutoBootService = not;
    }

    public static ConnectionResponse connectWithRetry(boolean hostUseRetry,
            int id, String url, List<HttpHeader> headers) throws Exception {
        // Uses no IP, net lib type 0 (configured service first, then the default) and no
        // reporting.
        return connectWithRetryHost(hostUseRetry, id, url, null, headers, 0, false, null);
    }

    public static ConnectionResponse connectWithRetryHost(boolean hostUseRetry,
            int id, String url, String ip, List<HttpHeader> headers, int netLibType, boolean needReport,
            DownloadInfo info) throws Exception {
        // A non-empty ip adds a header carrying it, which changes the caller's list if one was
        // passed. It also forces type 1, whose order holds only net lib 0, the default service.
        // Without an ip and with hostUseRetry false, type 2 restricts the call to net lib 1, the
        // configured service.
        if (!TextUtils.isEmpty(ip)) {
            if (headers == null) {
                headers = new ArrayList<>();
            }
            headers.add(new HttpHeader("ss_d_request_host_ip_114", ip));
            netLibType = 1;
        } else if (!hostUseRetry) {
            netLibType = 2;
        }
        int[] retryNetLibs = getNetLibOrder(netLibType);
        Exception exception = null;
        // A non-null response returns at once, a null response moves on to the next lib, and an
        // exception is remembered before the next lib is tried. Example with type 0 and order {1,
        // 0}: if the configured service throws and the default one answers, that answer is
        // returned and the exception is dropped.
        for (int retryNetLib : retryNetLibs) {
            try {
                ConnectionResponse response =
                        requestWithConnection(id, url, ip, headers, retryNetLib, needReport, info);
                if (response != null) {
                    return response;
                }
            } catch (Exception e) {
                exception = e;
                // For an expired redownload whose headers carry cache validation, a not-modified
                // exception is rethrown at once instead of trying the remaining libs.
                if (info != null && info.isExpiredRedownload() && DownloadUtils.isNotModifiedException(exception)
                        && DownloadUtils.hasCacheValidationHeaders(headers)) {
                    Logger.log("dcach::http exception 304, throw excepiton, not retry " + exception);
                    throw exception;
                }
            }
        }
        // After every lib fails, the last remembered exception is thrown. Null comes back only
        // when each lib returned null without throwing.
        if (exception != null) {
            throw exception;
        }
        return null;
    }

    // 按网络库类型返回依次尝试的网络库顺序
    public static int[] getNetLibOrder(int netLibType) {
        // Net lib 1 means the configured service and 0 the default one. Type 1 gives {0}, type 2
        // gives {1}, type 3 gives {0, 1}, and any other type, including 0, gives {1, 0}.
        switch (netLibType) {
            case 1:
                return new int[]{0};
            case 2:
                return new int[]{1};
            case 3:
                return new int[]{0, 1};
            default:
                return new int[]{1, 0};
        }
    }

    public static HeadResponse headWithRetry(String url, List<HttpHeader> headers) throws Exception {
        // Uses type 0 (configured head client first, then the default) and no reporting.
        return headWithRetryNetLib(url, headers, 0, false, null);
    }

    public static HeadResponse headWithRetryNetLib(String url, List<HttpHeader> headers,
            int netLibType, boolean needReport, DownloadInfo info) throws Exception {
        int[] netLibRorder = getNetLibOrder(netLibType);
        Exception exception = null;
        // Same loop rule as connectWithRetryHost, but without the not-modified shortcut: every
        // exception moves on to the next lib.
        for (int netLib : netLibRorder) {
            try {
                HeadResponse response = headWithNetLib(url, headers, netLib, needReport, info);
                if (response != null) {
                    return response;
                }
            } catch (Exception e) {
                exception = e;
            }
        }
        if (exception != null) {
            throw exception;
        }
        return null;
    }

    public static HeadResponse headWithNetLib(String url, List<HttpHeader> headers,
            int netLibType, boolean needReport, DownloadInfo info) throws BaseException, IOException {
        HttpClientService netLibService;
        // Net lib 1 uses the configured httpClient, and an unset client ends in BaseException
        // 1022. Any other value uses the lazily created DefaultHeadHttpService.
        if (netLibType == 1) {
            netLibService = getHttpClient();
        } else {
            netLibService = getDefaultHttpClient();
        }
        if (netLibService == null) {
            throw new BaseException(1022, new IOException(
                    "httpService not exist, netLib = " + netLibType));
        }
        IOException exception = null;
        HeadResponse headResponse = null;

        long startTimeStamp = 0L;
        try {
            if (needReport) {
                startTimeStamp = System.currentTimeMillis();
            }
            headResponse = netLibService.downloadHead(url, headers);
            return headResponse;
        } catch (IOException e) {
            exception = e;
            throw e;
        } finally {
            // Reports with a null ip and the method label "head". As in requestWithConnection,
            // only an IOException is recorded.
            if (needReport) {
                DownloadEventReporter.reportNetwork(headResponse, url, null,
                        System.currentTimeMillis() - startTimeStamp, "head", netLibType, exception, info);
            }
        }
    }

    public static synchronized void initAppContext(Context context) {
        // Only the first non-null context is kept, stored as its application context, and
        // ForegroundMonitor is initialized with it at that moment.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
            ForegroundMonitor.getInstance().init(appContext);
        }
    }

    public static int getDownloadSwitchForInfo(DownloadInfo info) {
        // A null info yields 0 instead of an id.
        if (info == null) {
            return 0;
        }
        return getDownloadSwitch(info.getUrl(), info.getSavePath());
    }

    public static int getDownloadSwitch(String url, String savePath) {
        // Returns whatever the id generator produces for the url and save path pair; the 0
        // fallback applies only when no generator is available.
        DownloadIdProvider idProvider = getIdGenerator();
        if (idProvider == null) {
            return 0;
        }
        return idProvider.generate(url, savePath);
    }

    public static void setDownloadLogger(DownloadLogger logger) {
        downloadLogger = logger;
    }

    /**
     * When no logger is set, a no-op logger is created on first use so callers can log without
     * null checks. Passing null to setDownloadLogger brings this fallback back on the next call.
     */
    @NonNull
    public static DownloadLogger getDownloadLogger() {
        if (downloadLogger == null) {
            downloadLogger = new DownloadLogger() {
                @Override
                public void logEvent(int logLevel, String logTag,
                        JSONObject jsonObject) {
                }

                @Override
                public void logSecondaryEvent(int logLevel, String logTag,
                        JSONObject jsonObject) {
                }
            };
        }
        return downloadLogger;
    }

    public static DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public static void setSettingProvider(DownloadSettingProvider settingProvider) {
        // Null is accepted, and getSettingJson then falls back to the default settings. Global
        // settings are reloaded immediately so they reflect the new provider.
        DownloadComponentManager.settingProvider = settingProvider;
        DownloadSettings.loadGlobalSettings();
    }

    public static void setChunkCntCalculator(ChunkCntCalculator calculator) {
        if (calculator != null) {
            chunkCntCalculator = calculator;
        }
    }

    public static void setDownloadLaunchHandler(DownloadLaunchHandler downloadLaunchHandler) {
        if (downloadLaunchHandler != null) {
            DownloadComponentManager.downloadLaunchHandler = downloadLaunchHandler;
        }
    }

    /**
     * Static fields initialize in textual order at class load, so mixPoolSize and dbPoolSize copy
     * an already computed cpuPoolSize.
     */
    public static final List<SyncListener> syncListeners = new ArrayList<>();
    public static final List<DownloadTaskListener> taskStatusListeners = new ArrayList<>();
    public static boolean autoRefreshUnSuccessTask = true;
    /**
     * Example: with 8 processors, the CPU, mix and DB pools get 9 threads and the chunk pool 17.
     */
    public static final int cpuPoolSize = Runtime.getRuntime().availableProcessors() + 1;
    public static final int chunkPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public static final int mixPoolSize = cpuPoolSize;
    public static final int dbPoolSize = mixPoolSize;
    /**
     * Default write buffer size in bytes; only a builder value above 1024 replaces it.
     */
    public static int writeBufferSize = 8192;
    public static boolean notAutoBootService = false;

    public static void addDownloadCompleteHandlers(
            List<DownloadCompleteHandler> downloadCompleteHandlers) {
        List<DownloadCompleteHandler> list = DownloadComponentManager.downloadCompleteHandlers;
        // Handlers are added only while the list is empty, so the first non-empty batch wins and
        // later batches are ignored. The emptiness check runs before the lock is taken.
        if (list.isEmpty()) {
            synchronized (list) {
                list.addAll(downloadCompleteHandlers);
            }
        }
    }
}
