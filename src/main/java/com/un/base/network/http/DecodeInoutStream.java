/*
 * Wraps an input stream that may begin with the header written by
 * EncryptionAndDecryption.writeHead. The constructor takes up to HEADER_SIZE bytes through
 * readHead. If those bytes form a valid header, every later byte is decrypted through the shared
 * decryption state. Otherwise the bytes already taken are replayed from headBytes before the
 * wrapped stream is read directly.
 */
package com.un.base.network.http;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public class DecodeInoutStream extends InputStream {
    public InputStream wrapped;
    public EncryptionAndDecryption decryption = new EncryptionAndDecryption();
    public byte[] headBytes = new byte[EncryptionAndDecryption.HEADER_SIZE];
    public int headPos = 0;
    public boolean encrypted;
    public int headLength;

    public DecodeInoutStream(InputStream inputStream) throws IOException {
        headLength = decryption.readHead(inputStream, headBytes);
        // readHead returns 0 for a valid header and -1 when no bytes arrived; any other value is
        // how many bytes to replay, e.g. 5 when the stream ends after 5 bytes.
        encrypted = headLength == 0;
        if (headLength == -1) {
            headPos = -1;
        }
        wrapped = inputStream;
    }

    // Moves through the buffered head of a plain stream; -1 once it is used up.
    public final void advanceHead(int i) {
        headPos += i;
        if (headPos >= headLength) {
            headPos = -1;
        }
    }

    @Override
    public int read() throws IOException {
        int read;
        if (encrypted) {
            int next = wrapped.read();
            if (next == -1) {
                return -1;
            }
            read = decryption.decrypt((byte) next) & 0xFF;
        } else {
            if (headPos != -1) {
                read = headBytes[headPos] & 0xFF;
                advanceHead(1);
            } else {
                read = wrapped.read();
            }
        }
        return read;
    }

    @Override
    public int read(@NotNull byte[] b, int off, int len) throws IOException {
        int read;
        if (encrypted) {
            // Bulk and single-byte reads share one decrypt state that advances with each byte, so
            // bytes must pass through here in stream order.
            read = wrapped.read(b, off, len);
            if (read != -1) {
                for (int i = off; i < off + read; i++) {
                    b[i] = decryption.decrypt(b[i]);
                }
            }
        } else {
            if (headPos != -1) {
                // This serves buffered head bytes only, so it can return fewer than len even when
                // the wrapped stream holds more.
                read = Math.min(len, headLength-headPos);
                System.arraycopy(headBytes, headPos, b, off, read);
                advanceHead(read);
            } else {
                read = wrapped.read(b, off, len);
            }
        }
        return read;
    }
}
