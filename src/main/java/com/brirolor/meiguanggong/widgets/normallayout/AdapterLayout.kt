/*
 * Hosts one child view per adapter position and rebuilds them all whenever the adapter reports a
 * change. setAdapter builds a DataSetObserver whose onChanged calls resetLayout, registers it and
 * fills the children at once. Attach and detach re-register and unregister that observer, with
 * observerRegistered keeping the two calls paired. When the context is an AppCompatActivity, an
 * activity lifecycle observer drops the adapter and observer on destroy. Subclasses supply
 * measuring and layout.
 */
package com.brirolor.meiguanggong.widgets.normallayout

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Objects

abstract class AdapterLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    //有适配器吗
    var mAdapter: XBaseAdapter? = null
    var mObserver: DataSetObserver? = null
    /**
     * Keeps register and unregister paired, so repeated attach and detach cycles never add the
     * same observer twice.
     */
    private var observerRegistered = false

    init {
        if (context is AppCompatActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyed() {
                    if (mAdapter != null && mObserver != null) {
                        mAdapter!!.unregisterDataSetObserver(mObserver!!)
                        mAdapter = null
                        mObserver = null
                    }
                    // Removes this lifecycle observer from the activity so the activity stops
                    // holding this view.
                    context.lifecycle.removeObserver(this)
                }
            })
        }
    }

    fun registerAdapterObserver() {
        if (mAdapter != null && mObserver != null && !observerRegistered) {
            mAdapter!!.registerDataSetObserver(mObserver!!)
            observerRegistered = true
        }
    }

    fun unregisterAdapterObserver() {
        if (mAdapter != null && mObserver != null && observerRegistered) {
            observerRegistered = false
            mAdapter!!.unregisterDataSetObserver(mObserver!!)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerAdapterObserver()
    }

    override fun onDetachedFromWindow() {
        unregisterAdapterObserver()
        super.onDetachedFromWindow()
    }

    /**
     * Clears every child and inflates a fresh view for each position in adapter order. getView
     * must not return null here. With no adapter it does nothing.
     */
    open fun resetLayout() {
        mAdapter?.let {
            removeAllViews()
            val adapterCount = mAdapter!!.count
            for (i in 0 until adapterCount) {
                val view = mAdapter!!.getView(i, this)!!
                view.isFocusable = true
                this.addView(view)
            }
        }
    }

    fun setAdapter(adapter: XBaseAdapter?) {
        // Detaches from the previous adapter first, because observerRegistered describes the old
        // adapter and observer pair. Otherwise the new registration would be skipped and the old
        // adapter would keep rebuilding this layout.
        unregisterAdapterObserver()
        // A null adapter throws NullPointerException with this message.
        mAdapter = Objects.requireNonNull(adapter, "FlowBaseAdapter is null")!!
        mObserver = object : DataSetObserver() {
            override fun onChanged() {
                resetLayout()
            }
        }
        // Registers even before the view is attached. The flag then turns the later
        // onAttachedToWindow call into a no-op.
        registerAdapterObserver()
        resetLayout()
    }

}
