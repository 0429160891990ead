package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;
import com.un.base.network.http.OkHttpGlideModule;

/**
 * What Glide's annotation processor makes for the app's {@link OkHttpGlideModule}: Glide finds it
 * by name and lets the module register its components.
 */
final class GeneratedAppGlideModuleImpl extends AppGlideModule {
  private final OkHttpGlideModule appGlideModule = new OkHttpGlideModule();

  GeneratedAppGlideModuleImpl() {
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }
}
