/*
 * Turns RecyclerView child clicks into item callbacks. The constructor registers the listener, so
 * creating an instance is all the setup needed. Each child view gets a click handler when it
 * attaches, and that handler reports the view and its adapter position.
 */
package com.un.property.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.un.mvvm.ui.util.onClick

class RVAdapterAttachClickListener(
    private val recyclerView: RecyclerView,
    private val rvItemClickListener: RVItemClickListener
) {

    init {
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {

            }

            override fun onChildViewAttachedToWindow(view: View) {
                view.onClick {
                    rvItemClickListener.onItemClick(
                        it,
                        recyclerView.getChildAdapterPosition(it)
                    )
                }
            }
        })
    }
}
