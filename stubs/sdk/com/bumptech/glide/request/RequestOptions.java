// Stand-in for Glide's RequestOptions (see Glide.java): the transformations a request applies.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each transform call here adds to the list, where Glide's replaces the earlier transformation.
 */
public class RequestOptions {
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    public static RequestOptions circleCropTransform() {
        return bitmapTransform(new CircleCrop());
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        Collections.addAll(this.transformations, transformations);
        return this;
    }

    public List<Transformation<Bitmap>> getTransformations() {
        return transformations;
    }
}
