/*
 * Checks whether external storage is mounted, sums file sizes under a directory recursively, and
 * deletes a directory's contents recursively while keeping the directory itself.
 */
package com.brirolor.meiguanggong.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /** 存储卡是否可用 */
    public static boolean isExistsStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 目录下所有文件的字节数 */
    public static double getFileDirectorySize(String dir) {
        return size(new File(dir));
    }

    private static long size(File file) {
        // A plain file counts its own length, so passing a file path gives that file's size.
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a missing or unreadable directory, which then counts as 0.
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** 删除目录下的文件; deleteDirs 为 true 时子目录一并删除 */
    public static void deleteFileOfDir(String dir, boolean deleteDirs) {
        File[] children = new File(dir).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFileOfDir(child.getPath(), deleteDirs);
                // The contents are deleted first because File.delete removes only empty
                // directories. With deleteDirs false, the emptied folders remain.
                if (deleteDirs) child.delete();
            } else {
                child.delete();
            }
        }
    }
}
