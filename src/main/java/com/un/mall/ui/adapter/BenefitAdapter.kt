/*
 * Binds each BenefitBean from the view model's list into a card with a title, a horizontal product
 * row, a member or buy button and a countdown to the bean's offlineTime. On each bind,
 * handleTimeOther sets the remaining milliseconds. An observer on the view model's timerRefresh
 * LiveData then takes 1000 ms off per emission and reformats the value through handleBenefitTime
 * into a day count and an HH:mm:ss string stored on the bean. Each holder keeps its current
 * LiveData and observer so a rebind can detach the old observer first. The cast in observe means
 * the context must be an AppCompatActivity.
 */
package com.un.mall.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.un.base.config.userConfig
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mall.MallConstant
import com.un.mall.R
import com.un.mall.databinding.RecMealLayoutBinding
import com.un.mall.ui.page.member.MemberActivity
import com.un.mall.ui.page.moreBenefit.BenefitViewModel
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class BenefitAdapter(private val benefitViewModel: BenefitViewModel, val context: FragmentActivity) :
    RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder>() {
    inner class BenefitViewHolder(recMealLayoutBinding: RecMealLayoutBinding) :
        RecyclerView.ViewHolder(recMealLayoutBinding.root) {
        val layoutBinding = recMealLayoutBinding
        /**
         * Kept so the next bind of this holder can remove its old observer; otherwise a recycled
         * holder would keep ticking an item it no longer shows.
         */
        var timerLiveData: LiveData<*>? = null
        var timerObserver: Observer<Any?>? = null
    }

    /**
     * Resolved on first use; positions index straight into the view model's list.
     */
    private val mList by lazy { benefitViewModel.benefitBeanList }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Splits a millisecond duration into whole days and a time of day. For example, 90,061,000 ms
     * gives 1 day, and the remainder of 3,661,000 ms formats as 01:01:01. Despite its name, the
     * second variable holds days.
     */
    fun handleBenefitTime(item: BenefitBean, handlerTime: Long) {
        val second = handlerTime / (24 * 60 * 60 * 1000)
        val timeData = handlerTime % (24 * 60 * 60 * 1000)
        val sdf = SimpleDateFormat("HH:mm:ss")
        // The remainder is a duration, so it must not be shifted by the local time zone
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        item.remainTian = "${second}天"
        item.remainTimeStr = sdf.format(timeData)
    }

    fun handleTimeOther(item: BenefitBean, handlerTime: Long) {
        // Remaining time is offline epoch millis minus now, recomputed on every bind, so a rebind
        // resyncs with the clock instead of relying on accumulated ticks.
        item.time = handlerTime - Date().time
        handleBenefitTime(item, item.time)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        XLogUtils.e("BenefitAdapter onBindViewHolder ${position}")
        val item = mList[position]
        with(holder.layoutBinding) {
            moreBenefit.isVisible = false
            // The label depends on the member type, and the click handler below branches on this
            // same text.
            enterMember.text =
                MallConstant.getMemberTextByMemberType(userConfig.memberType)
            enterMember.onClick {

                // Only the buy_now label opens the meal web page with the item id appended, and
                // only when that id is non-empty; any other label opens MemberActivity. The item
                // is read again by the captured position at click time.
                if (it.text == resString(R.string.buy_now)) {
                    if (!mList[position].id.isNullOrEmpty()) {
                        ChiTuMaWebViewActivity.start(
                            "${WebviewUrls.setMeal_URL}${mList[position].id}",
                            "",
                            true,
                            it.context
                        )
                    }

                } else {
                    it.context.startActivity(
                        Intent(
                            it.context,
                            MemberActivity::class.java
                        )
                    )
                }
            }
            tvBenefitTitle.text = item.name
            benefitRecycle.run {
                // A new horizontal layout manager is set on every bind.
                layoutManager = LinearLayoutManager(this@BenefitAdapter.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // With no products, the child adapter is cleared.
                if (!item.products.isNullOrEmpty())
                    adapter = BenefitChildAdapter(
                        this@BenefitAdapter.context.supportFragmentManager,
                        item.products!!
                    )
                else
                    adapter = null
            }
            mealFuliText.text = item.titleTemp
            handleTimeOther(item, item.offlineTime)
            // Detach the observer from this holder's previous bind before attaching a new one.
            holder.timerObserver?.let { holder.timerLiveData?.removeObserver(it) }
            val timerLiveData = benefitViewModel.timerRefresh()
            // Emission values are ignored; each emission counts as one second and mutates the bean
            // itself, so the remaining time lives on the list item.
            val timerObserver = Observer<Any?> {
                item.time -= 1000
                handleBenefitTime(item, item.time)
                // The view update is posted to the UI thread.
                context.runOnUiThread {
                    refreshBenefitViews(
                        holder,
                        item
                    )
                }

            }
            holder.timerLiveData = timerLiveData
            holder.timerObserver = timerObserver
            // Bound to the activity lifecycle, so LiveData delivers nothing while the activity is
            // inactive; ticks missed then are only made up when handleTimeOther runs on the next
            // bind.
            timerLiveData.observe(context as AppCompatActivity, timerObserver)

        }
    }

    /**
     * Copies the strings computed by handleBenefitTime into the day and time labels.
     */
    private fun refreshBenefitViews(
        holder: BenefitViewHolder,
        item: BenefitBean,
    ) {
        holder.layoutBinding.tvBenefitTian.text = item.remainTian
        holder.layoutBinding.tvBenefitTime.text = item.remainTimeStr
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        XLogUtils.e("BenefitAdapter onCreateViewHolder")
        return BenefitViewHolder(
            RecMealLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
