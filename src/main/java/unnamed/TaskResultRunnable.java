/*
 * Runs the owner's continuation on a finished task and reports the result to the owner's callback.
 * It reports cancellation, a failure, or the value the continuation returned.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class TaskResultRunnable implements Runnable {
    public final TaskCompletionHandler owner;
    public final Task task;

    @Override
    public final void run() {
        // A cancelled task never reaches the continuation and only triggers onCancelled.
        if (this.task.isCanceled()) {
            TaskCompletionHandler.getCallback(this.owner).onCancelled();
            return;
        }

        Object result;

        try {
            result = TaskCompletionHandler.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException exec) {
            // The wrapped cause is reported when it is an Exception. Otherwise, for example when
            // the cause is an Error or null, the wrapper itself is reported.
            if (exec.getCause() instanceof Exception) {
                TaskCompletionHandler.getCallback(owner).onFailure((Exception) exec.getCause());
                return;
            }

            TaskCompletionHandler.getCallback(owner).onFailure(exec);
            return;
        } catch (Exception exec) {
            TaskCompletionHandler.getCallback(owner).onFailure(exec);
            return;
        }

        // This only runs when the continuation returned without throwing.
        TaskCompletionHandler.getCallback(owner).onSuccess(result);
    }

    public TaskResultRunnable(TaskCompletionHandler owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
