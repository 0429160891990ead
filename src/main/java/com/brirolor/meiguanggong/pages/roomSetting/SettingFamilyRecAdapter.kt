/*
 * Shows a list of UNAccessFamily records in a RecyclerView, with one item_family_people_add row
 * per record. onCreateViewHolder inflates a data-bound row. onBindViewHolder binds the record,
 * styles the identity badge from houseType, and sets the three default-contact views from the
 * isChecked flag fixed at construction. Taps on tvSetDefaultUse go out through the
 * SettingDefaultPeoListener given to setBtnClickListener.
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

class SettingFamilyRecAdapter(context: Context, mList: List<UNAccessFamily>, isChecked: Boolean) :
    RecyclerView.Adapter<SettingFamilyRecAdapter.MyViewHolder>() {

    private val context = context
    private val mList = mList
    /**
     * This flag is read on every bind, and since it is a val, switching between picking and plain
     * display needs a new adapter.
     */
    val isChecked = isChecked;
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The field is lateinit and is read only inside the click lambda. A tap before
     * setBtnClickListener has been called throws UninitializedPropertyAccessException.
     */
    lateinit var defaultPeople : SettingDefaultPeoListener
    fun setBtnClickListener(defaultPeople : SettingDefaultPeoListener){
        this.defaultPeople = defaultPeople;
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var item = mList.get(position)
        holder.bind(item)
        // houseType 0, 1 and 2 each set the badge background, text and colour together. Any other
        // value leaves the badge as the recycled row last had it.
        when(item.houseType){
            0->{
                //非房主
                holder.dataBinding.familyIdentifySign.background = context.getDrawable(R.drawable.shape_grays_border_18dp);
                holder.dataBinding.familyIdentifySign.text = context.resources.getString(R.string.not_head_of_house)
                holder.dataBinding.familyIdentifySign.setTextColor(ContextCompat.getColor(context,R.color.gray_text_color))
            }
            1->{
                //房主
                holder.dataBinding.familyIdentifySign.background = context.getDrawable(R.drawable.shape_border_18dp_red);
                holder.dataBinding.familyIdentifySign.text = context.resources.getString(R.string.head_of_house)
                holder.dataBinding.familyIdentifySign.setTextColor(ContextCompat.getColor(context,R.color.update_red_confirm))
            }
            2->{
                //房客
                holder.dataBinding.familyIdentifySign.background = context.getDrawable(R.drawable.shape_grays_border_18dp);
                holder.dataBinding.familyIdentifySign.text = context.resources.getString(R.string.head_of_renter)
                holder.dataBinding.familyIdentifySign.setTextColor(ContextCompat.getColor(context,R.color.gray_text_color))
            }
        }

        holder.dataBinding.tvSetDefaultUse.setOnClickListener {
            // The lambda captures position at bind time, so the listener gets the index into mList
            // as it was when this row was bound.
            defaultPeople.clickDefaultPeo(position)
        }
        // Every branch sets all three views, so a recycled row never keeps visibility from an
        // earlier item. For example, isChecked true and isdefaultSIP false shows only
        // tvSetDefaultUse, while isChecked false hides all three.
        if(isChecked){
            if(item.isdefaultSIP){
                holder.dataBinding.tvSetHasSetting.visibility = View.VISIBLE
                holder.dataBinding.tvSetDefaultUse.visibility = View.GONE
                holder.dataBinding.tvIsdefautPgone.visibility = View.VISIBLE;
            }else{
                holder.dataBinding.tvSetHasSetting.visibility = View.GONE
                holder.dataBinding.tvSetDefaultUse.visibility = View.VISIBLE
                holder.dataBinding.tvIsdefautPgone.visibility = View.GONE;
            }
        }else{
            holder.dataBinding.tvSetDefaultUse.visibility = View.GONE
            holder.dataBinding.tvSetHasSetting.visibility = View.GONE
            holder.dataBinding.tvIsdefautPgone.visibility = View.GONE;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ItemFamilyPeopleAddBinding>(
            LayoutInflater.from(context),
            R.layout.item_family_people_add,
            parent,
            false
        );
        return MyViewHolder(binding)
    }


    /**
     * Holds the row binding. bind sets the UNAccessFamily variable and runs executePendingBindings
     * so the layout expressions apply immediately, before onBindViewHolder restyles the same
     * views.
     */
    inner class MyViewHolder(dataBinding: ItemFamilyPeopleAddBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        var dataBinding: ItemFamilyPeopleAddBinding  = dataBinding
        fun bind(item: UNAccessFamily){
            dataBinding.setUNAccessFamily(item);
            dataBinding.executePendingBindings();
        }
    }
}
