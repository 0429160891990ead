/*
 * Downloads a URL into a file through a shared Retrofit service, with optional byte-range resume,
 * an optional MD5 check and a bounded number of retries. download resets the retry counter and
 * calls downloadFile, which appends the response body to the file. Any exception or MD5 mismatch
 * goes to reDownload, which decrements the counter and calls downloadFile again while the counter
 * stays positive. The result is the file's absolute path, or an empty string once retries run out.
 * The counter and resume flag are instance fields, so calls on one instance share them.
 */
package com.un.base.utils.download;

import android.text.TextUtils;
import android.util.Log;

import com.un.base.network.http.ApiService;
import com.un.utils_.Md5FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 文件下载管理类：
 * 1. 下载文件，支持断点续传
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";

    /**
     * A three-minute read timeout lets slow, large bodies finish streaming.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(3, TimeUnit.MINUTES)
            .build();
    public static final Retrofit retrofit = new Retrofit.Builder()
            .client(httpClient)
            .baseUrl("http://host/")
            .build();
    public static final ApiService apiService = retrofit.create(ApiService.class);

    public boolean resumeDownload = false;
    public int retryCount = 4;

    /**
     * 构造方法参数
     *
     * @param retryCount     重试次数
     */
    public DownloadManager(int retryCount,boolean dg) {
        this.retryCount = retryCount;
        this.resumeDownload = dg;
    }

    /**
     * 下载文件
     * @param url 下载网址
     * @param saveFile 保存文件
     *
     * @return 如果下载成功返回文件的绝对路径，否则返回空字符串。
     */
    public String download(String url, File saveFile) {
        return download(url, saveFile, null);
    }

    /**
     * 下载文件
     * @param url 下载网址
     * @param saveFile 保存文件
     * @param md5 文件md5
     *
     * @return 如果下载成功返回文件的绝对路径，否则返回空字符串。
     */
    public String download(String url, File saveFile, String md5) {
        // Starting from 4, reDownload decrements to 3, 2, 1 and then 0, so a download gets the
        // first attempt plus at most three retries.
        retryCount=4;
        return downloadFile(url,saveFile, md5);
    }

    public String downloadFile(String url, File saveFile, String md5) {
        Log.e(TAG, "download url=" + url);
        String filePath = "";

        try {
            long seek = 0;
            // When resuming, the existing length becomes the start offset; otherwise the old file
            // is removed, so that writeFile, which appends, starts from an empty file.
            if (saveFile.exists() && saveFile.isFile()) {
                if (resumeDownload) {
                    // 已下载文件大小
                    seek = saveFile.length();
                } else {
                    saveFile.delete();
                }
            }
            Response<ResponseBody> resp;
            Log.e(TAG, "download start");
            if (resumeDownload) {
                // Requests everything from the offset on: a 5000-byte partial file sends
                // bytes=5000-.
                resp= apiService.downloadFile(url,"bytes="+seek+"-").execute();
            }else {
                resp= apiService.downloadFile(url).execute();
            }
            Log.e(TAG, "download connected, start write file");
            // Any code other than 206 Partial Content means the whole file came back; because
            // writeFile appends, the partial copy must be deleted first or its bytes would sit in
            // front of the full body.
            if (seek > 0 && resp.code() != 206) {
                // 服务器未按范围返回，从头写入
                saveFile.delete();
            }
            // Retrofit gives a null body for non-2xx responses, so such a status throws here and
            // lands in the retry path.
            File downloadFile = writeFile(resp.body().byteStream(), saveFile);
            if (downloadFile.exists()) {
                filePath=downloadFile.getAbsolutePath();
                Log.e(TAG, "download success, filePath="+filePath);
            }
            //md5校验
            if (!TextUtils.isEmpty(md5)){
                // On a mismatch the file is emptied, and the retry's path, which may be empty,
                // replaces the one set above.
                if (!verifyMd5(md5,saveFile)){//md5校验失败
                    saveFile.delete();
                    saveFile.createNewFile();
                    filePath=reDownload(url,saveFile,md5);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "download error  重试");
            e.printStackTrace();
            // Every failure, whether network, I/O or a missing body, counts against the same retry
            // counter.
            filePath = reDownload(url,saveFile,md5);
        }

        return filePath;
    }

    public final boolean verifyMd5(String md5,File saveFile){
        String fileMd5 = Md5FileUtil.calcMD5(saveFile);
        Log.e(TAG, "md5Check: a:"+md5+"   b:"+fileMd5);
        // Uppercasing both sides makes the hex comparison case-insensitive.
        if (md5.toUpperCase().equals(fileMd5.toUpperCase())){
            Log.e(TAG, "md5 check success");
            return true;
        }
        Log.e(TAG, "md5 check faliure");
        return false;
    }

    /**
     * 重试下载
     */
    public String reDownload(String url, File saveFile, String md5) {
        String path = "";
        Log.e(TAG, "retryCount="+retryCount);
        retryCount--;
        // Once the counter reaches 0 no further attempt is made and the empty path is returned.
        if (retryCount > 0) {
            path= downloadFile(url,saveFile, md5);
        }
        return path;
    }

    /**
     * 将输入流写入文件
     */
    public File writeFile(InputStream input, File file) throws IOException {
        if (!file.exists())
            file.createNewFile();
        // Append mode keeps resumed bytes after the existing ones, and try-with-resources closes
        // both the file and the response stream even when a read fails.
        try (FileOutputStream out = new FileOutputStream(file,true); InputStream in = input) {
            byte[] buf = new byte[1024];
            for (; ; ) {
                int len = in.read(buf);
                if (len == -1) {
                    break;
                }
                out.write(buf, 0, len);
            }
        }
        return file;
    }
}
