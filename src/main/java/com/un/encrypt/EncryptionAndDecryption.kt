/*
 * Wraps a native library for request encryption, response decryption, signing and image
 * decryption. The object's initializer loads the library and calls the native init, so that setup
 * happens before any of these calls runs. Most calls default to the app-wide context.
 */
package com.un.encrypt

import android.content.Context

import com.un.utils_.ContextUtils
import com.un.utils_.encry.ConvertUtils

object EncryptionAndDecryption {
    external fun init()

    init {
        System.loadLibrary("encrypt-lib") // 加载 Native库
        init()
    }

    external fun encryption(string: String, context: Context = ContextUtils.getContext()): Req?
    external fun decrypt(
        data: String,
        encryptKey: String,
        signature: String,
        context: Context = ContextUtils.getContext()
    ): String?

    external fun sign(data: String, context: Context = ContextUtils.getContext()): String
    external fun imageDecryptC(data: String, context: Context): String
    fun imageDecrypt(data: String, context: Context = ContextUtils.getContext()): String {
        return ConvertUtils.hexStringToString(imageDecryptC(data, context))
    }
}
