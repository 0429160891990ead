/*
 * Room entity that stores icon URLs and text, one row per icon.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class UNIcons : Serializable{
    /**
     * Room treats 0 as unset and assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Long = 0
    var iconUrl : String? = null
    var iconText : String? = null
    var activeIcon : String? = null
    var inactiveIcon : String? = null
}
