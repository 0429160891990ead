/*
 * GservicesValue subclass that pairs a string key with a Float value; the constructor passes both
 * to the superclass unchanged, and zza reads zzb back as a Float.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class FloatConfigValue extends GservicesValue {

    public FloatConfigValue(String str, Float f) {
        super(str, f);
    }

    @Override
    public final Object zza(String str) {
        Void voidR = null;
        Preconditions.checkNotNull(voidR);
        Float defaultValue = (Float) this.zzb;
        throw null;
    }
}
