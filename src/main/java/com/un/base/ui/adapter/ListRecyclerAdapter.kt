/*
 * Wraps a quick adapter so each row's data-binding layout is filled by a caller-supplied lambda,
 * which runs with the adapter as receiver.
 */
package com.un.base.ui.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ListRecyclerAdapter<T,L : ViewDataBinding>(@LayoutRes layoutId: Int,val convert: ListRecyclerAdapter<T,L>.(data:T, binder: L) -> Unit) :
    BaseQuickAdapter<T, BaseDataBindingHolder<L>>(layoutId) {

    override fun convert(holder: BaseDataBindingHolder<L>, item: T) {
        // Rows whose layout produced no binding are skipped, so the non-null assertion below
        // cannot fail.
        if (holder.dataBinding != null) {
            convert.invoke(this,item, holder.dataBinding!!)
        }
    }
}
