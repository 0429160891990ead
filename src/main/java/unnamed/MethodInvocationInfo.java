/*
 * Holds four final values set once by the constructor: a MethodInvocation, two ints named
 * resultCode and sequence, and a long named durationMillis. The class has no behavior.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationInfo {
    public final MethodInvocation invocation;
    public final int resultCode;
    public final long durationMillis;
    public final int sequence;

    public MethodInvocationInfo(MethodInvocation invocation, int resultCode, long durationMillis, int sequence) {
        this.invocation = invocation;
        this.resultCode = resultCode;
        this.durationMillis = durationMillis;
        this.sequence = sequence;
    }
}
