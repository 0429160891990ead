/*
 * Exposes the libcore.io.Memory class object through getMemoryClass, along with a constant ZERO
 * equal to 0.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryHolder {
    public static final int ZERO;

    public static Class<?> getMemoryClass() {
        return Memory.class;
    }

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
