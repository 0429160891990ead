// Stand-in for the Matisse media picker (not served): one picture or video on the device.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

import com.zhihu.matisse.MimeType;

public class Item {
    public final Uri uri;
    public final MimeType mimeType;

    public Item(Uri uri, MimeType mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isVideo() {
        return MimeType.ofVideo().contains(mimeType);
    }
}
