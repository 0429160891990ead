/*
 * Describes one ad-playing task as Gson reads it, with TYPE constants as values for its task
 * source.
 */
package com.un.ad.ui.bean

import com.google.gson.annotations.SerializedName

data class PlayTaskData(
    @SerializedName("taskSource") val taskSource:String,
    @SerializedName("taskName") val taskName:String,
    @SerializedName("taskProbability") val taskProbability:Float
) {
    companion object {
        const val TYPE_SASS ="SASS"
        const val TYPE_CSJ ="CSJ"
        const val TYPE_ZG ="ZG"
    }
}
