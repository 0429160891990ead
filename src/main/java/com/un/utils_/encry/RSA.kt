package com.un.utils_.encry

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA (PKCS1 padding, SHA256withRSA signatures) with keys given as Base64 of their X.509
 * (public) or PKCS8 (private) encoding; results travel as Base64.
 */
object RSA {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    private const val SIGNATURE = "SHA256withRSA"

    private fun publicKey(key: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))

    private fun privateKey(key: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))

    fun encrypt(data: String, publicKey: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(data: String?, privateKey: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey(privateKey))
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    fun sign(data: String, privateKey: String): String {
        val signature = Signature.getInstance(SIGNATURE)
        signature.initSign(privateKey(privateKey))
        signature.update(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }

    fun checkSign(data: String, sign: String?, publicKey: String): Boolean {
        val signature = Signature.getInstance(SIGNATURE)
        signature.initVerify(publicKey(publicKey))
        signature.update(data.toByteArray(Charsets.UTF_8))
        return signature.verify(Base64.decode(sign, Base64.NO_WRAP))
    }
}
