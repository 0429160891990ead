package standin.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's wire encryption (com.un.base.network.EncryptionAndDecryption), server side: the text
 * is hex-coded and AES-encrypted with a fresh 16-character key ("data", base64); the key is
 * RSA-encrypted with the public key ("encryptKey") and signed with the private key ("signature").
 * Reading checks the signature of the key with the public key.
 */
public class WireCrypto {
    static final String AES = "AES/ECB/PKCS5Padding";
    static final String RSA = "RSA/ECB/PKCS1Padding";
    static final String SIGN = "SHA256withRSA";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final PublicKey publicKey;
    private final PrivateKey privateKey;

    public WireCrypto(KeyPair pair) {
        publicKey = pair.getPublic();
        privateKey = pair.getPrivate();
    }

    /** {data, encryptKey, signature}. */
    public String[] encrypt(String text) throws Exception {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        byte[] keyBytes = key.toString().getBytes(StandardCharsets.UTF_8);
        Cipher aes = Cipher.getInstance(AES);
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        String data = b64(aes.doFinal(hex(text.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8)));
        Cipher rsa = Cipher.getInstance(RSA);
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        String encryptKey = b64(rsa.doFinal(keyBytes));
        Signature sign = Signature.getInstance(SIGN);
        sign.initSign(privateKey);
        sign.update(keyBytes);
        return new String[]{data, encryptKey, b64(sign.sign())};
    }

    /** {"data","encryptKey","signature"}, as EncryptionAndDecryption.Req. */
    public String encryptReq(String text) {
        try {
            String[] parts = encrypt(text);
            JsonObject req = new JsonObject();
            req.addProperty("data", parts[0]);
            req.addProperty("encryptKey", parts[1]);
            req.addProperty("signature", parts[2]);
            return req.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String data, String encryptKey, String signature) throws Exception {
        Cipher rsa = Cipher.getInstance(RSA);
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] keyBytes = rsa.doFinal(Base64.getDecoder().decode(encryptKey));
        Signature check = Signature.getInstance(SIGN);
        check.initVerify(publicKey);
        check.update(keyBytes);
        if (!check.verify(Base64.getDecoder().decode(signature))) throw new SecurityException("signature");
        Cipher aes = Cipher.getInstance(AES);
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        String hex = new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        return new String(unhex(hex), StandardCharsets.UTF_8);
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
