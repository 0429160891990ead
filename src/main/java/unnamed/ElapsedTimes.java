/*
 * Reports the wall-clock milliseconds elapsed since the class loaded as user time, and zero for
 * the other three times.
 */
package unnamed;

import jnr.posix.Times;

public final class ElapsedTimes implements Times {
    public static final long startTimeMillis = System.currentTimeMillis();

    @Override // jnr.posix.Times
    public final long utime() {
        // Clamped to at least 1, so a call in the same millisecond as class loading still returns
        // 1.
        return Math.max(System.currentTimeMillis() - startTimeMillis, 1L);
    }

    @Override // jnr.posix.Times
    public final long cstime() {
        return 0L;
    }

    @Override // jnr.posix.Times
    public final long cutime() {
        return 0L;
    }

    @Override // jnr.posix.Times
    public final long stime() {
        return 0L;
    }
}
