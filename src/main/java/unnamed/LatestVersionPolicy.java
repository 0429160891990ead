/*
 * Implements a DynamiteModule version policy that fills a zzn from two zzm lookups for one module
 * id. zza holds the value from versions.zzb and zzb holds the value from versions.zza. zzc records
 * the choice: 0 when both are zero, otherwise -1 or 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzm;
import com.google.android.gms.dynamite.zzn;

public final class LatestVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final zzn zza(Context context, String moduleId, zzm versions) throws DynamiteModule.LoadingException {
        zzn selection = new zzn();
        int localVersion = versions.zzb(context, moduleId);
        selection.zza = localVersion;
        // The flag passed to versions.zza is true only when the zzb lookup gave 0.
        int remoteVersion = localVersion != 0 ? versions.zza(context, moduleId, false) : versions.zza(context, moduleId, true);
        selection.zzb = remoteVersion;
        int local = selection.zza;
        // Worked cases for zza and zzb: 5 and 3 give -1; 0 and 7 give 1; 4 and 4 give 1, so ties
        // come out as 1.
        if (local != 0 || remoteVersion != 0) {
            int result = 1;
            if (remoteVersion < local) {
                result = -1;
            }
            selection.zzc = result;
        } else {
            selection.zzc = 0;
        }
        return selection;
    }
}
