/*
 * Receives binder events for a ServiceConnector. It turns a connected binder into a remote
 * interface and stores it on the owner, and it clears that interface when the service disconnects.
 * When connecting, it also counts down the owner's latch, if the owner has one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velbeno.kuaishou.addfp.android.logging.ErrorLogger;
import com.velbeno.kuaishou.addfp.kwai.remote.binding.RemoteInterfaceFactory;
import com.velbeno.kuaishou.addfp.kwai.remote.binding.ServiceConnector;

public final class ServiceConnectionHandler implements ServiceConnection {

    public ServiceConnector owner;

    public ServiceConnectionHandler(ServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            // If wrapping or storing the binder throws, the owner keeps whatever service it held
            // before.
            ServiceConnector.setService(this.owner, RemoteInterfaceFactory.create(service));
        } catch (Throwable error) {
            // The early return still runs the finally block, so a waiter on the latch is released
            // even when setup fails.
            ErrorLogger.log(error);
            return;
        } finally {
            // Release any waiter whether or not the binding succeeded.
            if (ServiceConnector.getLatch(this.owner) != null) {
                ServiceConnector.getLatch(this.owner).countDown();
            }

        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // This clears the stored interface, so the owner holds no service until onServiceConnected
        // runs again.
        ServiceConnector.setService(this.owner, null);
    }
}
