/*
 * Wraps a Runnable so that run first sets the current thread to THREAD_PRIORITY_DEFAULT and then
 * runs the wrapped task on that same thread.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;

    public PriorityRunnable(final Runnable runnable, final int priority) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        runnable.run();
    }
}
