/*
 * Runs UploadZip.zipUpload on a new thread, so upload returns at once, and relays completion to
 * the optional callback.
 */
package com.un.log.upload;

public class UploadUtil {

    public static void upload(UploadUtil.UploadFinish uploadFinish) {
        new Thread(() -> {
            UploadZip.zipUpload(() -> {
                if (uploadFinish != null) {
                    uploadFinish.onFinish();
                }
            });
        }).start();
    }

    public interface UploadFinish {
        void onFinish();
    }
}
