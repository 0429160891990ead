/*
 * DeferredAction that reports state 4 from getState. On onLifecycleEvent it calls onStart on
 * whatever DeferredLifecycleHelper.OooO0OO returns for its helper and does not use the delegate
 * passed in.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleStartListener implements DeferredAction {
    public final DeferredLifecycleHelper helper;

    public LifecycleStartListener(DeferredLifecycleHelper deferredLifecycleHelper) {
        this.helper = deferredLifecycleHelper;
    }

    @Override
    public final int getState() {
        return 4;
    }

    @Override
    public final void onLifecycleEvent(LifecycleDelegate lifecycleDelegate) {
        DeferredLifecycleHelper.OooO0OO(this.helper).onStart();
    }
}
