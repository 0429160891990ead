// Stand-in for Glide's Transformation (see Glide.java): changes a loaded image before it is shown.
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);

    /** The same change on a Resource (as a GIF's frames are handed over). */
    default Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        T result = transform(context, resource.get(), outWidth, outHeight);
        return () -> result;
    }
}
