/*
 * Binder IPC contract for asking another component, possibly in another process, how many chunks
 * to use for a given content length. Callers turn an IBinder into this interface with asInterface,
 * which yields either the local object or a proxy. The proxy writes the interface token and the
 * length into a parcel and sends transaction code 1. The stub's onTransact checks the token, calls
 * calculateChunkCount and writes the int result back. The proxy's static sDefaultImpl is consulted
 * only when transact reports the code as unhandled.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IChunkCntAidlCalculator extends IInterface {
  int calculateChunkCount(long contentLength) throws RemoteException;
  
  public static abstract class IChunkCntAidlCalculatorStub extends Binder implements IChunkCntAidlCalculator {
    public IChunkCntAidlCalculatorStub() {
      attachInterface(this, "com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator");
    }
    
    /**
     * queryLocalInterface finds the object only when the binder is a stub in this process that its
     * constructor registered under the same descriptor. Otherwise calls go through a new proxy, so
     * each call pays for parceling.
     */
    public static IChunkCntAidlCalculator asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator");
      return (iInterface != null && iInterface instanceof IChunkCntAidlCalculator) ? (IChunkCntAidlCalculator)iInterface : new IChunkCntAidlCalculatorProxy(binder);
    }
    
    public static IChunkCntAidlCalculator getDefaultImpl() {
      return IChunkCntAidlCalculatorProxy.sDefaultImpl;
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
        reply.writeString("com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator");
        return true;
      } 
      // The read order must match the proxy's write order: the token first, then exactly one long.
      data.enforceInterface("com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator");
      int chunkCount = calculateChunkCount(data.readLong());
      reply.writeNoException();
      reply.writeInt(chunkCount);
      return true;
    }
    
    public static class IChunkCntAidlCalculatorProxy implements IChunkCntAidlCalculator {
      public static IChunkCntAidlCalculator sDefaultImpl;
      
      public IBinder remote;
      
      public IChunkCntAidlCalculatorProxy(IBinder binder) {
        this.remote = binder;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public int calculateChunkCount(long contentLength) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator");
          data.writeLong(contentLength);
          // Flags 0 makes this a blocking two-way call, so the reply holds the result once
          // transact returns.
          boolean bool = this.remote.transact(1, data, reply, 0);
          if (!bool && IChunkCntAidlCalculator.IChunkCntAidlCalculatorStub.getDefaultImpl() != null)
            return IChunkCntAidlCalculator.IChunkCntAidlCalculatorStub.getDefaultImpl().calculateChunkCount(contentLength); 
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
