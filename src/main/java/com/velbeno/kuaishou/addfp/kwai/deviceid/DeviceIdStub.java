/*
 * Turns a raw IBinder into an IDeviceIdService, following the usual AIDL stub pattern.
 */
package com.velbeno.kuaishou.addfp.kwai.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import unnamed.DeviceIdProxy;

public abstract class DeviceIdStub extends Binder implements IDeviceIdService {

    public static IDeviceIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the binder lives in this process
        // under this descriptor. Otherwise calls go through DeviceIdProxy, which marshals them
        // across processes.
        IInterface iInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (iInterface == null || !(iInterface instanceof IDeviceIdService)) {
            return new DeviceIdProxy(iBinder);
        }
        return (IDeviceIdService) iInterface;
    }
}
