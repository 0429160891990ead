/*
 * Callback that receives a clicked item view and its adapter position.
 */
package com.un.property.common

import android.view.View

interface RVItemClickListener {
    fun onItemClick(view:View,position: Int)
}
