/*
 * Feeds a RecyclerView from the list passed in, with the item count taken from its size.
 * onCreateViewHolder inflates a data-binding layout that the holder keeps, and onBindViewHolder
 * hands the row's notification to that binding so the layout's expressions render it.
 */
package com.brirolor.meiguanggong.pages.notificationMVVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.brirolor.meiguanggong.databinding.AdapterNotifyLayoutBinding
import com.un.utils_.XLogUtils

/**
 * 消息内容列表适配器
 */
class FragRVItemAdapter(private val notificationList: List<UNMsgNotification>) :
    RecyclerView.Adapter<FragRVItemAdapter.FragRVItemViewHolder>() {

    inner class FragRVItemViewHolder(itemBinding: AdapterNotifyLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {//使用viewbinding代替findViewById方法
        val adapterNotifyLayoutBinding: AdapterNotifyLayoutBinding = itemBinding
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(holder: FragRVItemViewHolder, position: Int) {
        XLogUtils.d("FragRVItemAdapter onBindViewHolder $position hashCode=${holder.hashCode()}", "devuser")
        // Recycled holders can keep the visibility set for an earlier row, so the discard image is
        // hidden on every bind; the safe call skips this when the layout has no such id.
        holder.adapterNotifyLayoutBinding.root.findViewById<ImageView>(R.id.adapter_msg_img_discard)?.visibility = View.GONE
        holder.adapterNotifyLayoutBinding.notification = notificationList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragRVItemViewHolder {
        XLogUtils.d("FragRVItemAdapter onCreateViewHolder", "devuser")
        val binding = AdapterNotifyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FragRVItemViewHolder(binding)

    }
}
