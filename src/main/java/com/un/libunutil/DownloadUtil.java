/*
 * Downloads remote files to local storage with resume, retry and optional MD5 checking, and also
 * offers a simpler one-shot download through a temp file. downloadFromUrl submits a DownloadWorker
 * to a two-thread pool. The worker sets a per-thread retry count of 4 and calls downloadWithRetry,
 * which loops over downloadFile. downloadFile asks for the bytes after the current file length,
 * appends the body with writeStreamToFile, then compares hashes through checkMd5. The client,
 * Retrofit instance and executor are static, so all callers share one connection pool and two
 * worker threads.
 */
package com.un.libunutil;

import android.text.TextUtils;
import android.util.Log;

import com.un.utils_.Md5FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 处理文件下载
 *
 */
public class DownloadUtil extends Exception {

    /**
     * A three-minute read timeout gives slow, large bodies time to arrive. This client backs
     * apiService only; download() builds its own client with OkHttp's defaults.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES).build();

    /**
     * Retrofit.Builder needs a base URL in order to build; every request from the created service
     * runs on httpClient.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .client(httpClient).baseUrl("http://host/").build();

    public static final ApiService apiService = retrofit
            .create(ApiService.class);

    /**
     * Two threads means at most two downloads run at once and later submissions queue. Threads are
     * named Download-Thread-1, Download-Thread-2 and are non-daemon.
     */
    public static final ExecutorService DOWNLOAD_EXECUTOR = Executors
            .newFixedThreadPool(2, new NameableThreadFactory("Download-Thread-"));


    /**
     * Starts or resumes a download into file and returns its absolute path. The existing length
     * becomes the range start: a 1048576-byte partial file sends bytes=1048576-. The body is
     * appended, so file must only hold an earlier prefix of the same resource. Returns an empty
     * string if the file is missing after writing. Throws on HTTP errors, low storage or a hash
     * mismatch.
     */
    public static String downloadFile(String url, File file, String fileMd5)
            throws IOException, FileMd5NotEqualException, OutOfStorageException {
        StringBuilder tmpUrl = new StringBuilder(url);
        Log.i("DownloadUtil", "download url = " + tmpUrl);
        // Stays zero for a missing file, which requests the whole resource as bytes=0-.
        long downloadedSize = 0;
        if (file.exists()) {
            downloadedSize = file.length();
        }
        Log.i("DownloadUtil", "download start");
        Call<ResponseBody> call = apiService.downloadFile(tmpUrl.toString(),
                "bytes=" + downloadedSize + "-");
        Response<ResponseBody> response = call.execute();
        // Any non-2xx status ends this attempt with IOException, which downloadWithRetry treats as
        // retryable.
        if (!response.isSuccessful()) {
            if (response.code() == 416) {
                // 本地文件无法续传，删除后下次重试从头下载
                file.delete();
            }
            throw new IOException("download failed, code=" + response.code());
        }
        // Without this truncation the full body would be appended after the old prefix, leaving
        // duplicated data that fails the MD5 check.
        if (downloadedSize > 0 && response.code() != 206) {
            // 服务器未按 Range 返回，返回的是完整内容，先清空本地文件
            new FileOutputStream(file, false).close();
        }
        Log.i("DownloadUtil", "download connected, start write file");
        InputStream is = response.body().byteStream();
        // An OutOfStorageException thrown here is rethrown by downloadWithRetry without further
        // attempts.
        boolean canWrite = SdcardUtil.canWriteData(is.available());
        if (!canWrite) {
            throw new OutOfStorageException("存储空间不足!!");
        }
        // Appends to file and closes the body stream when done.
        writeStreamToFile(is, file);
        String filePath = "";
        if (file.exists()) {
            filePath = file.getAbsolutePath();
            Log.i("DownloadUtil", "download success, filePath=" + filePath);
        }

        if (!TextUtils.isEmpty(fileMd5)) { // md5 不为空的时候才进行校验
            if (checkMd5(fileMd5, file)) {
                return filePath;
            } else {
                // The mismatched file is removed so a later call starts from bytes=0- instead of
                // resuming bad data.
                boolean delete = file.delete();
                if (delete){
                    Log.i("DownloadUtil", "downloadFile: md5 不一致的时候 删除文件成功");
                }else {
                    Log.w("DownloadUtil", "downloadFile: md5 不一致的时候 删除文件失败" + filePath);
                }
                throw new FileMd5NotEqualException("md5 不一致");
            }
        } else {
            return filePath;
        }
    }


    /**
     * Calls downloadFile up to the count stored in DownloadWorker.retryCount for the current
     * thread. That ThreadLocal is only set in DownloadWorker.call, so callers on other threads
     * must set it first. An IOException leads to another attempt, which resumes from the bytes
     * already written. An MD5 mismatch stops the loop, and low storage propagates. Returns null or
     * an empty string when no attempt produced a path.
     */
    public static String downloadWithRetry(String url, File dest, String fileMD5) throws OutOfStorageException{
        int retryCount = DownloadWorker.retryCount.get();
        String filePath = null;

        // 最多下载4次
        for (int i = 0; i < retryCount; i++) {
            try {
                Log.i("DownloadUtil", "downloadWithMd5: 当前下载次数为:" + i);
                filePath = downloadFile(url, dest, fileMD5);
                // An empty path means the file was missing after writing, so the loop tries again.
                if (StringUtil.isNotEmpty(filePath)) {
                    break;
                }
            } catch (IOException e) {
                Log.e("DownloadUtil", "下载错误,重试", e);
            } catch (FileMd5NotEqualException e) {
                Log.e("DownloadUtil", "下载错误,md5 不一致", e);
                break;
            } catch (OutOfStorageException e) {
                throw e;
            }
        }
        return filePath;
    }

    // 校验数据
    public static boolean checkMd5(String fileMD5, File file) {
        String md5 = Md5FileUtil.calcMD5(file);
        Log.i("DownloadUtil", "md5Check: a:" + fileMD5 + "   b:" + md5);
        if (fileMD5.toUpperCase().equals(md5.toUpperCase())) {
            Log.i("DownloadUtil", "md5 check success");
            return true;
        } else {
            Log.i("DownloadUtil", "md5 check faliure");
            return false;
        }
    }

    /**
     * Opens file in append mode, so existing bytes are kept and new data lands after them; resumed
     * downloads depend on this. try-with-resources closes the input together with the output, even
     * when a write fails.
     */
    public static File writeStreamToFile(InputStream is, File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        try (FileOutputStream fos = new FileOutputStream(file, true);
            InputStream input = is) {
            byte[] buffer = new byte[1024];
            int hasRead;
            while ((hasRead = input.read(buffer)) != -1) {
                fos.write(buffer, 0, hasRead);
            }
        }
        return file;
    }


    /**
     * 从url下载文件，保存到指定路径
     * @param url 文件的远程url
     * @param packagepath 文件的保存路径
     * @param name 文件的名字包括后续名字，如a.php
     * @return 下载成功后存放文件的路径
     */
    public static String download(String url, String packagepath, String name) {

        // Writes to name.tmp and renames it to the final name only after the whole body has been
        // read, so the final path never holds a partial file. Both old files are deleted first, so
        // nothing is resumed here. Returns the final path, or an empty string on any IOException.
        String quary = packagepath + "/" + name;
        File f = new File(quary);
        if (f.exists()) {
            f.delete();
        }


        //下载并缓存文件
        String tmpQuary = quary + ".tmp";

        File f2 = new File(tmpQuary);
        if (f2.exists()) {
            f2.delete();
        }

        // A fresh client per call uses OkHttp's default timeouts, not the three-minute read
        // timeout of httpClient.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();

        try (FileOutputStream fos = new FileOutputStream(tmpQuary);
            okhttp3.Response response = client.newCall(request).execute();
            InputStream is = response.body().byteStream()) {
            // Thrown inside the try so the catch below turns a failed status into the empty-string
            // result.
            if (!response.isSuccessful()) {
                throw new IOException("download failed, code=" + response.code());
            }
            byte[] buf = new byte[1024 * 4];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            f2.renameTo(f);

            Log.w("DownloadUtil","url下载成功:"+url);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return quary;
    }

    /**
     * 下载url资源到本地
     *
     * @param url 下载地址
     * @param dir 保存路径
     */
    public static Future<String> downloadFromUrl(final String url, final File dir) {
        // A null hash makes downloadFile skip the MD5 check.
        return downloadFromUrl(url, dir, null);
    }

    /**
     * 下载url资源到本地
     *
     * @param url     下载地址
     * @param dir     保存路劲
     * @param fileMD5 下载成功后文件的md5
     * @return Future<String>
     */
    public static Future<String> downloadFromUrl(final String url, final File dir, final String fileMD5) {
        // The Future yields the path from downloadWithRetry; Future.get wraps an
        // OutOfStorageException in ExecutionException. downloadFile writes to dir as the
        // destination file itself.
        return DOWNLOAD_EXECUTOR.submit(new DownloadWorker(url, dir, fileMD5));
    }

    public static class FileMd5NotEqualException extends Exception {
        public FileMd5NotEqualException(String message) {
            super(message);
        }
    }


    /**
     * A Callable run on DOWNLOAD_EXECUTOR. retryCount is per thread, so each pool thread sets its
     * own value at the start of call, before downloadWithRetry reads it.
     */
    public static class DownloadWorker implements Callable<String> {

        public static final ThreadLocal<Integer> retryCount = new ThreadLocal<>();

        public final String url;
        public final File dest;
        public final String fileMD5;


        public DownloadWorker(String url, File dest, String fileMD5) {
            this.url = url;
            this.dest = dest;
            this.fileMD5 = fileMD5;
        }

        @Override
        public String call() throws OutOfStorageException {
            // Set on every call because pool threads are reused and downloadWithRetry reads this
            // ThreadLocal on the same thread.
            retryCount.set(4);

            Log.i("DownloadUtil", "开始执行下载,下载信息为: " + toString());
            return downloadWithRetry(url, dest, fileMD5);
        }

        @Override
        public String toString() {
            return "DownloadWorker{" + "url='" + url + '\'' + ", dest=" + dest + ", fileMD5='" + fileMD5 + '\'' + '}';
        }
    }


}
