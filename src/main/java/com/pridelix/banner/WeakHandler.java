package com.pridelix.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handler (Weak)
 * compared with the regular android handler, it holds the callback and the posted
 * runnables through weak references
 * <p>
 * {@link WeakHandler} guards its runnable list with a lock
 */

public class WeakHandler {

    /**
     * Sentinel node with a null runnable. It is never unlinked, and every posted node is linked
     * right after it. The chain from here is what keeps posted runnables strongly reachable,
     * because the message queue holds only WeakRunnable wrappers.
     */
    @VisibleForTesting
    public final RunnableNode head;

    public final WeakCallbackHandler handler;

    /**
     * Held strongly so the callback lives as long as this WeakHandler; the inner handler
     * references it only weakly.
     */
    public final Handler.Callback callback;

    /**
     * All nodes share this lock. It must be reentrant, because findAndUnlink holds it while
     * calling unlink, which locks it again.
     */
    public Lock lock = new ReentrantLock();


    /**
     * inner runnable node
     */
    public static class RunnableNode {

        @NonNull
        public final Runnable runnable;

        @NonNull
        public Lock lock;

        @Nullable
        public RunnableNode next;

        @Nullable
        public RunnableNode previous;

        @NonNull
        public final WeakRunnable wrapper;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper refers back to this node only weakly, so a queued wrapper never keeps
            // the node or its runnable alive once the list drops them.
            this.wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Inserts node directly after this one, so the newest nodes sit nearest the head.
         */
        public void link(@NonNull RunnableNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.previous = node;
                }
                node.next = next;

                this.next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Calling this again on an already unlinked node changes nothing and returns the same
         * wrapper.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (previous != null) {
                    previous.next = next;
                }

                if (next != null) {
                    next.previous = previous;
                }

                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }

            return wrapper;
        }

        /**
         * find and remove rNode with runnable as {@link RunnableNode#runnable}
         */
        @Nullable
        public WeakRunnable findAndUnlink(Runnable runnable) {
            lock.lock();
            try {
                // Matches by identity, newest first. If the same runnable was posted twice, one
                // call removes only the most recent node.
                RunnableNode tmp = next;
                while (tmp != null) {
                    if (tmp.runnable == runnable) {
                        return tmp.unlink();
                    }
                    tmp = tmp.next;
                }
            } finally {
                lock.unlock();
            }

            return null;
        }
    }

    /**
     * the weak runnable
     */
    public static class WeakRunnable implements Runnable {

        public final WeakReference<Runnable> runnableRef;

        public final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Read the runnable before unlinking. Unlinking drops the list's strong reference to
            // it, and it could then be collected before it runs.
            Runnable runnable = runnableRef.get();

            RunnableNode rNode = nodeRef.get();
            if (rNode != null) {
                rNode.unlink();
            }

            // Null when the runnable was already collected; the queued message then does nothing.
            if (runnable != null) {
                runnable.run();
            }
        }
    }


    /**
     * the inner handler
     * allow for accessing the callback of {@link WeakHandler}
     */
    public static class WeakCallbackHandler extends Handler {

        public final WeakReference<Handler.Callback> callbackRef;

        /**
         * Default constructor associates this handler with the {@link Looper} for the
         * current thread.
         * <p>
         * If this thread does not have a looper, this handler won't be able to receive messages
         * so an exception is thrown.
         */
        public WeakCallbackHandler() {
            callbackRef = null;
        }

        /**
         * Weak constructor
         *
         * @param callbackRef {@link WeakReference} to the {@link Handler.Callback} of the {@link WeakHandler}
         */
        public WeakCallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        /**
         * Use the provided {@link Looper} instead of the default one.
         *
         * @param looper The looper, must not be null.
         */
        public WeakCallbackHandler(@NonNull Looper looper) {
            super(looper);

            callbackRef = null;
        }

        /**
         * Weak constructor, use the provided {@link Looper} instead of the default one.
         *
         * @param looper      the looper
         * @param callbackRef {@link WeakReference} to the {@link Handler.Callback} of the {@link WeakHandler}
         */
        public WeakCallbackHandler(@NonNull Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);

            this.callbackRef = callbackRef;
        }

        /**
         * Forwards messages to the weakly held callback, if it is still alive.
         *
         * @param msg the message.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Constructors without a callback leave this null, so messages sent to such a handler
            // are dropped.
            if (callbackRef == null) {
                return;
            }
            Handler.Callback cb = callbackRef.get();
            // Also null when WeakHandler(Handler.Callback) was given a null callback.
            if (cb == null) {
                return;
            }

            cb.handleMessage(msg);
        }
    }


    /**
     * Constructor
     *
     * @implNote associates this handler with the {@link Looper} for the
     * current thread.
     * If this thread does not have a looper, this handler won't be able to receive messages
     * so an exception is thrown.
     */
    public WeakHandler() {
        head = new RunnableNode(lock, null);
        this.callback = null;
        this.handler = new WeakCallbackHandler();
    }

    /**
     * Weak constructor
     *
     * @param callback the {@link Handler.Callback} interface you can use when instantiating a
     *                 WeakHandler to avoid
     *                 having to implement your own subclass of Handler.
     * @implNote associates this handler with the {@link Looper} for the
     * current thread.
     * If this thread does not have a looper, this handler won't be able to receive messages
     * so an exception is thrown.
     */
    public WeakHandler(@Nullable Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        this.handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    /**
     * Use the provided {@link Looper} instead of the default one.
     *
     * @param looper The looper, must not be null.
     */
    public WeakHandler(@NonNull Looper looper) {
        head = new RunnableNode(lock, null);
        this.callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    /**
     * Weak constructor, use the provided {@link Looper} instead of the default one.
     *
     * @param looper   The looper, must not be null.
     * @param callback the {@link Handler.Callback} interface you can use when instantiating a
     *                 WeakHandler to avoid
     *                 having to implement your own subclass of Handler.
     */
    public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }


    /**
     * wrap runnable with {@link WeakRunnable}
     *
     * @param runnable the {@link Runnable}
     * @return {@link WeakRunnable}
     * @throws NullPointerException if runnable is null
     */
    public final WeakRunnable wrap(@NonNull Runnable runnable) {
        // Fails before any node is linked, so a null runnable never enters the list.
        Objects.requireNonNull(runnable, "Runnable can't be null");
        RunnableNode node = new RunnableNode(lock, runnable);
        head.link(node);

        return node.wrapper;
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object obj) {
        return handler.hasMessages(what, obj);
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrap(r));
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrap(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrap(r), uptimeMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrap(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // Only the most recently posted wrapper for r is found, so an r posted several times needs
        // one call per post. Nothing happens if r was never posted or has already run.
        WeakRunnable rWeak = head.findAndUnlink(r);
        if (rWeak != null) {
            handler.removeCallbacks(rWeak);
        }
    }

    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable rWeak = head.findAndUnlink(r);
        if (rWeak != null) {
            handler.removeCallbacks(rWeak, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }


    /**
     * Messages bypass the weak wrapping and reach only the callback; without one they are dropped
     * in handleMessage.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Enqueue a message into the message queue after all pending messages
     * before (current time + delayMillis). You will receive it in
     * {@link Handler.Callback#handleMessage(Message)}, in the thread attached
     * to this handler.
     *
     * @return Returns true if the message was successfully placed in to the
     * message queue.  Returns false if the message was not enqueued
     * because the message queue is exiting.
     */
    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }
}
