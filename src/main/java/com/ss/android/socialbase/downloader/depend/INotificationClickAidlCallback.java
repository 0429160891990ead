/*
 * Binder IPC contract that lets a notification's three click actions (primary, secondary and
 * tertiary) be answered by a handler that may live in another process. Each action returns whether
 * it handled the click. Each method has its own transaction code, 1, 2 and 3 in that order, and
 * the proxy and stub must agree on these numbers. The proxy sends the download info as a presence
 * int plus the parcel. The stub's onTransact dispatches on the code, decodes the info, calls the
 * matching method and writes the boolean back as an int. asInterface picks the local stub when the
 * binder lives in this process.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface INotificationClickAidlCallback extends IInterface {
  boolean onPrimaryClick(DownloadInfo info) throws RemoteException;
  
  boolean onSecondaryClick(DownloadInfo info) throws RemoteException;
  
  boolean onTertiaryClick(DownloadInfo info) throws RemoteException;
  
  public static abstract class NotificationClickAidlCallbackStub extends Binder implements INotificationClickAidlCallback {
    public NotificationClickAidlCallbackStub() {
      attachInterface(this, "com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
    }
    
    /**
     * Returns null for a null binder and the registered local object when the descriptor matches;
     * otherwise it returns a new proxy around the binder.
     */
    public static INotificationClickAidlCallback asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
      return (iInterface != null && iInterface instanceof INotificationClickAidlCallback) ? (INotificationClickAidlCallback)iInterface : new NotificationClickAidlCallbackProxy(binder);
    }
    
    public static INotificationClickAidlCallback getDefaultImpl() {
      return NotificationClickAidlCallbackProxy.sDefaultImpl;
    }
    
    @Override
    public IBinder asBinder() {
      return (IBinder)this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // The nested checks act as a switch. Code 1 falls to the bottom block, 2 to the middle one
      // and 3 to the innermost. Any other code is either the descriptor query or goes to the
      // superclass's handling.
      if (code != 1) {
        if (code != 2) {
          if (code != 3) {
            // 1598968902 is the interface transaction: reply with the descriptor
            if (code != 1598968902)
              return super.onTransact(code, data, reply, flags); 
            reply.writeString("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
            return true;
          } 
          data.enforceInterface("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
          // A presence flag of 0 leaves the info null, so handlers can receive null info.
          DownloadInfo tertiaryInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
          boolean tertiaryResult = onTertiaryClick(tertiaryInfo);
          reply.writeNoException();
          // Booleans travel as ints, 1 for true and 0 for false, and the proxy maps any non-zero
          // value back to true.
          reply.writeInt(tertiaryResult ? 1 : 0);
          return true;
        } 
        data.enforceInterface("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
        DownloadInfo secondaryInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
        boolean secondaryResult = onSecondaryClick(secondaryInfo);
        reply.writeNoException();
        reply.writeInt(secondaryResult ? 1 : 0);
        return true;
      } 
      data.enforceInterface("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
      DownloadInfo primaryInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
      boolean primaryResult = onPrimaryClick(primaryInfo);
      reply.writeNoException();
      reply.writeInt(primaryResult ? 1 : 0);
      return true;
    }
    
    public static class NotificationClickAidlCallbackProxy implements INotificationClickAidlCallback {
      /**
       * Shared across all proxies. When non-null, it serves any click whose transact reports the
       * code as unhandled.
       */
      public static INotificationClickAidlCallback sDefaultImpl;
      
      public IBinder remote;
      
      public NotificationClickAidlCallbackProxy(IBinder binder) {
        this.remote = binder;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public boolean onPrimaryClick(DownloadInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
          if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          // Flags 0 blocks until the remote handler returns, so a slow handler stalls the calling
          // thread.
          boolean handled = this.remote.transact(1, data, reply, 0);
          if (!handled && INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl() != null)
            return INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl().onPrimaryClick(info); 
          // readException comes before readInt because the stub writes the exception header ahead
          // of the result.
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      @Override
      public boolean onSecondaryClick(DownloadInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
          if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          // Code 2 routes to onSecondaryClick in the stub. Changing it here without changing the
          // stub would invoke the wrong handler.
          boolean handled = this.remote.transact(2, data, reply, 0);
          if (!handled && INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl() != null)
            return INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl().onSecondaryClick(info); 
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      @Override
      public boolean onTertiaryClick(DownloadInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback");
          if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          // Code 3 is the tertiary action. The rest mirrors onPrimaryClick, including recycling
          // both parcels in finally.
          boolean handled = this.remote.transact(3, data, reply, 0);
          if (!handled && INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl() != null)
            return INotificationClickAidlCallback.NotificationClickAidlCallbackStub.getDefaultImpl().onTertiaryClick(info); 
          reply.readException();
          return reply.readInt() != 0;
        } finally {
          // Recycling in finally returns the parcels to the pool even when readException throws a
          // remote failure.
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
