/*
 * UnregisterListenerMethod bound to a listener key. It forwards unregistration to the callback
 * returned by RegistrationMethods.Builder.OooO0OO for its builder, passing the client and the
 * TaskCompletionSource through unchanged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregisterMethod extends UnregisterListenerMethod {
    public final RegistrationMethods.Builder builder;

    public ListenerUnregisterMethod(RegistrationMethods.Builder builder, ListenerHolder.ListenerKey<?> listenerKey) {
        super(listenerKey);
        this.builder = builder;
    }

    @Override
    public final void unregisterListener(Api.AnyClient anyClient, TaskCompletionSource<Boolean> taskCompletionSource) throws RemoteException {
        // The callback is looked up from the builder on every call rather than stored in this
        // object, so it reflects the builder when unregisterListener runs.
        RegistrationMethods.Builder.OooO0OO(this.builder).accept(anyClient, taskCompletionSource);
    }
}
