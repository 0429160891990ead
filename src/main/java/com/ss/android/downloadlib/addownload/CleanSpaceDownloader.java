/*
 * Checks, before an ad download starts, whether free storage is enough, and tries to free space
 * when it is not. checkSpaceAndDownload is the entry point: it resolves the AdInfo and reaches
 * cleanAndDownload either at once with a known size or after an asynchronous header fetch.
 * Meanwhile a delayed runnable on the handler starts the download anyway if no check has begun.
 * The shared cleaning flag decides which of these paths acts, and cleanAndDownload withholds
 * callback.onStart only when a clean dialog was shown. The static helpers serve the same
 * clean-space flow at other download stages.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.android.adbase.model.info.AdInfo;
import com.ss.android.downloadlib.addownload.clean.CleanSpaceListener;
import com.ss.android.downloadlib.addownload.clean.ClickHandleQueue;
import com.ss.android.downloadlib.addownload.clean.SpaceCleaner;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.downloadlib.addownload.tracking.DownloadModelStore;
import com.ss.android.downloadlib.addownload.tracking.ModelStorage;
import com.ss.android.downloadlib.event.EventSender;
import com.ss.android.downloadlib.util.CleanSpaceSettings;
import com.ss.android.downloadlib.jump.IntentUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.HeadersCallback;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanSpaceDownloader {
    public Handler handler;
    /**
     * Supplies model, eventConfig and controller when a new AdInfo must be built;
     * checkSpaceAndDownload dereferences it once cleaning is enabled, so setListener must be
     * called first.
     */
    public DownloadModel listener;
    /**
     * The header callback and the timeout runnable each return if this is already true;
     * cleanAndDownload sets it, so a later timeout cannot start a second download.
     */
    public AtomicBoolean cleaning = new AtomicBoolean(false);
    public AtomicBoolean pending = new AtomicBoolean(false);


    public CleanSpaceDownloader(Handler handler) {
        this.handler = handler;
    }

    /**
     * Fetches headers for url asynchronously and passes the parsed length to callback.onModelId.
     * If cleaning was already claimed, for example by a timeout that started the download, the
     * result is dropped and the callback never runs.
     */
    public final void requestContentLength(final String url, final AdInfo adInfo, final AdDownloadController.DownloadIdCallback
            callback) {

        if (callback == null) {
            return;
        }

        PreconnectManager.fetchHeaders(url, new HeadersCallback() {
            @Override
            public void onHeaders(Map<String, String> map) {
                if (cleaning.get()) {
                    return;
                }
                cleaning.set(true);
                final long len = parseContentLength(map);
                if (len > 0) {
                    JSONObject json = new JSONObject();
                    try {
                        json.putOpt("apk_size", len);
                        json.putOpt("available_space", availableSpaceBytes());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onModelId(len);
            }
        });
    }

    /**
     * Returns the first header whose name equals content-length ignoring case, e.g.
     * Content-Length=1048576 gives 1048576. A null or empty map, a missing header, or a value
     * Long.parseLong rejects (null included) all give 0; a negative value is returned as is.
     */
    public final long parseContentLength(Map<String, String> headerFields) {
        if (headerFields == null || headerFields.size() == 0) {
            return 0;
        }
        try {
            Set<Map.Entry<String, String>> entrySet = headerFields.entrySet();
            String key;
            String value;
            for (Map.Entry<String, String> entry : entrySet) {
                key = entry.getKey();
                value = entry.getValue();
                if ("content-length".equalsIgnoreCase(key)) {
                    return Long.parseLong(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Starts at once when clean-space or clean-before-download is off for downloadId. Otherwise
     * the check uses extraSize when positive, or the fetched content length when that check is
     * enabled. A delayed runnable then starts the download if nothing has claimed cleaning by
     * then.
     */
    public void checkSpaceAndDownload(
            final int downloadId,
            final long getQuickAppSize,
            final long extraSize,
            final AdDownloadController.DownloadStartCallback callback) {
        //重置pending状态
        pending.set(false);

        if (callback == null) {
            return;
        }
        if (!CleanSpaceSettings.isCleanSpaceEnabled(downloadId) || !CleanSpaceSettings.isCleanBeforeDownloadEnabled(downloadId)) {
            callback.onStart();
            return;
        }

        long delay = CleanSpaceSettings.getCleanCheckDelay(downloadId);

        // Reset for each attempt; a flag left set by an earlier attempt would make both the header
        // callback and the timeout return without starting.
        cleaning.set(false);
        // The AdInfo is looked up by this value and stored when absent, so repeated attempts with
        // the same value share one AdInfo.
        final String packageName = listener.model.getDownloadUrl();
        AdInfo tmpAdInfo = DownloadModelStore.getInstance().getModelByPackage(packageName);
        if (tmpAdInfo == null) {
            tmpAdInfo = new AdInfo(listener.model, listener.eventConfig, listener.controller, 0);
            DownloadModelStore.getInstance().addModel(tmpAdInfo);
        }
        final AdInfo adInfo = tmpAdInfo;
        adInfo.setCleanDialogShown(false);
        if (DownloadEnvironment.getCleanSpaceHandler() != null) {
            DownloadEnvironment.getCleanSpaceHandler().onDownloadPrepare(adInfo.getAdId());
        }

        ClickHandleQueue.getInstance().markPending(adInfo.getDownloadUrl());

        boolean getDownloadSizeEnable = CleanSpaceSettings.isContentLengthCheckEnabled(downloadId);

        // This branch runs cleanAndDownload synchronously, claiming cleaning before the timeout is
        // posted, so that timeout does nothing.
        if (extraSize > 0) {
            //已知文件大小，直接计算所需空间
            cleanAndDownload(downloadId, packageName, extraSize, adInfo, getQuickAppSize, callback);
        } else if (getDownloadSizeEnable) {
            //获取文件长度，从而获取到将要下载的总的大小
            requestContentLength(packageName, adInfo, new AdDownloadController.DownloadIdCallback() {
                @Override
                public void onModelId(long id) {
                    cleanAndDownload(downloadId, packageName, id, adInfo, getQuickAppSize,
                            callback);
                }
            });
        } else {
            // With no size to wait for, the timeout fires at once and just starts the download.
            delay = 0;
        }

        //超时后仍未处理则直接开始下载
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cleaning.get()) {
                    return;
                }
                cleaning.set(true);
                callback.onStart();
            }
        }, delay);

    }

    /**
     * Needed space is fileLength × (1 + factor) + recycleSize − getQuickAppSizeBytes: 100,000,000
     * bytes with factor 0.2, recycleSize 50,000,000 and 20,000,000 quick-app bytes gives
     * 150,000,000. When space is short it reports, cleans quietly and measures again, offering the
     * dialog if still short. A length of 0 or less skips the check.
     */
    public final void cleanAndDownload(
            int downloadId,
            final String url,
            long fileLengthBytes,
            final AdInfo adInfo,
            long getQuickAppSizeBytes,
            final AdDownloadController.DownloadStartCallback callback) {

        cleaning.set(true);
        boolean clean = false;

        if (fileLengthBytes > 0) {
            JSONObject json = new JSONObject();
            try {
                json.putOpt("apk_size", fileLengthBytes);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            double recycleSizeFactor = CleanSpaceSettings.getRecycleSizeFactor(downloadId);
            long recycleSize = CleanSpaceSettings.getRecycleSize(downloadId);
            long requiredSpace = Double.valueOf(fileLengthBytes * (1 + recycleSizeFactor)).longValue() + recycleSize - getQuickAppSizeBytes;
            long available = availableSpaceBytes();

            if (available < requiredSpace) {
                reportNoSpace(adInfo, json, requiredSpace, available);
                cleanQuietly(adInfo);
                long postClean = availableSpaceBytes();
                if (postClean < requiredSpace) {
                    adInfo.setSpaceInsufficient(true);
                    String downloadUrl = adInfo.getDownloadUrl();
                    ClickHandleQueue.getInstance().addListener(downloadUrl, new CleanSpaceListener() {});
                    // A shown dialog takes over starting the download, so clean is true only in
                    // that case.
                    clean = showCleanSpaceDialog(downloadId, adInfo, url, requiredSpace);
                    if (clean) {
                        adInfo.setCleanDialogShown(true);
                    }
                } else {
                    // available is passed as the before value, so the event reports what the quiet
                    // clean freed.
                    downloadAfterQuietClean(adInfo, json, available, postClean);
                }
            }
        }

        if (!clean) {
            // Posted so onStart runs on the handler's thread, whichever thread called this method.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
        }

    }

    public final void reportNoSpace(AdInfo adInfo, JSONObject json, long requiredSpace, long available) {
        try {
            json.putOpt("available_space", available);
            json.putOpt("apk_download_need_size", requiredSpace);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        EventSender.getInstance().sendEvent("clean_space_no_enough_for_download", json, adInfo);
    }

    /**
     * Returns true only when clean-space is enabled and the registered handler reports it showed
     * the dialog. Without a handler it sends cleanspace_window_show with show_dialog_result 3 and
     * returns false, so the caller goes on to download.
     */
    public final boolean showCleanSpaceDialog(int downloadId, @NonNull AdInfo adInfo, String url, long requiredSpace) {
        if (!CleanSpaceSettings.isCleanSpaceEnabled(downloadId)) {
            return false;
        }

        if (DownloadEnvironment.getCleanSpaceHandler() != null) {
            return DownloadEnvironment.getCleanSpaceHandler().showCleanDialog(downloadId, url, true, requiredSpace);
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt("show_dialog_result", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventSender.getInstance().sendEvent("cleanspace_window_show", json, adInfo);

        return false;
    }

    /**
     * Measures free space before and after the handler's quiet clean, the cache and temp-file
     * clearing, and the app-cache clearing done when deep clean is enabled. It then reports the
     * difference as quite_clean_size.
     */
    public static void cleanQuietly(AdInfo adInfo) {
        long before = availableSpaceBytes();

        if (DownloadEnvironment.getCleanSpaceHandler() != null) {
            DownloadEnvironment.getCleanSpaceHandler().quietClean();
        }

        SpaceCleaner.clearCache();
        SpaceCleaner.clearTempFiles();

        if (CleanSpaceSettings.isDeepCleanEnabled(adInfo.getDownloadId())) {
            SpaceCleaner.clearAppCache(DownloadEnvironment.getContext());
        }
        long after = availableSpaceBytes();

        JSONObject json = new JSONObject();
        try {
            json.putOpt("quite_clean_size", after - before);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventSender.getInstance().sendEvent("clean_quite_finish", json, adInfo);
    }

    /**
     * Marks the AdInfo as quietly cleaned and persists it before sending the event.
     */
    public final void downloadAfterQuietClean(AdInfo adInfo, JSONObject json, long before, long after) {
        adInfo.setQuietCleaned("1");
        ModelStorage.getInstance().saveModel(adInfo);
        try {
            json.putOpt("quite_clean_size", after - before);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventSender.getInstance().sendEvent("cleanspace_download_after_quite_clean", json, adInfo);
    }

    public void setListener(DownloadModel listener) {
        this.listener = listener;
    }

    public boolean isPending() {
        return pending.get();
    }

    public void setPending(boolean pending) {
        this.pending.set(pending);
    }

    public static long availableSpaceBytes() {
        return IntentUtils.getAvailableSpace(0L);
    }

    public static long getCleanableSpace() {
        if (DownloadEnvironment.getCleanSpaceHandler() != null) {
            return DownloadEnvironment.getCleanSpaceHandler().getCleanableSize();
        }
        return 0;
    }


    /**
     * Returns true only when clean-space is enabled, a handler exists and it reports showing the
     * dialog; only then is a CleanSpaceListener registered for the URL.
     */
    public static boolean tryCleanForDownload(DownloadInfo downloadInfo, long requiredSpace) {
        int downloadId = downloadInfo.getId();
        if (!CleanSpaceSettings.isCleanSpaceEnabled(downloadId)) {
            return false;
        }

        boolean start = false;
        if (DownloadEnvironment.getCleanSpaceHandler() != null) {
            start = DownloadEnvironment.getCleanSpaceHandler().showCleanDialog(downloadId, downloadInfo.getUrl(), false, requiredSpace);
            if (start) {
                ClickHandleQueue.getInstance().addListener(downloadInfo.getUrl(), new CleanSpaceListener() {});
            }
        }

        return start;
    }

    public static JSONObject buildInstallParams(String installParams) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("clean_space_install_params", installParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Starts a deferred clean only when clean-space is enabled and the handler reports one
     * pending.
     */
    public static void tryCleanAfterInstall(int downloadId) {
        if (!CleanSpaceSettings.isCleanSpaceEnabled(downloadId)) {
            return;
        }

        if (DownloadEnvironment.getCleanSpaceHandler() != null && DownloadEnvironment.getCleanSpaceHandler().hasPendingClean()) {
            DownloadEnvironment.getCleanSpaceHandler().startClean();
        }
    }

}
