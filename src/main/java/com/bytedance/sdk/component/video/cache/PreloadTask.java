/*
 * Downloads a video, or only its first bytes, into a temporary file in the request's cache
 * directory, then tells registered listeners whether it succeeded, failed or was cancelled.
 * addListener is the entry point. The first listener either triggers startDownload or, when the
 * data is already on disk, gets an answer at once; while running is set, later listeners only join
 * the list. startDownload resumes from the temporary file's current length, copies the response in
 * 8 KB batches, and after a full download renames the temporary file to the cache file. The
 * download callbacks report to listeners and then call PreloadManager.finish for the request.
 */
package com.bytedance.sdk.component.video.cache;

import android.content.Context;

import com.bytedance.sdk.component.b.b.ab;
import com.bytedance.sdk.component.b.b.ac;
import com.bytedance.sdk.component.b.b.e;
import com.bytedance.sdk.component.b.b.f;
import com.bytedance.sdk.component.b.b.w;
import com.bytedance.sdk.component.b.b.z;
import com.bytedance.sdk.component.video.model.PreloadRequest;
import com.bytedance.sdk.component.video.preload.manager.PreloadManager;
import com.bytedance.sdk.component.video.utils.VideoFileUtil;
import com.bytedance.sdk.component.video.utils.VideoLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PreloadTask {

    public PreloadRequest request;
    /**
     * Read by the download loop after each read; it is volatile so that a setCancelled call from
     * another thread is seen without a lock.
     */
    public volatile boolean cancelled = false;
    public Context context;
    /**
     * Partial data lands in tempFile, and it becomes cacheFile only by rename once a full download
     * matches the expected size. Both names come from the request's cache directory and key, so
     * two tasks with the same key share the same files.
     */
    public File tempFile = null;
    public File cacheFile = null;

    /**
     * Dispatches, and adds made while running, lock on PreloadListener.class, a monitor shared by
     * all tasks rather than one per task.
     */
    public final List<PreloadListener> listeners = new ArrayList<>();

    /**
     * Set once a download starts. After that, addListener only appends, so new listeners hear only
     * outcomes dispatched later.
     */
    public volatile boolean running = false;

    public interface PreloadListener {

        void onSuccess(PreloadRequest request, int code);

        void onError(PreloadRequest request, int code, String errMsg);

        void onCancel(PreloadRequest request, int code);
    }

    public PreloadTask(Context context, PreloadRequest request) {
        this.context = context;
        this.request = request;
        this.tempFile = VideoFileUtil.getTempFile(request.getCacheDir(), request.getKey());
        this.cacheFile = VideoFileUtil.getCacheFile(request.getCacheDir(), request.getKey());
    }

    /**
     * Null entries are skipped, and listeners run on the dispatching thread while the shared lock
     * is held.
     */
    public final void dispatchCancel(PreloadRequest request, int code) {
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (null != preloadListener) {
                    preloadListener.onCancel(request, code);
                }
            }
        }
    }

    public final void dispatchSuccess(PreloadRequest request, int code) {
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (null != preloadListener) {
                    preloadListener.onSuccess(request, code);
                }
            }
        }
    }

    public final void dispatchError(PreloadRequest request, int code, String errMsg) {
        synchronized (PreloadListener.class) {
            for (PreloadListener preloadListener : listeners) {
                if (null != preloadListener) {
                    preloadListener.onError(request, code, errMsg);
                }
            }
        }
    }

    public final void startDownload() {
        // The request's connect, read and write timeouts, in milliseconds, are applied to a
        // builder taken from PreloadManager.httpClient when it exists, otherwise to a new one.
        w.a_2 builder;
        if (PreloadManager.httpClient != null) {
            builder = PreloadManager.httpClient.y();
        } else {
            builder = new w.a_2();
        }
        builder.a(request.getConnectTimeout(), TimeUnit.MILLISECONDS).b(request.getReadTimeout(), TimeUnit.MILLISECONDS).c(request.getWriteTimeout(), TimeUnit.MILLISECONDS);
        w httpClient = builder.a();

        z.a_2 requestBuilder = new z.a_2();

        // The temp file's current size is the resume point. With 1000 bytes saved and a preload
        // size of 5000, the header is bytes=1000-5000, while a full download sends bytes=1000-.
        final long length = tempFile.length();

        // 从已下载的长度处继续请求。
        if (request.isDownloadAll()) {
            requestBuilder.a("RANGE", "bytes=" + length + "-").a(request.getUrl()).a().d();
        } else {
            requestBuilder.a("RANGE", "bytes=" + length + "-" + request.getPreloadSize()).a(request.getUrl()).a().d();
        }

        e call = httpClient.a(requestBuilder.d());
        call.a(new f() {
            @Override
            public void a(e call, IOException e) {
                // This path reports code 601 with the exception message, then releases the
                // request.
                dispatchError(request, 601, e.getMessage());
                PreloadManager.finish(request);
            }

            @Override
            public void a(e call, ab response) throws IOException {
                InputStream inputStream = null;
                ac responseBody = null;
                RandomAccessFile rFile = null;
                try {
                    // These early returns still run the finally block, so the streams are closed
                    // and PreloadManager.finish is called.
                    if (null == response) {
                        dispatchError(request, 601, "Network link failed.");
                        return;
                    }

                    boolean isSuccessful = response.d();
                    if (!isSuccessful) {
                        dispatchError(request, response.c(), response.e());
                        return;
                    }


                    responseBody = response.h();
                    long downloadSize = 0;

                    if (isSuccessful && null != responseBody) {
                        // downloadSize is the value from responseBody.b() plus the resume offset,
                        // so it is later compared with the whole temp file length, not just this
                        // response's bytes.
                        downloadSize = responseBody.b() + length;
                        inputStream = responseBody.c();
                    }

                    if (null == inputStream) {
                        dispatchError(request, response.c(), response.e());
                        return;
                    }

                    rFile = new RandomAccessFile(tempFile, "rw");
                    byte[] buffer = new byte[8 * 1024];
                    // len is the write position in the temp file, readLen counts the unflushed
                    // bytes in buffer, and oneSeconData counts the bytes received in this
                    // response.
                    long len = length;
                    int readLen = 0;
                    long oneSeconData = 0;

                    while (true) {
                        // Each read fills only the space left after readLen, so the buffer cannot
                        // overrun before it is flushed.
                        int read = inputStream.read(buffer, readLen, buffer.length - readLen);
                        // 读取完了。
                        if (read == -1) {
                            // Bytes still in the buffer at end of stream are written before the
                            // completion check.
                            if (readLen > 0) {
                                VideoFileUtil.writeToFile(rFile, buffer, Long.valueOf(len).intValue(), readLen, request.getKey());
                                len += readLen;
                                readLen = 0;
                            }
                            // Success is dispatched even when the rename is skipped, as with a
                            // partial preload or a short body. Only a full download whose size
                            // matches becomes the cache file.
                            if (request.isDownloadAll() && downloadSize == tempFile.length()) {
                                renameTempFile();
                            }
                            dispatchSuccess(request, response.c());
                            break;
                        }

                        // The bytes from the read just made are not written. The temp file is
                        // kept, so a later startDownload resumes from its length.
                        if (cancelled) {
                            dispatchCancel(request, response.c());
                            break;
                        }

                        readLen += read;
                        oneSeconData += read;
                        // 每读取8k写一次文件。
                        if ((oneSeconData % (8 * 1024) == 0) || oneSeconData == (downloadSize - length)) {
                            VideoFileUtil.writeToFile(rFile, buffer, Long.valueOf(len).intValue(), readLen, request.getKey());
                            len += readLen;
                            readLen = 0;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Any error while copying deletes both the temp and cache files, so the next
                    // attempt starts from byte zero.
                    deleteFiles();
                    dispatchError(request, response != null ? response.c() : 601, e.getMessage());
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (rFile != null) {
                            rFile.close();
                        }
                        if (responseBody != null) {
                            responseBody.close();
                        }
                        if (response != null) {
                            response.close();
                        }

                        VideoLog.logParts("VideoPreload", "Pre finally ", request.getUrl(), " Preload size=", request.getPreloadSize());
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }

                    // This runs after cleanup whether the loop finished, returned early or threw.
                    PreloadManager.finish(request);
                }
            }
        });
    }

    /**
     * The result of each delete is ignored, and errors are only printed.
     */
    public final void deleteFiles() {
        try {
            cacheFile.delete();
            tempFile.delete();
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    /**
     * A failed rename becomes an exception only so its message is logged. The temp file stays
     * where it is and callers are not told.
     */
    public final void renameTempFile() {

        try {
            boolean renamed = tempFile.renameTo(cacheFile);
            if (!renamed) {
                throw new IOException("Error renaming file " + tempFile + " to "
                        + cacheFile + " for completion!");
            }

        } catch (Throwable t) {
            t.printStackTrace();
            VideoLog.log("VideoPreload", t.getMessage());

        }
    }

    public void addListener(PreloadListener listener) {
        if (running) {
            synchronized (PreloadListener.class) {
                listeners.add(listener);
            }
            return;
        }

        listeners.add(listener);

        // 判断文件是否存在。
        if (!cacheFile.exists()) {
            if (request.isDownloadAll() || tempFile.length() < request.getPreloadSize()) {
                running = true;
                request.setCacheStatus(0);
                startDownload();
                return;
            }
        }
        VideoLog.log("VideoPreload", "Cache file is exist");

        // Cache status 1 marks data already on disk. The listener gets success with code 200 at
        // once, and the request is finished without anything being sent.
        request.setCacheStatus(1);
        dispatchSuccess(request, 200);
        PreloadManager.finish(request);
    }

    public PreloadRequest getRequest() {
        return request;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
