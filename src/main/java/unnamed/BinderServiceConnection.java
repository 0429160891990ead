/*
 * Bridges an Android bound-service callback to a DeviceIdConnection. When the service binds, the
 * binder is turned into an interface through IdentifierProxy.asInterface and stored on the
 * connection. The connection's latch is then counted down so that a thread waiting on it can
 * continue. On disconnect the stored service is cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velbeno.kuaishou.addfp.kwai.device.identifier.DeviceIdConnection;
import com.velbeno.kuaishou.addfp.kwai.device.identifier.IdentifierProxy;

public final class BinderServiceConnection implements ServiceConnection {
    /**
     * Receives the service and owns the latch; it is reached only through DeviceIdConnection's
     * static setService and getLatch.
     */
    public DeviceIdConnection connection;

    public BinderServiceConnection(DeviceIdConnection deviceIdConnection) {
        this.connection = deviceIdConnection;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            DeviceIdConnection.setService(this.connection, IdentifierProxy.asInterface(iBinder));
        } catch (Throwable unused) {
            if (DeviceIdConnection.getLatch(this.connection) == null) {
                return;
            }
        }
        if (DeviceIdConnection.getLatch(this.connection) == null) {
            return;
        }
        DeviceIdConnection.getLatch(this.connection).countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing the service here means later readers of the connection see no service once the
        // binding is lost.
        DeviceIdConnection.setService(this.connection, null);
    }
}
