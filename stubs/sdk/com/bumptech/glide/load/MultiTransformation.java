// Stand-in for Glide's MultiTransformation (see Glide.java): applies several transformations in order.
package com.bumptech.glide.load;

import android.content.Context;

/**
 * Empty input returns the resource unchanged, while Glide's MultiTransformation rejects an empty
 * list.
 */
public class MultiTransformation<T> implements Transformation<T> {
    private final Transformation<T>[] transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        this.transformations = transformations;
    }

    @Override
    public T transform(Context context, T resource, int outWidth, int outHeight) {
        T result = resource;
        for (Transformation<T> transformation : transformations) {
            result = transformation.transform(context, result, outWidth, outHeight);
        }
        return result;
    }
}
