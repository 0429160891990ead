/*
 * A zzm whose answers never depend on the context or name: zza always returns 0 and zzb returns
 * the version fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.zzm;

public final class FixedModuleVersion implements zzm {

    public final int version;

    @Override
    public final int zza(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final int zzb(Context context, String str) {
        return this.version;
    }

    /**
     * Only the first argument is stored, and it is what zzb returns.
     */
    public FixedModuleVersion(int i, int i2) {
        this.version = i;
    }
}
