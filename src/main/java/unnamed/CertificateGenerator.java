/*
 * Builds a self-signed X.509 v3 certificate for one host name with Bouncy Castle, checks it
 * against its own public key, and hands it to Netty's SelfSignedCertificate helper. The caller
 * supplies the key pair, randomness and validity window, and the key algorithm name picks the
 * signature algorithm.
 */
package unnamed;

import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** 自签名证书生成器 */
public final class CertificateGenerator {
    /**
     * Bouncy Castle provider used only by the converter below; the code here does not register it
     * with the JCA.
     */
    public static final Provider provider = new BouncyCastleProvider();

    public static String[] createSelfSignedPem(String fqdn, KeyPair keypair, SecureRandom random,
                                               Date begin, Date end, String keyAlgorithm)
            throws Exception {

        PrivateKey key = keypair.getPrivate();
        // The same name is passed as both issuer and subject, which is what makes the certificate
        // self-signed.
        X500Name owner = new X500Name("CN=" + fqdn);
        // The serial is a random non-negative 64-bit integer drawn from the caller's SecureRandom.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                owner,
                new BigInteger(64, random),
                begin, end,
                owner,
                keypair.getPublic());

        // Only "EC", in any case, selects ECDSA; any other value falls through to RSA signing.
        String signatureAlg = keyAlgorithm.equalsIgnoreCase("EC") ?
                "SHA256withECDSA" : "SHA256WithRSAEncryption";
        ContentSigner signer = new JcaContentSignerBuilder(signatureAlg).build(key);
        X509CertificateHolder holder = builder.build(signer);
        X509Certificate cert = new JcaX509CertificateConverter()
                .setProvider(provider)
                .getCertificate(holder);

        // Throws if the signature does not verify with the public key, so a bad certificate never
        // reaches the helper.
        cert.verify(keypair.getPublic());
        return SelfSignedCertificate.newSelfSignedCertificate(fqdn, key, cert);
    }

}
