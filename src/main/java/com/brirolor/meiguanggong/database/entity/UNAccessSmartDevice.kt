/*
 * Room entity that stores one row per smart device, keyed by sdAutoId. All columns are nullable
 * Strings, and the class is Serializable so that whole rows can be Java-serialized.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessSmartDevice : Serializable {

    /**
     * Primary key, so two inserts with the same sdAutoId target the same row.
     */
    @PrimaryKey
    @NotNull
    var sdAutoId: String? = null
    @ColumnInfo
    var roomID: String? = null
    var sdId: String? = null
    var sdManufacturer: String? = null
    var sdModel: String? = null
    var sdMac: String? = null
    var sdName: String? = null
    @ColumnInfo
    var communityID: String? = null
    @ColumnInfo
    var unitID: String? = null

}
