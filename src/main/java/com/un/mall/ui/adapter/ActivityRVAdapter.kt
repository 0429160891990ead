/*
 * Shows a RecyclerView of banner items, each with a picture URL and a default image resource.
 * Tapping a banner first requires login and shows the not-logged-in dialog through fm otherwise.
 * If logged in, it opens a web view whose URL is built from relText according to bannerType.
 */
package com.un.mall.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.config.loginConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mall.bean.ActivityDataBean
import com.un.mall.databinding.ActivityItemLayoutBinding
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils
import java.util.ArrayList

class ActivityRVAdapter(
    val context: Context,
    val fm: FragmentManager
) : RecyclerView.Adapter<ActivityRVAdapter.ActivityRVViewHolder>() {
    /**
     * This is the mutable, public backing data. getItemCount and onBindViewHolder read it
     * directly, so changes appear only after the adapter is notified.
     */
    var list = ArrayList<ActivityDataBean>()

    inner class ActivityRVViewHolder(activityItemLayoutBinding: ActivityItemLayoutBinding) :
        RecyclerView.ViewHolder(activityItemLayoutBinding.root) {
        val layoutBinding = activityItemLayoutBinding
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ActivityRVViewHolder, position: Int) {
        holder.layoutBinding.picUrl = list[position].bannerPictureUrl
        holder.layoutBinding.picResId=list[position].bannerDefaultResId
        // The click handler captures position at bind time and reads list[position] again when
        // tapped. A banner with null relText does nothing.
        holder.layoutBinding.itemActivityImg.onClick {
            if (!loginConfig.login) {
                loginOperate.showNotLoginDialog(fm)
                return@onClick
            }
            list[position].relText?.apply {
                // Type 1 uses relText as the full URL. Types 2 and 3 append it as an id to a
                // product or set-meal base URL. Other types are only logged.
                when (list[position].bannerType) {
                    1 -> //自定义网页
                        ChiTuMaWebViewActivity.start(
                            this,
                            "",
                            true,
                            it.context
                        )
                    2 -> ChiTuMaWebViewActivity.start(
                        WebviewUrls.PRODUCT_DETAIL_URL + this,
                        "",
                        true,
                        it.context
                    ) //商品
                    3 -> ChiTuMaWebViewActivity.start(
                        WebviewUrls.setMeal_URL + this,
                        "",
                        true,
                        it.context
                    )//套餐(关联商品ID)
                    else -> XLogUtils.d("banner 不支持该类型 = ${list[position].bannerType}")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityRVViewHolder {
        return ActivityRVViewHolder(
            ActivityItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
