package com.un.utils_.encry

/**
 * Byte helpers shared by the ciphers.
 */
object EncryptionUtil {

    /**
     * Two lower-case hex digits a byte, e.g. [0x0A, 0xFF] gives "0aff"; null gives "".
     */
    fun byteToHex(bytes: ByteArray?): String {
        val sb = StringBuilder()
        bytes?.forEach { sb.append(String.format("%02x", it.toInt() and 0xFF)) }
        return sb.toString()
    }
}
