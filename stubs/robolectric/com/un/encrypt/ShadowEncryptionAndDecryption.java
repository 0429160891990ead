// Stand-in for the native "encrypt-lib" behind com.un.encrypt.EncryptionAndDecryption (a device-side JNI library):
// sign() signs with the app's RSA private key (setting app.rsa.private), SHA256withRSA, base64; imageDecryptC() hands
// back the stand-in server's picture references, which it sends unenciphered, in hex as the library does.
package com.un.encrypt;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

@Implements(value = EncryptionAndDecryption.class, isInAndroidSdk = false)
public class ShadowEncryptionAndDecryption {

    @Implementation
    public String sign(String data, Context context) throws Exception {
        String key = System.getProperty("app.rsa.private");
        if (key == null) {
            throw new IllegalStateException("setting app.rsa.private is not set");
        }
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key))));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    @Implementation
    public String imageDecryptC(String data, Context context) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
