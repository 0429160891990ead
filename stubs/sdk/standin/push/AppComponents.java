// Shared by the push SDK stand-ins: finds the app's own subclass of an SDK service or receiver in its manifest.
package standin.push;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppComponents {

    private AppComponents() {
    }

    /** Name of the first service the manifest declares that extends base, or null. */
    public static String service(Context context, Class<?> base) {
        PackageInfo info = packageInfo(context, PackageManager.GET_SERVICES);
        return info == null ? null : first(context, info.services, base);
    }

    /** Name of the first receiver the manifest declares that extends base, or null. */
    public static String receiver(Context context, Class<?> base) {
        PackageInfo info = packageInfo(context, PackageManager.GET_RECEIVERS);
        return info == null ? null : first(context, info.receivers, base);
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String first(Context context, ComponentInfo[] components, Class<?> base) {
        if (components == null) {
            return null;
        }
        for (ComponentInfo component : components) {
            try {
                if (base.isAssignableFrom(Class.forName(component.name, false, context.getClassLoader()))) {
                    return component.name;
                }
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }
}
