/*
 * List-backed adapter that keeps its own copy of the items and inflates mLayoutId for every
 * requested position. Each new view is wrapped in an XQuickViewHolder and passed to convert for
 * binding. The mutators edit mData and then call notifyDataSetChanged, which makes an observing
 * AdapterLayout rebuild every child.
 */
package com.brirolor.meiguanggong.widgets.normallayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class CommAdapter<T> : XBaseAdapter {
    var mInflater: LayoutInflater
    var mContext: Context? = null
    var mData: MutableList<T>? = null
    var mLayoutId = 0

    constructor(context: Context?, elem: List<T>?, layoutId: Int) : super() {
        mContext = context
        // Copies the list so later changes to the caller's list are not seen. A null list becomes
        // empty.
        mData = if (elem == null) ArrayList() else ArrayList(elem)
        mLayoutId = layoutId
        mInflater = LayoutInflater.from(mContext)
    }

    constructor(context: Context?, layoutId: Int) : this(context, null, layoutId)

    abstract fun convert(holder: XQuickViewHolder?, item: T, position: Int)
    fun getData(): List<T>? {
        return mData
    }

    /**
     * True only when position equals size - 1. For example, with 3 items only position 2
     * qualifies.
     */
    fun isLast(position: Int): Boolean {
        return if (mData == null) {
            false
        } else mData != null && mData!!.size - 1 == position
    }

    fun remove(index: Int) {
        mData!!.removeAt(index)
        notifyDataSetChanged()
    }

    fun set(index: Int, elem: T) {
        mData!![index] = elem
        notifyDataSetChanged()
    }

    fun addAll(elem: List<T>?) {
        mData!!.addAll(elem!!)
        notifyDataSetChanged()
    }

    fun replaceAll(elem: List<T>?) {
        mData!!.clear()
        if (elem != null && elem.size > 0) {
            mData!!.addAll(elem)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents without notifying, so observers rebuild only on the next
     * notifyDataSetChanged.
     */
    fun changeAll(elem: List<T>?) {
        mData!!.clear()
        mData!!.addAll(elem!!)
    }

    fun add(elem: T) {
        mData!!.add(elem)
        notifyDataSetChanged()
    }

    fun addFirst(elem: T) {
        mData!!.add(0, elem)
        notifyDataSetChanged()
    }

    operator fun set(oldElem: T, newElem: T) {
        set(mData!!.indexOf(oldElem), newElem)
    }

    fun clear() {
        mData!!.clear()
        notifyDataSetChanged()
    }

    fun remove(elem: T) {
        mData!!.remove(elem)
        notifyDataSetChanged()
    }

    operator fun contains(elem: T): Boolean {
        return mData!!.contains(elem)
    }

    override val count: Int
        get() = mData!!.size

    /**
     * Nothing is recycled: every call inflates a new view. Passing parent with attachToRoot false
     * builds layout params from the parent but leaves adding the view to the caller.
     */
    override fun getView(position: Int, parent: ViewGroup?): View? {
        val view: View = mInflater.inflate(mLayoutId, parent, false)
        val holder = XQuickViewHolder(view)
        convert(holder, mData!![position], position)
        return view
    }
}
