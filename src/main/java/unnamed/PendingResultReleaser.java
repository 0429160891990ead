/*
 * Object whose finalization, run by the garbage collector, passes BasePendingResult.OooO0OO of the
 * held result to BasePendingResult.zal; the token is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult result, PendingResultToken token) { this.result = result; }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.OooO0OO(this.result));
        super.finalize();
    }
}
