/*
 * Holds a 128-byte little-endian heap ByteBuffer with absolute get and put helpers by index, one
 * relative appendInt, and copyTo, which writes out the bytes before the current position. Absolute
 * puts never move the position, so only appendInt advances what copyTo copies.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferWriter {

    public ByteBuffer buffer;

    public ByteBufferWriter() {
        // Fixed capacity: indexes or appends past 128 bytes throw instead of growing the buffer.
        buffer = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void putByteAt(int index, byte value) {
        buffer.put(index, value);
    }

    public final void putShortAt(int index, short value) {
        buffer.putShort(index, value);
    }

    public final void putIntAt(int index, int value) {
        buffer.putInt(index, value);
    }

    public final void putLongAt(int index, long value) {
        buffer.putLong(index, value);
    }

    /**
     * Flipping a duplicate leaves this buffer's position and limit untouched. Example: after two
     * appendInt calls the position is 8, so bytes 0 to 7 go into other.
     */
    public final void copyTo(ByteBuffer other) {
        ByteBuffer originalBuffer = buffer.duplicate();
        ((Buffer) originalBuffer).flip();
        other.put(originalBuffer);
    }

    public final void appendInt(int value) {
        buffer.putInt(value);
    }

    public final byte getByteAt(int index) {
        return buffer.get(index);
    }

    public final int getIntAt(int index) {
        return buffer.getInt(index);
    }

    public final short getShortAt(int index) {
        return buffer.getShort(index);
    }

    public final long getLongAt(int index) {
        return buffer.getLong(index);
    }

    public final int position() {
        return buffer.position();
    }
}
