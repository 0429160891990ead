/*
 * Hands out consecutive argument slots: both constructors start the running offset one past the
 * total size of the given types, and each allocateSlot call records the current offset in a new
 * ArgumentSlot, then moves the offset on by that type's size.
 */
package unnamed;

import jnr.ffi.provider.SigType;

public class ArgumentOffsetTracker {
    public int offset;

    public ArgumentOffsetTracker(Class<?>... args) {
        this.offset = TypeSizes.sizeOfClasses(args) + 1;
    }

    public ArgumentOffsetTracker(SigType[] parameterTypes) {
        this.offset = TypeSizes.sizeOfSigTypes(parameterTypes) + 1;
    }

    public ArgumentSlot allocateSlot(Class<?> type) {
        ArgumentSlot slot = new ArgumentSlot(type, this.offset);
        // For example, if the offset is 5 and the type's size is 2, the slot gets 5 and the next
        // slot starts at 7.
        this.offset += TypeSizes.sizeOf(type);
        return slot;
    }

    public int getOffset() {
        return this.offset;
    }
}
