/*
 * A Handler that forwards each message to a listener held only through a weak reference, so the
 * handler does not keep the listener reachable; once it is collected, messages are dropped.
 */
package com.ss.android.socialbase.downloader.watchdog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

  public final WeakReference<MessageListener> listenerRef;

  public WeakHandler(Looper looper, MessageListener listener) {
    super(looper);
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public void handleMessage(Message msg) {
    final MessageListener listener = listenerRef.get();
    if (listener == null) {
      return;
    }
    if (msg == null) {
      return;
    }

    listener.onMessage(msg);
  }

  public interface MessageListener {
    void onMessage(Message msg);
  }
}
