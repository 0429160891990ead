/*
 * Binder IPC contract for delivering a download status change to a listener that may live in
 * another process; the change carries the download info, an optional exception and an int status.
 * asInterface wraps an IBinder as either the local stub or a proxy. The proxy encodes each
 * nullable parcelable as a presence int, either 1 followed by the object or 0 alone, then writes
 * the status and sends code 1. The stub's onTransact decodes in the same order before calling
 * onDownloadStatusChanged. No value comes back, but the reply still carries the exception header,
 * so a failure on the far side surfaces as an exception in the caller.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadAidlDepend extends IInterface {
  void onDownloadStatusChanged(DownloadInfo info, BaseException e, int status) throws RemoteException;
  
  public static abstract class IDownloadAidlDependStub extends Binder implements IDownloadAidlDepend {
    public IDownloadAidlDependStub() {
      attachInterface(this, "com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend");
    }
    
    public static IDownloadAidlDepend asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend");
      return (iInterface != null && iInterface instanceof IDownloadAidlDepend) ? (IDownloadAidlDepend)iInterface : new IDownloadAidlDependProxy(binder);
    }
    
    public static IDownloadAidlDepend getDefaultImpl() {
      return IDownloadAidlDependProxy.sDefaultImpl;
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
        reply.writeString("com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend");
        return true;
      } 
      data.enforceInterface("com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend");
      // A zero flag yields null without reading any further, so the next int read is the
      // exception's flag. An extra or missing flag would shift every later read.
      DownloadInfo downloadInfo = data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null;
      BaseException baseException = data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null;
      int status = data.readInt();
      onDownloadStatusChanged(downloadInfo, baseException, status);
      reply.writeNoException();
      return true;
    }
    
    public static class IDownloadAidlDependProxy implements IDownloadAidlDepend {
      /**
       * Static and shared by every proxy. When set, a call whose transact returns false is
       * replayed on it instead of reading the reply.
       */
      public static IDownloadAidlDepend sDefaultImpl;
      
      public IBinder remote;
      
      public IDownloadAidlDependProxy(IBinder binder) {
        this.remote = binder;
      }
      
      @Override
      public IBinder asBinder() {
        return this.remote;
      }
      
      @Override
      public void onDownloadStatusChanged(DownloadInfo info, BaseException e, int status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend");
          if (info != null) {
            data.writeInt(1);
            info.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          if (e != null) {
            data.writeInt(1);
            e.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          } 
          data.writeInt(status);
          boolean bool = this.remote.transact(1, data, reply, 0);
          if (!bool && IDownloadAidlDepend.IDownloadAidlDependStub.getDefaultImpl() != null) {
            IDownloadAidlDepend.IDownloadAidlDependStub.getDefaultImpl().onDownloadStatusChanged(info, e, status);
            return;
          } 
          reply.readException();
          return;
        } finally {
          // Both parcels go back to the pool on every exit, including the early return and any
          // thrown exception.
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
