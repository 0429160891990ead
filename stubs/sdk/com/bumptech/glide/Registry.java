// Stand-in for Glide (see Glide.java): the loaders an app module puts in place of Glide's own.
package com.bumptech.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class Registry {
    ModelLoaderFactory<GlideUrl, InputStream> urlLoader;

    @SuppressWarnings("unchecked")
    public <Model, Data> Registry replace(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        if (modelClass == GlideUrl.class && dataClass == InputStream.class) {
            urlLoader = (ModelLoaderFactory<GlideUrl, InputStream>) factory;
        }
        return this;
    }
}
