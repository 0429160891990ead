/*
 * Pager adapter that pairs each room in listDatas with the prebuilt view at the same index. The
 * page count comes from listDatas, so listViews needs at least as many entries. The view itself
 * serves as the page key: it is attached and filled in instantiateItem and detached in
 * destroyItem.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom

class SettingNumberAdapter(val listDatas: List<UNAccessRoom>,
                           val listViews: List<View>, val context: Context
) :
    PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return listDatas.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = listViews[position]
        container.addView(view) //增加到控件
        val itemData = listDatas[position]
        itemData.roomName?.let {
            // Keeps all but the last character, e.g. "1203R" shows as "1203".
            val substring = it.substring(0, it.length-1)

            view.findViewById<TextView>(R.id.tv_room_number)?.text = substring

        }
        // Community name and unit full name are joined with no separator.
        view.findViewById<TextView>(R.id.tvFamilyName)?.text = itemData.communityName + itemData.unitFullname
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
