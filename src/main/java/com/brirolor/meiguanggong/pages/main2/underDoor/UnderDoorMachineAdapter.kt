/*
 * RecyclerView adapter that shows one data-bound row per door machine from a list that may be
 * null. onBindViewHolder fills in the name, description and online state. Only an online machine's
 * open icon passes its eqAutoid to UnderDoorOpenClickInterface.
 */
package com.brirolor.meiguanggong.pages.main2.underDoor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.databinding.ItemUnderDoorMachineBinding
import com.un.mvvm.ui.util.onClick

class UnderDoorMachineAdapter(
    val equipments: List<UNServiceAPIEquipment>?,
    val underDoorOpenClickInterface: UnderDoorOpenClickInterface,
) : RecyclerView.Adapter<UnderDoorMachineAdapter.MachineViewHolder>() {
    /**
     * A null list shows zero rows.
     */
    override fun getItemCount() = equipments?.size ?: 0

    override fun onBindViewHolder(holder: MachineViewHolder, position: Int) {

        // When the list is null the row is left unbound.
        equipments?.get(position)?.let { equipment ->
            holder.layoutBinding.run {
                // An empty or null display name falls back to the fixed label "负一层" (basement
                // level one).
                title =
                    if (equipment.eqDisplayName.isNullOrEmpty()) {
                        "负一层"
                    } else {
                        equipment.eqDisplayName
                    }
                content = equipment.eqName
                // Only eqIsonline == 1 counts as online; any other value shows the offline text
                // and the gray icon background.
                if (equipment.eqIsonline == 1) {
                    status = "在线"
                    tvStatus.setBackgroundResource(R.drawable.bg_status_online)
                    //背景
                    iconOpenDoor.setBackgroundResource(R.drawable.hcircle_gradien_green_17)
                } else {
                    status = "离线"
                    tvStatus.setBackgroundResource(R.drawable.bg_status_out_line)
                    //背景
                    iconOpenDoor.setBackgroundResource(R.drawable.bg_fill_gray_17)
                }
                // Online state is checked again inside the listener, so tapping an offline row's
                // icon does nothing; eqAutoid is asserted non-null and throws if it is null.
                iconOpenDoor.onClick {
                    if (equipment.eqIsonline == 1) {
                        underDoorOpenClickInterface.clickUnderDoor(equipment.eqAutoid!!)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MachineViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemUnderDoorMachineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MachineViewHolder(binding)
    }


    inner class MachineViewHolder(val layoutBinding: ItemUnderDoorMachineBinding) :
        RecyclerView.ViewHolder(layoutBinding.root)


    interface UnderDoorOpenClickInterface {
        fun clickUnderDoor(equipmentId: String)
    }
}
