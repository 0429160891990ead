/*
 * Decorates a Netty ByteBuf so that a ResourceLeakTracker is closed when the final release
 * succeeds, and keeps every view derived from it tied to a tracker. Slices, duplicates, read-only
 * views and order changes go through wrapDerived, which keeps the original tracked buffer.
 * Retained views go through trackRetained, which may register a fresh tracker instead. Every new
 * wrapper is created by the wrap factory, so a subclass can substitute its own type.
 */
package unnamed;

import io.netty.buffer.AbstractByteBuf;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;
import io.netty.util.ResourceLeakTracker;
import io.netty.util.internal.ObjectUtil;

import java.nio.ByteOrder;

/**
 * A ByteBuf implementation that wraps another ByteBuf and closes its leak tracker once the buffer is released.
 */
public class LeakAwareByteBuf extends WrappedByteBuf {

    /**
     * Tracker that is closed on the final release; it is shared by every wrapper produced through
     * wrapDerived.
     */
    public final ResourceLeakTracker<ByteBuf> leakTracker;
    /**
     * Buffer handed to the tracker on close; it differs from the wrapped buffer when this wrapper
     * holds a derived view.
     */
    public final ByteBuf trackedBuf;

    public LeakAwareByteBuf(ByteBuf wrapped, ResourceLeakTracker<ByteBuf> leakTracker) {
        // Used when the wrapped buffer is itself the one being tracked.
        this(wrapped, wrapped, leakTracker);
    }

    public LeakAwareByteBuf(ByteBuf wrapped, ByteBuf trackedBuf, ResourceLeakTracker<ByteBuf> leakTracker) {
        super(wrapped);
        this.trackedBuf = ObjectUtil.checkNotNull(trackedBuf, "trackedByteBuf");
        this.leakTracker = ObjectUtil.checkNotNull(leakTracker, "leak");
    }

    /**
     * Strips any number of SwappedByteBuf layers; for example, a buffer swapped twice yields the
     * innermost buffer. Any other buffer is returned unchanged.
     */
    public static ByteBuf unwrapSwapped(ByteBuf buf) {
        if (buf instanceof SwappedByteBuf) {
            do {
                buf = buf.unwrap();
            } while (buf instanceof SwappedByteBuf);

            return buf;
        }
        return buf;
    }

    @Override
    public boolean release() {
        // super.release() returns true only when this call drops the reference count to zero, so
        // the tracker is closed once rather than on every release.
        if (super.release()) {
            closeLeak();
            return true;
        }
        return false;
    }

    @Override
    public boolean release(int decrement) {
        if (super.release(decrement)) {
            closeLeak();
            return true;
        }
        return false;
    }

    public final void closeLeak() {
        // Close the ResourceLeakTracker with the tracked ByteBuf as argument.
        leakTracker.close(trackedBuf);
    }

    /**
     * Non-final factory, so a subclass can override it and have all derived and retained views
     * keep its concrete wrapper type.
     */
    public LeakAwareByteBuf wrap(ByteBuf copy, ByteBuf trackedBuf, ResourceLeakTracker<ByteBuf> leakTracker) {
        return new LeakAwareByteBuf(copy, trackedBuf, leakTracker);
    }

    public final LeakAwareByteBuf wrapTracked(ByteBuf buf, ResourceLeakTracker<ByteBuf> leakTracker) {
        return wrap(buf, buf, leakTracker);
    }

    // Returns a wrapped ByteBuf but makes sure that we not store the derived buffer in the leak aware buffer and
    // instead store the trackedByteBuf.
    public final LeakAwareByteBuf wrapDerived(ByteBuf derived) {
        return wrap(derived, trackedBuf, leakTracker);
    }

    public final ByteBuf trackRetained(ByteBuf buf) {
        ByteBuf rightUnwrap = unwrapSwapped(buf);
        // A retained view backed by a TrackableByteBuf gets this wrapper as its parent and a
        // tracker of its own. If the detector returns null, the view is returned bare, without a
        // wrapper.
        if (rightUnwrap instanceof TrackableByteBuf) {
            ((TrackableByteBuf) rightUnwrap).setParent(this);
            ResourceLeakTracker<ByteBuf> newLeak = AbstractByteBuf.leakDetector.track(buf);
            return newLeak == null ? buf : wrapTracked(buf, newLeak);
        } else {
            // Any other retained view shares this wrapper's tracker and tracked buffer.
            return wrapDerived(buf);
        }
    }

    @Override
    public ByteBuf retainedDuplicate() {
        return trackRetained(super.retainedDuplicate());
    }

    @Override
    public ByteBuf retainedSlice() {
        return trackRetained(super.retainedSlice());
    }

    @Override
    public ByteBuf retainedSlice(int index, int len) {
        return trackRetained(super.retainedSlice(index, len));
    }

    @Override
    public ByteBuf readRetainedSlice(int length) {
        return trackRetained(super.readRetainedSlice(length));
    }

    @Override
    public ByteBuf touch() {
        return this;
    }

    @Override
    public ByteBuf touch(Object hint) {
        return this;
    }

    @Override
    public ByteBuf slice() {
        return wrapDerived(super.slice());
    }

    @Override
    public ByteBuf slice(int index, int length) {
        return wrapDerived(super.slice(index, length));
    }

    @Override
    public ByteBuf duplicate() {
        return wrapDerived(super.duplicate());
    }

    @Override
    public ByteBuf asReadOnly() {
        return wrapDerived(super.asReadOnly());
    }

    @Override
    public ByteBuf readSlice(int length) {
        return wrapDerived(super.readSlice(length));
    }

    @Override
    public ByteBuf order(ByteOrder endianness) {
        // Asking for the current byte order returns this same wrapper rather than a new view.
        if (order() == endianness) {
            return this;
        } else {
            return wrapDerived(super.order(endianness));
        }
    }
}
