/*
 * An OutputStream that throws the data away and only counts how many bytes were written; getCount
 * reads the total.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(@NonNull byte[] bytes, int offset, int length) {
        // These checks follow OutputStream's range rules even though nothing is stored. end < 0
        // catches int overflow: offset 10 plus length Integer.MAX_VALUE wraps to a negative
        // number.
        if (offset < 0 || offset > bytes.length || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + length;
        if (end > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        // The count grows only after both checks pass, so a rejected call leaves it unchanged.
        this.count += (long) length;
    }

    public final long getCount() {
        return this.count;
    }
}
