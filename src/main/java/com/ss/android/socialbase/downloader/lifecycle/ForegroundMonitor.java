/*
 * Tracks whether the app is in the foreground by receiving Activity lifecycle callbacks on the
 * Application and telling registered listeners about each transition. A single shared instance is
 * reached through getInstance, and init must be given the Application before any transitions are
 * seen. Starting or resuming an activity records its hash and reports foreground when the stored
 * hash was zero. Stopping the activity whose hash is stored resets it to zero and reports
 * background. isForeground asks ActivityManager about running processes only while no transition
 * has been recorded yet.
 */
package com.ss.android.socialbase.downloader.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ForegroundMonitor {
   /**
    * Hash of the last started or resumed activity; 0 means none is tracked, and a change from 0 to
    * a real hash is what reports foreground.
    */
   public int currentActivityHash;
   public Application application;
   public final List<ForegroundListener> listeners = new ArrayList<>();
   public WeakReference<Activity> currentActivity;
   // -1 = not yet known, 0 = background, 1 = foreground
   public volatile int foregroundState = -1;
   /**
    * Set by onActivityPaused and cleared by start, resume and stop, so a paused but not yet
    * stopped activity still counts as foreground but not as actively foreground.
    */
   public volatile boolean paused = false;
   
   
   public ForegroundCallback callback;
   
   /**
    * The instance is built when this holder class is first initialized, which the JVM does once,
    * on the first getInstance call.
    */
   public static class InstanceHolder {
      public static final ForegroundMonitor instance = new ForegroundMonitor();
      
      public static ForegroundMonitor getInstance() {
         return instance;
      }
   }
   
   public ForegroundMonitor() {
   }
   
   public static ForegroundMonitor getInstance() {
      return InstanceHolder.getInstance();
   }
   
   public void init(Context context) {
      // Only an Application is accepted; any other Context is ignored, so init can be called again
      // later. The second null check inside the lock keeps the callbacks from being registered
      // twice.
      if (application == null && context instanceof Application) {
         synchronized (this) {
            if (application == null) {
               application = (Application) context;
               application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
         }
      }
   }
   public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }
      
      @Override
      public void onActivityStarted(Activity activity) {
         currentActivity = new WeakReference<>(activity);
         // Example: from background the hash is 0, activity A starts, the hash becomes A's and
         // foreground is reported; A's later resume sees a nonzero hash and reports nothing.
         int finalHash = currentActivityHash;
         currentActivityHash = activity != null ? activity.hashCode() : finalHash;
         paused = false;
         if (finalHash == 0) {
            notifyForeground();
         }
      }
      
      @Override
      public void onActivityResumed(Activity activity) {
         int finalHash = currentActivityHash;
         paused = false;
         currentActivityHash = activity != null ? activity.hashCode() : finalHash;
         if (finalHash == 0) {
            notifyForeground();
         }
      }
      
      @Override
      public void onActivityPaused(Activity activity) {
         paused = true;
         // A pause with nothing tracked records this activity so its later stop can match and
         // report background.
         if (currentActivityHash == 0 && activity != null) {
             currentActivityHash = activity.hashCode();
         }
      }
      
      @Override
      public void onActivityStopped(Activity activity) {
         // When moving from A to B, B starts before A stops, so the stored hash is B's, A's stop
         // does not match, and no background event is reported.
         if (activity != null && activity.hashCode() == currentActivityHash) {
            currentActivityHash = 0;
            notifyBackground();
         }
         paused = false;
      }
      
      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }
      
      @Override
      public void onActivityDestroyed(Activity activity) {
      }
   };
   
   public void addListener(ForegroundListener listener) {
      if (listener == null) {
         return;
      }
      synchronized (listeners) {
         if (!listeners.contains(listener)) {
            listeners.add(listener);
         }
      }
   }
   
   public void removeListener(ForegroundListener listener) {
      synchronized (listeners) {
         listeners.remove(listener);
      }
   }
   
   public void setCallback(ForegroundCallback callback) {
      this.callback = callback;
   }
   
   public final void notifyForeground() {
      foregroundState = 1;
      // Listeners are copied under the lock and called outside it, so a listener can add or remove
      // itself during the call.
      Object[] listenerArray = snapshotListeners();
      if (listenerArray != null) {
         for (Object listener : listenerArray) {
            ((ForegroundListener) listener).onForeground();
         }
      }
   }
   
   public final void notifyBackground() {
      foregroundState = 0;
      Object[] listenerArray = snapshotListeners();
      if (listenerArray != null) {
         for (Object listener : listenerArray) {
            ((ForegroundListener) listener).onBackground();
         }
      }
   }
   public final Object[] snapshotListeners() {
      synchronized (listeners) {
         // Returns null rather than an empty array when there are no listeners.
         return listeners.size() > 0 ? listeners.toArray() : null;
      }
   }
   
   public boolean isForeground() {
      int val = foregroundState;
      // The ActivityManager result is stored, so the process query runs only until a transition or
      // a first successful check sets the state.
      if (val == -1) {
         val = isAppInForeground() ? 1 : 0;
         foregroundState = val;
      }
      return val == 1;
   }
   public boolean isActivelyForeground() {
      return isForeground() && !paused;
   }
   
   public final boolean isAppInForeground() {
      try {
         if (application == null) {
            return false;
         }
         ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
         String packageName = application.getPackageName();
         
         List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
         if (processInfos == null || processInfos.isEmpty()) {
            return false;
         }
         
         for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            // A process counts only if it has foreground importance and its name equals the
            // package name, so a process under a different name does not count. Any exception
            // gives false.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
               if (TextUtils.equals(processInfo.processName, packageName)) {
                  return true;
               }
            }
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
      return false;
   }
   
   public interface ForegroundListener {
      @MainThread
      void onForeground();
      
      @MainThread
      void onBackground();
   }
   
   public interface ForegroundCallback {
   }
}
