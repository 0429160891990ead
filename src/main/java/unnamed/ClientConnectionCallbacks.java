/*
 * Receives connection events for a GoogleApiClientImpl owner and updates its shared state while
 * holding the owner's lock, so each callback's state change and its signal happen under that lock.
 * A success stores the connection hint and a success result. A failure stores the given result.
 * Both then signal the owner. A suspension is routed by whether the owner is already resuming and
 * whether its stored result is a success.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabt;

public final class ClientConnectionCallbacks implements zabt {
    public final GoogleApiClientImpl owner;

    public ClientConnectionCallbacks(GoogleApiClientImpl owner, ConnectionFlags connectionFlags) {
        this.owner = owner;
    }

    @Override
    public final void zaa(@Nullable Bundle bundle) {
        GoogleApiClientImpl.getLock(this.owner).lock();
        try {
            GoogleApiClientImpl.saveConnectionHint(this.owner, bundle);
            GoogleApiClientImpl.setConnectionResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            GoogleApiClientImpl.signalConnected(this.owner);
        } finally {
            GoogleApiClientImpl.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void zab(@NonNull ConnectionResult connectionResult) {
        GoogleApiClientImpl.getLock(this.owner).lock();
        try {
            GoogleApiClientImpl.setConnectionResult(this.owner, connectionResult);
            GoogleApiClientImpl.signalConnected(this.owner);
        } finally {
            GoogleApiClientImpl.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void zac(int i, boolean z) {
        GoogleApiClientImpl.getLock(this.owner).lock();
        try {
            // Falls through to a full disconnect when already resuming, when no result is stored,
            // or when the stored result is not a success, clearing the resuming flag first.
            if (GoogleApiClientImpl.isResuming(this.owner) || GoogleApiClientImpl.getConnectionResult(this.owner) == null || !GoogleApiClientImpl.getConnectionResult(this.owner).isSuccess()) {
                GoogleApiClientImpl.setResuming(this.owner, false);
                GoogleApiClientImpl.handleDisconnect(this.owner, i, z);
                return;
            }
            // Only a successful connection not yet resuming gets here; it is marked resuming and
            // the owner's callbacks receive the suspension cause.
            GoogleApiClientImpl.setResuming(this.owner, true);
            GoogleApiClientImpl.getCallbacks(this.owner).onConnectionSuspended(i);
        } finally {
            GoogleApiClientImpl.getLock(this.owner).unlock();
        }
    }
}
