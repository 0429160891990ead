package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper for an input stream terminated with two zero bytes.
 */
public class ZeroTerminatedStream extends QuotedPrintableInputStream
{
    public int   firstLookahead;
    public int   secondLookahead;
    public boolean endReached = false;
    public boolean endDetectionEnabled = true;
    
    /**
     * The two lookahead bytes are read up front, so a stream holding fewer than two bytes throws
     * EOFException here. The content may already be empty if it starts with two zeros.
     */
    public ZeroTerminatedStream(final InputStream in, final int stored) throws IOException {
        super(in, stored);
        firstLookahead = in.read();
        secondLookahead = in.read();
        if (secondLookahead < 0) {
            throw new EOFException();
        }
        isAtEnd();
    }

    /**
     * Once the end has been seen, it stays set even if detection is later turned off.
     */
    public final boolean isAtEnd() {
                // two zero lookahead bytes mark the end of the content
        if (!endReached && endDetectionEnabled) {
            if (firstLookahead==0 &&
                    secondLookahead==0) {
                endReached=true;
                    // Let super know that we found the end
                setEndReached(true);
            }
        }
        return endReached;
    }
    
    public void setEndDetection(boolean enabled) {
        endDetectionEnabled = enabled;
        // Re-checks right away, so turning detection back on at a zero pair ends the stream
        // immediately.
        isAtEnd();
    }
    
    @Override
    public int read() throws IOException {
        if (isAtEnd()) {
            return -1;
        }
                // read in the next byte, then store the byte we
                // need to return and shift the lookahead bytes
        int nextByte = input.read();
        if (nextByte < 0) {
            throw new EOFException();
        }
        int returnByte = firstLookahead;
        firstLookahead = secondLookahead;
        secondLookahead = nextByte;
        return returnByte;
    }
    
    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        // The bulk path skips zero-pair detection, so it is only used when detection is off and at
        // least 3 bytes are wanted.
        if (endDetectionEnabled ||
                len < 3) {
            return super.read(buffer, off, len);
        }
        if (endReached) {
            return -1;
        }
                // read chunk of len-2-bytes into the
                // buffer, starting at off+2.
        int count = input.read(buffer, off+2, len-2);
        if (count>=0) {
                // put the last 2 lookahead-bytes into
                // the buffer at the right position and
                // shift the lookahead array, read 2 bytes
            buffer[off] = (byte)firstLookahead;
            buffer[off+1] = (byte)secondLookahead;
            // Refills the lookahead from the next two stream bytes, so the stream must always keep
            // two bytes past the returned data.
            firstLookahead = input.read();
            secondLookahead = input.read();
            if (secondLookahead < 0) {
                throw new EOFException();
            }
            return count+2;
        }
                // we only get here when the underlying stream reached
                // the end while reading count bytes.
        throw new EOFException();
    }
}
