/*
 * Defers an activity launch: when zaa() runs, it starts the stored intent for a result through the
 * stored LifecycleFragment, using the stored request code.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class ActivityStartTask extends zag {
    public final Intent intent;
    public final LifecycleFragment fragment;
    private final int requestCode;

    public ActivityStartTask(Intent intent, LifecycleFragment lifecycleFragment, int requestCode) {
        this.intent = intent;
        this.fragment = lifecycleFragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void zaa() {
        Intent intent = this.intent;
        // A null intent makes zaa() do nothing, so no activity is started.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }
}
