/*
 * Holds an ordered list of install handlers, InstallCheckHandler then InstallGuideHandler, and
 * runs them one after another for a download. Each handler gets a callback whose proceed moves
 * dispatch to the next index, so the next handler starts only when the current one calls proceed.
 * After the last handler proceeds, the caller's callback proceeds. A handler that never calls
 * proceed stops the install at that point.
 */
package com.ss.android.downloadlib.handler;

import com.ss.android.socialbase.appdownloader.install.InstallCallback;
import com.ss.android.socialbase.appdownloader.install.InstallHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class InstallHandlerChain implements InstallHandler {

    public static volatile InstallHandlerChain instance;
    public List<InstallHandler> handlers;

    public InstallHandlerChain() {
        handlers = new ArrayList<>();
        handlers.add(new InstallCheckHandler());
        handlers.add(new InstallGuideHandler());
    }

    public static void dispatchNext(InstallHandlerChain handlerChain, DownloadInfo info, int index, InstallCallback callback) {
        handlerChain.dispatch(info, index, callback);
    }

    /**
     * Double-checked lazy singleton; the volatile field makes the constructed instance visible to
     * other threads.
     */
    public static InstallHandlerChain getInstance() {
        if (instance == null) {
            synchronized (InstallHandlerChain.class) {
                if (instance == null) {
                    instance = new InstallHandlerChain();
                }
            }
        }
        return instance;
    }

    public final void dispatch(final DownloadInfo info, final int index, final InstallCallback callback) {
        // An index equal to the size means every handler has proceeded; with two handlers, index 2
        // ends the chain.
        if (index == handlers.size() || index < 0) {
            callback.proceed();
            return;
        }
        InstallHandler handler = handlers.get(index);
        handler.handle(info, new InstallCallback() {
            @Override
            public void proceed() {
                dispatchNext(InstallHandlerChain.this, info, index + 1, callback);
            }
        });
    }

    @Override
    public void handle(DownloadInfo info, InstallCallback callback) {
        // Null info or an empty list skips the chain; a null callback is tolerated only here,
        // since dispatch calls it without a check.
        if (info == null || handlers.size() == 0) {
            if (callback != null) {
                callback.proceed();
            }
            return;
        }
        dispatch(info, 0, callback);
    }
}
