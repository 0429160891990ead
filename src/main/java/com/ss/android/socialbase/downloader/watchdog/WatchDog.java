/*
 * Runs repeating timeout checks on one background looper shared by every WatchDog instance.
 * schedule sends a what-0 message carrying a TimeoutCheck; handleMessage asks it for the next
 * delay and reschedules while that delay is positive, so a check repeats until it returns zero or
 * less, throws, or stop clears the handler.
 */
package com.ss.android.socialbase.downloader.watchdog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class WatchDog implements Handler.Callback {

  public interface TimeoutCheck {

    long getDelay();
  }

  public static class LooperHolder {
    public static final Looper looper;
    static {
      HandlerThread thread = new HandlerThread("DownloadWatchDog");
      thread.start();
      looper = thread.getLooper();
    }

    public static Looper getLooper() {
      return looper;
    }
  }

  public volatile Handler handler;

  public WatchDog() {
    super();
    handler = new Handler(getLooper(), this);
  }

  public static Looper getLooper() {
    return LooperHolder.getLooper();
  }

  public void stop() {
    Handler tmpHandler = handler;
    if (tmpHandler == null) {
      return;
    }
    // Cleared before removing messages so later schedule calls become no-ops.
    handler = null;
    tmpHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public boolean handleMessage(@NonNull Message message) {
    if (message.what == 0) {
      try {
        TimeoutCheck timeoutCheck = (TimeoutCheck) message.obj;
        long delay = timeoutCheck.getDelay();
        if (delay > 0) {
          schedule(timeoutCheck, delay);
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return true;
  }

  public void schedule(TimeoutCheck timeoutCheck, long delay) {
    Handler tmpHandler = handler;
    if (tmpHandler == null) {
      return;
    }
    Message message = Message.obtain();
    message.what = 0;
    message.obj = timeoutCheck;
    tmpHandler.sendMessageDelayed(message, delay);
  }
}
