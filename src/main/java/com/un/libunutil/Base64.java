/*
 * Standard Base64 encoder and decoder using the A–Z, a–z, 0–9, '+', '/' alphabet with '=' padding.
 * The static block fills encodeTable and decodeTable once. encode and decode both use them, and
 * isBase64Char relies on decodeTable too. decode strips spaces, tabs and line breaks first, then
 * expects whole 4-character groups. It returns null for any bad length, bad character, bad padding
 * or nonzero leftover bits.
 */
package com.un.libunutil;

public final class Base64 {

    public static final char[] encodeTable;
    public static final byte[] decodeTable;

    static {
        // Covers ASCII 0–127 only; -1 marks a non-alphabet character, '=' included, and callers
        // must check c < 128 before indexing.
        decodeTable = new byte[128];
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        encodeTable = new char[64];
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char[] tmpArrayChar = str.toCharArray();
        // Moves the non-whitespace characters to the front of the array; later reads stay within
        // the first srcLength characters.
        int srcLength = stripWhitespace(tmpArrayChar);
        if (srcLength % 4 != 0) {
            return null;
        }
        int dataBlocks = srcLength / 4;
        if (dataBlocks == 0) {
            return new byte[0];
        }
        // Sized for full groups; a padded last group makes the code below return a shorter array.
        byte[] dst = new byte[3 * dataBlocks];//转换为字节编码时是3倍
        int dstIndex = 0;
        int srcIndex = 0;

        // Every group but the last must be four alphabet characters; padding is accepted only in
        // the final group.
        for (int i = 0; i < dataBlocks - 1; i++) {
            char b0 = tmpArrayChar[srcIndex++];
            char b1 = tmpArrayChar[srcIndex++];
            char b2 = tmpArrayChar[srcIndex++];
            char b3 = tmpArrayChar[srcIndex++];
            if (!isBase64Char(b0) || !isBase64Char(b1) || !isBase64Char(b2) || !isBase64Char(b3)) {
                return null;
            }
            byte b0_1 = decodeTable[b0];
            byte b1_1 = decodeTable[b1];
            byte b2_1 = decodeTable[b2];
            byte b3_1 = decodeTable[b3];
            // Packs four 6-bit values into three bytes. Example: "TWFu" gives 19, 22, 5, 46; 19<<2
            // | 22>>4 = 77 'M', (22&15)<<4 | 5>>2 = 97 'a', and 5<<6 | 46 = 366, which the byte
            // cast makes 110 'n'.
            dst[dstIndex++] = (byte) (b0_1 << 2 | b1_1 >> 4);
            dst[dstIndex++] = (byte) ((b1_1 & 0xf) << 4 | (b2_1 >> 2 & 0xf));
            dst[dstIndex++] = (byte) (b2_1 << 6 | b3_1);
        }

        char b0 = tmpArrayChar[srcIndex++];
        char b1 = tmpArrayChar[srcIndex++];
        if (!isBase64Char(b0) || !isBase64Char(b1)) {
            return null;
        }
        byte b0_1 = decodeTable[b0];
        byte b1_1 = decodeTable[b1];

        char b2 = tmpArrayChar[srcIndex++];
        char b3 = tmpArrayChar[srcIndex++];
        if (isBase64Char(b2) && isBase64Char(b3)) {
            byte b2_1 = decodeTable[b2];
            byte b3_1 = decodeTable[b3];
            dst[dstIndex++] = (byte) (b0_1 << 2 | b1_1 >> 4);
            dst[dstIndex++] = (byte) ((b1_1 & 0xf) << 4 | (b2_1 >> 2 & 0xf));
            dst[dstIndex++] = (byte) (b2_1 << 6 | b3_1);
        } else if (isPadding(b2) && isPadding(b3)) {
            // With "xx==" only 8 bits are kept, so the low 4 bits of the second value must be
            // zero. Example: "TQ==" gives 19 and 16, and 16 & 15 = 0 yields one byte, 77 'M'.
            if ((b1_1 & 0xf) != 0) {
                return null;
            }
            byte temp[] = new byte[3 * (dataBlocks - 1) + 1];
            System.arraycopy(dst, 0, temp, 0, dstIndex);
            temp[dstIndex++] = (byte) (b0_1 << 2 | b1_1 >> 4);
            return temp;
        } else if (isBase64Char(b2) && isPadding(b3)) {
            byte b2_1 = decodeTable[b2];
            // With "xxx=" 16 bits are kept, so the low 2 bits of the third value must be zero or
            // the input is rejected.
            if ((b2_1 & 0x3) != 0) {
                return null;
            }
            byte temp[] = new byte[3 * (dataBlocks - 1) + 2];
            System.arraycopy(dst, 0, temp, 0, dstIndex);
            temp[dstIndex++] = (byte) (b0_1 << 2 | b1_1 >> 4);
            temp[dstIndex++] = (byte) ((b1_1 & 0xf) << 4 | (b2_1 >> 2 & 0xf));
            return temp;
        } else {
            return null;
        }
        return dst;
    }

    /**
     * Returns null for null input and "" for an empty array. The output length is 4 characters per
     * started 3-byte block; for example, 5 bytes give 40 bits, one full triplet plus 16 bits, so 8
     * characters ending in one '='.
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char encodedData[] = null;
        encodedData = new char[(fewerThan24bits != 0 ? (numberTriplets + 1) * 4 : numberTriplets * 4)];
        byte k, l, b1, b2, b3;
        char val1, val2, val3, val4;
        int encodedIndex = 0;
        int dataIndex = 0;

        // 3 bytes(字节) apiece
        for (int i = 0; i < numberTriplets; i++) {

            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // For a negative byte, >> copies the sign bit into the top bits; XOR with 0xc0 clears
            // the two that remain in the byte. Example: 0xFF >> 2 is still all ones, ^ 0xc0 then
            // keeps 0x3F = 63.
            byte val1byte = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2byte = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3byte = ((b3 & 0x80) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            val1 = encodeTable[val1byte];
            // Joins the low 2 bits of b1 (k) above the high 4 bits of b2 to form the second 6-bit
            // index.
            val2 = encodeTable[val2byte | (k << 4)];
            val3 = encodeTable[(l << 2) | val3byte];
            val4 = encodeTable[b3 & 0x3f];

            encodedData[encodedIndex++] = val1;
            encodedData[encodedIndex++] = val2;
            encodedData[encodedIndex++] = val3;
            encodedData[encodedIndex++] = val4;
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 8) { // 1个8bit
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1byte = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            val1 = encodeTable[val1byte];
            val2 = encodeTable[k << 4];
            encodedData[encodedIndex++] = val1;
            encodedData[encodedIndex++] = val2;
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        } else if (fewerThan24bits == 16) {// 1个16bit
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1byte = ((b1 & 0x80) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);

            byte val2byte = ((b2 & 0x80) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            val1 = encodeTable[val1byte];
            val2 = encodeTable[val2byte | (k << 4)];
            val3 = encodeTable[l << 2];
            encodedData[encodedIndex++] = val1;
            encodedData[encodedIndex++] = val2;
            encodedData[encodedIndex++] = val3;
            encodedData[encodedIndex++] = '=';

        }

        return new String(encodedData);
    }

    public static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    /**
     * Compacts the array in place and returns how many characters are kept; characters past that
     * count are left over and are not cleared.
     */
    public static int stripWhitespace(char[] data) {
        if (data == null)
            return 0;

        int size = data.length;
        int newSize = 0;
        for (int i = 0; i < size; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }


}
