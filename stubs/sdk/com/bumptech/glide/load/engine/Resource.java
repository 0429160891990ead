// Stand-in for Glide's Resource (see Glide.java): holds a loaded object.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}
