/*
 * Connects a bound remote service to its client. On connection, the binder is wrapped through the
 * stub and, if that returns a service, the service is stored on the client. The client's latch,
 * when present, is then counted down whether the wrapping succeeded, returned null or threw, so a
 * thread waiting on it is released every time. On disconnection the stored service is cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velbeno.kuaishou.addfp.kwai.service.binder.RemoteService;
import com.velbeno.kuaishou.addfp.kwai.service.binder.RemoteServiceClient;
import com.velbeno.kuaishou.addfp.kwai.service.binder.RemoteServiceStub;

public final class ServiceBindingListener implements ServiceConnection {
    public RemoteServiceClient client;

    public ServiceBindingListener(RemoteServiceClient client) {
        this.client = client;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            RemoteService service = RemoteServiceStub.asInterface(iBinder);
            if (service != null) {
                RemoteServiceClient.setService(this.client, service);
            }
        } catch (Throwable th) {
            // The failure is not rethrown, so the waiting side can only see that no service was
            // set.
            if (!(RemoteServiceClient.getLatch(this.client) == null)) {
                RemoteServiceClient.getLatch(this.client).countDown();
            }
            return;
        }
        if (RemoteServiceClient.getLatch(this.client) == null) {
            return;
        }
        RemoteServiceClient.getLatch(this.client).countDown();
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        RemoteServiceClient.setService(this.client, null);
    }
}
