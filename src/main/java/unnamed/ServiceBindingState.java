/*
 * Tracks one service binding shared by several ServiceConnection listeners: bind starts the
 * connection and a timeout message, the connect and disconnect callbacks cancel that message and
 * fan the event out to every registered listener, and unbind tears it down. state holds 2 when
 * idle or disconnected, 3 while a bind is pending and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.zzm;
import com.google.android.gms.common.internal.zzr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ServiceBindingState implements ServiceConnection, zzr {
    /**
     * Maps each caller's connection key to the listener that receives forwarded callbacks; a
     * duplicate key replaces its listener.
     */
    public final Map<ServiceConnection, ServiceConnection> bindings;
    public int state;
    public boolean bound;
    @Nullable
    public IBinder binder;
    public ComponentName componentName;
    public final zzm client;
    public final BindingSupervisor owner;

    public ServiceBindingState(BindingSupervisor owner, zzm client) {
        this.owner = owner;
        this.client = client;
        this.bindings = new HashMap<>();
        this.state = 2;
    }

    public final void bind(String str) {
        this.state = 3;

        boolean bindSuccess = BindingSupervisor.getConnectionTracker(owner).zza(
                BindingSupervisor.getContext(owner),
                str,
                client.zzd(BindingSupervisor.getContext(owner)),
                this,
                client.zzc());
        this.bound = bindSuccess;
        if (bindSuccess) {

            // Message what=1 carrying client is the bind timeout; both service callbacks and
            // unbind remove exactly this what/object pair.
            Message msg = BindingSupervisor.getHandler(owner).obtainMessage(1, client);
            BindingSupervisor.getHandler(owner).sendMessageDelayed(msg, BindingSupervisor.getBindTimeoutMillis(this.owner));
        } else {
            this.state = 2;
            // State returns to idle and the connection is unbound through the tracker; an
            // IllegalArgumentException from that call is swallowed so a failed bind does not
            // throw.
            try {

                BindingSupervisor.getConnectionTracker(owner).unbindService(BindingSupervisor.getContext(owner), this);
            } catch (IllegalArgumentException ignore) {
            }
        }
    }

    public final void unbind(String packageName) {
        // Cancels the pending timeout first so it cannot fire after the unbind.
        BindingSupervisor.getHandler(owner).removeMessages(1, client);
        BindingSupervisor.getConnectionTracker(owner).unbindService(BindingSupervisor.getContext(owner), this);
        this.bound = false;
        this.state = 2;
    }

    public final void addBinding(ServiceConnection key, ServiceConnection value, String packageName) {
        bindings.put(key, value);
    }


    public final void removeBinding(ServiceConnection key, String packageName) {
        bindings.remove(key);
    }

    public final boolean hasBinding(ServiceConnection key) {
        return bindings.containsKey(key);
    }

    public final boolean isBindingsEmpty() {
        return bindings.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Holding the owner's lock keeps the binder, name, listener fan-out and state change
        // together as one step for other code that takes the same lock.
        synchronized (BindingSupervisor.getLock(owner)) {
            BindingSupervisor.getHandler(owner).removeMessages(1, client);
            this.binder = service;
            this.componentName = name;
            Iterator<ServiceConnection> it = bindings.values().iterator();
            while (it.hasNext()) {
                it.next().onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (BindingSupervisor.getLock(owner)) {
            BindingSupervisor.getHandler(owner).removeMessages(1, client);
            this.binder = null;
            // The component name is kept on disconnect; only the binder is cleared.
            this.componentName = name;
            Iterator<ServiceConnection> it = bindings.values().iterator();
            while (it.hasNext()) {
                it.next().onServiceDisconnected(name);
            }
            state = 2;
        }
    }

    @Nullable
    public final IBinder getBinder() {
        return binder;
    }

    public final int getState() {
        return state;
    }

    public final boolean isBound() {
        return bound;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }
}
