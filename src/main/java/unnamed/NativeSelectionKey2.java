/*
 * A selection key that binds a native selectable channel to a SelectorImpl. It holds the interest
 * and ready operation bits and the index the selector assigns at registration, which starts at -1.
 * Setting interestOps stores the bits and then tells the owning selector through
 * updateInterestOps. Ready bits are written only through setReadyOps.
 */
package unnamed;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.AbstractSelectionKey;

import jnr.enxio.channels.NativeSelectableChannel;

public class NativeSelectionKey2 extends AbstractSelectionKey {
    public final NativeSelectableChannel nativeChannel;
    public final SelectorImpl selectorOwner;
    public int interestOpsBits = 0;
    public int readyOpsBits = 0;
    /**
     * Stays at -1 until setRegisteredIndex is called.
     */
    public int registeredIndex = -1;

    public NativeSelectionKey2(SelectorImpl selectorImpl, NativeSelectableChannel channel) {
        this.selectorOwner = selectorImpl;
        this.nativeChannel = channel;
    }

    public int getFileDescriptor() {
        // Reads the descriptor number from the native channel each time it is asked, instead of
        // keeping a copy.
        return this.nativeChannel.getFD();
    }

    public int getRegisteredIndex() {
        return this.registeredIndex;
    }

    public void setRegisteredIndex(int index) {
        this.registeredIndex = index;
    }

    public void setReadyOps(int ops) {
        this.readyOpsBits = ops;
    }

    @Override
    public SelectableChannel channel() {
        // The cast assumes the native channel is also a SelectableChannel; if it is not, it throws
        // ClassCastException.
        return (SelectableChannel) this.nativeChannel;
    }

    @Override
    public Selector selector() {
        return this.selectorOwner;
    }

    @Override
    public int interestOps() {
        return this.interestOpsBits;
    }

    @Override
    public SelectionKey interestOps(int ops) {
        // The bits are stored before the selector is notified, so interestOps() already returns
        // the new value while updateInterestOps runs.
        this.interestOpsBits = ops;
        this.selectorOwner.updateInterestOps(this, ops);
        return this;
    }

    @Override
    public int readyOps() {
        return this.readyOpsBits;
    }
}
