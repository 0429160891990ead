/*
 * Selection key that ties a NativeSelectableChannel to the NioSelector owning it, holding the
 * interest and ready operation bit sets as plain ints. interestOps(int) updates the field and then
 * calls updateInterest on the selector. setReadySet lets the selector record which operations are
 * ready, and readyOps reports that value.
 */
package unnamed;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.AbstractSelectionKey;

import jnr.enxio.channels.NativeSelectableChannel;

public class NativeSelectionKey extends AbstractSelectionKey {

    public final NioSelector owningSelector;

    public final NativeSelectableChannel nativeChannel;

    public int interestSet = 0;

    public int readySet = 0;

    public NativeSelectionKey(NioSelector selector, NativeSelectableChannel channel, int interestSet) {
        this.owningSelector = selector;
        this.nativeChannel = channel;
        this.interestSet = interestSet;
    }

    public int getFileDescriptor() {
        return nativeChannel.getFD();
    }

    public void setReadySet(int readySet) {
        this.readySet = readySet;
    }

    @Override
    public SelectableChannel channel() {
        // The cast requires the native channel to also be a SelectableChannel.
        return (SelectableChannel) nativeChannel;
    }

    @Override
    public int interestOps() {
        return interestSet;
    }

    @Override
    public SelectionKey interestOps(int ops) {
        interestSet = ops;
        owningSelector.updateInterest(this, ops);
        return this;
    }

    @Override
    public int readyOps() {
        return readySet;
    }

    @Override
    public Selector selector() {
        return owningSelector;
    }
}
