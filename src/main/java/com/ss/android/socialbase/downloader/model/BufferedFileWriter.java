/*
 * Wraps a file opened read-write in a buffered output stream that writes through the same file
 * descriptor, so positioning and truncating via the RandomAccessFile steer where buffered writes
 * land. Callers write through the buffer, flush it, and optionally force the descriptor to disk
 * before closing.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements Closeable {

    public RandomAccessFile randomAccessFile;
    public FileDescriptor fileDescriptor;
    public BufferedOutputStream outputStream;

    /**
     * The file is created if absent. A positive bufferSize below 8192 becomes 8192, so 4096 gives
     * 8192; a zero or negative size falls back to BufferedOutputStream's default buffer.
     */
    public BufferedFileWriter(File file, int bufferSize) throws BaseException {
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileDescriptor = randomAccessFile.getFD();
            if (bufferSize > 0) {
                // clamp the buffer size to the range 8 KiB .. 128 KiB
                if (bufferSize < 8192) {
                    bufferSize = 8192;
                } else if (bufferSize > 131072) {
                    bufferSize = 131072;
                }
                // The stream shares the RandomAccessFile's descriptor and file offset, so bytes
                // still held in the buffer are written wherever the pointer sits when they are
                // flushed; flush before calling seek or truncate.
                outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()), bufferSize);
            } else {
                outputStream = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
            }
        } catch (IOException e) {
            // Any I/O failure while opening is reported as BaseException code 1039 with the cause
            // attached.
            throw new BaseException(1039, e);
        }
    }

    public void write(byte[] bytes, int offset, int count) throws IOException {
        outputStream.write(bytes, offset, count);
    }

    public void flush() throws IOException {
        if (outputStream != null) {
            outputStream.flush();
        }
    }

    /**
     * Syncs only bytes already handed to the descriptor; unflushed buffer contents are not
     * included, which is why flushAndSync flushes first.
     */
    public void syncToDisk() throws IOException {
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    @Override
    public void close() throws IOException {
        DownloadUtils.safeClose(new Closeable[]{outputStream, randomAccessFile});
    }

    public void flushAndSync() throws IOException {
        if (outputStream != null) {
            outputStream.flush();
        }
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    public void truncate(long size) throws IOException {
        randomAccessFile.setLength(size);
    }

    public void seek(long offset) throws IOException {
        randomAccessFile.seek(offset);
    }
}
