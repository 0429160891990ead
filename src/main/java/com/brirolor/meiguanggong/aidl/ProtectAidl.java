package com.brirolor.meiguanggong.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The watchdog's binder interface (written as Java: the build has no AIDL compiler): wakes
 * MGGService up. Stub is the in-process side SafeMGGService implements.
 */
public interface ProtectAidl extends IInterface {

	void WakeUpMGGService() throws RemoteException;

	abstract class Stub extends Binder implements ProtectAidl {
		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
