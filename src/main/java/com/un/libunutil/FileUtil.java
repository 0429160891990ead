/*
 * File and folder helpers for Android storage: app root folders, raw and JSON file reads and
 * writes, bitmap encoding, single-file copy, and several deletion schemes. The deletion helpers
 * call one another: delAllFile and delFolder recurse through each other, delAllFileExcept hands
 * each top-level file to filterDelete, which keeps files whose names contain a recent yyyy-MM-dd
 * date, and deleteFolderBeforeThreeDays and deleteWithCMD rely on delete(File). Most methods log
 * or print their errors and return a flag or null instead of throwing.
 */
package com.un.libunutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtil {

    /**
     * The bitmap is encoded as JPEG at quality 100, and the whole result is held in memory.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();

    }

    /**
     * The app's own folder on external storage, or its internal files folder when there is none.
     */
    public static String fetchRootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /**
     * The app's cache folder on external storage, or its internal cache folder when there is none.
     */
    public static String fetchRootCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /**
     * Any existing file is overwritten. An IOException reaches the caller, and try-with-resources
     * still closes the stream.
     */
    public static void saveFile(File file, byte[] bytes) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        }
    }

    /**
     * 复制单个文件
     *
     * @param sFileName 原始文件
     * @param dFileName 目标文件
     * @return success
     */
    public static boolean copyFile(File sFileName,
                                   File dFileName) {
        // Returns true only when the whole copy and both closes succeed. A null argument or an
        // IOException gives false, and the destination is overwritten. The closes in finally run
        // again on streams already closed on the success path.
        boolean result = false;
        if (sFileName == null || dFileName == null) {
            return result;
        }
        FileInputStream fs = null;
        FileOutputStream fos = null;
        try {
            fs = new FileInputStream(sFileName);
            fos = new FileOutputStream(dFileName);
            byte[] buff = new byte[1024];
            int flag = -1;
            while ((flag = fs.read(buff)) != -1) {
                fos.write(buff, 0, flag);
            }
            fs.close();
            fos.close();

            result = true;
        } catch (IOException e) {
            Log.e("FileUtil", "复制文件报错", e);
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    // 删除文件夹下所有文件
// param path
// 文件夹完整绝对路径

    public static boolean delAllFile(String path) {
        // Returns true only when at least one subfolder was found. A folder that holds only files
        // is emptied but still gives false.
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // The separator check avoids a doubled separator when the path already ends with one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // delFolder calls delAllFile again on the same subfolder, so each subfolder is
                // walked twice; the second pass finds it already empty.
                delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
                delFolder(path + "/" + tempList[i]);// 再删除空文件夹
                flag = true;
            }
        }
        return flag;
    }

    // 删除文件夹
// param folderPath 文件夹完整绝对路径

    public static void delFolder(String folderPath) {
        // Whether the folder was actually removed is not reported; a failed delete only returns
        // false, and that value is ignored here.
        try {
            delAllFile(folderPath); // 删除完里面所有内容
            String filePath = folderPath.toString();
            java.io.File myFilePath = new java.io.File(filePath);
            myFilePath.delete(); // 删除空文件夹
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only files directly inside path go through filterDelete, and subfolders are left alone. The
     * result is true only for an existing, empty folder; after deleting files it still returns
     * false.
     */
    public static boolean delAllFileExcept(String path, int day) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }
        String[] tempList = file.list();
        if (tempList == null || tempList.length == 0) {
            return true;
        }
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                filterDelete(temp, day);
            }
        }
        return false;
    }

    /**
     * An empty path counts as success without touching the file system.
     */
    public static boolean delete(String path) {
        if(StringUtil.isEmpty(path)){
            return true;
        }
        return delete(new File(path));
    }

    /**
     * A file that does not exist counts as deleted, since result starts as true.
     */
    public static boolean delete(File file) {
        boolean result = true;
        if (file.exists()) {
            if (file.isDirectory()) {
                // 先删除目录下的文件和文件夹
                File[] files = file.listFiles();
                // An empty folder is deleted itself. For a non-empty one the children are
                // deleted first and then the folder. The first child that fails stops the walk with
                // false.
                if(files.length ==0){
                result = file.delete();
                }else{
                    for (File childFile : files) {
                        result = delete(childFile);
                        if (!result) {
                            // 删除文件失败
                            return false;
                        }
                    }
                    result = file.delete();
                }


            } else {
                // 文件直接删除,删除失败直接返回
                result = file.delete();
            }

        }
        return result;
    }

    /**
     * 删除文件夹下的文件夹和文件
     *
     * @param path
     */
    public static void deleteWithCMD(String path) {
        // Folders get rm -rf and files get rm -r. exec only starts the process and does not wait
        // for it, so the path may still exist when this returns. The API fallback runs only when
        // exec itself throws, not when rm fails.
        if (StringUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);

        if (file.exists()) {
            if (file.isDirectory()) {
                // 直接使用命令删除
                try {
                    Runtime.getRuntime().exec(new String[]{"rm", "-rf", path});
                } catch (IOException e) {
                    Log.e("FileUtil", "使用命令删除文件夹失败,尝试使用API删除" + path, e);
                    delete(path);
                }
            } else if (file.isFile()) {
                try {
                    Runtime.getRuntime().exec(new String[]{"rm", "-r", path});
                } catch (IOException e) {
                    Log.e("FileUtil", "使用命令删除文件失败,尝试使用API删除" + path, e);
                    delete(path);
                }
            } else {
                Log.w("FileUtil", "要删除的既不是文件也不是文件夹,删除失败" + path);
            }

        } else {
            Log.w("FileUtil", "要删除的文件不存在: " + path);
        }
    }

    /**
     * 删除指定日期前的文件夹
     *
     * @param path
     */
    public static void deleteFolderBeforeThreeDays(String path) {
        // 3天前的时间
        Calendar calendar = Calendar.getInstance();
        //日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The cutoff is today minus three days in yyyyMMdd form. Entries named for the three most
        // recent days, whose first eight digits are greater than the cutoff, are kept; the cutoff
        // day and older are deleted.
        calendar.add(Calendar.DATE, -3);
        Date fromDate = calendar.getTime();
        //截止日期
        final String dateLimit = sdf.format(fromDate);
        File[] folderNames = new File(path).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // An entry starts out marked for deletion. A name shorter than eight characters,
                // or one that does not start with digits, throws inside the try and stays marked,
                // whether it is a file or a folder.
                boolean del = true;
                try {
                    //子文件夹的名字是8，所以只取前面8个字符比较
                    if (Integer.parseInt(name.substring(0, 8)) > Integer.parseInt(dateLimit)) {
                        //不直接删除最近3天的文件夹
                        del = false;
                    }
                } catch (Exception e) {
                    Log.w("FileUtil", "文件名对比时差出错,也要删除,不留后患;name=" + name);
                }
                return del;
            }

        });
        // listFiles gives null when path is missing or is not a folder, and then nothing is
        // deleted.
        if (folderNames != null) {
            for (File file : folderNames) {
                // Folders are removed together with their contents. A failure is logged.
                if (delete(file)) {
                    Log.i("FileUtil", "删除文件成功:" + file.getAbsolutePath());
                } else {
                    Log.w("FileUtil", "文件删除失败" + file.getAbsolutePath());
                }

            }
        }
    }

    /**
     * 基于当前时间和参数天数删除日志文件
     *
     * @param days
     * @param file
     */
    public static void filterDelete(File file, int days) {

        // A zero day count deletes the file without looking at its name.
        if (days == 0) {
            file.delete();
            return;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<String> dateList = new ArrayList<>();
        Date currentData = new Date();
        // The list holds today and the days-1 days before it, in yyyy-MM-dd form; days = 3 gives
        // today, yesterday and the day before. A negative count leaves the list empty, so the file
        // is deleted.
        for (int i = 1; i <= days; i++) {
            Date addDay = DateUtil.addDay(currentData, -(i - 1));
            dateList.add(format.format(addDay));
        }
        boolean matche = false;
        for (String data : dateList) {
            if (file.getName().contains(data)) {
                matche = true;
                break;
            }
        }
        if (!matche) {
            file.delete();
        }
    }

    /**
     * Reads the file with the platform default charset. It returns null on an IOException, but a
     * Gson parse exception for malformed JSON is not caught and reaches the caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static <T> T readObject(File file, Class<T> tClass) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file))) {
            Gson gson = new Gson();
            return gson.fromJson(reader, tClass);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites the file with the JSON text in the default charset. Write errors are only
     * printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void saveObject(File file, Object obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file))) {
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
