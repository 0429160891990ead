/*
 * Gathers device diagnostics into the upload log directory and compresses that directory into a
 * single zip for upload. These diagnostics are the app's databases, tombstones, dropbox, dmesg
 * output and the ANR trace. zipLogFolder does the collection and zipping, and returns the zip
 * path, or null when the log directory is missing or empty. UploadLogFiles and zipUpload both call
 * it, pass the path to UploadFile.upload and then delete the zip. zipUpload deletes only from the
 * upload callback and then notifies its UploadFinish.
 */
package com.un.log.upload;

import android.util.Log;

import com.un.libunutil.FileUtil;
import com.un.libunutil.UtilManager;
import com.un.libunutil.ZipUtils;
import com.un.log.UNLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UploadZip {

    public static String TAG = "UNMACHINE";

    public static String zipLogFolder() {

        UNLog.i( "开始复制数据库到上传目录");
        // Only IOException is caught per step; InterruptedException from waitFor reaches the outer
        // Throwable catch and is rethrown unchecked through sneakyThrow.
        try {
            //先将文件夹删除,然后复制 databases 文件
            try {
                // The old copy is removed first because cp -rf onto an existing directory copies
                // the source inside it, giving databases/databases; waitFor keeps the rm before
                // the cp.
                Runtime.getRuntime().exec("rm -rf " + UploadLogPath.getLogPath() + "/databases").waitFor();
                Runtime.getRuntime().exec("cp -rf /data/data/" + UtilManager.sContext.getPackageName() + "/databases" + " " + UploadLogPath.getLogPath() + "/databases").waitFor();
            } catch (IOException e) {
                UNLog.e("复制数据库到上传目录失败", e);
            }

            UNLog.i( "复制数据库到上传目录成功");
            UNLog.i( "开始复制内核日志到上传目录");
            //先把 tombstones 文件夹删除，然后复制
            try {
                Runtime.getRuntime().exec("rm -rf " + UploadLogPath.getLogPath() + "/tombstones").waitFor();
                Runtime.getRuntime().exec("cp -rf /data/tombstones" + " " + UploadLogPath.getLogPath() + "/tombstones").waitFor();
            } catch (IOException e) {
                UNLog.e("复制tombstones文件夹到SD卡失败", e);
            }
            //复制 dropbox
            try {
                Runtime.getRuntime().exec("rm -rf " + UploadLogPath.getLogPath() + "/dropbox").waitFor();
                // The target is the log directory itself, so cp creates a dropbox folder there,
                // the same path the rm above clears.
                Runtime.getRuntime().exec("cp -rf /data/system/dropbox" + " " + UploadLogPath.getLogPath()).waitFor();
            } catch (IOException e) {
                UNLog.e("复制/system/dropbox文件夹到SD卡失败", e);
            }

            FileOutputStream dmesgFileOutputStream = null;
            InputStream inputStream = null;
            try {
                // dmesg output is streamed in 512-byte chunks into a fresh dmesg.txt, replacing
                // any earlier file; the finally block closes both streams again for the case where
                // a write throws.
                Process dmesgProcess = Runtime.getRuntime().exec("dmesg");
                inputStream = dmesgProcess.getInputStream();
                File dmesgFile = new File(UploadLogPath.getLogPath(), "dmesg.txt");
                if (dmesgFile.exists()) {
                    dmesgFile.delete();
                }
                dmesgFile.createNewFile();
                dmesgFileOutputStream = new FileOutputStream(dmesgFile);
                byte[] data = new byte[512];
                int read;
                while ((read = inputStream.read(data)) != -1) {
                    dmesgFileOutputStream.write(data, 0, read);
                }
                dmesgFileOutputStream.flush();
                dmesgFileOutputStream.close();
                inputStream.close();
            } catch (IOException e) {
                UNLog.e("执行dmesg命令失败", e);
            } finally {
                if (dmesgFileOutputStream != null) {
                    try {
                        dmesgFileOutputStream.close();
                    } catch (IOException e) {
                        UNLog.e(TAG, "zipLogFolder: ", e);
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        UNLog.e(TAG, "zipLogFolder: ", e);
                    }
                }
            }
            UNLog.i( "复制内核日志到上传目录结束");

            UNLog.i( "开始复制anr文件到上传目录");
            // The ANR trace is stored as trace.txt, any earlier copy being deleted first.
            File traceFile = new File(UploadLogPath.getLogPath(), "trace.txt");
            if (traceFile.exists()) {
                traceFile.delete();
            }
            FileUtil.copyFile(new File("/data/anr/traces.txt"), traceFile);
            UNLog.i( "复制anr文件到上传目录成功");

            File logFile = new File(UploadLogPath.getLogPath());
            // A zip is only built when the directory exists and lists at least one entry, which
            // includes the files copied above.
            if (logFile.exists() && logFile.listFiles().length != 0) {
                String folder = UploadLogPath.getZipLogPath();
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(new File(folder));
                    // Zip errors are only logged, and the zip path is still returned afterwards.
                    ZipUtils.toZip(UploadLogPath.getLogPath(), fileOutputStream, true);
                } catch (Exception e) {
                    UNLog.e(TAG, "zipLogFolder: 压缩文件失败",e);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.i("zipFile", "zip success");
                return folder;
            } else {
                Log.e("zipFile", "压缩失败，文件夹为空");
                return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable unchanged without a throws clause here; the throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The zip is deleted as soon as upload returns, with no callback; every exception is printed
     * and swallowed, so callers see no failure.
     */
    public static void UploadLogFiles() {
        try {
            final String zipFilePath = zipLogFolder();
            UploadFile.upload(zipFilePath, null);
            try {
                File file = new File(zipFilePath);
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Being static synchronized, two zipUpload calls never collect and zip at once; deleting the
     * zip waits for the upload callback instead of happening on return.
     */
    public synchronized static void zipUpload(UploadFinish uploadFinish) {
        final String zipFilePath = zipLogFolder();
        UploadFile.upload(zipFilePath, () -> deleteZip(zipFilePath, uploadFinish));
    }

    /**
     * uploadFinish may be null; when given, onFinish runs after the delete attempt unless that
     * attempt throws.
     */
    public static void deleteZip(String zipFilePath, UploadFinish uploadFinish) {
        try {
            File file = new File(zipFilePath);
            file.delete();
            Log.e("delete", "delete zip success");
            if (uploadFinish != null) {
                uploadFinish.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public interface UploadFinish {
        void onFinish();
    }

}
