/*
 * Binds UserVerifyBeanData rows for a list that supports the library's load-more paging through
 * LoadMoreModule. Each convert call sets the expand arrow and detail panel from isExpanded and
 * shows the edit area only with hadEditPerm. It also loads a circle-cropped avatar, fills the text
 * fields, formats requestDate, picks a type icon from loginIdentify, and hides the house and
 * identity sections when their image URLs are absent. The adapter only reads isExpanded, so a
 * change to that flag appears only once the row is bound again.
 */
package com.un.property.ui.adapter

import android.view.View

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.dialog.selectDateTime.DateTimeUtil
import com.un.property.R
import com.un.property.databinding.AdapterRvIdentifyBinding
import com.un.property.entity.data.UserVerifyBeanData

class UserIdentifyAdapter(layoutId: Int) : BaseQuickAdapter<UserVerifyBeanData, BaseDataBindingHolder<AdapterRvIdentifyBinding>>(layoutId),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterRvIdentifyBinding>, item: UserVerifyBeanData) {
        // Expanded rows show the down arrow and the panel, while collapsed rows show the right
        // arrow with the panel GONE so it takes no space.
        if (item.isExpanded) {
            holder.dataBinding!!.identifyImgExpanded.setImageResource(R.drawable.expand_down)
            holder.dataBinding!!.identityExpandedLinear.visibility = View.VISIBLE
        } else {
            holder.dataBinding!!.identifyImgExpanded.setImageResource(R.drawable.expand_right)
            holder.dataBinding!!.identityExpandedLinear.visibility = View.GONE
        }

        if (item.hadEditPerm) {
            holder.dataBinding!!.outEditLinear.visibility = View.VISIBLE
        } else {
            holder.dataBinding!!.outEditLinear.visibility = View.GONE
        }

        GlideApp.with(holder.dataBinding!!.identifyAvatar)
            .load(item.avatarUrl)
            .error(R.drawable.ic_app_icon)
            .placeholder(R.drawable.ic_app_icon)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.dataBinding!!.identifyAvatar)
        (item.userName)?.let {
            holder.dataBinding!!.identifyName.text = it
        }
        (item.xingUserPhone)?.let {
            holder.dataBinding!!.tvPhoneNum.text = it
        }
        (item.userAddress)?.let {
            // The same address fills both tvFamilyAddressName and identifyAddress.
            holder.dataBinding!!.tvFamilyAddressName.text = it
            holder.dataBinding!!.identifyAddress.text = it
        }
        item.requestDate?.let {
            // Only NumberFormatException falls back to the raw text; any other exception from the
            // formatter is not caught here.
            try {
                holder.dataBinding!!.tvApplyTimeName.text = DateTimeUtil.msTimeStampToSdfDateTime(it)
            } catch (e: NumberFormatException) {
                // Not a millisecond timestamp: show the raw value
                e.printStackTrace()
                holder.dataBinding!!.tvApplyTimeName.text = it
            }
        }
        (item.loginIdentify)?.let {
            // Codes "0", "1" and "2" pick the family, host and rent icons, and any other code
            // falls back to the family icon, so "5" shows icon_family.
            when (it) {
                "0" -> holder.dataBinding!!.identifyTypeImg.setImageResource(R.drawable.icon_family)
                "1" -> holder.dataBinding!!.identifyTypeImg.setImageResource(R.drawable.icon_host)
                "2" -> holder.dataBinding!!.identifyTypeImg.setImageResource(R.drawable.icon_rent)
                else -> holder.dataBinding!!.identifyTypeImg.setImageResource(R.drawable.icon_family)
            }
        }
        (item.loginType)?.let {
            holder.dataBinding!!.identifyStyle.text = it
        }

        if (item.houseInfoUrl.isNullOrEmpty()) {
            holder.dataBinding!!.houseInfoRelative.visibility = View.GONE
            holder.dataBinding!!.houseInfoDivide.visibility = View.GONE
        } else {
            holder.dataBinding!!.houseInfoRelative.visibility = View.VISIBLE
            holder.dataBinding!!.houseInfoDivide.visibility = View.VISIBLE
        }

        // The identity section is hidden only when both image URLs are null or empty, so a set
        // identifyInfoUrlPos with an empty identifyInfoUrlObv still shows it.
        if (item.identifyInfoUrlPos.isNullOrEmpty() && item.identifyInfoUrlObv.isNullOrEmpty()) {
            holder.dataBinding!!.identifyRelative.visibility = View.GONE
            holder.dataBinding!!.identifyDivide.visibility = View.GONE
        } else {
            holder.dataBinding!!.identifyRelative.visibility = View.VISIBLE
            holder.dataBinding!!.identifyDivide.visibility = View.VISIBLE
        }
    }
}
