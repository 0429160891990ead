/*
 * A deferred action that reports state 5 and, once a lifecycle delegate is available, calls
 * onResume on the object that DeferredLifecycleHelper.OooO0OO returns for the stored helper.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class DeferredLifecycleResumer implements DeferredAction {
    @Override
    public final int getState() {
        return 5;
    }

    @Override
    public final void onDelegateAvailable(final LifecycleDelegate lifecycleDelegate) {
        // The delegate passed in is ignored; the target comes from the helper instead.
        DeferredLifecycleHelper.OooO0OO(helper).onResume();
    }

    public DeferredLifecycleResumer(final DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    public final DeferredLifecycleHelper helper;
}
