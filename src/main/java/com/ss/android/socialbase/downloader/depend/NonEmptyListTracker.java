/*
 * Records whether any non-empty list has arrived. Once set, hasItems stays true, because null or
 * empty lists never clear the flag.
 */
package com.ss.android.socialbase.downloader.depend;

import java.util.List;

public abstract class NonEmptyListTracker implements ItemListCallback {
  public boolean itemsPresent = false;
  
  @Override
  public boolean hasItems() {
    return this.itemsPresent;
  }
  
  @Override
  public void onListReceived(List<String> list) {
    if (list != null && !list.isEmpty())
      this.itemsPresent = true; 
  }
}
