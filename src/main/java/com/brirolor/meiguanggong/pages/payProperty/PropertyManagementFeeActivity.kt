/*
 * Runs the property fee form. initData flattens the user's communities into community and room
 * pairs, preselects the first pair, and fills quick remark tags from the fetched sign data. On
 * confirm, the chosen room, the amount and the remark are copied into PropertyFeeViewModel. The
 * order id emitted by nextToPay then opens PropertyPayInfoActivity.
 */
package com.brirolor.meiguanggong.pages.payProperty

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.observe
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPICommunity
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.databinding.ActivityPropertyManagementFeeBinding
import com.brirolor.meiguanggong.widgets.payProperty.PayOrderLineView
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

/**
 * Property fee form: the room to pay for (from the cached user data), the amount and a remark with
 * the server's quick labels. Submitting saves the order and opens its pay screen.
 */
class PropertyManagementFeeActivity : BaseActivity<ActivityPropertyManagementFeeBinding>() {
    private val viewModel by lazy { viewModelProvider.get(PropertyFeeViewModel::class.java) }
    /**
     * Each entry pairs a room with the community it is listed under. The list stays empty until
     * fetchRoomData emits, and while it is empty the picker does nothing.
     */
    private var rooms: List<Pair<UNServiceAPICommunity, UNServiceAPIRoom>> = emptyList()

    override fun setLayoutId() = R.layout.activity_property_management_fee

    override fun initView() {
        ui.payOrderRoom.setClickCallback(object : PayOrderLineView.ClickInterface {
            override fun click() {
                if (rooms.isEmpty()) return
                AlertDialog.Builder(this@PropertyManagementFeeActivity)
                    .setItems(rooms.map { roomName(it) }.toTypedArray()) { _, which -> selectRoom(rooms[which]) }
                    .show()
            }
        })
        ui.payConfirm.onClick {
            val money = ui.payOrderMoneyEdit.text.toString()
            // Any text Kotlin parses as a Double passes, e.g. "12.5", while empty text or "abc"
            // shows a hint and stops. The text itself, not the parsed number, is stored.
            if (money.toDoubleOrNull() == null) {
                hint.show("请输入缴费金额")
                return@onClick
            }
            viewModel.payMoneyCount = money
            viewModel.markString = ui.payOrderMarkLimitView.text
            viewModel.nextToPay().observe(this) {
                startActivity(Intent(this, PropertyPayInfoActivity::class.java).putExtra("pay_order_id", it))
            }
        }
    }

    override fun initData() {
        // Null community or room lists count as empty; e.g. two communities with two rooms and one
        // room give three picker entries.
        viewModel.fetchRoomData().observe(this) { user ->
            rooms = user.community.orEmpty().flatMap { col -> col.roomList.orEmpty().map { col to it } }
            rooms.firstOrNull()?.let { selectRoom(it) }
        }
        viewModel.fetchSign().observe(this) { sign ->
            ui.flowlayout.removeAllViews()
            sign.quickLabel.forEach { label ->
                val tag = TextView(this)
                tag.text = label
                // Tapping a tag replaces the whole remark with that label.
                tag.onClick { ui.payOrderMarkLimitView.text = label }
                ui.flowlayout.addView(tag)
            }
        }
    }

    private fun roomName(room: Pair<UNServiceAPICommunity, UNServiceAPIRoom>) =
        "" + room.first.coName + room.second.rName

    private fun selectRoom(room: Pair<UNServiceAPICommunity, UNServiceAPIRoom>) {
        // Stores the ids and names the order is built from, then shows the community name followed
        // by the room name.
        viewModel.selectedColId = room.first.coId
        viewModel.selectedColName = room.first.coName
        viewModel.selectedRoomId = room.second.rId
        viewModel.selectedRoomName = room.second.rName
        ui.payOrderRoom.setContentText(roomName(room))
    }
}
