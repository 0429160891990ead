/*
 * Backs a RecyclerView of equipment-type tiles held in mData, and draws each tile from its type
 * string with an icon, a fixed label and a selected state taken from checked. Hosts learn about
 * taps, long-press menu choices and edit-sign taps through longPressInterface. Outside edit mode,
 * a long press opens a popup with edit, open-door and share actions and dims the activity until
 * the popup closes. dragMove reorders mData and reports the move so a drag helper can keep the
 * list and views in step, and setCanEdit toggles edit mode and rebinds so the edit signs show or
 * hide.
 */
package com.brirolor.meiguanggong.pages.main2.drag

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipmentType
import com.brirolor.meiguanggong.databinding.AdapterTypeLayoutBinding
import com.un.mvvm.ui.util.onClick
import com.un.utils_.dpToPx
import java.util.Collections

class DragMachineRVAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Flips canEdit rather than setting it, so each call toggles the mode. Both branches end in a
     * full rebind, which is what updates every edit sign.
     */
    fun setCanEdit(needRefresh: Boolean = false) {
        canEdit = !canEdit
        if (needRefresh) {
            notifyDataChanged()
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Changes the opacity of the whole activity window. showPopup calls it with 0.8 when the popup
     * opens and 1.0 when it is dismissed.
     */
    fun setWindowAlpha(context: Activity, bgAlpha: Float) {
        val lp = context.window.attributes
        lp.alpha = bgAlpha
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = lp
    }

    /**
     * position is captured when the popup opens and is the index later passed to clickOpenDoor.
     */
    fun showPopup(context: Context, locationView: View, position: Int) {
        val popupWindow = PopupWindow(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_type_edit, null)
        val pop_edit_linear = inflate.findViewById<LinearLayout>(R.id.popEditLinear)!!
        pop_edit_linear.onClick {
            popupWindow.dismiss()
            longPressInterface?.clickCanEdit()
        }
        val pop_shareId_linear = inflate.findViewById<LinearLayout>(R.id.popDoorLinear)!!
        pop_shareId_linear.onClick {
            popupWindow.dismiss()
            longPressInterface?.clickOpenDoor(position)
        }
        val pop_share_linear = inflate.findViewById<LinearLayout>(R.id.popShareLinear)!!
        pop_share_linear.onClick {
            popupWindow.dismiss()
            longPressInterface?.clickShare()
        }

        popupWindow.contentView = inflate
        popupWindow.setBackgroundDrawable(
            mContext.resources.getDrawable(
                R.drawable.rc_white_fill_8, null
            )
        )
        // context must be an Activity, or this cast throws before the popup is shown.
        setWindowAlpha(context as Activity, 0.8f)
        // Restores full opacity however the popup closes, including a tap outside it, which
        // isOutsideTouchable below allows.
        popupWindow.setOnDismissListener {
            setWindowAlpha(context, 1.0f)
        }
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        // 计算坐标
        popupWindow.showAsDropDown(locationView, 0, dpToPx(13.0f, context).toInt())
    }

    /**
     * Read at bind time to set edit-sign visibility, and read by the long-press listener to
     * suppress the popup while editing.
     */
    private var canEdit = false
    /**
     * List order is display order. dragMove and removeData change this list in place, so its
     * indices always match adapter positions.
     */
    var mData: ArrayList<UNServiceAPIEquipmentType> = ArrayList()
    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    /**
     * A null or empty list is ignored and the previous items stay on screen. Any other list
     * replaces the whole content.
     */
    fun addData(list: List<UNServiceAPIEquipmentType>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Moves one item by adjacent swaps, so the items in between shift by one, which matches
     * notifyItemMoved. For example, moving 1 to 3 on [A,B,C,D] swaps (1,2) and then (2,3), giving
     * [A,C,D,B].
     */
    fun dragMove(fromPosition: Int, targetPosition: Int) {
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) {
                //这里使用集合类的方法进行数据交换
                Collections.swap(mData, i, i + 1)
            }
        } else {
            // Moving backwards, 3 to 1 on [A,B,C,D] swaps (3,2) and then (2,1), giving [A,D,B,C].
            for (i in fromPosition downTo targetPosition + 1) {
                Collections.swap(mData, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, targetPosition)
    }


    var longPressInterface: LongPressInterface? = null

    interface LongPressInterface {
        fun onIemClick(item: UNServiceAPIEquipmentType)

        //分享
        fun clickShare()

        //一键式开门
        fun clickOpenDoor(index: Int)

        //进入编辑模式
        fun clickCanEdit()

        fun endDrag()
    }

    /**
     * position must be inside mData, or removeAt throws.
     */
    fun removeData(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
    }


    override fun getItemCount(): Int {
        return mData.size
    }

    class DragMachineRVViewHolder(val adapterTypeBinding: AdapterTypeLayoutBinding) :
        RecyclerView.ViewHolder(adapterTypeBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DragMachineRVViewHolder {
        return DragMachineRVViewHolder(
            AdapterTypeLayoutBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is DragMachineRVViewHolder) return
        // Only these three type strings get an icon, a label and an edit sign. Any other type only
        // has its background set to red.
        when (mData[position].type) {
            "coDoor" -> {
                holder.adapterTypeBinding.typeLayout.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeImg.setImageResource(R.drawable.selector_ic_type_icon_walldoor)
                holder.adapterTypeBinding.typeImg.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.text = "大门"
                // The edit sign is visible only while canEdit is true.
                holder.adapterTypeBinding.typeEditSign.visibility =
                    if (!canEdit) View.GONE else View.VISIBLE
            }

            "csDoor" -> {
                holder.adapterTypeBinding.typeLayout.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeImg.setImageResource(R.drawable.selector_ic_type_icon_unit)
                holder.adapterTypeBinding.typeImg.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.text = "单元门"
                holder.adapterTypeBinding.typeEditSign.visibility =
                    if (!canEdit) View.GONE else View.VISIBLE
            }

            "underDoor" -> {
                holder.adapterTypeBinding.typeLayout.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeImg.setImageResource(R.drawable.selector_ic_type_icon_neg)
                holder.adapterTypeBinding.typeImg.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.setSelected(mData[position].checked)
                holder.adapterTypeBinding.typeName.text = "负层门禁"
                holder.adapterTypeBinding.typeEditSign.visibility =
                    if (!canEdit) View.GONE else View.VISIBLE
            }

            else -> {
                holder.adapterTypeBinding.typeLayout.setBackgroundColor(Color.RED)
            }
        }
        // These listeners are replaced on every bind and read the holder's current position.
        holder.adapterTypeBinding.typeLayout.onClick {
            // Reads the holder's live position rather than the bind-time one, so a tap after a
            // drag or removal reaches the item now shown. NO_POSITION, for example during a
            // pending removal, is skipped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@onClick
            longPressInterface?.onIemClick(mData[currentPosition])
        }
        holder.adapterTypeBinding.typeLayout.setOnLongClickListener { view ->
            val currentPosition = holder.adapterPosition
            // Returning false leaves the long press unconsumed in edit mode. No popup opens for a
            // holder without a position.
            if (canEdit || currentPosition == RecyclerView.NO_POSITION) {
                return@setOnLongClickListener false
            } else {
                showPopup(mContext, view, currentPosition)
                return@setOnLongClickListener true
            }

        }
        // Tapping the edit sign asks the host to end dragging.
        holder.adapterTypeBinding.typeEditSign.onClick {
            longPressInterface?.endDrag()
        }
    }
}
