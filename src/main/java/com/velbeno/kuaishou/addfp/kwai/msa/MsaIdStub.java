/*
 * Converts an IBinder into an IMsaIdService using the standard AIDL lookup.
 */
package com.velbeno.kuaishou.addfp.kwai.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.MsaIdProxy;

public abstract class MsaIdStub extends Binder implements IMsaIdService {

    public static IMsaIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process implementation under this descriptor is returned directly; a remote
        // binder, or a local object of another type, is wrapped in MsaIdProxy.
        IInterface iInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
        if (iInterface == null || !(iInterface instanceof IMsaIdService)) {
            return new MsaIdProxy(iBinder);
        }
        return (IMsaIdService) iInterface;
    }
}
