// Stand-in for Glide (see Glide.java): the model kind of http(s) addresses.
package com.bumptech.glide.load.model;

public class GlideUrl {
    private GlideUrl() {
    }
}
