/*
 * Splits a list into fixed-size pages fetched through a Load callback and publishes the results in
 * a LiveData whose value is the holder itself, which an adapter extension turns into list and
 * load-more updates. loadPage posts START, asks the callback for a page and then appends the
 * result with END or COMPLETE, or posts FAIL and rethrows if the callback throws. The page counter
 * moves only forward, so refresh must reset it before page 0 can load again. The DataListLiveView
 * object stores both the list and the load state, and the observer reads them when it is called.
 */
package com.un.base.vm

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class Paging<I : Any>(private val itemSize: Int, private val load: (Load<I>)) {
    var currentPage: Int = -1
        private set

    fun loadPage(page: Int) = try {
        synchronized(this) {
            // Pages at or below the last loaded one are ignored, so calling loadPage(2) again
            // after page 2 loaded does nothing.
            if (page > currentPage) {
                if (page == 0) data.list.clear()
                data.currentPage = page
                data.refreshLoadState(LoadState.START)
                // The indices are half-open item offsets: itemSize 20 and page 2 give startIndex
                // 40 and endIndex 60. A null result keeps currentPage and leaves the state at
                // START.
                load.next(itemSize, page, itemSize * page, itemSize * (page + 1))?.let {
                    currentPage = page
                    // A short page ends paging: 15 items when itemSize is 20 posts END.
                    data.addList(
                        it, if (it.size < itemSize) LoadState.END else LoadState.COMPLETE
                    )
                }
            }
        }
    } catch (e: Exception) {
        // The state is posted first so observers see FAIL before the exception reaches the caller.
        data.refreshLoadState(LoadState.FAIL);
        throw e;
    }

    /**
     * Created once per Paging, so every observer shares this holder and its list.
     */
    val data by lazy { DataListLiveView<I>() }

    fun next() = loadPage(currentPage + 1);

    fun refresh() {
        // Setting -1 lets page 0 pass the forward-only check, and page 0 then clears the list.
        currentPage = -1;loadPage(0)
    }

    /**
     * Values are sent with postValue, so loads may run off the main thread. Posts close together
     * can arrive as one update, and the observer then sees only the latest state.
     */
    class DataListLiveView<I : Any> : LiveData<DataListLiveView<I>>() {
        var currentPage: Int = 0
        internal val list: ArrayList<I> by lazy { ArrayList() }
        internal fun addList(l: List<I>, loadState: LoadState) {
            list.addAll(l)
            this.loadState = loadState
            Log.e("Paging", "addList: $loadState")
            postValue(this)
        }

        var loadState: LoadState = LoadState.COMPLETE
            private set

        /**
         * Returns a copy so the adapter never holds the internal list that later loads append to.
         */
        fun getData(): MutableList<I> = list.toMutableList()

        internal fun refreshLoadState(loadState: LoadState) {
            this.loadState = loadState
            postValue(this)
        }

    }


    interface Load<I : Any> {
        fun next(number: Int, page: Int, startIndex: Int, endIndex: Int): List<I>?
    }

    enum class LoadState {
        START, END, FAIL, COMPLETE
    }

    companion object {}
}

fun <D : Any, VH : BaseViewHolder> BaseQuickAdapter<D, VH>.setPagingData(
    data: Paging.DataListLiveView<D>, owner: LifecycleOwner
) {
    // Items are matched by equality for both identity and contents.
    setDiffCallback(object : DiffUtil.ItemCallback<D>() {
        override fun areItemsTheSame(oldItem: D, newItem: D): Boolean {
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: D, newItem: D): Boolean {
            return oldItem == newItem;
        }

    })
    data.observe(owner) {
        updateAdapterState(data, this, it)
    }
}

private fun <T : Any, VH : BaseViewHolder> updateAdapterState(
    data: Paging.DataListLiveView<T>,
    adapter: BaseQuickAdapter<T, VH>,
    view: Paging.DataListLiveView<T>
) {
    when (view.loadState) {
        // A page 0 load replaces the list: its START may be posted over before the adapter sees it,
        // and a diff from shown rows to none leaves the load-more row counted.
        Paging.LoadState.END -> {
            // data.currentPage is the page being loaded, set before the callback runs.
            if (data.currentPage == 0) adapter.setNewInstance(view.getData()) else adapter.setDiffNewData(view.getData())
            adapter.loadMoreModule.loadMoreEnd()
        }
        Paging.LoadState.COMPLETE -> {
            if (data.currentPage == 0) adapter.setNewInstance(view.getData()) else adapter.setDiffNewData(view.getData())
            adapter.loadMoreModule.loadMoreComplete()
        }
        Paging.LoadState.START -> {
            if (data.currentPage == 0) adapter.setNewInstance(null)
        }
        Paging.LoadState.FAIL -> {
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
