/*
 * Result whose message comes from a Callable that is called again on every getMessage call, not
 * stored.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableStringSupplier extends CertificateResult {
    public final Callable<String> callable;

    @Override
    public final String getMessage() {
        try {
            return this.callable.call();
        } catch (Exception e) {
            // Checked failures from the callable surface as a RuntimeException that wraps the
            // original.
            throw new RuntimeException(e);
        }
    }

    public CallableStringSupplier(Callable callable, CallableResultToken token) {
        super(false, null, null);
        this.callable = callable;
    }
}
