/*
 * Bridges a service callback to a ResultHolder: each zab call wraps the incoming int status code
 * in a new Status and sets it as the holder's result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultForwarder extends zaa {
    public final BaseImplementation.ResultHolder<Status> holder;

    public StatusResultForwarder(BaseImplementation.ResultHolder<Status> holder) {
        this.holder = holder;
    }

    @Override
    public final void zab(int i) throws RemoteException {
        this.holder.setResult(new Status(i));
    }
}
