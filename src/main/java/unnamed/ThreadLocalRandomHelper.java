/*
 * Keeps per-thread random-number state (a seed, a probe and a secondary seed) in a ThreadLocal
 * holder. Starting values come from a shared AtomicLong and AtomicInteger that every thread
 * advances. It also offers mixing functions and Unsafe writes into private Thread fields. The
 * static block first detects the runtime, then looks up the Thread field offsets, then creates the
 * shared generators. A thread's state is all zero until set; initProbe gives it a nonzero probe
 * and a mixed seed, from which nextSeed and nextProbe then step. On Android or RoboVM the Thread
 * writes do nothing.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import sun.misc.Unsafe;

public final class ThreadLocalRandomHelper {
    public static final Unsafe unsafe = UnsafeAccess.unsafe;
    public static final boolean ibmLegacyJvm;
    public static final boolean mobileRuntime;
    public static long threadLocalsOffset;
    public static long inheritableThreadLocalsOffset;
    public static long inheritedAccessControlContextOffset;
    public static long contextClassLoaderOffset;
    /**
     * Each thread lazily gets its own ThreadRandomState on its first get, so the per-thread values
     * need no locking.
     */
    public static final ThreadLocal<ThreadRandomState> threadLocalState;
    public static final AtomicInteger probeGenerator;
    /**
     * Shared starting point for seeds: each caller advances it by a fixed step with an atomic
     * getAndAdd and mixes the value it received.
     */
    public static final AtomicLong seeder;

    // IBM runtime with a class file version below 52 (older than Java 8)
    public static boolean isIbmLegacyJvm() {
        if (isClassPresent("com.ibm.misc.JarVersion")) {
            String version = System.getProperty("java.class.version", "45");
            // Only the first two characters are compared, as text. "51.0" gives "51", which sorts
            // before "52", so the result is true. "52.0" compares equal, so the result is false. A
            // missing property falls back to "45".
            if (version != null && version.length() >= 2 && "52".compareTo(version.substring(0, 2)) > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMobileRuntime() {
        return (isClassPresent("android.util.DisplayMetrics") || isClassPresent("org.robovm.rt.bro.Bro"));
    }

    public static boolean isClassPresent(String name) {
        try {
            // Passing false loads the class without running its static initializers; any
            // Throwable, such as a security error, counts as absent.
            return (Class.forName(name, false, ThreadLocalRandomHelper.class.getClassLoader()) != null);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static final int nextSecondary() {
        int r = readSecondarySeed();
        // Xorshift step; for example r = 1 becomes 8193, stays 8193, then becomes 270369. Xorshift
        // maps 0 to 0, so a zero seed is replaced by a mixed value from seeder, and by 1 if that
        // mix is also 0.
        if (r != 0) {
            r ^= r << 13;
            r ^= r >>> 17;
            r ^= r << 5;
        } else if ((r = mixToInt(seeder.getAndAdd(-4942790177534073029L))) == 0)
            r = 1;
        setSecondary(r);
        return r;
    }

    public static final void initProbe() {
        // Zero is replaced by 1 because nextProbe's xorshift would keep a zero probe at zero
        // forever.
        int p = probeGenerator.addAndGet(-1640531527);
        if (p == 0) p = 1;
        setSeed(mix64(seeder.getAndAdd(-4942790177534073029L)));
        setProbe(p);
    }

    public static final long nextSeed() {
        // The stored and returned seed is the raw stepped value; any mixing is up to the caller.
        long s = readSeed();
        s += -7046029254386353131L;
        setSeed(s);
        return s;
    }

    public static final int currentProbe() {
        return readProbe();
    }

    public static final int nextProbe(int probe) {
        probe ^= probe << 13;
        probe ^= probe >>> 17;
        probe ^= probe << 5;
        setProbe(probe);
        return probe;
    }

    public static final void eraseThreadLocals(Thread thread) {
        if (!mobileRuntime) {
            // The offsets are set in the static block only off mobile runtimes; writing null drops
            // the thread's thread-local maps.
            unsafe.putObject(thread, threadLocalsOffset, null);
            unsafe.putObject(thread, inheritableThreadLocalsOffset, null);
        }
    }

    public static final void setInheritedAccessControlContext(Thread thread, AccessControlContext acControlContext) {
        // An ordered (lazy) store, unlike the plain putObject writes used for the other fields.
        if (!mobileRuntime)
            unsafe.putOrderedObject(thread, inheritedAccessControlContextOffset, acControlContext);
    }

    public static final void setContextClassLoader(Thread thread, ClassLoader classLoader) {
        if (!mobileRuntime)
            unsafe.putObject(thread, contextClassLoaderOffset, classLoader);
    }

    public static int readProbe() {
        return threadLocalState.get().probe;
    }

    public static long readSeed() {
        return threadLocalState.get().seed;
    }

    public static int readSecondarySeed() {
        return threadLocalState.get().secondary;
    }

    public static void setSecondary(int value) {
        threadLocalState.get().secondary = value;
    }

    public static void setProbe(int value) {
        threadLocalState.get().probe = value;
    }

    public static void setSeed(long value) {
        threadLocalState.get().seed = value;
    }

    public static int mixToInt(long z) {
        z = (z ^ z >>> 33) * -49064778989728563L;
        // Same first round as mix64, then only the upper 32 bits of the second product are kept as
        // the int.
        return (int) ((z ^ z >>> 33) * -4265267296055464877L >>> 32);
    }

    public static long mix64(long z) {
        // Each round xors the value with itself shifted right 33, then multiplies; the last
        // xor-shift has no multiply.
        z = (z ^ z >>> 33) * -49064778989728563L;
        z = (z ^ z >>> 33) * -4265267296055464877L;
        return z ^ z >>> 33;
    }

    static {
        try {
            ibmLegacyJvm = isIbmLegacyJvm();
            mobileRuntime = isMobileRuntime();
            // Mobile runtimes skip the reflective lookup; every method that uses these offsets
            // checks mobileRuntime first.
            if (!mobileRuntime) {
                Field f1 = Thread.class.getDeclaredField("threadLocals");
                threadLocalsOffset = ThreadLocalRandomHelper.unsafe.objectFieldOffset(f1);
                Field f2 = Thread.class.getDeclaredField("inheritableThreadLocals");
                inheritableThreadLocalsOffset = ThreadLocalRandomHelper.unsafe.objectFieldOffset(f2);
                // On the older IBM runtime the inherited context sits in a field with a different
                // name.
                String acControlContextField = ibmLegacyJvm ? "accessControlContext" : "inheritedAccessControlContext";
                Field f3 = Thread.class.getDeclaredField(acControlContextField);
                inheritedAccessControlContextOffset = ThreadLocalRandomHelper.unsafe.objectFieldOffset(f3);
                Field f4 = Thread.class.getDeclaredField("contextClassLoader");
                contextClassLoaderOffset = ThreadLocalRandomHelper.unsafe.objectFieldOffset(f4);
            } else {
                threadLocalsOffset = 0L;
                inheritableThreadLocalsOffset = 0L;
                inheritedAccessControlContextOffset = 0L;
                contextClassLoaderOffset = 0L;
            }
        } catch (Exception e) {
            // A missing field or a failed lookup makes the class unusable, since every later
            // access then raises an error.
            throw new ExceptionInInitializerError(e);
        }
        threadLocalState = new ThreadLocal<ThreadRandomState>() {
            @Override
            public ThreadRandomState initialValue() {
                return new ThreadRandomState();
            }
        };
        probeGenerator = new AtomicInteger();
        // Combines two clocks, each mixed, so the initial seeder differs across runs.
        seeder = new AtomicLong(mix64(System.currentTimeMillis()) ^ mix64(System.nanoTime()));
        // optionally reseed from SecureRandom when requested by system property
        if (AccessController.<Boolean>doPrivileged(new PrivilegedAction<Boolean>() {
            @Override
            public Boolean run() {
                return Boolean.getBoolean("java.util.secureRandomSeed");
            }
        }).booleanValue()) {
            byte[] seedBytes = SecureRandom.getSeed(8);
            // Builds a big-endian long from the 8 bytes, so bytes 01 02 … 08 give
            // 0x0102030405060708. The 0xFF mask stops a negative byte from sign-extending; for
            // example -1 becomes 255.
            long s = seedBytes[0] & 0xFFL;
            for (int i = 1; i < 8; i++)
                s = s << 8L | (seedBytes[i] & 0xFFL);
            seeder.set(s);
        }
    }

    /**
     * Mutable per-thread holder whose fields start at zero; in this class it is reached only
     * through threadLocalState, so each instance is used by its own thread.
     */
    public static final class ThreadRandomState {
        public long seed;
        public int probe;
        public int secondary;

        public ThreadRandomState() {
        }
    }
}
