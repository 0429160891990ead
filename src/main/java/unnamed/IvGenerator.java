/*
 * Builds an IV the size of the cipher's block from the characters of appName, falling back to a
 * random number's text when appName is empty.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {

    public static byte[] generateIv(Cipher cipher, String appName) {
        SecureRandom random = new SecureRandom();
        int ivBlockSize = cipher.getBlockSize();

        String dstSource = appName;
        if (TextUtils.isEmpty(appName)) {
            dstSource = String.valueOf(random.nextDouble());
        }
        byte[] stringBytes = new byte[ivBlockSize * 2];
        byte[] iv = new byte[ivBlockSize];
        random.nextBytes(iv);
        for (int i = 0; i < ivBlockSize * 2; i++) {
            stringBytes[i] = (byte) (dstSource.codePointAt(i % dstSource.length()) & 0x7f);

            if (i >= ivBlockSize) {
                stringBytes[i] = (byte) (stringBytes[i] & stringBytes[0]);
            }
        }
        // For block size 16 and appName "ab", bytes 16 onward are 0x61 or 0x62 ANDed with byte 0
        // (0x61), giving 0x61, 0x60, ...; these replace every byte set by nextBytes.
        System.arraycopy(stringBytes, ivBlockSize, iv, 0, ivBlockSize);
        return iv;
    }

}
