/*
 * Saves a bitmap as PNG at a path, first deleting any old file and creating missing parent
 * folders. A write error is only printed.
 */
package com.brirolor.meiguanggong.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public class BitmapUtils {

    /** 删除旧文件后把图片以 PNG 存到 path */
    public static void deleteAndSaveBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        file.delete();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
