// Stand-in for Glide's Target (see Glide.java): where a request's result goes.
package com.bumptech.glide.request.target;

public interface Target<R> {
    /** As a requested size: keep the image's own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
}
