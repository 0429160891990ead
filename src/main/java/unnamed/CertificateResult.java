/*
 * Holds the outcome of a certificate check: a success flag, an optional message and an optional
 * cause. SUCCESS is one shared instance with no message or cause, failure and failureWithCause
 * build rejected results, and fromCallable returns a CallableStringSupplier, which the return type
 * says must be a CertificateResult. buildErrorMessage formats a diagnostic line that names the
 * package and gives the lowercase hex SHA-1 of its signature bytes. logResult writes only failed
 * results to the debug log.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

import java.security.MessageDigest;
import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
public class CertificateResult {
    public static final CertificateResult SUCCESS = new CertificateResult(true, null, null);
    public final boolean success;
    @Nullable
    public final String message;
    @Nullable
    public final Throwable cause;

    public CertificateResult(boolean success, @Nullable String message, @Nullable Throwable cause) {
        this.success = success;
        this.message = message;
        this.cause = cause;
    }

    public static CertificateResult fromCallable(Callable<String> callable) {
        // The Callable is passed on together with null.
        return new CallableStringSupplier(callable, null);
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public static CertificateResult getSuccess() {
        return SUCCESS;
    }

    public static CertificateResult failure(@NonNull String str) {
        return new CertificateResult(false, str, null);
    }

    public static CertificateResult failureWithCause(@NonNull String str, @NonNull Throwable th) {
        return new CertificateResult(false, str, th);
    }

    public static String buildErrorMessage(String packageName, PackageSignature packageSignature, boolean testKeysAllowed, boolean debugCert) {
        // When debugCert is true the reason reads "debug cert rejected"; otherwise it reads "not
        // allowed". This reason starts the formatted message.
        String str2 = true != debugCert ? "not allowed" : "debug cert rejected";
        Object[] objArr = new Object[5];
        objArr[0] = str2;
        objArr[1] = packageName;
        MessageDigest messageDigest = AndroidUtilsLight.zza("SHA-1");
        // Stops with an exception if no SHA-1 digest was obtained, before digest() would be called
        // on it.
        Preconditions.checkNotNull(messageDigest);
        objArr[2] = Hex.bytesToStringLowercase(messageDigest.digest(packageSignature.getBytes()));
        objArr[3] = Boolean.valueOf(testKeysAllowed);
        objArr[4] = "12451000.false";
        // Example output shape: "not allowed: pkg=<name>, sha1=<40 hex chars>, atk=false,
        // ver=...".
        return String.format("%s: pkg=%s, sha1=%s, atk=%s, ver=%s", objArr);
    }

    public final void logResult() {
        // Only failures are logged, and only when the tag is loggable at level 3 (Log.DEBUG); when
        // a cause is present, its stack trace goes into the log too.
        if (!success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (cause != null) {
                Log.d("GoogleCertificatesRslt", getMessage(), cause);
            } else {
                Log.d("GoogleCertificatesRslt", getMessage());
            }
        }
    }
}
