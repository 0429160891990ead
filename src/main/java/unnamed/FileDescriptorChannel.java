/*
 * Reads and writes a numeric file descriptor through Native calls, copying data through temporary
 * heap buffers. Native results are mapped onto channel-style return values. A negative result with
 * EAGAIN or EWOULDBLOCK becomes 0, and any other error becomes an IOException whose message is
 * Native.OooO0OO().
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import jnr.constants.platform.Errno;
import jnr.enxio.channels.Native;

public final class FileDescriptorChannel {
    public int fd = -1;

    public FileDescriptorChannel(int fd) {
        this.fd = fd;
    }

    public int getFd() {
        return this.fd;
    }

    public int read(ByteBuffer dst) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(dst.remaining());
        int nread = Native.OooO0o(this.fd, buf);
        ((Buffer) buf).flip();
        dst.put(buf);
        // A native result of 0 is reported as -1, for end of stream. A result of -1 is an error,
        // and its Errno comes from Native.OooO0O0().
        if (nread != -1) {
            return nread != 0 ? nread : -1;
        }
        Errno e = Native.OooO0O0();
        switch (e) {
            case EAGAIN:
            case EWOULDBLOCK:
                return 0;
            default:
                throw new IOException(Native.OooO0OO());
        }
    }

    public void setFd(int fd) {
        this.fd = fd;
    }

    public int write(ByteBuffer src) throws IOException {
        int remaining = src.remaining();
        ByteBuffer buf = ByteBuffer.allocate(remaining);
        buf.put(src);
        ((Buffer) buf).position(0);
        int nwrite = Native.OooO(this.fd, buf);
        if (nwrite < 0) {
            switch (Native.OooO0O0()) {
                case EAGAIN:
                case EWOULDBLOCK:
                    ((Buffer) src).position(src.position() - remaining);
                    return 0;
                default:
                    throw new IOException(Native.OooO0OO());
            }
        }
        // A partial write moves src back by the unwritten count: with 10 bytes remaining and 6
        // written, src moves back 4.
        if (nwrite < remaining) {
            ((Buffer) src).position(src.position() - (remaining - nwrite));
        }
        return nwrite;
    }

    public long read(ByteBuffer[] dest, int off, int len) throws IOException {
        long totalReadCount = 0;
        for (int i = 0; i < len; i++) {
            ByteBuffer buf = dest[off + i];
            long readCount = read(buf);
            // End of stream in any buffer returns -1 at once and drops the counts from earlier
            // buffers.
            if (readCount != -1) {
                totalReadCount += readCount;
            } else {
                return readCount;
            }
        }
        return totalReadCount;
    }

    public long write(ByteBuffer[] src, int off, int len) throws IOException {
        long totalBytesWritten = 0;
        // Buffers are attempted in turn, stopping after the first one left with bytes unwritten.
        for (int i = off; i < off + len; i++) {
            ByteBuffer buf = src[i];
            totalBytesWritten += write(buf);
            if (buf.hasRemaining()) {
                break;
            }
        }
        return totalBytesWritten;
    }
}
