/*
 * Shows and edits a room's do-not-disturb setting, which is an on/off switch plus a start–end time
 * window. initView loads the room whose id is passed as current_room_id, derives the switch state
 * and copies the room's times into the view model. initData wires the switch and the time dialog;
 * each writes into the view model and then calls updateDisturb. The view model holds the working
 * state (curCheckStatus and the four time fields), and updateTimeDesc formats that state for
 * display.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.view.View

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityDisturbSettingBinding
import com.un.base.ui.widget.dialog.selectDateTime.SelectHourMinuteDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

class DisturbSettingActivity: BaseActivity<ActivityDisturbSettingBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_disturb_setting
    }

    private val viewModel by lazy { viewModelProvider.get(DisturbSettingViewModel::class.java) }
    override fun initData() {
        ui.switchDisturb.setOnCheckedChangeListener { switch, checked ->
            if (!switch.isPressed){
                return@setOnCheckedChangeListener
            }
            viewModel.curCheckStatus = checked
            ui.disturbTimeSettingView.visibility = if (checked) View.VISIBLE else View.GONE
            viewModel.updateDisturb().observe(this){updateSuccess ->
                if(!updateSuccess){
                    // After a failed update the switch is set to unchecked.
                    ui.switchDisturb.isChecked = updateSuccess
                }
            }
        }
        ui.disturbTimeSettingView.onClick {
            // The dialog is seeded with unpadded "hour:minute" strings from the view model, e.g.
            // hour 8 and minute 5 give "8:5".
            SelectHourMinuteDialog(
                resString(R.string.dialog_select_time),
                viewModel.startHour.toString() + ":" + viewModel.startMinute,
                viewModel.endHour.toString() + ":" + viewModel.endMinute
            ) { startTime, endTime ->
                val startList = startTime.split(":")
                // The returned times are split on ":" into hour and minute, so a value without a
                // colon or with non-numeric parts throws here.
                val startHour = startList[0].toInt()
                val startMinte = startList[1].toInt()
                val endList = endTime.split(":")
                val endHour = endList[0].toInt()
                val endMinte = endList[1].toInt()

                var noChange = true
                if (!( endHour == viewModel.endHour && endMinte == viewModel.endMinute) ){
                    noChange = false
                }
                if (!( startHour == viewModel.startHour && startMinte == viewModel.startMinute) ){
                    noChange = false
                }
                // If both ends match the current values, no request is sent.
                if (noChange){
                    return@SelectHourMinuteDialog
                }

                viewModel.startHour = startHour
                viewModel.startMinute = startMinte
                viewModel.endHour = endHour
                viewModel.endMinute = endMinte

                // The description is refreshed before the request, so it shows the new window even
                // if the update fails.
                updateTimeDesc()
                viewModel.updateDisturb().observe(this@DisturbSettingActivity){updateSuccess ->
                    if(updateSuccess){
                        //更新成功
                        updateTimeDesc()
                    }
                }
            }.show(this@DisturbSettingActivity.supportFragmentManager,SelectHourMinuteDialog::class.java.simpleName)
        }
    }

    override fun initView() {
        val roomId = intent.getStringExtra("current_room_id")

        viewModel.fetchRoomById(roomId).observe(this) {
            viewModel.room?.apply {
                // A flag other than "0" means that kind of call still rings. Do-not-disturb counts
                // as on only when both the phone flag and the video flag are "0".
                val phoneCallDisturb = !rhPhonetalkable.equals("0")
                val videoCallDisturb = !rhIsvideocall.equals("0")

                var isNotDisturb = false
                if ( !phoneCallDisturb && !videoCallDisturb ){
                    //都不具备响铃 就是免打扰
                    isNotDisturb = true
                }else{
                    isNotDisturb = false
                }
                viewModel.curCheckStatus = isNotDisturb

                ui.switchDisturb.isChecked = isNotDisturb
                //免打扰时间
                ui.disturbTimeSettingView.visibility = if (isNotDisturb) View.VISIBLE else View.GONE


                viewModel.startHour = startHour
                viewModel.startMinute = startMinute

                viewModel.endHour = endHour
                viewModel.endMinute = endMinute
            }
            updateTimeDesc()
        }


    }


    private fun updateTimeDesc(){
        // Exactly 00:00 to 23:59 is shown as the whole day.
        if (viewModel.startHour == 0 && viewModel.startMinute == 0 &&
                viewModel.endHour == 23 && viewModel.endMinute == 59
            ){
            ui.disturbTimeSettingView.descText = "全天"
        }else if ( viewModel.startHour <= viewModel.endHour && (viewModel.startHour != viewModel.endHour || viewModel.startMinute <= viewModel.endMinute) ){
            ui.disturbTimeSettingView.descText = viewModel.startHour.toTwoNum() + ":" + viewModel.startMinute.toTwoNum() + " ~ " + viewModel.endHour.toTwoNum() + ":" + viewModel.endMinute.toTwoNum()
        }else{
            //结束时间比开始时间要早 就是跨天时间
            ui.disturbTimeSettingView.descText = viewModel.startHour.toTwoNum() + ":" + viewModel.startMinute.toTwoNum() + "（当日）" + " ~  " + viewModel.endHour.toTwoNum() + ":" + viewModel.endMinute.toTwoNum() + "（次日）"
        }
    }

    /**
     * Pads 0–9 with a leading zero, so 5 becomes "05"; 10 and above are returned unchanged.
     */
    private fun Int.toTwoNum(): String{
        if (this < 10){
            return "0$this"
        }
        return this.toString()
    }

}
