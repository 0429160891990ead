/*
 * Binder IPC contract for computing a retry delay as a long from two ints, answered by an
 * implementation that may live in another process. asInterface gives either the local stub or a
 * proxy. The proxy writes the token and both ints in order and sends code 1. The stub's onTransact
 * reads them back in the same order, calls computeRetryDelay and writes the long after the
 * no-exception header. When transact reports the code as unhandled and the proxy's static
 * sDefaultImpl is set, that object answers the call instead.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRetryDelayTimeAidlCalculator extends IInterface {
  long computeRetryDelay(int first, int second) throws RemoteException;
  
  public static abstract class IRetryDelayTimeAidlCalculatorStub extends Binder implements IRetryDelayTimeAidlCalculator {
    public IRetryDelayTimeAidlCalculatorStub() {
      attachInterface(this, "com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator");
    }
    
    public static IRetryDelayTimeAidlCalculator asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator");
      return (iInterface != null && iInterface instanceof IRetryDelayTimeAidlCalculator) ? (IRetryDelayTimeAidlCalculator)iInterface : new IRetryDelayTimeAidlCalculatorProxy(binder);
    }
    
    public static IRetryDelayTimeAidlCalculator getDefaultImpl() {
      return IRetryDelayTimeAidlCalculatorProxy.sDefaultImpl;
    }
    
    @Override
    public IBinder asBinder() {
      return (IBinder)this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        // 1598968902 is the interface transaction: reply with the descriptor
        if (code != 1598968902)
          return super.onTransact(code, data, reply, flags); 
        reply.writeString("com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator");
        return true;
      } 
      data.enforceInterface("com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator");
      // The two ints must be read in the order they were written. The parcel holds no names, so
      // swapping them would silently swap the arguments.
      int first = data.readInt();
      int second = data.readInt();
      long l = computeRetryDelay(first, second);
      reply.writeNoException();
      reply.writeLong(l);
      return true;
    }
    
    public static class IRetryDelayTimeAidlCalculatorProxy implements IRetryDelayTimeAidlCalculator {
      /**
       * Static and shared by every proxy instance. getDefaultImpl returns it, and it is null until
       * assigned.
       */
      public static IRetryDelayTimeAidlCalculator sDefaultImpl;
      
      public IBinder remote;
      
      public IRetryDelayTimeAidlCalculatorProxy(IBinder binder) {
        this.remote = binder;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public long computeRetryDelay(int first, int second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator");
          data.writeInt(first);
          data.writeInt(second);
          // Flags 0 makes this a blocking two-way call, so the reply parcel is filled once
          // transact returns.
          boolean bool = this.remote.transact(1, data, reply, 0);
          if (!bool && IRetryDelayTimeAidlCalculator.IRetryDelayTimeAidlCalculatorStub.getDefaultImpl() != null)
            return IRetryDelayTimeAidlCalculator.IRetryDelayTimeAidlCalculatorStub.getDefaultImpl().computeRetryDelay(first, second); 
          reply.readException();
          return reply.readLong();
        } finally {
          // The finally block recycles both parcels on every exit, including the fallback return
          // and remote exceptions.
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
