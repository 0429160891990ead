/*
 * Round-trips bytes through EncryptionAndDecryption. One instance writes a header and encrypts
 * byte by byte; a separate instance reads that header with readHead and decrypts. readHead returns
 * 0 for a header it recognises and HEADER_SIZE for a stream of zeros, marking it as not encrypted.
 */
package com.un.base.network.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class EncryptionAndDecryptionTest {

    @Test
    public void encryptedStreamDecryptsWithTheKeyFromItsHead() throws Exception {
        byte[] plain = new byte[3000];
        // The byte cast wraps i*31 into the byte range: i = 9 gives 279, stored as 23.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 31);

        EncryptionAndDecryption writer = new EncryptionAndDecryption();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.writeHead(out);
        for (byte b : plain) out.write(writer.encrypt(b));

        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // A separate instance, so decryption can rely only on what the header carries.
        EncryptionAndDecryption reader = new EncryptionAndDecryption();
        assertEquals(0, reader.readHead(in, new byte[EncryptionAndDecryption.HEADER_SIZE]));
        byte[] back = new byte[plain.length];
        // Decrypts in the same order the bytes were encrypted, one read per byte.
        for (int i = 0; i < back.length; i++) back[i] = reader.decrypt((byte) in.read());
        assertArrayEquals(plain, back);
    }

    @Test
    public void plainStreamIsReportedAsNotEncrypted() throws Exception {
        byte[] head = new byte[EncryptionAndDecryption.HEADER_SIZE];
        // 100 zero bytes, more than a header's worth, with no header written.
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[100]);
        assertEquals(EncryptionAndDecryption.HEADER_SIZE, new EncryptionAndDecryption().readHead(in, head));
    }
}
