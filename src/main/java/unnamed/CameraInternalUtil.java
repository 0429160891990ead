/*
 * Static helpers that take a CameraInternal as an explicit first argument, exposing its control
 * and info objects, wrapping it in a one-element set and supplying a default camera config.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class CameraInternalUtil {

    @NonNull
    public static CameraControl getCameraControl(CameraInternal thiz) {
        return thiz.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(CameraInternal thiz) {
        return thiz.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet<CameraInternal> singletonSet(CameraInternal thiz) {
        // Returns a new mutable LinkedHashSet, so callers can add further cameras while insertion
        // order is kept.
        return new LinkedHashSet<>(Collections.singleton(thiz));
    }

    @NonNull
    public static CameraConfig emptyConfig(CameraInternal thiz) {
        // The camera argument is not consulted; every call returns CameraConfigs.defaultConfig().
        return CameraConfigs.defaultConfig();
    }

    public static void attachConfig(CameraInternal thiz, CameraConfig cameraConfig) throws CameraUseCaseAdapter.CameraException {
    }
}
