// Stand-in for the support library's PermissionChecker, which grantor calls: support-compat's resources clash with androidx core's under aapt 1, so this hands the check to androidx's PermissionChecker.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = androidx.core.content.PermissionChecker.PERMISSION_GRANTED;
    public static final int PERMISSION_DENIED = androidx.core.content.PermissionChecker.PERMISSION_DENIED;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
