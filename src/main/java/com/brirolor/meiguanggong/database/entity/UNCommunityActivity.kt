/*
 * Room entity that stores one row per community activity, keyed by activityId. It holds the title,
 * image, link, time window and Int flags.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class UNCommunityActivity : Serializable{

    @ColumnInfo
    var coIds : String = ""
    @ColumnInfo
    var status : Int = 0 //0:普通数据  1：已点赞  2：忽略，点赞，确定
    @ColumnInfo
    var isall : Int = 0 //是否全小区生效
    /**
     * Defaults to an empty string, so rows inserted without an id collide on that key.
     */
    @PrimaryKey
    var activityId : String = ""
    @ColumnInfo
    var activityTitle : String = ""
    @ColumnInfo
    var activityImage : String = ""
    @ColumnInfo
    var activityUrl : String = ""
    /**
     * Both times start at -1 until they are assigned.
     */
    @ColumnInfo
    var startTime : Long = -1
    @ColumnInfo
    var endTime : Long = -1
}
