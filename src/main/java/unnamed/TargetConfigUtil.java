/*
 * Static helpers reading the target class and target name options from a CameraX TargetConfig; the
 * one-argument forms call retrieveOption with no fallback, while the two-argument forms return
 * valueIfMissing when the option is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigUtil {

    @NonNull
    public static Class<?> getTargetClass(TargetConfig<?> thiz) {
        return thiz.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    @Nullable
    public static Class<?> getTargetClass(TargetConfig<?> thiz, Class<?> valueIfMissing) {
        return thiz.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    @NonNull
    public static String getTargetName(TargetConfig<?> thiz) {
        return thiz.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    @Nullable
    public static String getTargetName(TargetConfig<?> thiz, String valueIfMissing) {
        return thiz.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}
