/*
 * Lists households and offers an optional multi-select mode. Each item's isSelect has three
 * states: null outside select mode, and true or false inside it. An item click either toggles
 * selection, keeping the select-all LiveData in step, or opens the detail screen if the user has
 * edit permission. When that screen returns success, the row is patched in place with the returned
 * data, or the whole list is reloaded through the refresh callback.
 */
package com.un.property.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.config.permsConfig
import com.un.mvvm.ui.util.startActivityIntent
import com.un.property.R
import com.un.property.databinding.ItemHouseHoldBinding
import com.un.property.ui.activity.householdManagement.HouseholdDetailActivity
import com.un.property.vm.HouseholdDetailViewModel
import com.un.utils_.MyLiveData
import com.un.utils_.toast

sealed class HouseholdAdapter {
    /**
     * The adapter is generic over Data, so any bean exposing those fields can be listed. The
     * refresh callback reloads the list when the detail screen returns no data.
     */
    class Adapter<T : Data>(
        val activity: FragmentActivity,
        refresh: () -> Unit
    ) : BaseQuickAdapter<T, BaseDataBindingHolder<ItemHouseHoldBinding>>(R.layout.item_house_hold),
        LoadMoreModule {
        init {
            setOnItemClickListener { _, _, position ->
                if (isOpenSelect) {
                    data[position].isSelect = !(data[position].isSelect ?: false)
                    // all selected when no item is left unselected
                    _isSelectAll.value = data.none { it.isSelect == false }
                    notifyItemChanged(position)
                } else {
                    if (permsConfig.hadUserModifyPerm) {
                        // This local `data` is the tapped item and shadows the adapter's list, so
                        // the assignments in the result callback update that item.
                        val data = data[position]
                        val intent = Intent(
                            activity,
                            HouseholdDetailActivity::class.java
                        ).putExtra("HID", data.id).putExtra("ROOM_ID", data.roomId)
                        activity.startActivityIntent(intent) { resultCode, data1 ->
                            val info =
                                data1?.getParcelableExtra<HouseholdDetailViewModel.HouseholdInfo>("data")
                            if (resultCode == Activity.RESULT_OK) {
                                // The success result is passed on to this list's own activity, so
                                // whatever opened it also learns that something changed.
                                activity.setResult(Activity.RESULT_OK)
                                if (info == null) {
                                    refresh()
                                } else {
                                    data.name = info.name
                                    data.type = info.type
                                    // A null room path is stored as an empty string.
                                    data.room = info.roomPathName ?: ""
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }else{
                        "暂无编辑权限".toast()
                    }
                }
            }
        }

        private val _isSelectAll: MyLiveData<Boolean> by lazy {
            MyLiveData()
        }

        /**
         * Observers get a read-only view, and only the adapter writes the flag.
         */
        val isSelectAllLiveData: LiveData<Boolean>
            get() = _isSelectAll

        /**
         * Outside select mode this does nothing, so isSelect never becomes true while the icons
         * expect null.
         */
        fun selectAll() {
            if (isOpenSelect) {
                data.forEach { it.isSelect = true }
                _isSelectAll.value = true
                notifyItemRangeChanged(0, data.size)
            }
        }

        override fun setDiffNewData(list: MutableList<T>?, commitCallback: Runnable?) {
            if (isOpenSelect && list != null) {
                list.forEach {
                    // New items arrive with null isSelect. In select mode they are set to
                    // unselected, and because at least one item is now unselected, the select-all
                    // flag drops to false.
                    if (it.isSelect == null) {
                        it.isSelect = false
                        _isSelectAll.value = false
                    }
                }
            }
            super.setDiffNewData(list, commitCallback)
        }

        fun unselectAll() {
            if (isOpenSelect) {
                data.forEach { it.isSelect = false }
                _isSelectAll.value = false
                notifyItemRangeChanged(0, data.size)
            }
        }

        /**
         * Toggling the mode resets every item: entering it marks all items false, and leaving it
         * sets them to null. Both directions clear the select-all flag and redraw the whole list.
         */
        var isOpenSelect: Boolean = false
            set(value) {
                field = value
                _isSelectAll.value = false
                if (value) data.forEach {
                    it.isSelect = false
                } else data.forEach {
                    it.isSelect = null
                }
                notifyItemRangeChanged(0, data.size)
            }

        fun getSelectedItem(): List<T> {
            return data.filter { it.isSelect == true }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemHouseHoldBinding>,
            item: T
        ) {
            holder.dataBinding?.run {
                data = item
                // The icon follows the three isSelect states: selected, unselected, or an arrow
                // when select mode is off.
                ivSelect.setImageResource(
                    when (item.isSelect) {
                        true -> {
                            R.drawable.ic_select
                        }

                        false -> {
                            R.drawable.ic_unselect
                        }

                        else -> {
                            R.drawable.expand_right
                        }
                    }
                )

                // Types 0, 1 and 2 each get a label and background; any other value leaves
                // whatever the recycled view showed before.
                when (item.type) {
                    0 -> {
                        tvType.text = "非户主"
                        tvType.setBackgroundResource(R.drawable.bg_household_type0)
                    }

                    1 -> {
                        tvType.text = "户主"
                        tvType.setBackgroundResource(R.drawable.bg_household_type1)
                    }

                    2 -> {
                        tvType.text = "租户"
                        tvType.setBackgroundResource(R.drawable.bg_household_type2)
                    }
                }

                // Status 1 shows the expired badge and status 2 the expiring-soon badge; every
                // other value hides the badge.
                when (item.roomHouseStatus) {
                    1 -> {
                        tvState.text = "已过期"
                        tvState.setTextColor(Color.parseColor("#FF5D5D"))
                        tvState.setBackgroundResource(R.drawable.bg_item_house_hold_expired)
                        tvState.visibility = View.VISIBLE
                    }

                    2 -> {
                        tvState.text = "即将过期"
                        tvState.setTextColor(Color.parseColor("#DA9365"))
                        tvState.setBackgroundResource(R.drawable.bg_item_house_hold_will_expire_soon)
                        tvState.visibility = View.VISIBLE
                    }

                    else -> tvState.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Any class listed by the adapter must implement this. isSelect is nullable to carry the
     * select-mode state described above.
     */
    interface Data {
        var id: String
        var room: String
        var type: Int
        var name: String
        var isSelect: Boolean?
        var register: String
        val roomId: String
        var roomHouseStatus: Int
    }
}
