/*
 * Task bound to a zaba binding that, when asked to report, passes the progress callbacks a new
 * ConnectionResult with code 16 and no resolution. The owner argument is not kept.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaba;
import com.google.android.gms.common.internal.BaseGmsClient;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceBindingReporter extends ServiceBindingTask {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;

    public ServiceBindingReporter(ServiceBindingOwner owner, zaba binding, BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        super(binding);
        this.callbacks = callbacks;
    }

    @Override
    @GuardedBy("mLock")
    public final void reportServiceBinding() {
        // A fresh result is built on each call, so repeated reports each deliver their own object.
        callbacks.onReportServiceBinding(new ConnectionResult(16, null));
    }
}
