// Stand-in for Glide's Resource (see Glide.java): a loaded result handed between Glide's parts.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}
