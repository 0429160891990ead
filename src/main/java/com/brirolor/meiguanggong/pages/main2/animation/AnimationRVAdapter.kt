/*
 * Binds key entries to RecyclerView rows, each holding a KeyAnimationView. getItemCount doubles
 * the rows for three or four entries, and onBindViewHolder folds positions back with a modulo, so
 * those entries appear twice. Each bind fills the address and tip from the entry's status. It then
 * hands the view the shared room, equipment list, password length, callbacks, type and MAC, and
 * calls showViewByStatus. Clicks act only on rows whose alpha is at least 0.9 and whose view is
 * not animating.
 */
package com.brirolor.meiguanggong.pages.main2.animation

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.databinding.AdapterAnimationBinding
import com.brirolor.meiguanggong.pages.main2.IotOpenDoorCallback
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import com.un.base.utils.resString
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils

/**
 * eqType is a public var read on every bind, so a new value reaches a row only when that row is
 * bound again.
 */
class AnimationRVAdapter(
    private val openResultCallback: OpenDoorCallback,
    private val callback: IotOpenDoorCallback,
    private val healthCallback: KeyAnimationView.HealthCodeCheckCallBack,
    var eqType: String?,
    private val room: UNServiceAPIRoom,
    private val pwdLength: Int,
    private val equipmentList: List<UNServiceAPIEquipment>,
    private val animPicEntityList: List<AnimPicEntity>
) : RecyclerView.Adapter<AnimationRVAdapter.AnimationRVViewHolder>() {

    /**
     * Null until fillAnimConfig is called; each call replaces the previous value.
     */
    private var animCommonConfig: AnimCommonConfig? = null

    /**
     * The default tip is captured in the constructor, right after inflation and before any bind
     * has changed the text.
     */
    inner class AnimationRVViewHolder(val adapterAnimationBinding: AdapterAnimationBinding) :
        RecyclerView.ViewHolder(adapterAnimationBinding.root) {
        // Tip text as inflated from the layout, restored when the holder is bound again.
        val defaultTempCodeTip: CharSequence = adapterAnimationBinding.tempCodeTip.text
    }

    override fun getItemCount(): Int {
        // Three entries give 6 rows and four give 8; any other size, including 0, 2 or 5, gives
        // one row per entry.
        return if (animPicEntityList.size in 3..4) {
            animPicEntityList.size * 2
        } else {
            animPicEntityList.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AnimationRVViewHolder, position: Int) {
        val itemViewHolder = holder

        // 可能需要反推, animPicEntityList 可能为 1
        var newPosition = position
        // Folds row positions onto entries: with 3 entries, row 4 maps to 4 % 3 = 1. A single
        // entry and lists of more than four keep the position as is, which already matches the row
        // count.
        if (animPicEntityList.size != 1 && animPicEntityList.size <= 4) {
            newPosition = position % animPicEntityList.size
        }

        // The address label is hidden when there is only one entry.
        itemViewHolder.adapterAnimationBinding.animationText.visibility =
            if (animPicEntityList.size == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // 显示图片和名称
        val status = animPicEntityList[newPosition].status
        // Status 1 shows only the address and hides the tip; every other status also passes the
        // 24-hour password to the view.
        if (status != 1) {
            itemViewHolder.adapterAnimationBinding.keyAnimationView.settingTempPwd(
                animPicEntityList[newPosition].Hour24Pwd
            )
            itemViewHolder.adapterAnimationBinding.animationText.text =
                animPicEntityList[newPosition].machineAddress
            // Text, colour and visibility are set on every bind because reused holders keep values from
            // their last entry.
            if (eqType != "coDoor") {
                itemViewHolder.adapterAnimationBinding.tempCodeTip.text = itemViewHolder.defaultTempCodeTip
                itemViewHolder.adapterAnimationBinding.tempCodeTip.setTextColor(Color.parseColor("#B0B7BF"))
                itemViewHolder.adapterAnimationBinding.tempCodeTip.visibility = View.VISIBLE
            } else {
                itemViewHolder.adapterAnimationBinding.tempCodeTip.visibility = View.GONE
            }
            // 过期
            if (status == 4) {
                // This runs after the coDoor branch, so status 4 shows the red expired tip even
                // for coDoor.
                itemViewHolder.adapterAnimationBinding.tempCodeTip.text =
                    resString(R.string.tip_room_expired)
                itemViewHolder.adapterAnimationBinding.tempCodeTip.setTextColor(Color.parseColor("#EB614B"))
                itemViewHolder.adapterAnimationBinding.tempCodeTip.visibility = View.VISIBLE
            }
        } else {
            itemViewHolder.adapterAnimationBinding.animationText.text =
                animPicEntityList[newPosition].machineAddress
            itemViewHolder.adapterAnimationBinding.tempCodeTip.visibility = View.GONE
        }

        itemViewHolder.adapterAnimationBinding.keyAnimationView.fetchCommonRoom(room)
        itemViewHolder.adapterAnimationBinding.keyAnimationView.fetchEquipmentList(equipmentList)
        // The tag is the entry index, not the row position: with 3 entries, row 5 gets tag 2.
        itemViewHolder.adapterAnimationBinding.keyAnimationView.setTag(newPosition)
        itemViewHolder.adapterAnimationBinding.keyAnimationView.setPwdLength(pwdLength)

        //触发IOT开锁
        itemViewHolder.adapterAnimationBinding.keyAnimationView.setIotOpenDoorCallback(
            callback
        )

        //设置健康码验证
        itemViewHolder.adapterAnimationBinding.keyAnimationView.healthCodeCheckCallBack =
            healthCallback

        itemViewHolder.adapterAnimationBinding.keyAnimationView.setOpenDoorCallback(
            openResultCallback
        )
        itemViewHolder.adapterAnimationBinding.keyAnimationView.setEqType(eqType)

        itemViewHolder.adapterAnimationBinding.keyAnimationView.setMac(
            animPicEntityList[newPosition].macAddress
        )

        // Called after every setter above, so the view already has its room, callbacks, type and
        // MAC when it shows the status.
        itemViewHolder.adapterAnimationBinding.keyAnimationView.showViewByStatus(
            animPicEntityList[newPosition].status,
            true,
            animPicEntityList[newPosition].equipmentId
        )

        // bold text
        if (itemViewHolder.itemView.alpha == 1f) {
            itemViewHolder.adapterAnimationBinding.animationText.typeface = Typeface.DEFAULT_BOLD
        } else {
            itemViewHolder.adapterAnimationBinding.animationText.typeface = Typeface.DEFAULT
        }

        // do anim
        itemViewHolder.adapterAnimationBinding.keyAnimationView.onClick {
            // The click limit is lower than the bold limit: a row at alpha 0.95 responds to taps
            // even though its text is not bold.
            if (itemViewHolder.itemView.alpha >= 0.9f) {
                // Taps during a running animation are ignored.
                if (it.judgeIsAnim()) {
                    return@onClick
                }
                // Statuses 3 and 2 go through the Bluetooth check with that status, 1 opens the
                // door directly, and any other status does nothing.
                when (it.currentStatus) {
                    3 -> {
                        it.judgeBlueToothCanUse(3)
                    }
                    2 -> {
                        it.judgeBlueToothCanUse(2)
                    }
                    // 正常
                    1 -> {
                        XLogUtils.d("开门...", "KeyAnimationView")
                        it.openDoor()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnimationRVViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding = AdapterAnimationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnimationRVViewHolder(binding)
    }

    /**
     * Only stores the config; no rows are rebound.
     */
    fun fillAnimConfig(animCommonConfig: AnimCommonConfig) {
        this.animCommonConfig = animCommonConfig
    }
}
