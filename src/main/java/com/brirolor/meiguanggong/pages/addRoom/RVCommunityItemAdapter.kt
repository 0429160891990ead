/*
 * Shows communities in a RecyclerView, where each row has the community name and a location line
 * built from the province, city, area, name and address. Tapping a row builds a comma-joined
 * string of the area id, area name, community id and community name. It passes that string, with
 * the name, to the optional click callback. The callback is set after construction, and clicks
 * before that do nothing.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceCommunityData

class RVCommunityItemAdapter(
    val context: Context,
    val communityDataList: List<UNServiceCommunityData>
) : RecyclerView.Adapter<RVCommunityItemAdapter.RVCommunityItemViewHolder>() {

    var clickCommunityInterface: ClickCommunityInterface? = null

    interface ClickCommunityInterface {
        fun selectCommunity(coName: String, coInfo: String)
    }

    private fun onCommunityItemClick(position: Int, view: View) {
        // Example: area id 1, area name A, community id 2 and community name B give "1,A,2,B". The
        // receiver must split on commas in this order.
        val s =
            "${communityDataList[position].areaId},${communityDataList[position].areaName},${communityDataList[position].coId},${communityDataList[position].coName}"

        clickCommunityInterface?.selectCommunity(
            communityDataList[position].coName,
            s
        )
    }

    override fun getItemCount(): Int {
        return communityDataList.size
    }

    override fun onBindViewHolder(holder: RVCommunityItemViewHolder, position: Int) {
        holder.itemCoName.text = communityDataList[position].coName
        // The parts are joined with no separator.
        val s =
            communityDataList[position].provinceName + communityDataList[position].cityName + communityDataList[position].areaName + communityDataList[position].coName + communityDataList[position].coAddress
        holder.itemCoLocation.text = s

        holder.itemView.setOnClickListener {
            onCommunityItemClick(position, it);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVCommunityItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_community_layout, parent, false)
        return RVCommunityItemViewHolder(view)
    }

    class RVCommunityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemCoName: TextView = itemView.findViewById<TextView>(R.id.item_co_name)!!

        val itemCoLocation: TextView = itemView.findViewById<TextView>(R.id.item_co_location)!!
    }

}
