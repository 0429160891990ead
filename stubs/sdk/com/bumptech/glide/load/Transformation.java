// Stand-in for Glide's Transformation (see Glide.java): changes a loaded image before it is shown.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);
}
