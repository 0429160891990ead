/*
 * Lists the user's rooms from UserHouseDetailCache and opens the detail screen for a tapped room.
 * When the detail screen returns RESULT_OK, the room is removed from the adapter, so the list
 * reflects the unbind without reloading. HouseAdapter binds each room to the item layout's
 * houseBean.
 */
package com.brirolor.meiguanggong.pages.self.unbindHouse

import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItems
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivityUnbindHouseListBinding
import com.brirolor.meiguanggong.databinding.ItemUnbindHouseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.startActivity

/**
 * 解绑房屋: 用户的房间列表, 点击进入房屋详情
 */
class UnbindHouseListActivity : BaseActivity<ActivityUnbindHouseListBinding>() {

    private val adapter = HouseAdapter()

    override fun setLayoutId(): Int = R.layout.activity_unbind_house_list

    override fun initView() {
        ui.rvList.layoutManager = LinearLayoutManager(this)
        ui.rvList.adapter = adapter
        // The room object is captured before the detail starts, so the removal targets that item
        // even if positions shift.
        adapter.setOnItemClickListener { _, _, position ->
            val room = adapter.getItem(position)
            // 解绑成功返回后移出列表
            startActivity(UnbindHouseDetailActivity::class.java, room) { resultCode, _ ->
                if (resultCode == RESULT_OK) adapter.remove(room)
            }
        }
    }

    override fun initData() {
        // Read once from the cache; the list is not reloaded when a screen returns.
        adapter.setList(UserHouseDetailCache.instance.getRoomItems())
    }

    class HouseAdapter : BaseQuickAdapter<UNAccessRoom, BaseDataBindingHolder<ItemUnbindHouseBinding>>(R.layout.item_unbind_house) {
        override fun convert(holder: BaseDataBindingHolder<ItemUnbindHouseBinding>, item: UNAccessRoom) {
            holder.dataBinding?.houseBean = item
        }
    }
}
