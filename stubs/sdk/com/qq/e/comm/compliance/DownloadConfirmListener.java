// Stand-in for the GDT ad SDK's download-confirm hook (vendor SDK not served): asked before an app download starts.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, String infoUrl, Runnable startDownload);
}
