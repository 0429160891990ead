/*
 * Opens the share menu for a share request and maps its outcome onto the listener: the cancel
 * button reports failure, while a tap on any item, whatever its id, shows a toast and reports
 * success.
 */
package com.baidu.swan.openhost.impl.share;

import android.content.Context;

import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.openhost.R;

public class ShareHelper {
    public static void share(final Context context, final ISwanAppSocialShare.OnShareListener listener) {
        ShareMenu shareMenu = new ShareMenu(context);
        shareMenu.setMenuCancelListener(new ShareMenu.OnShareMenuCancelListener() {
            @Override
            public void shareMenuCancel() {
                listener.onShareFailed();
            }
        });
        // The menu has already dismissed itself before this runs, so only the toast and the
        // listener call are left here.
        shareMenu.setShareMenuClickListener(new ShareMenuAdapter.ShareMenuClickListener() {
            @Override
            public void onShareMenuClick(int id) {
                UniversalToast.makeText(context, R.string.share_fun_not_implement).showToast();
                listener.onShareSuccess();
            }
        });
        shareMenu.show();
    }
}
