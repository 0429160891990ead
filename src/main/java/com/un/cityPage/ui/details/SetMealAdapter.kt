/*
 * Binds each SetMealVo row to its ItemSetMealBinding: the binding is attached once when a holder's
 * view is created, then fetched and refilled on every bind.
 */
package com.un.cityPage.ui.details

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.cityPage.databinding.ItemSetMealBinding
import com.un.cityPage.http.bean.SetMealVo

class SetMealAdapter(layoutResId: Int) : BaseQuickAdapter<SetMealVo, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SetMealVo) {
        // If the row layout is not a data-binding layout, the binding is null and the row stays
        // unfilled.
        DataBindingUtil.getBinding<ItemSetMealBinding>(holder.itemView)?.setSetMeal(
            item
        )
    }

}
