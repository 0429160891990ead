/*
 * Stores a HouseVerifyData object on disk using Java serialization, with the caller passing the
 * full path. writeObjectToFile serialises one object and replaces any previous contents.
 * readObjectFromFile deserialises it back, and returns null when the file is absent or reading
 * fails.
 */
package com.brirolor.meiguanggong.util

import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.un.utils_.XLogUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ObjectToOrFromFileUtil {

    const val Saved_File_Name = "AddRoomCache.txt"
    const val Again_From_Replay = "ReAddCache.txt"


    fun readObjectFromFile(filePath: String): HouseVerifyData? {
        val file = File(filePath)
        if (!file.exists()) {
            XLogUtils.e("readObjectFromFile dont have cache info")
            return null
        }
        var fins: FileInputStream? = null
        var objin: ObjectInputStream? = null
        return try {
            fins = FileInputStream(file)
            objin = ObjectInputStream(fins)
            // A file holding a different type makes the cast throw; the catch turns that into
            // null.
            val cb = objin.readObject() as HouseVerifyData
            cb
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.e("readObjectFromFile", e)
            null
        } finally {
            // Closing the object stream also closes fins, so the second close has no further
            // effect.
            objin?.close()
            fins?.close()
        }

    }

    fun writeObjectToFile(filePath: String, houseVerifyData: HouseVerifyData) {
        val file = File(filePath)
        // createNewFile runs outside the try, so an IOException from it, for example when the
        // parent directory is missing, reaches the caller.
        if (!file.exists()) {
            file.createNewFile()
        }
        var fout: FileOutputStream? = null
        var objOut: ObjectOutputStream? = null
        try {
            // FileOutputStream truncates the file, so each write replaces the earlier object.
            fout = FileOutputStream(file)
            objOut = ObjectOutputStream(fout)
            objOut.writeObject(houseVerifyData)
            XLogUtils.d("writeObjectToFile is success!")
        } catch (e: Exception) {
            e.printStackTrace()
            XLogUtils.e("writeObjectToFile", e)
        } finally {
            objOut?.close()
            fout?.close()
        }
    }

}
