/*
 * Cancellation callback for a pending semaphore acquisition: invoke passes the stored permit index
 * to the segment's cancelAcquisition, so the slot held by the cancelled waiter is released.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelSemaphoreAcquisitionHandler extends CancelHandler {
    public final SemaphoreSegment semaphore;
    public final int permit;


    /**
     * The throwable is ignored, so a null cause and any cancellation cause are handled the same
     * way.
     */
    public final void invoke(@Nullable Throwable t) {
        this.semaphore.cancelAcquisition(this.permit);
    }

    @NotNull
    public final String toString() {
        return "CancelSemaphoreAcquisitionHandler[" + semaphore + ", " + permit + ']';
    }

    public CancelSemaphoreAcquisitionHandler(@NotNull SemaphoreSegment semaphore, int permit) {
        this.semaphore = semaphore;
        this.permit = permit;
    }
}
