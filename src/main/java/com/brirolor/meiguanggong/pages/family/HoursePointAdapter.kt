/*
 * Draws one indicator dot per room in a RecyclerView, picking the selected or unselected image
 * from each room's isSelect flag. The list is read as given, so moving the selection means
 * changing the rooms' flags and notifying the adapter from outside.
 */
package com.brirolor.meiguanggong.pages.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom

class HoursePointAdapter(private val context: Context, private val mList: List<UNAccessRoom>) : RecyclerView.Adapter<HoursePointAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with the parent but attachToRoot false gives the item its layout params
        // without attaching it twice.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_point, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val room : UNAccessRoom?= mList[position]
        if(room !=null){
            // A null isSelect is drawn the same as false; only true gets the selected dot.
            if(room.isSelect != null){
                if( room.isSelect == true){
                    holder.ivPoint.setImageResource(R.mipmap.ic_point_select)
                }else{
                    holder.ivPoint.setImageResource(R.mipmap.ic_point_no_select)
                }
            }else{
                holder.ivPoint.setImageResource(R.mipmap.ic_point_no_select)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPoint : ImageView =itemView.findViewById<View>(R.id.iv_point)!! as ImageView
    }
}
