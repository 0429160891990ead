// Stand-in for the mini-program engine (not served; it runs no mini program): the engine's toast, shown as a platform toast.
package com.baidu.swan.apps.res.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class UniversalToast {
    private final Context mContext;
    private final CharSequence mText;

    private UniversalToast(Context context, CharSequence text) {
        mContext = context;
        mText = text;
    }

    public static UniversalToast makeText(Context context, CharSequence text) {
        return new UniversalToast(context, text);
    }

    public static UniversalToast makeText(Context context, int textRes) {
        return new UniversalToast(context, context.getText(textRes));
    }

    public void showToast() {
        Toast.makeText(mContext, mText, Toast.LENGTH_SHORT).show();
    }
}
