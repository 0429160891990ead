/*
 * Encrypts request bodies and decrypts responses with a hybrid scheme. The body text is
 * hex-encoded and AES-encrypted under a random 16-character key. That key travels RSA-encrypted
 * alongside an RSA signature of it, and all three go in a Req. When
 * BuildConfig.IS_ENCRYPTION_NATIVE is set, both directions pass the hex text to
 * com.un.encrypt.EncryptionAndDecryption instead. Failures surface as
 * EncryptionAndDecryptionException carrying an ErrorInfoBean with a "decrypt:-1xx" code.
 */
package com.un.base.network

import com.google.gson.annotations.SerializedName
import com.un.base.BuildConfig
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.utils_.encry.AES
import com.un.utils_.encry.ConvertUtils
import com.un.utils_.encry.RSA
import com.un.utils_.toJsonString
import java.security.SecureRandom

object EncryptionAndDecryption {


    @JvmField
    var secureRandom = SecureRandom()

    /**
     * The RSA key pair shared with the server: the app.rsa.public / app.rsa.private settings
     * (base64 X.509 / PKCS#8) when given, else the code's own public key and placeholder.
     */
    private val rsaPublicKey: String
        get() = System.getProperty("app.rsa.public") ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl4MEj++Br5IbPYqxWoByKe1pJrCNDhzEd9tPhesnDbtkEmb3glqzuJqpivRZspI3JsFfw6NrpLWjZtjSYf58hukcrfn8w1lnECyWqsBsLV8XTjMBz//OU2tXPQnrH36Iq+zc3hvNsB5aJZD/NY3i/nDKB7PViNMfbTHd5i1HSiwbM2t616r7jAPlsumd81L5M0JkYhUogRZmITTyItGpH6ysKYwf5tIrdTL2I58Uasq7B/eLDX1tzwrRup7/d3F8rATP1wvUUbTronnDfCETpYFYS4tKwo40ZmsxxhHBhWMYq4dzNY4dejFuhgw8Jfy7Cb0EhjPAhQm5U6Q/xf49ZQIDAQAB"
    private val rsaPrivateKey: String
        get() = System.getProperty("app.rsa.private") ?: "YOUR_RSA_PRIVATE_KEY"

    // 生成安全随机字符串（字母与数字混合）

    fun generateRandomString(length: Int): String {
        val sb = StringBuilder()
        // A zero or negative length yields an empty string.
        if (length <= 0) return sb.toString()
        for (i in 0 until length) {
            // Each character is a digit or a letter with equal odds.
            if (secureRandom.nextInt(2) % 2 != 0) {
                sb.append(secureRandom.nextInt(10).toString())
            } else {  // 大写或小写字母
                // Picks the base 'A' (65) or 'a' (97) at random and adds 0 to 25; for example, 97
                // + 3 gives 'd'.
                sb.append(((if (secureRandom.nextInt(2) % 2 == 0) 65 else 97) + secureRandom.nextInt(26)).toChar())
            }
        }
        return sb.toString()
    }

    @Throws(EncryptionAndDecryptionException::class)
    fun decrypt(req: Req): String {
        // Kept outside the try so that the catch can include whatever the native call returned in
        // its error message.
        var result: String? = null
        try {
            if (BuildConfig.IS_ENCRYPTION_NATIVE) {
                // The native path needs all three fields non-empty; otherwise it throws the -102
                // error below.
                if (!req.data.isNullOrEmpty() && !req.encryptKey.isNullOrEmpty() && !req.signature.isNullOrEmpty()) {
                    result = com.un.encrypt.EncryptionAndDecryption.decrypt(
                        req.data,
                        req.encryptKey,
                        req.signature,
                    ) ?: throw EncryptionAndDecryptionException(
                        ErrorInfoBean(
                            "解密失败",
                            "decrypt:-102",
                        )
                    )
                    // The native decryptor returns hex text, which is the reverse of the
                    // stringToHexString done when encrypting.
                    return ConvertUtils.hexStringToString(result)
                }
                throw EncryptionAndDecryptionException(
                    ErrorInfoBean(
                        "解密失败",
                        "decrypt:-102",
                    )
                )
            }
            // Recovers the 16-character AES key that encryption() RSA-encrypted.
            val aesKey = RSA.decrypt(req.encryptKey, rsaPrivateKey)
            // The signature is over the AES key itself, not over the data, and it is verified with
            // the public key.
            if (!RSA.checkSign(
                    aesKey,
                    req.signature,
                    rsaPublicKey,
                )
            ) {
                throw EncryptionAndDecryptionException(
                    ErrorInfoBean(
                        "签名验证失败",
                        "decrypt:-100",
                    )
                )
            }
            // The AES result is still hex, so decoding it gives back the original body.
            return ConvertUtils.hexStringToString(AES.decryptFromBase64(req.data, aesKey))
        } catch (e: Exception) {
            // The message carries the request as JSON for diagnosis.
            throw EncryptionAndDecryptionException(
                ErrorInfoBean(
                    "解密失败 $result : ${req.toJsonString()}",
                    "decrypt:-101",
                )
            )
        }
    }

    fun encryption(body: String): Req {

        if (BuildConfig.IS_ENCRYPTION_NATIVE) {
            // The body is hex-encoded before native encryption, and decrypt() undoes this after
            // decrypting.
            val encryption = com.un.encrypt.EncryptionAndDecryption.encryption(ConvertUtils.stringToHexString(body))
            return encryption?.let {
                Req(
                    data = it.data,
                    encryptKey = it.encryptKey,
                    signature = it.signature,
                )
            } ?: throw EncryptionAndDecryptionException(
                ErrorInfoBean(
                    "加密失败",
                    "decrypt:-100",
                )
            )
        }

        // This is a fresh key for each call, so two encryptions of the same body differ.
        val key = generateRandomString(16)
        val data = AES.encryptToBase64(ConvertUtils.stringToHexString(body), key)
        val encryptKey = RSA.encrypt(
            key,
            rsaPublicKey,
        )
        // The key is signed with the private key, which is the pair that decrypt() checks with the
        // public key.
        val signature = RSA.sign(key, rsaPrivateKey)
        return Req(data, encryptKey, signature)
    }

    /**
     * This is the wire form of an encrypted body, and the Gson names fix its JSON keys.
     */
    data class Req(
        @SerializedName(value = "data")
        val data: String?,
        @SerializedName(value = "encryptKey")
        val encryptKey: String?,
        @SerializedName(value = "signature")
        val signature: String?,
    )

    /**
     * Wraps an ErrorInfoBean so the view-model layer can show the message and code.
     */
    class EncryptionAndDecryptionException(errorInfoBean: ErrorInfoBean) : ViewModelException(errorInfoBean)
}
