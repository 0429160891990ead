/*
 * Fetches a remote app configuration from a list of config servers and limits how often that fetch
 * may run. In the main process a refresh goes refresh → refreshIfNeeded → startRefresh, which uses
 * the running flag so only one fetch is queued. doRefresh then runs on an executor thread and
 * tries each server in order via requestDomain, moving to the next index on any failure. A
 * response whose message is "success" is applied through the registry's config handler, and its
 * time is saved in shared preferences. The outcome is posted as message 101 or 102 to a
 * main-looper handler, whose handleMessage clears the refreshing and running flags.
 */
package com.bytedance.sdk.component.network.tnc;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.NetClient;
import com.bytedance.sdk.component.network.callback.NetCallback;
import com.bytedance.sdk.component.network.request.BaseRequest2;
import com.bytedance.sdk.component.network.request.GetRequest;
import com.bytedance.sdk.component.network.utils.Logger;
import com.bytedance.sdk.component.network.utils.NetworkUtils;
import com.bytedance.sdk.component.network.utils.ProcessUtils;
import com.bytedance.sdk.component.network.utils.WeakHandler;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class TncConfigManager implements WeakHandler.MessageListener {
  public static TncConfigManager instance;
  
  /**
   * True until the first refreshIfNeeded call, which clears it and zeroes both timestamps so that
   * first check passes the interval tests; handleMessage only chains another refreshDefault while
   * it is still true.
   */
  public boolean autoRefresh = true;
  
  /**
   * Milliseconds of the last successful apply or the last expiry reload; init seeds it from
   * preferences, capped at the current time.
   */
  public long lastRefreshTime = 0L;
  
  public final boolean mainProcess;
  
  /**
   * When set, addCommonParams adds force=1 to the config request.
   */
  public volatile boolean forceRefresh = false;
  
  /**
   * Stamped by startRefresh only when the network is available; refreshIfNeeded requires more than
   * 120,000 ms (2 minutes) since this time.
   */
  public long lastRequestTime = 0L;
  
  public final Context context;
  
  public ThreadPoolExecutor executor = null;
  
  public NetClient httpClient;
  
  /**
   * Set by doRefresh and cleared by either result message; refreshIfNeeded returns at once while
   * it is true.
   */
  public boolean refreshing = false;
  
  public volatile boolean initialized = false;
  
  /**
   * Bound to the main looper, so handleMessage runs on the main thread whatever thread posted the
   * result.
   */
  public final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
  
  public AtomicBoolean running = new AtomicBoolean(false);
  
  /**
   * Key for every TncRegistry lookup; only the int constructor sets it, so the boolean constructor
   * leaves it 0.
   */
  public int appId;
  
  public TncConfigManager(Context paramContext, boolean paramBoolean) {
    this.context = paramContext;
    this.mainProcess = paramBoolean;
  }
  
  public static void sendResult(TncConfigManager paramTncConfigManager, int paramInt) {
    paramTncConfigManager.sendEmptyMessage(paramInt);
  }
  
  public static void retryDomain(TncConfigManager paramTncConfigManager, int paramInt) {
    paramTncConfigManager.requestDomain(paramInt);
  }
  
  public static boolean parseAndApply(TncConfigManager paramTncConfigManager, Object paramObject) throws Exception {
    return paramTncConfigManager.applyConfig(paramObject);
  }
  
  /**
   * Lazy singleton under the class lock, built from the application context and whether the
   * calling process is the main one; later calls ignore their context argument.
   */
  public static TncConfigManager getInstance(Context paramContext) {
    synchronized (TncConfigManager.class) {
      if (instance == null) {
        boolean bool = ProcessUtils.isMainProcess(paramContext);
        instance = new TncConfigManager(paramContext.getApplicationContext(), bool);
      } 
      return instance;
    } 
  }
  
  /**
   * Puts a host into an https URL with the fixed config path; a null or empty host gives null.
   */
  public final String buildUrl(String paramString) {
    return TextUtils.isEmpty(paramString) ? null : ("https://" + paramString + "/get_domains/v4/");
  }
  
  // Requests the config from the domain at the given index and falls through to the next one on failure.
  public final void requestDomain(final int index) {
    String[] arrayOfString = getDomains();
    // An index past the end means every server has been tried, so failure (102) is reported and
    // the retry chain stops.
    if (arrayOfString == null || arrayOfString.length <= index) {
      sendEmptyMessage(102);
      return;
    } 
    String str = arrayOfString[index];
    if (TextUtils.isEmpty(str)) {
      sendEmptyMessage(102);
      return;
    } 
    try {
      str = buildUrl(str);
      if (TextUtils.isEmpty(str)) {
        sendEmptyMessage(102);
        return;
      } 
      GetRequest request = getHttpClient().newGetRequest();
      // The built URL is stored as the request tag, and the common parameters are added before
      // enqueueing.
      request.setTag(str);
      addCommonParams(request);
      request.enqueue(new NetCallback() {
            @Override
            public void onResponse(BaseRequest2 param1BaseRequest2, HttpResponse param1HttpResponse) {
              // Every failure path (error response, unparsable body, wrong message, a false or
              // throwing apply, an IO failure) retries with index + 1; for servers [A, B], failure
              // at A tries B, and failure at B reaches index 2 and sends 102.
              if (param1HttpResponse == null || !param1HttpResponse.isSuccess()) {
                TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
                return;
              } 
              JSONObject jSONObject = null;
              try {
                jSONObject = new JSONObject(param1HttpResponse.getBody());
              } catch (Exception exception) {}
              if (jSONObject == null) {
                TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
                return;
              } 
              String message = null;
              try {
                // A missing "message" key throws, leaving message null, which then counts as not
                // "success".
                message = jSONObject.getString("message");
              } catch (Exception exception) {} 
              if (!"success".equals(message)) {
                TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
                return;
              } 
              try {
                if (TncConfigManager.parseAndApply(TncConfigManager.this, jSONObject)) {
                  TncConfigManager.sendResult(TncConfigManager.this, 101);
                  return;
                } 
                TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
                return;
              } catch (Exception exception) {
                TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
              } 
            }
            
            @Override
            public void onFailure(BaseRequest2 param1BaseRequest2, IOException param1IOException) {
              TncConfigManager.retryDomain(TncConfigManager.this, index + 1);
            }
          });
    } catch (Throwable throwable) {
      // Exceptions from building or enqueueing are only logged; no result message is posted on
      // this path.
      Logger.debug("AppConfig", "try app config exception: " + throwable);
    } 
  }
  
  public final void addCommonParams(GetRequest paramRequest) {
    if (paramRequest == null)
      return; 
    Address address = null;
    // Location parameters are added only when the adapter returns an address with both latitude
    // and longitude; the city name is URI-encoded.
    if (TncRegistry.getInstance().get(this.appId).getAdapter() != null)
      address = TncRegistry.getInstance().get(this.appId).getAdapter().getLocationAddress(this.context); 
    if (address != null && address.hasLatitude() && address.hasLongitude()) {
      paramRequest.addParam("latitude", "" + address.getLatitude());
      paramRequest.addParam("longitude", "" + address.getLongitude());
      String str = address.getLocality();
      if (!TextUtils.isEmpty(str))
        paramRequest.addParam("city", Uri.encode(str)); 
    } 
    if (this.forceRefresh)
      paramRequest.addParam("force", "1"); 
    try {
      String str;
      // Below API 21 the single CPU_ABI is sent, otherwise the first entry of SUPPORTED_ABIS; any
      // throwable is printed and the parameter is left out.
      if (Build.VERSION.SDK_INT < 21) {
        str = Build.CPU_ABI;
      } else {
        str = Build.SUPPORTED_ABIS[0];
      } 
      paramRequest.addParam("abi", str);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    } 
    // Identity parameters come from the registry adapter and are skipped entirely when it is null.
    if (TncRegistry.getInstance().get(this.appId).getAdapter() != null) {
      paramRequest.addParam("aid", "" + TncRegistry.getInstance().get(this.appId).getAdapter().getAid());
      paramRequest.addParam("device_platform", TncRegistry.getInstance().get(this.appId).getAdapter().getPlatform());
      paramRequest.addParam("channel", TncRegistry.getInstance().get(this.appId).getAdapter().getChannel());
      paramRequest.addParam("version_code", "" + TncRegistry.getInstance().get(this.appId).getAdapter().getVersionCode());
      paramRequest.addParam("custom_info_1", TncRegistry.getInstance().get(this.appId).getAdapter().getCustomInfo());
    } 
  }
  
  /**
   * A String input is parsed and must carry message "success"; a JSONObject is used as given,
   * since requestDomain has already checked its message; any other type returns false. A missing
   * "data" object throws, which requestDomain treats as a retry. The refresh time is saved before
   * the data reaches the config handler, and true is returned even with no handler.
   */
  public final boolean applyConfig(Object paramObject) throws Exception {
    JSONObject jSONObject = null;
    if (paramObject instanceof String) {
      String str = (String)paramObject;
      if (TextUtils.isEmpty(str))
        return false; 
      jSONObject = new JSONObject(str);
      str = jSONObject.getString("message");
      if (!"success".equals(str))
        return false; 
    } else if (paramObject instanceof JSONObject) {
      jSONObject = (JSONObject)paramObject;
    } 
    if (jSONObject == null)
      return false; 
    JSONObject data = jSONObject.getJSONObject("data");
    synchronized (this) {
      SharedPreferences.Editor editor = this.context.getSharedPreferences("ss_app_config", 0).edit();
      editor.putLong("last_refresh_time", System.currentTimeMillis());
      editor.apply();
    } 
    if (TncRegistry.getInstance().get(this.appId).getConfigHandler() != null)
      TncRegistry.getInstance().get(this.appId).getConfigHandler().handleConfigUpdate(data); 
    return true;
  }
  
  public synchronized void refreshIfExpired() {
    // One-hour throttle (3,600,000 ms); the time is updated before reloading, so a reload that
    // throws is not retried on the very next call.
    if (System.currentTimeMillis() - this.lastRefreshTime > 3600000L) {
      this.lastRefreshTime = System.currentTimeMillis();
      try {
        if (TncRegistry.getInstance().get(this.appId).getConfigHandler() != null)
          TncRegistry.getInstance().get(this.appId).getConfigHandler().reloadConfig(); 
        return;
      } catch (Exception exception) {
        return;
      } 
    } 
  }
  
  public final void sendEmptyMessage(int paramInt) {
    if (this.handler != null)
      this.handler.sendEmptyMessage(paramInt); 
  }
  
  /**
   * Runs on an executor thread; init first loads the stored refresh time. A false argument means
   * no network was seen, so failure (102) is reported without any request.
   */
  public void doRefresh(boolean paramBoolean) {
    Logger.debug("TNCManager", "doRefresh, actual request");
    init();
    this.refreshing = true;
    if (!paramBoolean) {
      this.handler.sendEmptyMessage(102);
      return;
    } 
    try {
      tryFirstDomain();
      return;
    } catch (Exception exception) {
      this.running.set(false);
      return;
    } 
  }
  
  public final void refreshIfNeeded(boolean paramBoolean) {
    if (this.refreshing)
      return; 
    if (this.autoRefresh) {
      this.autoRefresh = false;
      this.lastRefreshTime = 0L;
      this.lastRequestTime = 0L;
    } 
    // Refresh interval in hours: 3 when requested, 12 otherwise.
    byte b1 = (byte) (paramBoolean ? 3 : 12);
    long l1 = b1 * 3600000L;
    long l2 = System.currentTimeMillis();
    // Example: last success 4 h ago and last request 5 min ago refreshes with a 3 h interval (4 h
    // > 3 h, 5 min > 2 min), but not with 12 h.
    if (l2 - this.lastRefreshTime > l1 && l2 - this.lastRequestTime > 120000L) {
      boolean bool = NetworkUtils.isNetworkAvailable(this.context);
      // Starts when online, or while still uninitialized; offline and uninitialized,
      // startRefresh(false) runs init and then reports 102.
      if (!this.initialized || bool)
        startRefresh(bool); 
    } 
  }
  
  /**
   * getDomains never returns null, so only an empty list sends 102 here; otherwise the chain
   * starts at index 0. Both branches return false, and the outcome arrives later as a message.
   */
  public final boolean tryFirstDomain() {
    String[] arrayOfString = getDomains();
    if (arrayOfString == null || arrayOfString.length == 0) {
      sendEmptyMessage(102);
      return false; 
    }
    requestDomain(0);
    return false;
  }
  
  public final NetClient getHttpClient() {
    if (this.httpClient == null) {
      NetClient.Builder builder = new NetClient.Builder();
      TimeUnit timeUnit = TimeUnit.SECONDS;
      // Built on first use with 10-second connect, read and write timeouts.
      this.httpClient = builder.connectTimeout(10L, timeUnit).readTimeout(10L, timeUnit).writeTimeout(10L, timeUnit).build();
    } 
    return this.httpClient;
  }
  
  public boolean startRefresh(final boolean updateTime) {
    Logger.debug("TNCManager", "doRefresh: updating state " + this.running.get());
    // compareAndSet lets only one refresh run between its start and its result message, which
    // resets the flag.
    if (!this.running.compareAndSet(false, true)) {
      Logger.debug("TNCManager", "doRefresh, already running");
      return false;
    } 
    // Only online attempts stamp lastRequestTime, so an offline attempt does not start the
    // 2-minute wait.
    if (updateTime)
      this.lastRequestTime = System.currentTimeMillis(); 
    getExecutor().execute(new Runnable() {
          @Override
          public void run() {
            TncConfigManager.this.doRefresh(updateTime);
          }
        });
    return true;
  }
  
  /**
   * Runs once. A stored time later than now is capped at now, e.g. stored now + 5,000 ms becomes
   * now, so the interval checks never see a future timestamp. The config handler's local config is
   * then loaded.
   */
  public synchronized void init() {
    if (this.initialized)
      return; 
    this.initialized = true;
    long l1 = this.context.getSharedPreferences("ss_app_config", 0).getLong("last_refresh_time", 0L);
    long l2 = System.currentTimeMillis();
    this.lastRefreshTime = (l1 > l2) ? l2 : l1;
    if (TncRegistry.getInstance().get(this.appId).getConfigHandler() != null)
      TncRegistry.getInstance().get(this.appId).getConfigHandler().loadLocalConfig(); 
  }
  
  public void onAppResume() {
    // Returns at once on the main thread; otherwise the main process initializes and other
    // processes reload if an hour has passed, and any throwable is swallowed.
    if (Looper.myLooper() == Looper.getMainLooper())
      return; 
    try {
      if (this.mainProcess) {
        init();
      } else {
        refreshIfExpired();
      } 
      return;
    } catch (Throwable throwable) {
      return;
    } 
  }
  
  /**
   * Returns the adapter's server list, or an empty array when there is no adapter or no servers.
   */
  public String[] getDomains() {
    String[] arrayOfString = null;
    if (TncRegistry.getInstance().get(this.appId).getAdapter() != null)
      arrayOfString = TncRegistry.getInstance().get(this.appId).getAdapter().getConfigServers(); 
    return (arrayOfString == null || arrayOfString.length <= 0) ? new String[0] : arrayOfString;
  }
  
  public void setExecutor(ThreadPoolExecutor paramThreadPoolExecutor) {
    this.executor = paramThreadPoolExecutor;
  }
  
  public ThreadPoolExecutor getExecutor() {
    // Checked again under the class lock so only one executor is made; two threads serve an
    // unbounded queue, and idle threads end after 20 s because core timeout is allowed.
    if (this.executor == null)
      synchronized (TncConfigManager.class) {
        if (this.executor == null) {
          this.executor =  new ThreadPoolExecutor(2, 2, 20L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
          this.executor.allowCoreThreadTimeOut(true);
        }
         return this.executor;
      } 
    return this.executor;
  }
  
  public void refreshDefault() {
    refresh(false);
  }
  
  public synchronized void refresh(final boolean shortInterval) {
    // The main process goes through the interval checks. Other processes only schedule
    // refreshIfExpired while lastRefreshTime is not yet positive, which in practice means before
    // their first reload.
    if (this.mainProcess) {
      refreshIfNeeded(shortInterval);
    } else if (this.lastRefreshTime <= 0L) {
      try {
        getExecutor().execute(new Runnable() {
              @Override
              public void run() {
                TncConfigManager.this.refreshIfExpired();
              }
            });
        return;
      } catch (Throwable throwable) {
        return;
      } 
    } 
  }
  
  /**
   * 101 means success and records the refresh time; both 101 and 102 clear refreshing and running,
   * and any other code is ignored.
   */
  @Override
  public void handleMessage(Message paramMessage) {
    switch (paramMessage.what) {
      case 102:
        this.refreshing = false;
        if (this.autoRefresh)
          refreshDefault(); 
        Logger.debug("TNCManager", "doRefresh, error");
        this.running.set(false);
        break;
      case 101:
        this.refreshing = false;
        this.lastRefreshTime = System.currentTimeMillis();
        Logger.debug("TNCManager", "doRefresh, succ");
        if (this.autoRefresh)
          refreshDefault(); 
        this.running.set(false);
        break;
    } 
  }
  
  /**
   * Finds out for itself whether this is the main process, and stores the registry key used by
   * every lookup.
   */
  public TncConfigManager(Context paramContext, int paramInt) {
    this.context = paramContext;
    this.mainProcess = ProcessUtils.isMainProcess(paramContext);
    this.appId = paramInt;
  }
 }
