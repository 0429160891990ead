/*
 * Runs posted Runnables on its own HandlerThread, even before that thread's looper is ready. Until
 * onLooperPrepared creates the handler, postDelayed queues tasks in pendingTasks; the looper
 * thread then sets the handler under lock and drains the queue into it.
 */
package com.ss.android.socialbase.downloader.watchdog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HandlerWorker {
  public Handler handler;
  public LooperThread thread;
  public Object lock = new Object();
  // Tasks posted before the looper thread has created its handler
  public Queue<DelayedTask> pendingTasks = new ConcurrentLinkedQueue<>();

  public class DelayedTask {
    public Runnable runnable;
    public long delay;

    public DelayedTask(Runnable runnable, long delay) {
      this.runnable = runnable;
      this.delay = delay;
    }
  }

  public class LooperThread extends HandlerThread {
    public LooperThread(String name) {
      super(name);
    }

    @Override
    public void onLooperPrepared() {
      super.onLooperPrepared();
      Looper looper = getLooper();
      synchronized (lock) {
        handler = new Handler(looper);
      }
      while (!pendingTasks.isEmpty()) {
        DelayedTask task = pendingTasks.poll();
        // The delay is counted from this drain, not from the original post call.
        handler.postDelayed(task.runnable, task.delay);
      }
    }
  }

  public HandlerWorker(String name) {
    super();
    thread = new LooperThread(name);
  }

  public void start() {
    thread.start();
  }

  public void quit() {
    thread.quit();
  }

  public void post(Runnable runnable) {
    postDelayed(runnable, 0);
  }

  public void postDelayed(Runnable runnable, long delay) {
    if (handler == null) {
      synchronized (lock) {
        // Rechecked under the lock that guards handler creation, so a task is either queued before
        // the handler exists, and later drained, or posted directly.
        if (handler == null) {
          pendingTasks.add(new DelayedTask(runnable, delay));
          return;
        }
      }
    }
    handler.postDelayed(runnable, delay);
  }
}
