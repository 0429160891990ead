/*
 * Dynamite version policy that records two versions for the named module in a zzn and sets zzc to
 * show which of them wins.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.zzm;
import com.google.android.gms.dynamite.zzn;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final zzn zza(Context context, String str, zzm versions) throws DynamiteModule.LoadingException {
        zzn selection = new zzn();
        selection.zza = versions.zzb(context, str);
        int remoteVersion = versions.zza(context, str, true);
        selection.zzb = remoteVersion;
        int i = selection.zza;
        // zzc is 0 when both versions are 0, -1 when zza is at least the other version, and 1
        // otherwise. For example, 3 against 5 gives 1, and 5 against 5 gives -1.
        if (i != 0 || remoteVersion != 0) {
            if (i >= remoteVersion) {
                selection.zzc = -1;
            } else {
                selection.zzc = 1;
            }
        } else {
            selection.zzc = 0;
        }
        return selection;
    }
}
