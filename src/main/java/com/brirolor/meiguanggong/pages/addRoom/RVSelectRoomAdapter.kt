/*
 * Lists CoBean entries with a selectable image and a name, and keeps a single image highlighted
 * across clicks. Binding restores each image's selected state from the bean's isSelected. A click
 * clears the previously highlighted view, highlights the tapped one and hands the bean at the
 * holder's current position to the optional callback.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R

class RVSelectRoomAdapter(
    val context: Context,
    val datas: List<CoBean>,
    val callback: ClickCallback?
) : RecyclerView.Adapter<RVSelectRoomAdapter.RVSelectRoomViewHolder>() {

    /**
     * The image view last highlighted by a click; it is null until the first click.
     */
    private var selectedView: View? = null

    interface ClickCallback {
        fun clickCallback(coBean: CoBean)
    }

    private fun onRoomItemClick(holder: RVSelectRoomViewHolder, view: View) {
        selectedView?.isSelected = false
        holder.roomRecyclerItemImg.isSelected = true
        selectedView = holder.roomRecyclerItemImg
        // adapterPosition is read at click time, so the bean matches the holder's current place in
        // the list.
        callback?.clickCallback(datas[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: RVSelectRoomViewHolder, position: Int) {
        val bean = datas[position]
        holder.roomRecyclerItemImg.isSelected = datas[position].isSelected
        holder.roomRecyclerItemTv.text = bean.beanName

        holder.roomRecyclerItemImg.setOnClickListener {
            onRoomItemClick(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVSelectRoomViewHolder {

        val view =
            LayoutInflater.from(context).inflate(R.layout.select_room_recycler_item, parent, false)

        return RVSelectRoomViewHolder(view)
    }

    class RVSelectRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roomRecyclerItemImg: ImageView = itemView.findViewById<ImageView>(R.id.room_recycler_item_img)!!
        val roomRecyclerItemTv: TextView = itemView.findViewById<TextView>(R.id.room_recycler_item_tv)!!

    }
}
