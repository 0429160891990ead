/*
 * Draws one indicator dot per RoomMachine and uses the selected image when isSelect is true. The
 * list is held by reference, so an isSelect change appears only after the adapter is notified.
 */
package com.brirolor.meiguanggong.pages.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R

class RoomPointAdapter(private val context: Context, private val mList: List<RoomMachine>) :
    RecyclerView.Adapter<RoomPointAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPoint: ImageView

        init {
            // If item_point has no iv_point, the !! throws when the holder is created.
            ivPoint = itemView.findViewById<ImageView>(R.id.iv_point)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_point, parent, false)
        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A position past the end of the list leaves the holder's previous image in place.
        if (position >= mList.size) return
        if (mList[position].isSelect)
            holder.ivPoint.setImageResource(R.mipmap.ic_point_select)
        else
            holder.ivPoint.setImageResource(R.mipmap.ic_point_no_select)
    }


    override fun getItemCount(): Int {
        return mList.size
    }
}
