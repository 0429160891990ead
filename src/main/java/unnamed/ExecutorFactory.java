package unnamed;

import com.google.android.gms.internal.base.zal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link zal} that creates fixed-size {@link ThreadPoolExecutor} instances whose core threads
 * time out after 60 seconds, wrapped so they cannot be reconfigured.
 */
public final class ExecutorFactory implements zal {
    @Override
    public final ExecutorService zaa(int poolSize, int priority) {
        // Builds a four-thread pool with the default thread factory.
        return zab(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService zab(int poolSize, ThreadFactory threadFactory, int priority) {
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
        // past poolSize. Extra tasks wait in the queue instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets idle threads end after 60 seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService zac(ThreadFactory threadFactory, int priority) {
        // One thread with a FIFO queue runs tasks one at a time in submission order.
        return zab(1, threadFactory, 1);
    }

    // The argument is not used.
    public ExecutorFactory(ExecutorFactoryHolder holder) {}
}
