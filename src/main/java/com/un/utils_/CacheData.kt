/*
 * Persists objects as JSON in one file per key under a folder of the app cache directory. Each
 * file holds a CacheBean pairing the JSON text with its MD5, which saveDataCheck compares to skip
 * rewriting unchanged data. The companion forwards to a lazily built shared instance on the
 * cacheData folder, and every instance uses the companion's gson. Saving null deletes the key's
 * file, and a read that fails to parse also deletes it.
 */
package com.un.utils_

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.un.libunutil.FileUtil
import java.io.File
import java.lang.reflect.Type

class CacheData {
    companion object {
        private val instanceLazy by lazy( InstanceHolder)
        val instance: CacheData
            get() = instanceLazy

        fun getCacheFile(fn: String): File {
            val file = File(ContextUtils.getContext().cacheDir.absolutePath, fn)
            // Creates the folder, with any parents, when it is not already a directory.
            if (!file.exists() || !file.isDirectory) {
                file.mkdirs()
            }
            return file
        }

        fun del(key: String) {
            instance.del(key)
        }

        fun delAll() {
            instance.delAll()
        }

        fun readCacheBean(key: String): CacheBean? {
            return instance.readCacheBean(key)
        }

        fun <T> readData(key: String, tClass: Class<T>?): T? {
            return instance.readData(key, tClass)
        }

        fun saveData(key: String, o: Any?) {
            instance.saveData(key, o)
        }

        fun saveDataCheck(key: String, o: Any?): Boolean {
            return instance.saveDataCheck(key, o)
        }

        // for List, Map, etc...
        fun <T> readData(key: String, tClass: Type?): T? {
            return instance.readData(key, tClass)
        }

        /**
         * Shared and mutable, so replacing it changes how every instance writes and reads data.
         */
        var gson = Gson()
    }

    private val path: String

    constructor(folderName: String) {
        path = getCacheFile(folderName).path
    }

    constructor(folderPath: File) {
        path = folderPath.path
    }

    fun del(key: String) {
        // Deletion goes through the null branch of saveData.
        saveData(key, null)
    }

    fun delAll() {
        FileUtil.delAllFile(path)
    }

    fun readCacheBean(key: String): CacheBean? {
        var cacheBean: CacheBean?
        try {
            val file = File(path, key)
            // Any exception thrown while reading yields null rather than propagating.
            cacheBean = FileUtil.readObject(file, CacheBean::class.java)
        } catch (e: Exception) {
            cacheBean = null
        }
        return cacheBean
    }

    fun <T> readData(key: String, tClass: Class<T>?): T? {
        return try {
            val cacheBean = readCacheBean(key)
            if (cacheBean != null) gson.fromJson(cacheBean.data, tClass) else null
        } catch (e: Exception) {
            // A parse failure removes the stored entry, so the next read returns null without
            // retrying it.
            saveData(key, null)
            e.printStackTrace()
            null
        }
    }

    fun saveData(key: String, o: Any?) {
        val file = File(path, key)
        if (o == null) {
            if (file.exists() && file.isFile) {
                file.delete()
            }
            return
        }
        val cacheBean = CacheBean()
        cacheBean.data = gson.toJson(o)
        cacheBean.md5 = Md5FileUtil.toMd5(cacheBean.data)
        FileUtil.saveObject(file, cacheBean)
    }

    fun saveDataCheck(key: String, o: Any?): Boolean {
        val file = File(path, key)
        if (o == null) {
            if (file.exists() && file.isFile) {
                file.delete()
            }
            return true
        }
        val cacheBean = CacheBean()
        cacheBean.data = gson.toJson(o)
        cacheBean.md5 = Md5FileUtil.toMd5(cacheBean.data)
        val old = readCacheBean(key)
        // Example: saving the same list twice makes the second call return false without touching
        // the file.
        if (old != null && cacheBean.md5 == old.md5) return false
        FileUtil.saveObject(file, cacheBean)
        return true
    }

    // for List, Map, etc...
    fun <T> readData(key: String, tClass: Type?): T? {
        return try {
            val cacheBean = readCacheBean(key)
            if (cacheBean != null) gson.fromJson<T>(cacheBean.data, tClass) else null
        } catch (e: Exception) {
            saveData(key, null)
            e.printStackTrace()
            null
        }
    }

    class CacheBean {
        /**
         * Under Gson these fields are named a and b in JSON.
         */
        @SerializedName("a")
        var data: String? = null

        @SerializedName("b")
        var md5: String? = null
    }
}
