/*
 * Drives one download button's lifecycle. Callers bind a model, an event config, a download config
 * and status listeners; onBind then registers them in DownloadModelStore and starts a
 * QueryInfoTask that finds any existing DownloadInfo for the model's URL, attaches the shared
 * downloader listener and refreshes listener state. Clicks enter through handleDownload, which may
 * open a quick app instead. Otherwise a click either starts a fresh task (permission and
 * pre-download checks, a space check, then DownloadHelper.startDownload) or acts on the existing
 * task according to its status. Download updates reach mInfo and the listeners only as main-thread
 * messages with what 3 while bound, and removing the last listener unbinds and clears cached
 * state.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.api.download.event.DownloadStateInfo;
import com.ss.android.api.download.listener.DownloadButtonClickListener;
import com.ss.android.api.download.listener.DownloadDialogListener;
import com.ss.android.api.download.listener.EmptyDownloadStatusListener;
import com.ss.android.api.download.listener.StartCheckCallback;
import com.ss.android.api.download.model.AdDownloadConfig;
import com.ss.android.api.download.model.AdDownloadEventConfig;
import com.ss.android.api.download.model.AdDownloadModel;
import com.ss.android.api.download.model.DefaultDownloadConfig;
import com.ss.android.api.download.model.DefaultEventConfig;
import com.ss.android.api.download.model.DownloadStatusListener;
import com.ss.android.base.ad.info.AdInfo;
import com.ss.android.base.ad.model.AdDownloadModelImpl;
import com.ss.android.downloadlib.addownload.compliance.AdTokenController;
import com.ss.android.downloadlib.addownload.pause.PauseReserveCallback;
import com.ss.android.downloadlib.addownload.pause.PauseReserveHelper;
import com.ss.android.downloadlib.addownload.tracking.AppStatusTracker;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.downloadlib.addownload.tracking.DownloadModelStore;
import com.ss.android.downloadlib.addownload.tracking.DownloadState;
import com.ss.android.downloadlib.addownload.tracking.ModelStorage;
import com.ss.android.downloadlib.core.DownloadTracker;
import com.ss.android.downloadlib.event.EventSender;
import com.ss.android.downloadlib.jump.CallbackRegistry;
import com.ss.android.downloadlib.jump.DownloadModelFactory;
import com.ss.android.downloadlib.jump.IntentUtils;
import com.ss.android.downloadlib.jump.Logger;
import com.ss.android.downloadlib.jump.SettingsUtils;
import com.ss.android.downloadlib.jump.TaskExecutor;
import com.ss.android.downloadlib.jump.WeakHandler;
import com.ss.android.downloadlib.safe.ExceptionReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.depend.DownloadCancelHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadCacheCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AdDownloadController implements WeakHandler.MessageHandler, DownloadController {
    public static final String TAG = "";
    /**
     * True when the event config's download mode is 0. It is set in setEventModel and read by
     * startOrResumeDownload to decide whether a button-click listener or the compliance check
     * gates a new download.
     */
    public boolean isAutoDownload;
    /**
     * Set by onBind and cleared when removeListener empties the listener map; handleMessage drops
     * updates while it is false.
     */
    public boolean isBound;
    /**
     * Created lazily by getClickExtra and passed to every status callback; it is reset to null on
     * unbind.
     */
    public DownloadStateInfo clickExtra;
    /**
     * Latest known task record, where null means no task was found. Query results and handler
     * messages replace it, and nearly every click path reads its status to choose a branch.
     */
    public DownloadInfo mInfo;
    /**
     * At most one query runs per controller, because startQueryTask cancels an unfinished one
     * before starting the next.
     */
    public QueryInfoTask mQueryTask;
    /**
     * Millisecond timestamp recorded when the last listener is removed.
     */
    public long unbindTime;
    public WeakReference<Context> mContextRef;
    /**
     * Held softly and used once: notifyDownloadStart clears it after calling it.
     */
    public SoftReference<DownloadDialogListener> mDownloadDialogListener;
    public SoftReference<DownloadButtonClickListener> mDownloadButtonClickListener;
    /**
     * Must stay declared above downloaderListener and mDownloadScheduler, whose initializers read
     * this handler.
     */
    public final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Keys are caller ids, with Integer.MIN_VALUE taken by the placeholder listener from onBind.
     * Values are either a DownloadStatusListener or a SoftReference to one, depending on
     * back_use_softref_listener, which is why the value type is Object.
     */
    public final Map<Integer, Object> mDownloadListeners = new ConcurrentHashMap<>();
    public final IDownloadListener downloaderListener = new DownloadHelper.HandlerDownloadListener(mHandler);
    /**
     * Stays -1 until a model or a model id is bound; store calls made before that use this key.
     */
    public long mId = -1;
    public AdDownloadModel mModel = null;
    public AdDownloadEventConfig mEventModel = null;
    public AdDownloadConfig mDownloadConfig = null;
    public DownloadHelper mHandlerManger = new DownloadHelper(this);
    public CleanSpaceDownloader mDownloadScheduler = new CleanSpaceDownloader(mHandler);
    /**
     * Read once at construction; it chooses which setMainThreadListener overload the query task
     * uses.
     */
    public final boolean isCallbackTwice = DownloadSettings.getDefault().getBoolean("ttdownloader_callback_twice");

    public interface DownloadIdCallback {
        void onModelId(long downloadId);
    }

    /**
     * Callback for the space check. Both implementations here skip their work while the scheduler
     * is pending.
     */
    public interface DownloadStartCallback {
        void onStart();
    }

    @Override
    public boolean isBound() {
        return this.isBound;
    }

    /**
     * Accepts only what 3, the code sendInfoMessage uses, and only while bound, so updates
     * arriving after unbind are ignored. The message's DownloadInfo replaces mInfo before
     * DownloadHelper dispatches it to listeners with the shared click extra.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg == null || !this.isBound || msg.what != 3) {
            return;
        }
        this.mInfo = (DownloadInfo) msg.obj;
        this.mHandlerManger.handleInfoMessage(msg, getClickExtra(), this.mDownloadListeners);
    }

    @Override
    public DownloadController bindContext(Context context) {
        return setContext(context);
    }

    @Override
    public DownloadController bindEventModel(AdDownloadEventConfig model) {
        return setEventModel(model);
    }

    @Override
    public DownloadController bindConfig(AdDownloadConfig config) {
        return setDownloadConfig(config);
    }

    @Override
    public DownloadController bindDownloadModel(AdDownloadModel model) {
        return setDownloadModel(model);
    }

    @Override
    public DownloadController bindListener(int id, DownloadStatusListener listener) {
        return addListener(id, listener);
    }

    /**
     * Null clears the listener; otherwise it is held softly, and notifyDownloadStart falls back to
     * the default dialog if it has been reclaimed.
     */
    @Override
    public DownloadController setDialogListener(DownloadDialogListener listener) {
        if (listener == null) {
            this.mDownloadDialogListener = null;
        } else {
            this.mDownloadDialogListener = new SoftReference<>(listener);
        }
        return this;
    }

    /**
     * Null clears the listener; a reclaimed soft reference makes notifyButtonClick return false.
     */
    @Override
    public DownloadController setButtonClickListener(DownloadButtonClickListener listener) {
        if (listener == null) {
            this.mDownloadButtonClickListener = null;
        } else {
            this.mDownloadButtonClickListener = new SoftReference<>(listener);
        }
        return this;
    }

    /**
     * The store entries under mId are written before the query task starts, so a model should be
     * bound before onBind. The placeholder listener at Integer.MIN_VALUE keeps the map non-empty,
     * so removing only the caller's own listener does not unbind. The enable_empty_listener
     * setting, which defaults to 1, turns the placeholder off.
     */
    @Override
    public void onBind() {
        this.isBound = true;
        DownloadModelStore.getInstance().putStats(this.mId, getEventModelOrDefault());
        DownloadModelStore.getInstance().putExtraInfo(this.mId, getDownloadConfig());
        this.mHandlerManger.bindModelId(this.mId);
        startQueryTask();
        if (DownloadEnvironment.getSettings().optInt("enable_empty_listener", 1) == 1 && this.mDownloadListeners.get(Integer.MIN_VALUE) == null) {
            addListener(Integer.MIN_VALUE, new EmptyDownloadStatusListener());
        }
    }

    /**
     * A task counts as started only when a record exists and its status is not 0.
     */
    public boolean isDownloadStarted() {
        return this.mInfo != null && this.mInfo.getStatus() != 0;
    }

    /**
     * True only when quick_app_enable_switch reads 0, the model has a quick-app model with a
     * non-empty open URL, QuickAppCheckManager accepts mInfo, and an ACTION_VIEW intent for that
     * URL resolves on this context. If any condition fails, the click falls through to the normal
     * download path.
     */
    public boolean canOpenQuickApp() {
        return (DownloadEnvironment.getSettings().optInt("quick_app_enable_switch", 0) != 0 || this.mModel.getQuickAppModel() == null || TextUtils.isEmpty(this.mModel.getQuickAppModel().getOpenUrl()) || !QuickAppCheckManager.isStartable(this.mInfo) || !IntentUtils.canResolveIntent(getContext(), new Intent("android.intent.action.VIEW", Uri.parse(this.mModel.getQuickAppModel().getOpenUrl())))) ? false : true;
    }

    /**
     * Open type 1 goes through onRetryDownload, which sends click event 1. Type 2 goes to
     * startOrResumeDownload with clickAsDirectlyDownload true. Any other value throws. For both
     * types, the helper's interceptClick or a successful quick-app open ends the call early.
     */
    @Override
    public void handleDownload(int openType) {
        if (openType != 1 && openType != 2) {
            throw new IllegalArgumentException("error actionType");
        }
        this.mHandlerManger.bindModelId(this.mId);
        // An invalid record is only reported; the click still goes ahead.
        if (!DownloadModelStore.getInstance().buildDownloadRecord(this.mId).isStrictValid()) {
            ExceptionReporter.getInstance().reportError("handleDownload ModelBox !isStrictValid");
        }
        if (this.mHandlerManger.interceptClick(getContext(), openType, this.isAutoDownload)) {
            return;
        }
        boolean quickAppOpened = tryOpenQuickApp(openType);
        if (openType != 1) {
            if (openType == 2 && !quickAppOpened) {
                Logger.log(TAG, "handleDownload id:" + this.mId + "", null);
                handleDownloadChoice(true);
                return;
            }
            return;
        }
        if (!quickAppOpened) {
            Logger.log(TAG, "handleDownload id:" + this.mId + "", null);
            onRetryDownload(true);
        }
    }

    public void handleDownloadChoice(boolean clickAsDirectlyDownload) {
        onDownloadAction(clickAsDirectlyDownload);
    }

    @Override
    public long getUnbindTime() {
        return this.unbindTime;
    }

    /**
     * Id 0 clears every listener, the placeholder included. Once the map is empty the controller
     * unbinds and returns true: it detaches the downloader's main listener, cancels an unfinished
     * query, drops pending handler messages and clears mInfo and the click extra. Example: after
     * onBind with caller id 7, removeListener(7) leaves only Integer.MIN_VALUE, so the helper's
     * onOnlyEmptyListener runs and the call returns false.
     */
    @Override
    public boolean removeListener(int listenerId) {
        if (listenerId == 0) {
            this.mDownloadListeners.clear();
        } else {
            this.mDownloadListeners.remove(Integer.valueOf(listenerId));
        }
        if (this.mDownloadListeners.isEmpty()) {
            this.isBound = false;
            this.unbindTime = System.currentTimeMillis();
            if (this.mInfo != null) {
                Downloader.getInstance(DownloadEnvironment.getContext()).removeTaskMainListener(this.mInfo.getId());
            }
            if (this.mQueryTask != null && this.mQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
                this.mQueryTask.cancel(true);
            }
            this.mHandlerManger.onUnbind(this.mInfo);
            StringBuilder sb = new StringBuilder();
            sb.append("onUnbind removeCallbacksAndMessages, downloadUrl:");
            sb.append(this.mInfo == null ? "" : this.mInfo.getUrl());
            Logger.log(TAG, sb.toString(), null);
            // Passing null removes every queued callback and message, so no stale what 3 update or
            // posted listener runnable reaches an unbound controller.
            this.mHandler.removeCallbacksAndMessages(null);
            this.clickExtra = null;
            this.mInfo = null;
            return true;
        }
        if (this.mDownloadListeners.size() == 1 && this.mDownloadListeners.containsKey(Integer.MIN_VALUE)) {
            this.mHandlerManger.onOnlyEmptyListener(this.mInfo);
        }
        return false;
    }

    /**
     * A status click sends click event 1 before resuming; passing false skips the event.
     */
    public void onRetryDownload(boolean isStatusClick) {
        if (isStatusClick) {
            EventSender.getInstance().sendClickEvent(this.mId, 1);
        }
        resumeDownload();
    }

    /**
     * A retry sends click event 2 first, and start is forwarded to startDownloadNow. Without
     * external-storage write permission, and unless the config ignores permission, the model's
     * file path is pointed at the helper's download path before starting.
     */
    public void checkPermissionAndDownload(boolean retry, final boolean start) {
        if (retry) {
            EventSender.getInstance().sendClickEvent(this.mId, 2);
        }
        if (!CallbackRegistry.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE") && !getDownloadConfig().isIgnorePermission()) {
            this.mModel.setFilePath(this.mHandlerManger.getDownloadPath());
        }
        // Check mode 0 makes the start asynchronous: the download begins only from onSuccess, and
        // a failure only logs, leaving the button as it was.
        if (SettingsUtils.getDownloadCheckMode(this.mModel) == 0) {
            Logger.log(TAG, "pBCD not start", null);
            this.mHandlerManger.checkBeforeDownload(new StartCheckCallback() {
                @Override
                public void onSuccess() {
                    Logger.log(AdDownloadController.TAG, "pBCD start download", null);
                    AdDownloadController.this.startDownloadNow(start);
                }

                @Override
                public void onFailure(String msg) {
                    Logger.log(AdDownloadController.TAG, "", null);
                }
            });
            return;
        }
        startDownloadNow(start);
    }

    /**
     * Does nothing when no task is known. With isDeleteFile, the app-level cancel handler is told
     * first and the task is cancelled with its file deleted. Otherwise a delete action carrying
     * the task id is handed to DownloadHandlerService.
     */
    @Override
    public void cancelDownload(boolean isDeleteFile) {
        if (this.mInfo != null) {
            if (isDeleteFile) {
                DownloadCancelHandler listener = AppDownloadManager.getInstance().getCancelHandler();
                if (listener != null) {
                    listener.onCancel(this.mInfo);
                }
                Downloader.getInstance(DownloadComponentManager.getAppContext()).cancel(this.mInfo.getId(), true);
                return;
            }
            Intent intent = new Intent(DownloadEnvironment.getContext(), DownloadHandlerService.class);
            intent.setAction("android.ss.intent.action.DOWNLOAD_DELETE");
            intent.putExtra("extra_click_download_ids", this.mInfo.getId());
            DownloadEnvironment.getContext().startService(intent);
        }
    }

    /**
     * Falls back to the environment context when no context was bound or the bound one has been
     * collected.
     */
    public final Context getContext() {
        return (this.mContextRef == null || this.mContextRef.get() == null) ? DownloadEnvironment.getContext() : this.mContextRef.get();
    }

    /**
     * A null context keeps the previous weak reference but is still passed to
     * DownloadEnvironment.setContext.
     */
    public AdDownloadController setContext(Context context) {
        if (context != null) {
            this.mContextRef = new WeakReference<>(context);
        }
        DownloadEnvironment.setContext(context);
        return this;
    }

    @Override
    public void refreshDownloadModel() {
        DownloadModelStore.getInstance().removeAll(this.mId);
    }

    /**
     * Id 0 is only reported. An id the store does not know leaves the model and mId unchanged.
     */
    @Override
    public DownloadController setModelId(long downloadId) {
        if (downloadId != 0) {
            AdDownloadModel model = DownloadModelStore.getInstance().getTask(downloadId);
            if (model != null) {
                this.mModel = model;
                this.mId = downloadId;
                this.mHandlerManger.bindModelId(this.mId);
            }
        } else {
            ExceptionReporter.getInstance().reportAssert(false, "setModelId");
        }
        return this;
    }

    /**
     * A null listener is ignored, and an existing entry with the same id is replaced.
     */
    public AdDownloadController addListener(int id, DownloadStatusListener listener) {
        if (listener != null) {
            if (DownloadEnvironment.getSettings().optInt("back_use_softref_listener") == 1) {
                this.mDownloadListeners.put(Integer.valueOf(id), listener);
            } else {
                this.mDownloadListeners.put(Integer.valueOf(id), new SoftReference<>(listener));
            }
        }
        return this;
    }

    /**
     * The download model must already be bound, because its settings are read here and its extra
     * is read when fix_show_dialog is on. force_auto_open and a positive subprocess value in the
     * model extra override the given config in place before it is stored under mId.
     */
    public AdDownloadController setDownloadConfig(AdDownloadConfig arg) {
        this.mDownloadConfig = arg;
        if (SettingsUtils.getModelSettings(this.mModel).optInt("force_auto_open") == 1) {
            getDownloadConfig().setAutoOpen(1);
        }
        if (DownloadSettings.getDefault().getBoolean("fix_show_dialog")) {
            JSONObject jsonObject = this.mModel.getExtra();
            if (jsonObject != null && jsonObject.optInt("subprocess") > 0) {
                getDownloadConfig().setEnableShowDialog(false);
            }
        }
        DownloadModelStore.getInstance().putExtraInfo(this.mId, getDownloadConfig());
        return this;
    }

    /**
     * Download mode 0 marks the controller as auto-download. Stats are stored under the current
     * mId, so a model bound later leaves them under the earlier key, such as -1.
     */
    public AdDownloadController setEventModel(AdDownloadEventConfig model) {
        this.mEventModel = model;
        this.isAutoDownload = getEventModelOrDefault().getDownloadMode() == 0;
        DownloadModelStore.getInstance().putStats(this.mId, getEventModelOrDefault());
        return this;
    }

    /**
     * A null model changes nothing. For a non-ad AdDownloadModelImpl with id 0, the fix_model_id
     * setting assigns the URL's hashCode as the id, which may be negative. That id becomes mId
     * because getId is read after the change. When DownloadModelChecker forces the type, download
     * type 3 is written to the model and, if it differs, to the stored AdInfo, which is then
     * saved.
     */
    public AdDownloadController setDownloadModel(AdDownloadModel model) {
        if (model != null) {
            if (model.isAd()) {
                if (model.getId() <= 0 || TextUtils.isEmpty(model.getLogExtra())) {
                    ExceptionReporter.getInstance().reportError("setDownloadModel ad error");
                }
            } else if (model.getId() == 0 && model instanceof AdDownloadModelImpl) {
                ExceptionReporter.getInstance().reportAssert(false, "setDownloadModel id=0");
                if (DownloadSettings.getDefault().getBoolean("fix_model_id")) {
                    ((AdDownloadModelImpl) model).setId(model.getDownloadUrl().hashCode());
                }
            }
            DownloadModelStore.getInstance().addModel(model);
            this.mId = model.getId();
            this.mModel = model;
            if (DownloadModelChecker.shouldForceType(model)) {
                ((AdDownloadModelImpl) model).setDownloadType(3L);
                AdInfo adInfo = DownloadModelStore.getInstance().getModel(this.mId);
                if (adInfo != null && adInfo.getDownloadType() != 3L) {
                    adInfo.setDownloadType(3L);
                    ModelStorage.getInstance().save(adInfo);
                }
            }
        }
        return this;
    }

    /**
     * A bound dialog listener is used once and released, so a later start shows the UI factory's
     * default dialog instead.
     */
    public final void notifyDownloadStart() {
        if (this.mDownloadDialogListener != null && this.mDownloadDialogListener.get() != null) {
            this.mDownloadDialogListener.get().onShowDialog(this.mModel, getEventModelOrDefault(), getDownloadConfig());
            this.mDownloadDialogListener = null;
        } else {
            DownloadEnvironment.getDownloadUiFactory().showDownloadDialog(getContext(), this.mModel, getDownloadConfig(), getEventModelOrDefault());
        }
    }

    /**
     * Returns false when no listener is set or it has been reclaimed. A successful call releases
     * the listener, so a second auto-download ad click goes straight to
     * checkPermissionAndDownload.
     */
    public final boolean notifyButtonClick() {
        if (this.mDownloadButtonClickListener != null && this.mDownloadButtonClickListener.get() != null) {
            this.mDownloadButtonClickListener.get().onClick(true);
            this.mDownloadButtonClickListener = null;
            return true;
        }
        ExceptionReporter.getInstance().reportWarning("mDownloadButtonClickListener has recycled");
        return false;
    }

    /**
     * Routed through the main-thread handler so a synthetic record reaches handleMessage like a
     * downloader update. It is ignored if the controller is unbound when the message is delivered.
     */
    public final void sendInfoMessage(DownloadInfo info) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = info;
        this.mHandler.sendMessage(msg);
    }

    /**
     * The helper's canDownload decides: if it allows, the click is handled as a non-direct
     * download; otherwise the download dialog is shown.
     */
    public final void resumeDownload() {
        Logger.log(TAG, "", null);
        if (this.mHandlerManger.canDownload(this.mInfo)) {
            Logger.log(TAG, "", null);
            startOrResumeDownload(false);
        } else {
            Logger.log(TAG, "", null);
            notifyDownloadStart();
        }
    }

    /**
     * Posted to the main handler so listeners receive onStatusUpdate on the main looper; unbinding
     * removes a post that is still queued.
     */
    public void notifyListenersOnStart() {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                Collection<DownloadStatusListener> downloadListeners = DownloadHelper.getListeners(AdDownloadController.this.mDownloadListeners);
                for (DownloadStatusListener downloadListener : downloadListeners) {
                    downloadListener.onStatusUpdate(AdDownloadController.this.getClickExtra());
                }
            }
        });
    }

    /**
     * With no listeners nothing changes, mInfo included. Otherwise every listener goes idle and
     * mInfo gets status -4. A later query result respects that status by dropping its record, and
     * canStartDownload treats -4 as startable when fix_click_start is on.
     */
    public void resetDownloadStatus() {
        if (this.mDownloadListeners.size() == 0) {
            return;
        }
        Collection<DownloadStatusListener> downloadListeners = DownloadHelper.getListeners(this.mDownloadListeners);
        for (DownloadStatusListener downloadListener : downloadListeners) {
            downloadListener.onIdle();
        }
        if (this.mInfo != null) {
            this.mInfo.setStatus(-4);
        }
    }

    /**
     * When notification_opt_2 is 1, the task's existing notification is cancelled before the click
     * is processed.
     */
    public final void onDownloadAction(boolean clickAsDirectlyDownload) {
        if (SettingsUtils.getModelSettings(this.mModel).optInt("notification_opt_2") == 1 && this.mInfo != null) {
            DownloadNotificationManager.getInstance().cancelNotification(this.mInfo.getId());
        }
        startOrResumeDownload(clickAsDirectlyDownload);
    }

    /**
     * Open type 1 maps to quick-app action 5 and type 2 maps to 4. If the link is handled, a click
     * event with the open type is sent and QuickAppCheckManager dispatches the action after its
     * check; otherwise a failed quick-app event is sent. The return value tells handleDownload
     * whether to skip the normal download.
     */
    public final boolean tryOpenQuickApp(int actionType) {
        if (!canOpenQuickApp()) {
            return false;
        }
        String appLink = this.mModel.getQuickAppModel().getOpenUrl();
        int quickAppAction = -1;
        if (actionType == 1) {
            quickAppAction = 5;
        } else if (actionType == 2) {
            quickAppAction = 4;
        }
        if (this.mModel instanceof AdDownloadModelImpl) {
            ((AdDownloadModelImpl) this.mModel).setQuickAppState(3);
        }
        boolean handle = DownloadModelFactory.isHandled(DownloadEnvironment.getContext(), appLink);
        if (handle) {
            EventSender.getInstance().sendClickEvent(this.mId, actionType);
            Message msg = Message.obtain();
            msg.what = quickAppAction;
            msg.obj = this.mModel.getId();
            QuickAppCheckManager.getInstance().dispatchAfterCheck(this, quickAppAction, this.mModel);
        } else {
            EventSender.getInstance().sendQuickAppEvent(this.mId, false, 0);
        }
        return handle;
    }

    /**
     * The model's download URL is the task's only argument. With no model, null is passed, and
     * queryDownloadInfo turns that into a null result.
     */
    public final void startQueryTask() {
        if (this.mQueryTask != null && this.mQueryTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.mQueryTask.cancel(true);
        }
        this.mQueryTask = new QueryInfoTask();
        TaskExecutor.execute(this.mQueryTask, new String[]{this.mModel != null ? this.mModel.getDownloadUrl() : null});
    }

    /**
     * If canStartDownload allows a fresh start, the click goes to checkPermissionAndDownload in
     * these cases: the record has a nonzero status, the mode is auto without a button listener, or
     * a non-auto ad is not intercepted by compliance. In auto mode, an ad with a button listener
     * downloads only if the listener took the click and the config asks to download after the
     * click. If a fresh start is not allowed, the existing task is continued according to its
     * status.
     */
    public final void startOrResumeDownload(final boolean clickAsDirectlyDownload) {
        Logger.log(TAG, "", null);
        if (canStartDownload()) {
            final DownloadModel modelBox = DownloadModelStore.getInstance().buildDownloadRecord(this.mId);
            if (this.mInfo != null && this.mInfo.getStatus() != 0) {
                checkPermissionAndDownload(clickAsDirectlyDownload, true);
                return;
            }
            if (this.isAutoDownload) {
                if (this.mModel.isAd() && this.mDownloadButtonClickListener != null) {
                    if (notifyButtonClick() && modelBox.config != null && modelBox.config.isDownloadAfterClick()) {
                        checkPermissionAndDownload(clickAsDirectlyDownload, true);
                    }
                    return;
                }
                checkPermissionAndDownload(clickAsDirectlyDownload, true);
                return;
            }
            // Applies only to ads whose stored record has a config with compliance enabled and a
            // model the token controller wants to intercept; when it intercepts, this click ends
            // here.
            if (this.mModel.isAd() && modelBox.config != null && modelBox.config.isEnableCompliance() && modelBox.model != null
                    && AdTokenController.getInstance().shouldIntercept(modelBox.model)
                    && AdTokenController.getInstance().intercept(modelBox)) {
                return;
            }
            checkPermissionAndDownload(clickAsDirectlyDownload, true);
            return;
        }
        Logger.log(TAG, "pBCD continue download, status:" + this.mInfo.getStatus(), null);
        // The model's Wi-Fi-only flag is copied onto the existing task before it is continued.
        if (this.mInfo != null && this.mModel != null) {
            this.mInfo.setOnlyWifi(this.mModel.isOnlyWifi());
        }
        final int status = this.mInfo.getStatus();
        final int id = this.mInfo.getId();
        final AdInfo adInfo = DownloadModelStore.getInstance().getModelByInfo(this.mInfo);
        // Statuses -2 and -1 resume the task. The stored AdInfo records the resume time and
        // current bytes, reserved-Wi-Fi mode is turned off, and the space check runs with the
        // task's current and total bytes. handleClick runs afterwards unless the scheduler is
        // pending.
        if (status == -2 || status == -1) {
            this.mHandlerManger.handleClickEvent(this.mInfo, clickAsDirectlyDownload);
            if (adInfo != null) {
                adInfo.setResumeTime(System.currentTimeMillis());
                adInfo.setResumeBytes(this.mInfo.getCurBytes());
            }
            this.mInfo.setDownloadFromReserveWifi(false);
            this.mDownloadScheduler.setListener(new DownloadModel(this.mId, this.mModel, getEventModelOrDefault(), getDownloadConfig()));
            this.mDownloadScheduler.checkSpaceAndDownload(id, this.mInfo.getCurBytes(), this.mInfo.getTotalBytes(), new DownloadStartCallback() {
                @Override
                public void onStart() {
                    if (AdDownloadController.this.mDownloadScheduler.isPending()) {
                        return;
                    }
                    AdDownloadController.this.handleClick(id, status, AdDownloadController.this.mInfo);
                }
            });
            return;
        }
        // Pause-reserve statuses are ignored unless the model enables pause reserve. The scheduler
        // is marked pending, so space-check callbacks skip their work while PauseReserveHelper
        // decides. onContinue then either stops a Wi-Fi reservation when the device is already on
        // Wi-Fi, or handles the click.
        if (DownloadStatusHelper.isReserveStatus(status)) {
            if (!this.mModel.isPauseReserveEnabled()) {
                return;
            }
            this.mDownloadScheduler.setPending(true);
            DownloadTracker.getInstance().track(DownloadModelStore.getInstance().getModel(this.mId));
            PauseReserveHelper.getInstance().checkPauseReserve(adInfo, status, new PauseReserveCallback() {
                @Override
                public void onContinue(AdInfo info) {
                    AdDownloadController.this.mHandlerManger.handleClickEvent(AdDownloadController.this.mInfo, clickAsDirectlyDownload);
                    if (DownloadUtils.isWifi(DownloadEnvironment.getContext()) && AdDownloadController.this.mInfo.isPauseReserveOnWifi()) {
                        AdDownloadController.this.mInfo.stopPauseReserveOnWifi();
                        EventSender.getInstance().sendEvent("pause_reserve_wifi_cancel_on_wifi", adInfo);
                    } else {
                        AdDownloadController.this.handleClick(id, status, AdDownloadController.this.mInfo);
                    }
                }
            });
            return;
        }
        // Any other status records the click and goes straight to handleClick.
        this.mHandlerManger.handleClickEvent(this.mInfo, clickAsDirectlyDownload);
        handleClick(id, status, this.mInfo);
    }

    /**
     * A new task has no id or byte counts yet, so the space check gets zeros. The download starts
     * only if the scheduler is not pending when the check calls back.
     */
    public final void startDownloadNow(final boolean fromClick) {
        this.mDownloadScheduler.setListener(new DownloadModel(this.mId, this.mModel, getEventModelOrDefault(), getDownloadConfig()));
        this.mDownloadScheduler.checkSpaceAndDownload(0, 0L, 0L, new DownloadStartCallback() {
            @Override
            public void onStart() {
                if (AdDownloadController.this.mDownloadScheduler.isPending()) {
                    return;
                }
                AdDownloadController.this.beginDownload(fromClick);
            }
        });
    }

    /**
     * Listeners hear onDownloadStart before the helper starts the task. A returned id of 0 means
     * the start failed: a status -1 record for the model URL is posted through the handler so
     * listeners see the failure, and failure events are sent. On success, with no existing record
     * or with fix_click_start on, only starts that came from a click call onDownloadStarted;
     * otherwise the existing record gets a click event.
     */
    public final void beginDownload(boolean fromClick) {
        Collection<DownloadStatusListener> downloadListeners = DownloadHelper.getListeners(this.mDownloadListeners);
        for (DownloadStatusListener downloadListener : downloadListeners) {
            downloadListener.onDownloadStart(this.mModel, getDownloadConfig());
        }
        int downloadId = this.mHandlerManger.startDownload(DownloadEnvironment.getContext(), this.downloaderListener);
        Logger.log(TAG, "beginDown id:" + downloadId, null);
        if (downloadId != 0) {
            if (this.mInfo == null || DownloadSettings.getDefault().getBoolean("fix_click_start")) {
                if (fromClick) {
                    this.mHandlerManger.onDownloadStarted();
                }
            } else {
                this.mHandlerManger.handleClickEvent(this.mInfo, false);
            }
        } else {
            DownloadInfo info = new DownloadInfo.Builder(this.mModel.getDownloadUrl()).build();
            info.setStatus(-1);
            sendInfoMessage(info);
            EventSender.getInstance().sendStartFailedEvent(this.mId, new BaseException(2, "start download failed, id=0"));
            ExceptionReporter.getInstance().reportWarning("beginDown");
        }
        // The helper decides from whether mInfo now holds a nonzero status.
        if (this.mHandlerManger.shouldNotifyDownloadStart(isDownloadStarted())) {
            Logger.log(TAG, "beginDown IC id:" + downloadId, null);
            notifyDownloadStart();
        }
    }

    /**
     * With fix_click_start off, the result is true for no record, for status 0, or for any status
     * other than -3 that the downloader cannot resume. With it on, the result is true for no
     * record, for -3 with no bytes written, and for 0 and -4. Any other status counts only when
     * its file is missing, and a failed check counts as false. Example: status -2 with the setting
     * on and the file present gives false, so the click continues the task.
     */
    public final boolean canStartDownload() {
        if (!DownloadSettings.getDefault().getBoolean("fix_click_start")) {
            return this.mInfo == null || (this.mInfo.getStatus() != -3 && !Downloader.getInstance(DownloadEnvironment.getContext()).canResume(this.mInfo.getId())) || this.mInfo.getStatus() == 0;
        }
        if (this.mInfo == null) {
            return true;
        }
        if (this.mInfo.getStatus() != -3 || this.mInfo.getCurBytes() > 0) {
            if (this.mInfo.getStatus() == 0 || this.mInfo.getStatus() == -4) {
                return true;
            }
            try {
                return DownloadUtils.isFileNotExist(this.mInfo.getStatus(), this.mInfo.getSavePath(), this.mInfo.getName());
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * With fix_click_start off, every status goes to AppDownloadManager. With it on, only status
     * -3 or a task the cache reports as downloading goes there; anything else restarts through
     * checkPermissionAndDownload without a click event and with start false.
     */
    public final void handleClick(int downloadId, int curStatus, @NonNull DownloadInfo info) {
        if (!DownloadSettings.getDefault().getBoolean("fix_click_start")) {
            AppDownloadManager.getInstance().handleStatusClick(DownloadEnvironment.getContext(), downloadId, curStatus);
        } else if (curStatus == -3 || DownloadCacheCallback.getInstance().isDownloading(downloadId)) {
            AppDownloadManager.getInstance().handleStatusClick(DownloadEnvironment.getContext(), downloadId, curStatus);
        } else {
            checkPermissionAndDownload(false, false);
        }
    }

    /**
     * A default config is created and kept on first use, so in-place overrides made through this
     * getter persist across calls.
     */
    @NonNull
    public final AdDownloadConfig getDownloadConfig() {
        if (this.mDownloadConfig == null) {
            this.mDownloadConfig = new DefaultDownloadConfig();
        }
        return this.mDownloadConfig;
    }

    /**
     * Unlike getDownloadConfig, a missing event config is rebuilt on every call and not cached.
     */
    @NonNull
    public final AdDownloadEventConfig getEventModelOrDefault() {
        return this.mEventModel == null ? new DefaultEventConfig.Builder().build() : this.mEventModel;
    }

    public final DownloadStateInfo getClickExtra() {
        if (this.clickExtra == null) {
            this.clickExtra = new DownloadStateInfo();
        }
        return this.clickExtra;
    }

    /**
     * Looks up the existing task for the model's URL off the main thread and reconciles it on the
     * main thread; a cancelled task applies nothing.
     */
    public class QueryInfoTask extends AsyncTask<String, Void, DownloadInfo> {
        public QueryInfoTask() {
        }

        @Override
        public DownloadInfo doInBackground(String... strings) {
            return queryDownloadInfo(strings);
        }

        @Override
        public void onPostExecute(DownloadInfo info) {
            handleQueryResult(info);
        }

        /**
         * Skipped when the task was cancelled or no model is bound, and any exception is printed
         * and swallowed. The installation check's count is recorded in AppStatusTracker before the
         * record is judged.
         */
        public void handleQueryResult(DownloadInfo info) {
            boolean isActiveDownload;
            super.onPostExecute(info);
            if (!isCancelled() && AdDownloadController.this.mModel != null) {
                try {
                    DownloadState downloadState = IntentUtils.checkInstalled(AdDownloadController.this.mModel.getDeepLink(), AdDownloadController.this.mModel.getPackageName(), AdDownloadController.this.mModel.getVersionCode());
                    AppStatusTracker.getInstance().record(AdDownloadController.this.mModel.getPackageName(), downloadState.getCount(), DownloadModelStore.getInstance().getModelByInfo(info));
                    isActiveDownload = downloadState.isActive();
                    // The found record is adopted when it has a nonzero id and either the state is
                    // active or the downloader does not report it as finished with its file
                    // missing. The shared listener is detached and then re-attached on the main
                    // thread for that id. A local status -4 set by resetDownloadStatus wins, and
                    // the record is dropped.
                    if (info != null && info.getId() != 0 && (isActiveDownload || !Downloader.getInstance(DownloadEnvironment.getContext()).isDownloadSuccessAndFileNotExist(info))) {
                        Downloader.getInstance(DownloadEnvironment.getContext()).removeTaskMainListener(info.getId());
                        if (AdDownloadController.this.mInfo == null || AdDownloadController.this.mInfo.getStatus() != -4) {
                            AdDownloadController.this.mInfo = info;
                            // When ttdownloader_callback_twice is set, the overload with false as
                            // its third argument is used.
                            if (AdDownloadController.this.isCallbackTwice) {
                                Downloader.getInstance(DownloadEnvironment.getContext()).setMainThreadListener(AdDownloadController.this.mInfo.getId(), AdDownloadController.this.downloaderListener, false);
                            } else {
                                Downloader.getInstance(DownloadEnvironment.getContext()).setMainThreadListener(AdDownloadController.this.mInfo.getId(), AdDownloadController.this.downloaderListener);
                            }
                        } else {
                            AdDownloadController.this.mInfo = null;
                        }
                        AdDownloadController.this.mHandlerManger.refreshStatus(AdDownloadController.this.mInfo, AdDownloadController.this.getClickExtra(), DownloadHelper.getListeners(AdDownloadController.this.mDownloadListeners));
                    } else {
                        // A finished task whose file is gone loses its notification and is
                        // forgotten. A record still held from earlier gets the shared listener
                        // re-attached.
                        if (info != null && Downloader.getInstance(DownloadEnvironment.getContext()).isDownloadSuccessAndFileNotExist(info)) {
                            DownloadNotificationManager.getInstance().cancelNotification(info.getId());
                            AdDownloadController.this.mInfo = null;
                        }
                        if (AdDownloadController.this.mInfo != null) {
                            Downloader.getInstance(DownloadEnvironment.getContext()).removeTaskMainListener(AdDownloadController.this.mInfo.getId());
                            if (AdDownloadController.this.isCallbackTwice) {
                                Downloader.getInstance(AdDownloadController.this.getContext()).setMainThreadListener(AdDownloadController.this.mInfo.getId(), AdDownloadController.this.downloaderListener, false);
                            } else {
                                Downloader.getInstance(AdDownloadController.this.getContext()).setMainThreadListener(AdDownloadController.this.mInfo.getId(), AdDownloadController.this.downloaderListener);
                            }
                        }
                        // When the state is active but no usable record exists, a synthetic record
                        // for the model URL with status -3 is built so the button reflects it.
                        // Otherwise every listener goes idle and mInfo is cleared.
                        if (isActiveDownload) {
                            AdDownloadController.this.mInfo = new DownloadInfo.Builder(AdDownloadController.this.mModel.getDownloadUrl()).build();
                            AdDownloadController.this.mInfo.setStatus(-3);
                            AdDownloadController.this.mHandlerManger.refreshStatus(AdDownloadController.this.mInfo, AdDownloadController.this.getClickExtra(), DownloadHelper.getListeners(AdDownloadController.this.mDownloadListeners));
                        } else {
                            Iterator iterator = DownloadHelper.getListeners(AdDownloadController.this.mDownloadListeners).iterator();
                            while (iterator.hasNext()) {
                                DownloadStatusListener downloadListener = (DownloadStatusListener) iterator.next();
                                downloadListener.onIdle();
                            }
                            AdDownloadController.this.mInfo = null;
                        }
                    }
                    // The helper receives the final mInfo, null included.
                    AdDownloadController.this.mHandlerManger.updateDownloadInfo(AdDownloadController.this.mInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns null for a missing or empty URL. When the model has a file path, the downloader
         * is queried by URL and path first; AppDownloadManager's lookup by URL alone is the
         * fallback.
         */
        public DownloadInfo queryDownloadInfo(String... strings) {
            DownloadInfo info = null;
            if (strings != null && strings.length >= 1 && !TextUtils.isEmpty(strings[0])) {
                String key = strings[0];
                if (AdDownloadController.this.mModel != null && !TextUtils.isEmpty(AdDownloadController.this.mModel.getFilePath())) {
                    info = Downloader.getInstance(DownloadEnvironment.getContext()).getDownloadInfo(key, AdDownloadController.this.mModel.getFilePath());
                }
                if (info == null) {
                    info = AppDownloadManager.getInstance().getDownloadInfo(DownloadEnvironment.getContext(), key);
                }
            }
            return info;
        }
    }
}
