/*
 * Binder IPC contract for notifying a callback, possibly in another process, with two int values
 * and no result. asInterface returns the local stub or wraps the binder in a proxy. The proxy
 * writes the token and both ints and sends code 1. The stub's onTransact checks the token, reads
 * the ints in the same order, calls onProcessChanged and writes only the no-exception header. The
 * proxy falls back to the static sDefaultImpl when transact reports the code as unhandled and a
 * default is set.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessAidlCallback extends IInterface {
  void onProcessChanged(int first, int second) throws RemoteException;
  
  public static abstract class ProcessAidlCallbackStub extends Binder implements ProcessAidlCallback {
    public ProcessAidlCallbackStub() {
      attachInterface(this, "com.ss.android.socialbase.downloader.depend.ProcessAidlCallback");
    }
    
    /**
     * A null binder gives null. A binder from this process whose stub registered the same
     * descriptor comes back as itself, which avoids parceling.
     */
    public static ProcessAidlCallback asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.ProcessAidlCallback");
      return (iInterface != null && iInterface instanceof ProcessAidlCallback) ? (ProcessAidlCallback)iInterface : new ProcessAidlCallbackProxy(binder);
    }
    
    public static ProcessAidlCallback getDefaultImpl() {
      return ProcessAidlCallbackProxy.sDefaultImpl;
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
        reply.writeString("com.ss.android.socialbase.downloader.depend.ProcessAidlCallback");
        return true;
      } 
      data.enforceInterface("com.ss.android.socialbase.downloader.depend.ProcessAidlCallback");
      int first = data.readInt();
      int second = data.readInt();
      onProcessChanged(first, second);
      // Even with no result, this header lets the proxy's readException rethrow a failure raised
      // by the callback.
      reply.writeNoException();
      return true;
    }
    
    public static class ProcessAidlCallbackProxy implements ProcessAidlCallback {
      /**
       * A shared static fallback, consulted only after a transact that reports the code as
       * unhandled.
       */
      public static ProcessAidlCallback sDefaultImpl;
      
      public IBinder remote;
      
      public ProcessAidlCallbackProxy(IBinder binder) {
        this.remote = binder;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public void onProcessChanged(int first, int second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.ProcessAidlCallback");
          data.writeInt(first);
          data.writeInt(second);
          // Flags 0 makes the caller wait until onProcessChanged finishes on the other side.
          boolean bool = this.remote.transact(1, data, reply, 0);
          if (!bool && ProcessAidlCallback.ProcessAidlCallbackStub.getDefaultImpl() != null) {
            ProcessAidlCallback.ProcessAidlCallbackStub.getDefaultImpl().onProcessChanged(first, second);
            return;
          } 
          reply.readException();
          return;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
