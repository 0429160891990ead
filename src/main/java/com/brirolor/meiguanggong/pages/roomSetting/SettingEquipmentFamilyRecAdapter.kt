/*
 * Lists the family members of a room in a RecyclerView and lets one be chosen as default. Each row
 * is data-bound to its UNAccessFamily. The adapter then styles an identity badge from houseType
 * and, when isChecked is true, shows either a set-default button or the already-default markers
 * according to isdefaultSIP. A tap on the button is passed as a row position to the
 * SettingDefaultPeoListener given through setBtnClickListener, which must be called before any
 * tap.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.databinding.ItemFamilyPeopleAddBinding

class SettingEquipmentFamilyRecAdapter(
    private val context: Context,
    private val mList: List<UNAccessFamily>,
    val isChecked:Boolean,
) : RecyclerView.Adapter<SettingEquipmentFamilyRecAdapter.MyViewHolder>() {

    /**
     * Not initialised by the constructor; a tap before setBtnClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultPeople: SettingDefaultPeoListener

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setBtnClickListener(defaultPeople: SettingDefaultPeoListener) {
        this.defaultPeople = defaultPeople
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val it = mList[position]
        holder.bind(it)
        // houseType 0, 1 and 2 select the badge background, label and colour, and only 1 gets the
        // red style. Any other value sets nothing, so a recycled row keeps the badge it showed
        // before.
        when (it.houseType) {
            0 -> {
                holder.dataBinding.familyIdentifySign.background =
                    context.getDrawable(R.drawable.shape_grays_border_18dp)
                holder.dataBinding.familyIdentifySign.text =
                    context.resources.getString(R.string.not_head_of_house)
                holder.dataBinding.familyIdentifySign.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_text_color
                    )
                )
            }
            1 -> {
                holder.dataBinding.familyIdentifySign.background =
                    context.getDrawable(R.drawable.shape_border_18dp_red)
                holder.dataBinding.familyIdentifySign.text =
                    context.resources.getString(R.string.head_of_house)
                holder.dataBinding.familyIdentifySign.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.update_red_confirm
                    )
                )
            }
            2 -> {
                holder.dataBinding.familyIdentifySign.background =
                    context.getDrawable(R.drawable.shape_grays_border_18dp)
                holder.dataBinding.familyIdentifySign.text =
                    context.resources.getString(R.string.head_of_renter)
                holder.dataBinding.familyIdentifySign.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_text_color
                    )
                )
            }
        }
        // The position captured here is what the listener receives, so it refers to mList as it
        // stood at bind time.
        holder.dataBinding.tvSetDefaultUse.setOnClickListener {
            defaultPeople.clickDefaultPeo(position)
        }

        val default = it.isdefaultSIP

        // With isChecked false, all three default-related views are hidden whatever isdefaultSIP
        // is. With it true, a non-default row shows only the set-default button, and a default row
        // shows the two already-set views instead.
        if (isChecked) {

            if (!default) {
                holder.dataBinding.tvSetHasSetting.visibility = View.GONE
                holder.dataBinding.tvSetDefaultUse.visibility = View.VISIBLE
                holder.dataBinding.tvIsdefautPgone.visibility = View.GONE
            } else {
                holder.dataBinding.tvSetHasSetting.visibility = View.VISIBLE
                holder.dataBinding.tvSetDefaultUse.visibility = View.GONE
                holder.dataBinding.tvIsdefautPgone.visibility = View.VISIBLE
            }
        } else {
            holder.dataBinding.tvSetDefaultUse.visibility = View.GONE
            holder.dataBinding.tvSetHasSetting.visibility = View.GONE
            holder.dataBinding.tvIsdefautPgone.visibility = View.GONE

        }
        // The sort icon is shown on every row regardless of the checks above.
        holder.dataBinding.tvSortIcon.visibility= View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewDataBinding:ItemFamilyPeopleAddBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.item_family_people_add,parent,false)
        return MyViewHolder(viewDataBinding)

    }

    inner class MyViewHolder(var dataBinding: ItemFamilyPeopleAddBinding) : RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: UNAccessFamily) {
            // executePendingBindings applies the new member at once, before onBindViewHolder
            // restyles the badge and buttons on the same views.
            dataBinding.setUNAccessFamily(item)
            dataBinding.executePendingBindings()
        }
    }
}
