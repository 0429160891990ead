// Stand-in for AndroidVideoCache (not served): keeps a downloaded copy of each video and plays it from disk once complete.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Set<String> loading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        // No size limit applies to this folder; AndroidVideoCache's default cache is trimmed to
        // 512 MB.
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * The cached file's uri when the whole video is on disk; otherwise the url itself, while the
     * video is fetched into the cache in the background.
     */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File file = new File(cacheDir, name(url));
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        synchronized (loading) {
            if (loading.add(url)) {
                new Thread(() -> fetch(url, file), "video-cache").start();
            }
        }
        // The original url comes back while the download runs; AndroidVideoCache instead gives a
        // local proxy url that plays and caches at once.
        return url;
    }

    private void fetch(String url, File file) {
        File part = new File(cacheDir, file.getName() + ".download");
        try {
            cacheDir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            part.renameTo(file);
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (loading) {
                loading.remove(url);
            }
        }
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            return String.format("%032x", new BigInteger(1, digest)) + (dot >= 0 ? path.substring(dot) : "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
