/*
 * Minimal adapter base: notifyDataSetChanged calls onChanged on each observer held in the
 * DataSetObservable. Subclasses supply count and getView.
 */
package com.brirolor.meiguanggong.widgets.normallayout

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

abstract class XBaseAdapter {
    private val observable: DataSetObservable = DataSetObservable()

    /**
     * Any throw, such as registering an observer twice, is swallowed.
     */
    fun registerDataSetObserver(observer: DataSetObserver) {
        try {
            observable.registerObserver(observer)
        } catch (ignore: Throwable) {

        }
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        try {
            observable.unregisterObserver(observer)
        } catch (ignore: Throwable) {
        }
    }

    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

    /**
     * 获取数量
     */
    abstract val count: Int

    /**
     * 获取view
     */
    abstract fun getView(i: Int, viewGroup: ViewGroup?): View?
}
