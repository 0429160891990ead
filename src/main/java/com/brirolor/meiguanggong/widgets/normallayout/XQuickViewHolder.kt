package com.brirolor.meiguanggong.widgets.normallayout

import android.view.View
import android.widget.ImageView
import com.un.base.network.http.GlideApp

/**
 * Holds one item view that CommAdapter inflated, for its convert to fill.
 */
class XQuickViewHolder(val itemView: View) {

    /** Loads url into the ImageView with this id, showing placeholder until then and on failure. */
    fun displayImage(viewId: Int, url: String?, placeholder: Int) {
        val imageView = itemView.findViewById<ImageView>(viewId)
        GlideApp.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** A click on the whole item. */
    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
}
