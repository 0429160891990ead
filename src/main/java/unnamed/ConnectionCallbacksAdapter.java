/*
 * Adapts a Play services ConnectionCallbacks object to BaseGmsClient's connection-callback
 * interface. Each connect and suspend event is forwarded unchanged, with its bundle or int cause,
 * to the wrapped callbacks.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        callbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Nothing is translated here: the same int the client reports is handed on as is.
        callbacks.onConnectionSuspended(i);
    }

    public ConnectionCallbacksAdapter(final ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
