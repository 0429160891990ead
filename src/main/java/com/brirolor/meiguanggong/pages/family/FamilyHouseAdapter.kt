/*
 * Shows each room in the list as a card from item_family_hourse, with the unit and room name and a
 * grid of family members. Only a room holder gets the add and settings controls. Settings toggles
 * edit mode on that row's member grid. The add icon stores the row in curPosition and opens
 * PrivacyPolicyPopupWindow, with this adapter as its PopWinInterface. The popup then calls agree,
 * which opens AddFamilyMemberActivity for the stored room, or cancel, which shows a tips dialog.
 * curPosition and the popup field are shared by all rows, so only the last tapped row is
 * remembered.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.widgets.PrivacyPolicyPopupWindow
import com.brirolor.meiguanggong.widgets.ProgressAndTipsDialog

/**
 * Description: 家庭列表适配器
 */
@Deprecated("不用RecyclerView")
class FamilyHouseAdapter(private val context: Activity, private val mList: List<UNAccessRoom>) :
    RecyclerView.Adapter<FamilyHouseAdapter.MyViewHolder>(),PopWinInterface {
    /**
     * Replaced on every bind, so this holds the adapter of the row bound last; the click handlers
     * read each grid's own adapter instead.
     */
    private var memberAdapter: FamilyMemberAdapter? = null
    /**
     * Written when a row's add icon is tapped and read later by agree.
     */
    private var curPosition = 0
    /**
     * Assigned only in privacyPolicy; cancel dismisses it, so the popup must have been shown
     * before cancel runs.
     */
    private lateinit var privacyPolicyPopupWindow:PrivacyPolicyPopupWindow
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_family_hourse, parent, false)
        )


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val room = mList[position]
        holder.tvUnit.text = room.unitFullname + room.roomName
        // The else branch clears the grid so that a recycled holder does not keep showing the
        // members of the room it was bound to before.
        if (room.families!=null && room.families!!.isNotEmpty()) {
            memberAdapter = FamilyMemberAdapter(context, room)
            holder.gridView.setAdapter(memberAdapter)
        } else {
            holder.gridView.setAdapter(null)
        }
        SimpleLogUtils.logE("is houseHolder = ${mList[position].roomIshousehodler}")
        // Only the string "1" counts as holder; any other value hides both controls. INVISIBLE
        // keeps their layout space.
        if (mList[position].roomIshousehodler.equals("1")) {
            holder.ivAdd.visibility = View.VISIBLE
            holder.frame_setting.visibility = View.VISIBLE
        } else {
            holder.ivAdd.visibility = View.INVISIBLE
            holder.frame_setting.visibility = View.INVISIBLE
        }
        holder.frame_setting.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The toggle acts on this row's own member adapter. A room without families has no
                // adapter, so the click does nothing.
                val rowAdapter = holder.gridView.adapter as? FamilyMemberAdapter ?: return
                rowAdapter.isEdit = !rowAdapter.isEdit
                rowAdapter.notifyDataSetChanged()
            }

        })
        holder.ivAdd.setOnClickListener {
            // position is captured at bind time, so a later insert or removal in mList without a
            // rebind would point agree at another room.
            curPosition = position
            privacyPolicy(holder.iv_head)
        }
    }

    /**
     * A new popup replaces any earlier one in the field each time. A null view makes the !! throw.
     */
    private fun privacyPolicy(view: View?) {
        privacyPolicyPopupWindow = PrivacyPolicyPopupWindow(context)
        privacyPolicyPopupWindow.popWinInterface = this
        privacyPolicyPopupWindow.show(view!!)

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUnit: TextView = itemView.findViewById<TextView>(R.id.tv_unit)!!
        var gridView: GridView = itemView.findViewById<GridView>(R.id.gridView)!!
        var ivAdd: ImageView = itemView.findViewById<ImageView>(R.id.iv_add)!!
        var iv_head: ImageView = itemView.findViewById<ImageView>(R.id.iv_head)!!
        var frame_setting: FrameLayout = itemView.findViewById<FrameLayout>(R.id.frame_setting)!!
    }

    override fun getItemCount(): Int = mList.size
    /**
     * The tip's button closes the dialog and then the popup stored by the last privacyPolicy call;
     * context must be an AppCompatActivity for the cast to succeed.
     */
    override fun cancel() {
        val progressAndTipsDialog = ProgressAndTipsDialog()
        progressAndTipsDialog.setDisplayInit(context.resources.getString(R.string.privacy_tips),
            object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    progressAndTipsDialog.dismiss()
                    privacyPolicyPopupWindow.dismiss()
                }
            })
        progressAndTipsDialog.show((context as AppCompatActivity).supportFragmentManager,ProgressAndTipsDialog::class.simpleName)
    }

    override fun agree() {
        AddFamilyMemberActivity.startActivity(context,mList[curPosition])
    }


}
