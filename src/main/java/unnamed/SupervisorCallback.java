/*
 * A Handler callback that maintains the supervisor's connection map for two message kinds, each
 * carrying a zzm key in msg.obj. What 0 drops an entry with no bindings left, unbinding it first
 * if needed. What 1 logs a timeout for an entry still in state 3 and reports it disconnected. Both
 * hold the lock on the map returned by getConnections.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzm;

public final class SupervisorCallback implements Handler.Callback {
    public final ClientSupervisor supervisor;

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning true marks the message handled; false for any other what lets the Handler fall
        // back to its own handleMessage.
        switch (msg.what) {
            case 0:
                synchronized (ClientSupervisor.getConnections(supervisor)) {
                    zzm key = (zzm) msg.obj;
                    SupervisedConnection cs = (SupervisedConnection) ClientSupervisor.getConnections(supervisor).get(key);
                    // A missing entry, or one with bindings remaining, is left in place.
                    if (cs != null && cs.isBindingsEmpty()) {
                        if (cs.isBound()) {
                            cs.unbind("GmsClientSupervisor");
                        }
                        ClientSupervisor.getConnections(supervisor).remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (ClientSupervisor.getConnections(supervisor)) {
                    zzm key = (zzm) msg.obj;
                    SupervisedConnection cs = (SupervisedConnection) ClientSupervisor.getConnections(supervisor).get(key);
                    if (cs != null && cs.getState() == 3) {
                        String keyText = String.valueOf(key);
                        // 47 is the length of the fixed prefix, so the builder never grows; new
                        // Exception adds a stack trace to the log.
                        Log.e("GmsClientSupervisor", new StringBuilder(keyText.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(keyText).toString(), new Exception());
                        ComponentName componentName = cs.getComponentName();
                        // The component name falls back in order: the connection's own, then the
                        // key's zzb, then the key's zza package with class name unknown.
                        if (componentName == null) {
                            componentName = key.zzb();
                        }
                        if (componentName == null) {
                            String packageName = key.zza();
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        cs.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }

    public SupervisorCallback(ClientSupervisor supervisor, SupervisorAccess access) {
        this.supervisor = supervisor;
    }
}
