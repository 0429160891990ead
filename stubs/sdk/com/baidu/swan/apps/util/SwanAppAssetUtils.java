// Stand-in for the mini-program engine (not served; it runs no mini program): reads a text file from the host's assets.
package com.baidu.swan.apps.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SwanAppAssetUtils {
    private static final String TAG = "SwanAppAssetUtils";

    /** The file's text, or null when it can't be read. */
    public static String loadAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "can't read asset " + fileName, e);
            return null;
        }
    }
}
