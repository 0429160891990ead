// Stand-in for Glide's DataSource (see Glide.java): where a result was read from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE
}
