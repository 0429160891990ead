package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import java.util.concurrent.Executors;
import standin.sdk.SignInServer;

/**
 * Stand-in for the carrier one-click login SDK. The carrier reads the SIM's number
 * (TelephonyManager line 1) and its authorization server, played by the stand-in backend, hands
 * out a token for it; the app's backend turns the token back into the number.
 */
public class JVerificationInterface {
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = 1;

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static boolean isInitSuccess() {
        return context != null;
    }

    /** Checks that the SIM has a number the carrier can vouch for; gives it masked. */
    public static void preLogin(Context c, VerifyListener listener) {
        run(listener, () -> {
            String number = simNumber(c);
            return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
        }, c);
    }

    /** Gets the carrier's token for the SIM's number. */
    public static void loginAuth(Context c, VerifyListener listener) {
        run(listener, () -> SignInServer.authorize("jv", "mobile", simNumber(c)).getString("code"), c);
    }

    /** The stand-in shows no authorization page of its own, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    private interface Step {
        String get() throws Exception;
    }

    private static void run(VerifyListener listener, Step step, Context c) {
        Handler main = new Handler(Looper.getMainLooper());
        String operator = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                String content = step.get();
                main.post(() -> listener.onResult(CODE_OK, content, operator));
            } catch (Exception e) {
                main.post(() -> listener.onResult(CODE_FAIL, String.valueOf(e.getMessage()), operator));
            }
        });
    }

    private static String simNumber(Context c) {
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String number = tm.getLine1Number();
        if (number == null || number.length() < 11) throw new IllegalStateException("no SIM number");
        return number.substring(number.length() - 11);
    }
}
