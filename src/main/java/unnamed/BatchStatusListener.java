/*
 * Reacts to each completed PendingResult of a Batch while holding the lock returned by
 * Batch.OooO0Oo. A canceled status sets one batch flag and any other unsuccessful status sets
 * another. Batch.OooO0oO then runs, and once Batch.OooO0oo reports zero the batch is either passed
 * to OooOO0 or given its BatchResult.
 */
package unnamed;

import com.google.android.gms.common.api.Batch;
import com.google.android.gms.common.api.BatchResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class BatchStatusListener implements PendingResult.StatusListener {
    public final Batch batch;

    public BatchStatusListener(Batch batch) {
        this.batch = batch;
    }

    @Override
    public final void onComplete(Status status) {
        synchronized (Batch.OooO0Oo(this.batch)) {
            // Statuses that arrive after the batch itself was canceled change nothing.
            if (!this.batch.isCanceled()) {
                if (status.isCanceled()) {
                    Batch.OooO0o0(this.batch, true);
                } else if (!status.isSuccess()) {
                    Batch.OooO0o(this.batch, true);
                }
                Batch.OooO0oO(this.batch);
                if (Batch.OooO0oo(this.batch) == 0) {
                    if (Batch.OooO(this.batch)) {
                        Batch.OooOO0(this.batch);
                    } else {
                        // When OooOO0O is true the result carries Status(13) instead of
                        // RESULT_SUCCESS.
                        Status resultStatus = Batch.OooOO0O(this.batch) ? new Status(13) : Status.RESULT_SUCCESS;
                        Batch current = this.batch;
                        current.setResult(new BatchResult(resultStatus, Batch.OooOO0o(current)));
                    }
                }
            }
        }
    }
}
