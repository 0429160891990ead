/*
 * Backs a grid of a room's family members, drawing each member's name, a householder badge and a
 * delete button from the room's families list. The list is shared with the caller: getCount and
 * getView read it live, and a successful delete through FamilyDataModel removes the entry from
 * that same list before redrawing. isEdit is set from outside and only takes effect on the next
 * redraw.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.mobileapi.utils.SessionCache

class FamilyMemberAdapter(private val mContext: Activity, private val room: UNAccessRoom) : BaseAdapter() {
    var isEdit = false
    override fun getCount(): Int {
        // A null families list counts as zero rows, so a room without members shows an empty grid.
        return if (room.families == null) {
            0
        } else room.families!!.size
    }

    override fun getItem(position: Int): Any {
        return room.families!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_family_member, null)
            holder.ivHead = convertView.findViewById<View>(R.id.iv_head)!! as ImageView
            holder.ivDelete = convertView.findViewById<View>(R.id.iv_delete)!! as ImageView
            holder.tvName = convertView.findViewById<View>(R.id.tv_name)!! as TextView
            holder.hostIcon = convertView.findViewById<View>(R.id.host_icon)!! as TextView
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.ivDelete?.rotation = 45f
        // The listener is set again on every bind so a recycled row deletes the member at its
        // current position, not the one it was first inflated for.
        holder.ivDelete?.setOnClickListener { deleteFamily(room.families?.get(position)) }
        val family = room.families?.get(position)
        holder.tvName?.text = family?.name
        var userId: String? = null
        // Which id counts as the current user depends on the room: "1" compares against the
        // session's house id, anything else against the stored userID preference.
        if (room.isoldaccessdata == "1") {
            userId = SessionCache.get().house.id
        } else {
            userId = SharedPreferencesUtil.getString("userID")
        }

        // The badge needs both conditions: roomIshousehodler "1" and this row's familyID equal to
        // userId shows it, while a room with any other roomIshousehodler value never shows it.
        if (room.roomIshousehodler == "1" && family?.familyID == userId) {
            holder.hostIcon?.visibility = View.VISIBLE
        } else {
            holder.hostIcon?.visibility = View.GONE
        }
        if (isEdit) {
            // The householder cannot delete themselves
            if (room.roomIshousehodler == "1" && family?.familyID == userId) {
                holder.ivDelete?.visibility = View.GONE
            } else {
                holder.ivDelete?.visibility = View.VISIBLE
            }
        } else {
            // Outside edit mode no row shows a delete button.
            holder.ivDelete?.visibility = View.GONE
        }
        return convertView
    }

    fun deleteFamily(family: UNAccessFamily?) {
        if (family == null) return
        val dataModel = FamilyDataModel()
        dataModel.deleteFamily(family,  object:UNNetworkCallBack{
            override fun networkCallBack(errorMessage: String?) {
                    // Results are handled on the UI thread because they change the list the grid
                    // reads and may show a toast.
                    mContext.runOnUiThread {
                        // An empty or null message means success; any text is shown as a toast and
                        // the list stays unchanged.
                        if (TextUtils.isEmpty(errorMessage)) {

                            room.families!!.remove(family)
                            notifyDataSetChanged()
                        } else {
                            ToastUtil.show(mContext, errorMessage)
                        }
                    }
            }

        })
    }

    /**
     * Kept in the row's tag so findViewById runs only when a row is first inflated.
     */
    inner class ViewHolder {
        var ivHead: ImageView? = null
        var ivDelete: ImageView? = null
        var tvName: TextView? = null
        var hostIcon: TextView? = null
    }
}
