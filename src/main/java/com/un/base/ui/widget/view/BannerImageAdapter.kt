/*
 * Adapts a list of ActivityDataBean items into banner pages: view type 0 shows a picture, and any
 * other type hosts an ad shown through AdvertisementManager. Each bean is wrapped in a Data
 * record, and showList holds the records that are not closed. When an ad reports closing, its
 * record is flagged and myNotifyDataSetChanged rebuilds showList. If nothing is left, HOME gets a
 * default placeholder banner, DISCOVERY calls onDelListener, and other channels keep an empty
 * list.
 */
package com.un.base.ui.widget.view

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
import com.un.base.R
import com.un.base.umeng.UmengUitl
import com.un.mvvm.ui.util.onClick

/**
 * By default myData wraps each entry of datas. showList holds those same Data objects, so a flag
 * set on a shown record is seen the next time myData is filtered.
 */
class BannerImageAdapter(
    val datas: List<ActivityDataBean>,
    val activity: Activity,
    val lifecycle: Lifecycle,
    val adChannel: AdChannel,
    val onItemClickListener: (data: ActivityDataBean, index: Int) -> Unit,
    val onDelListener: () -> Unit = {},
    private val myData: List<Data<ActivityDataBean>> = datas.map { Data(it) }
) :
    RecyclerView.Adapter<BannerImageAdapter.BannerImageViewHolder>() {

    // Only isClose is set in this adapter, by the ad close callback, and it drops the record from
    // the next rebuilt showList.
    data class Data<T>(val t: T, var isClose: Boolean = false, var isShow: Boolean = false, var view: View? = null)

    // Starts with every record, since none is closed yet, and is replaced wholesale by
    // myNotifyDataSetChanged.
    var showList: MutableList<Data<ActivityDataBean>> = myData.toMutableList()

    override fun getItemCount(): Int = showList.size

    // The bean's own type picks the layout: 0 builds an image page, and every other value builds
    // an ad container.
    override fun getItemViewType(position: Int): Int {
        return showList[position].t.type
    }

    // With three records where one ad was closed, showList becomes the other two. With all closed,
    // HOME gets one placeholder bean drawn from the default banner drawable, DISCOVERY keeps an
    // empty list after calling onDelListener, and other channels show nothing.
    fun myNotifyDataSetChanged() {
        showList = myData.filter { !it.isClose }.toMutableList()
        if (showList.isEmpty()) {
            if (adChannel == AdChannel.HOME) {
                if (showList.isEmpty()) {
                    ActivityDataBean("").let { bean ->
                        bean.bannerDefaultResId = R.drawable.banner_ad_default
                        showList.add(Data(bean))
                    }
                }
            } else {
                if (adChannel == AdChannel.DISCOVERY) {
                    onDelListener()
                }
            }
        }
        // The list object itself is replaced, so only a full refresh keeps the adapter consistent
        // with it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerImageViewHolder, position: Int) {
        // Drops a bind whose position no longer fits the current showList.
        if (position >= showList.size) return
        holder.index = position
        val data = showList[position]
        when (holder.itemViewType) {
            0 -> {
                val view = holder.view as ImageView
                val bannerPictureUrl = data.t.bannerPictureUrl
                // When there is no URL, the picture falls back to bannerDefaultResId, for example
                // on the HOME placeholder.
                if (bannerPictureUrl.isNullOrEmpty()) {
                    view.setImageResource(data.t.bannerDefaultResId)
                } else {
                    Glide.with(view).load(data.t.bannerPictureUrl).into(view)
                }
                // The click handler is set again on each bind, so it reports this bind's bean and
                // position.
                view.onClick {
                    onItemClickListener(data.t, position)
                }
            }
            else -> {
                val view = holder.view as FrameLayout
                // isLoad is cleared on first bind, so each ad holder asks for its ad only once.
                if (holder.isLoad) {
                    holder.isLoad = false
                    // If a bean has no adType, no ad is requested and the container keeps its
                    // default background.
                    showList[position].t.adType?.let { adType ->
                        AdvertisementManager.showBanner(
                            adType,
                            showList[position].t.id,
                            position,
                            adChannel,
                            activity,
                            view,
                            lifecycle,
                            object : AdInterface.IBannerListener {
                                // Sends a click event for HOME and DISCOVERY; clicks on other
                                // channels record nothing.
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
                                        else -> {
                                        }
                                    }
                                }

                                // Flags this record and rebuilds the list, which removes the
                                // closed ad page.
                                override fun onClose() {
                                    data.isClose = true
                                    myNotifyDataSetChanged()
                                }

                                override fun onShow() {
                                    // Clears the default banner background set in
                                    // onCreateViewHolder once the ad is visible.
                                    view.background = null
                                }
                            })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerImageViewHolder {
        return when (viewType) {
            0 -> {
                // Image pages fill the pager and crop the picture to centre.
                BannerImageViewHolder(RoundImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                })
            }
            else -> {
                (LayoutInflater.from(activity)
                    .inflate(R.layout.webview_advertisement_ad, parent, false) as FrameLayout)
                    .let { layout ->
                        layout.setBackgroundResource(R.drawable.banner_ad_default)
                        BannerImageViewHolder(layout).let {
                            // Keeping ad holders out of recycling keeps a loaded ad tied to its
                            // holder, so it is not rebound to another position.
                            it.setIsRecyclable(false)
                            it
                        }
                    }
            }
        }
    }

    inner class BannerImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Stays -1 until the first bind sets it.
         */
        var index = -1
        var isLoad = true
    }
}
