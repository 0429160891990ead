// Stand-in for Glide (see Glide.java): opens the data of one model kind.
package com.bumptech.glide.load.model;

import java.io.IOException;
import java.io.InputStream;

public interface ModelLoaderFactory<Model, Data> {
    InputStream open(String url) throws IOException;
}
