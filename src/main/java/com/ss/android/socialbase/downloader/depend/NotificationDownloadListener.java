/*
 * Download listener that turns lifecycle callbacks into notification updates. Each callback
 * forwards to the superclass, maps the event to a status code and passes it to showNotification or
 * updateProgressNotification. Notification items are looked up by download id in the
 * NotificationItemManager singleton, and subclasses supply new items through createNotification.
 * prepareNotification, called from onPrepare before the first show, is the only place here that
 * registers a new item with the manager.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationItem;
import com.ss.android.socialbase.downloader.notification.NotificationItemManager;

public abstract class NotificationDownloadListener extends com.ss.android.socialbase.downloader.depend.AbsDownloadListener implements WaitingDownloadCompleteHandler {
  public abstract NotificationItem createNotification();
  
  @Override
  public void onFailed(DownloadInfo info, BaseException e) {
    super.onFailed(info, e);
    showNotification(-1, info, e, false);
  }
  
  @Override
  public void onPause(DownloadInfo info) {
    super.onPause(info);
    showNotification(-2, info, null, false);
  }
  
  @Override
  public void onPrepare(DownloadInfo info) {
    super.onPrepare(info);
    // Registering or refreshing the item first lets the following show find it in the manager
    // rather than building an unregistered one.
    prepareNotification(info);
    showNotification(1, info, null, true);
  }
  
  @Override
  public void onProgress(DownloadInfo info) {
    super.onProgress(info);
    updateProgressNotification(info);
  }
  
  @Override
  public void onStart(DownloadInfo info) {
    super.onStart(info);
    showNotification(2, info, null, false);
  }
  
  @Override
  public void onSuccessed(DownloadInfo info) {
    super.onSuccessed(info);
    showNotification(-3, info, null, false);
  }
  
  @Override
  public void onWaitingDownloadComplete(DownloadInfo info) {
    // Downloads flagged to auto-install without a notification skip this update, and a null info
    // does nothing.
    if (info != null && !info.isAutoInstallWithoutNotification())
      showNotification(11, info, null, true); 
  }
  
  public final void prepareNotification(DownloadInfo info) {
    if (info == null || !info.canShowNotification())
      return; 
    NotificationItem item = NotificationItemManager.getInstance().getNotificationItem(info.getId());
    if (item == null) {
      item = createNotification();
      NotificationItemManager.getInstance().addNotificationItem(item);
    } else {
      item.refreshInfo(info);
    } 
  }
  
  public final void showNotification(int status, DownloadInfo info, BaseException e, boolean notifyNow) {
    if (info == null)
      return; 
    // A status argument of 4 is ignored here. Progress for downloads whose own status is 4 goes
    // through updateProgressNotification.
    if (!info.canShowNotification() || status == 4)
      return; 
    NotificationItem existing = NotificationItemManager.getInstance().getNotificationItem(info.getId());
    NotificationItem item = existing;
    if (existing == null)
      item = createNotification(); 
    item.setTotalBytes(info.getTotalBytes());
    // For status -3, current bytes are set to the total. A finished download with 900 of 1000
    // bytes recorded is therefore shown as 1000 of 1000.
    if (status == -3) {
      item.setCurBytes(info.getTotalBytes());
    } else {
      item.setCurBytes(info.getCurBytes());
    } 
    item.refreshStatus(status, e, notifyNow);
  }
  
  public final void updateProgressNotification(DownloadInfo info) {
    if (info == null || !info.canShowNotification())
      return; 
    // Only a download status of 4 updates progress; other states leave the notification as it is.
    if (info.getStatus() != 4)
      return; 
    NotificationItem existing = NotificationItemManager.getInstance().getNotificationItem(info.getId());
    NotificationItem item = existing;
    if (existing == null)
      item = createNotification(); 
    item.updateProgress(info.getCurBytes(), info.getTotalBytes());
  }
}
