/*
 * Wraps a FlowableProcessor so that its onSubscribe, onNext, onError and onComplete may be called
 * from many threads but reach the wrapped processor one at a time. Whichever caller finds emitting
 * false under the lock claims it and delivers directly. Callers arriving meanwhile append their
 * signal, as a NotificationLite value, to a shared list, which the emitter replays before giving
 * up the role. The volatile done flag lets callers skip the lock once a terminal signal has been
 * accepted, and queries and subscriptions go straight to the wrapped processor.
 */
package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.FlowableProcessor;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SerializedFlowableProcessor<T> extends FlowableProcessor<T> {
    public final FlowableProcessor<T> downstream;

    public volatile boolean done;
    public boolean emitting;
    /**
     * Created lazily with links of four slots; null means nothing is waiting.
     */
    public AppendOnlyLinkedArrayList<Object> queue;

    public SerializedFlowableProcessor(FlowableProcessor<T> downstream) { this.downstream = downstream; }

    @Override
    @Nullable
    public Throwable getThrowable() { return this.downstream.getThrowable(); }

    @Override
    public boolean hasComplete() { return this.downstream.hasComplete(); }

    @Override
    public boolean hasSubscribers() { return this.downstream.hasSubscribers(); }

    @Override
    public boolean hasThrowable() { return this.downstream.hasThrowable(); }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have finished between the first
            // check and getting the lock.
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // No drain follows: emitting stays set, done stops further queueing, and the list was
        // empty when emitting was claimed.
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // A second terminal signal cannot go downstream, so it goes to the global RxJava error
            // handler.
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            boolean z = this.done;
            if (!z) {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    // The error is set into the first slot so the replay meets it before items
                    // queued earlier.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                this.emitting = true;
                z = false;
            }
            // True only when done turned true between the unlocked check and getting the lock.
            reportError = z;
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.downstream.onError(t);
    }

    @Override
    public void onNext(T t) {
        if (this.done)
            return;
        synchronized (this) {
            if (this.done)
                return;
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(t);
        // Signals that other threads queued while this one was emitting are replayed here.
        drainQueue();
    }

    @Override
    public void onSubscribe(Subscription s) {
        boolean fuse = !this.done;
        boolean cancel = true;
        if (fuse)
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> q = this.queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            this.queue = q;
                        }
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
        // A subscription arriving after termination is cancelled instead of forwarded.
        if (cancel) {
            s.cancel();
            return;
        }
        this.downstream.onSubscribe(s);
        drainQueue();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) { this.downstream.subscribe(s); }

    public void drainQueue() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Replay happens outside the lock, so other threads can queue into a fresh list
            // meanwhile; the loop runs until a pass finds no list.
            q.accept(this.downstream);
        }
    }
}
