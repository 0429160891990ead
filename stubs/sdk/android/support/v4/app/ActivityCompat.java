// Stand-in for the support library's ActivityCompat, whose permission request grantor's PermissionActivity makes: it hands the request to androidx core's ActivityCompat.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
