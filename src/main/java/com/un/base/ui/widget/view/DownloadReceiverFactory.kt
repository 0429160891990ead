/*
 * Returns a new WebViewFragment.DownloadCompleteReceiver each time this object is invoked as a
 * function.
 */
package com.un.base.ui.widget.view

object DownloadReceiverFactory : () -> WebViewFragment.DownloadCompleteReceiver {
    override fun invoke(): WebViewFragment.DownloadCompleteReceiver {
        return WebViewFragment.DownloadCompleteReceiver()
    }
}
