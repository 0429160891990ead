// Stand-in for Glide (not served): loads images from a URL (through the app module's OkHttp loader when it registers one), file, Uri or resource on a background thread into views.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.module.AppGlideModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    private static Glide glide;

    final Registry registry = new Registry();

    private Glide() {
    }

    /**
     * The one Glide; on first use the app's module (the GeneratedAppGlideModuleImpl its build
     * makes, when there is one) registers its components.
     */
    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
            try {
                AppGlideModule module = (AppGlideModule) Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                        .getDeclaredConstructor().newInstance();
                module.registerComponents(context.getApplicationContext(), glide, glide.registry);
            } catch (ClassNotFoundException e) {
                // no app module: Glide's own loaders
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }
}
