package com.un.property.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.network.http.GlideApp
import com.un.property.R
import com.un.property.databinding.AdapterRvTodoBinding
import com.un.property.entity.data.ToDoBeanData

class ToDoAdapter(layoutId: Int) : BaseQuickAdapter<ToDoBeanData, BaseDataBindingHolder<AdapterRvTodoBinding>>(layoutId) {
    override fun convert(holder: BaseDataBindingHolder<AdapterRvTodoBinding>, item: ToDoBeanData) {
        // The request is tied to the image view, and into() replaces any load still pending on
        // this recycled view.
        GlideApp.with(holder.dataBinding!!.adapterTodoImg)
            .load(item.picUrl)
            .error(R.drawable.ic_circle_ph)
            .placeholder(R.drawable.ic_circle_ph)
            .into(holder.dataBinding!!.adapterTodoImg)
        (item.infoText)?.let {
            holder.dataBinding!!.adapterTodoLeftText.text = it
        }
        (item.signText)?.let {
            holder.dataBinding!!.adapterTodoRightText.text = it
        }
    }
}
