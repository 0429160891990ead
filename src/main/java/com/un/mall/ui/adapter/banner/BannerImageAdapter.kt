/*
 * Shows banner entries in a RecyclerView, each either as a picture or as an ad container, and
 * hides ads once the user closes them. Every entry is wrapped once in myData, and rows render from
 * showList, a filtered copy that myNotifyDataSetChanged rebuilds. An entry's type field picks its
 * row: 0 becomes a rounded image, and any other value becomes a FrameLayout that
 * AdvertisementManager fills. Closing an ad marks its wrapper and triggers a rebuild, which may
 * put in a default picture or call onDelListener.
 */
package com.un.mall.ui.adapter.banner

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.AdvertisementManager
import com.un.base.umeng.UmengUitl
import com.un.mall.R
import com.un.mall.bean.ActivityDataBean
import com.un.mall.ui.widget.RoundImageView
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils

class BannerImageAdapter(
    val datas: List<ActivityDataBean>,
    val activity: Activity,
    val lifecycle: Lifecycle,
    val adChannel: AdChannel,
    val onItemClickListener: (ActivityDataBean, Int) -> Unit,
    val onDelListener: () -> Unit,
) : RecyclerView.Adapter<BannerImageAdapter.BannerImageViewHolder>() {
    /**
     * Same as the primary constructor with a no-op onDelListener, so an emptied DISCOVERY list
     * triggers nothing extra.
     */
    constructor(
        datas: List<ActivityDataBean>, activity: Activity, lifecycle: Lifecycle, adChannel: AdChannel,
        onItemClickListener: (ActivityDataBean, Int) -> Unit
    ) : this(datas, activity, lifecycle, adChannel, onItemClickListener, {})

    /**
     * Wrappers are created once here, and their isClose flags persist across rebuilds because
     * showList reuses these same objects.
     */
    private val myData: List<Data<ActivityDataBean>> = datas.map { Data(it) }
    var adLayout: FrameLayout? = null
    var showList: MutableList<Data<ActivityDataBean>> = myData.toMutableList()
    override fun getItemCount() = showList.size
    /**
     * Any type other than 0 is handled as an ad row by both onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return showList[position].t.type
    }

    data class Data<T>(val t: T, var isClose: Boolean = false, var isShow: Boolean = false, var view: View? = null)
    /**
     * Rebuilds showList from all entries minus the closed ones, then redraws every row. Example:
     * three entries with one ad closed give two rows. If all are closed, HOME shows one
     * placeholder picture, while DISCOVERY calls onDelListener and shows zero rows, as do other
     * channels.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun myNotifyDataSetChanged() {
        showList = myData.filter { !it.isClose }.toMutableList()
        if (showList.isEmpty()) {
            if (adChannel == AdChannel.HOME) {
                if (showList.isEmpty()) {
                    // When bound as an image row, its empty picture URL makes onBindViewHolder
                    // fall back to bannerDefaultResId.
                    val bannerData = ActivityDataBean("").apply {
                        bannerDefaultResId = R.drawable.banner_ad_default // 设置默认图
                    }
                    showList.add(Data(bannerData))
                }
            } else if (adChannel == AdChannel.DISCOVERY) {
                onDelListener()
            }
        }
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: BannerImageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (position > showList.size) {
            return
        }
        holder.index = position
        val data = showList[position]
        when (holder.itemViewType) {
            0 -> {
                val view = holder.view as ImageView
                // Null or empty URLs show the bean's bundled drawable instead of loading through
                // Glide.
                if (data.t.bannerPictureUrl.isNullOrEmpty()) {
                    view.setImageResource(data.t.bannerDefaultResId)
                } else {
                    Glide.with(view).load(data.t.bannerPictureUrl).into(view)
                }
                // Reports the entry together with its position in showList, which can differ from
                // its index in datas once ads are closed.
                view.onClick {
                    onItemClickListener(data.t, position)
                }
            }

            else -> {
                val view = holder.view as FrameLayout
                // isLoad starts true for each new holder and is cleared here, so an ad is
                // requested at most once per holder even when notifyDataSetChanged rebinds it.
                if (holder.isLoad) {
                    holder.isLoad = false
                    // 加载广告
                    val adType = showList[position].t.adType
                    // Entries without an adType keep the placeholder background set in
                    // onCreateViewHolder.
                    adType?.let {
                        AdvertisementManager.showBanner(
                            adType,
                            showList[position].t.id,
                            position,
                            adChannel,
                            activity,
                            view,
                            lifecycle,
                            object : AdInterface.IBannerListener {
                                // Records an analytics click only for HOME and DISCOVERY; other
                                // channels log nothing.
                                override fun onClick() {
                                    when (adChannel) {
                                        AdChannel.HOME -> {
                                            UmengUitl.onClickEvent(
                                                activity,
                                                "Click_Ad_Banner_HomePage_ZY"
                                            )
                                        }

                                        AdChannel.DISCOVERY -> {
                                            UmengUitl.onClickEvent(
                                                activity,
                                                "Click_Ad_Banner_FindPage_ZY"
                                            )
                                        }

                                        else -> {}
                                    }
                                }

                                override fun onClose() {
                                    try {
                                        // Data instances in showList are the same objects held in
                                        // myData, so this flag survives the rebuild below and
                                        // keeps the closed ad filtered out; the catch logs instead
                                        // of crashing if the rebuild fails.
                                        data.isClose = true
                                        myNotifyDataSetChanged()
                                    } catch (e: Exception) {
                                        XLogUtils.e("onClose: 点击关闭按钮报错",e, "BannerImageAdapter")
                                    }
                                }

                                override fun onShow() {
                                    // Removes the placeholder background once the ad is actually
                                    // displayed.
                                    view.background = null
                                }

                            }
                        )
                    }

                }

            }

        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder {
        return when (viewType) {
            0 -> {
                // Image rows fill the parent and crop the picture to it.
                val view = RoundImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP

                }
                BannerImageViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.advertisement_ad, parent, false) as FrameLayout
                // MACHINE ads get their own placeholder; every other channel shares the banner
                // default until onShow clears it.
                if (adChannel == AdChannel.MACHINE) {
                    view.setBackgroundResource(R.drawable.machine_default_image)
                } else {
                    view.setBackgroundResource(R.drawable.banner_ad_default)
                }
                // Marked non-recyclable so that this holder and its loaded ad view are not reused
                // for another position.
                BannerImageViewHolder(view).apply { setIsRecyclable(false) }
            }
        }

    }

    inner class BannerImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set to the bound position on each bind, and -1 before the first.
         */
        var index: Int = -1
        var isLoad: Boolean = true
    }

    companion object

}
