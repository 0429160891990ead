/*
 * Relative folder paths, each built on one machine root, naming where apk files, cut-out photos,
 * recognized faces, camera previews, face data sets, logcat output and the face recognition cache
 * are kept.
 */
package com.un.libunutil;

public class FolderConstant {

    /**
     * Every other constant is built on this value, so changing it moves all of the folders.
     */
    public static final String MACHINE_FOLDER = "machine" ;

    public static final String APK_FOLDER = MACHINE_FOLDER + "/apk";
    /**
     * 抠图后的照片
     */
    public static final String FACEM_FOLDER = MACHINE_FOLDER + "/facem";
    /**
     * 识别出的脸部
     */
    public static final String FACE_FOLDER = MACHINE_FOLDER + "/face";
    /**
     * 相机预览图
     */
    public static final String PHOTO_FOLDER = MACHINE_FOLDER + "/photo";
    /**
     * 收集脸部的数据集
     */
    public static final String FACE_DATE_FOLDER = MACHINE_FOLDER + "/FaceDataCollection";

    public static final String LOG_FOLDER = MACHINE_FOLDER + "/logcat";
    /**
     * 人脸识别的缓存路径
     */
    public static final String FACE_CACHE_FOLDER = MACHINE_FOLDER + "/face_cache";

}
