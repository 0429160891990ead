/*
 * LazyInstanceMap whose create builds a zzjl for a zzje key. It uses the MlKitContext application
 * context, that context's SharedPrefManager, a zzjf made from the context and the key, and the
 * name returned by key.zzb.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzje;
import com.google.android.gms.internal.mlkit_common.zzjf;
import com.google.android.gms.internal.mlkit_common.zzjl;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class ModelManagerMap extends LazyInstanceMap {

  /**
   * The ComponentFactory argument is accepted but not stored.
   */
  public ModelManagerMap(ComponentFactory componentFactory) {}

  @Override
  public final Object create(Object keyObject) {
    zzje key = (zzje) keyObject;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    zzjf dependency =
        new zzjf(MlKitContext.getInstance().getApplicationContext(), key);
    String keyName = key.zzb();
    Context applicationContext = mlKitContext.getApplicationContext();
    SharedPrefManager sharedPrefManager = mlKitContext.get(SharedPrefManager.class);
    return new zzjl(applicationContext, sharedPrefManager, dependency, keyName);
  }
}
