package com.syrevio.multiscan.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Bitmap helpers for picked images. */
public class BitmapUtils {

    /** Decodes the image behind a content (or file) uri; null when it cannot be decoded. */
    public static Bitmap getBitmapFromContentUri(ContentResolver contentResolver, Uri imageUri)
            throws IOException {
        if (imageUri == null) {
            return null;
        }
        try (InputStream in = contentResolver.openInputStream(imageUri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
