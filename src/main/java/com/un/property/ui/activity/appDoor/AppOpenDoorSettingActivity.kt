/*
 * Edits the do-not-disturb setting for app door opening: an on/off switch and a start and end time
 * held in tempAppConfig. Both edits go through viewModel.settingDisturb, and tempAppConfig changes
 * only when the returned LiveData emits true. A failed switch change flips the switch back. Times
 * are hour:minute strings. initView fills the switch and label from tempAppConfig, and the time
 * dialog's callback saves a new period and refreshes the label.
 */
package com.un.property.ui.activity.appDoor

import android.widget.RelativeLayout
import com.un.base.config.tempAppConfig
import com.un.property.ui.dialog.bottom.SelectHourMinuteDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ActivityAppOpenDoorSettingBinding
import com.un.property.vm.AppOpenDoorSettingViewModel

class AppOpenDoorSettingActivity : BaseActivity<ActivityAppOpenDoorSettingBinding>() {
   private val viewModel by lazy { viewModelProvider.get(AppOpenDoorSettingViewModel::class.java) }

   override fun initData() {
      ui.doorSettingSwitch.setOnCheckedChangeListener { button, isChecked ->
         if (!button.isPressed) return@setOnCheckedChangeListener
         viewModel.settingDisturb(
            isChecked, tempAppConfig.propertyDisturbStartTime, tempAppConfig.propertyDisturbEndTime
         ).observe(this) {
            if (it) {
               tempAppConfig.openPropertyDisturb = isChecked
            } else {
               // Because this change isn't pressed, the listener returns early and no second
               // request is sent.
               ui.doorSettingSwitch.isChecked = !ui.doorSettingSwitch.isChecked
            }
         }
      }

      ui.doorSettingDisturbRelative.onClick(
         DisturbTimeClickHandler()
      )
   }

   override fun initView() {
      ui.doorSettingSwitch.isChecked = tempAppConfig.openPropertyDisturb
      updateDisturbContent(
         tempAppConfig.propertyDisturbStartTime, tempAppConfig.propertyDisturbEndTime
      )
   }

   override fun setLayoutId(): Int {
      return R.layout.activity_app_open_door_setting
   }

   private fun updateDisturbContent(startTime: String, endTime: String) {
      // An end hour before the start hour means the period runs into the next day
      if (endTime.split(":")[0].toInt() < startTime.split(":")[0].toInt()) {
         ui.doorSettingDisturbContent.text =
            "$startTime-" + resString(R.string.ciri) + "$endTime"
      } else {
         ui.doorSettingDisturbContent.text = "$startTime-$endTime"
      }
   }

   /**
    * A function type passed to onClick. As an inner class it can reach supportFragmentManager and
    * tempAppConfig's current period.
    */
   inner class DisturbTimeClickHandler : (RelativeLayout) -> Unit {
      override fun invoke(view: RelativeLayout) {
         showTimePicker(view)
      }

      private fun showTimePicker(view: RelativeLayout) {
         val selectTimeDialog = SelectHourMinuteDialog(
            resString(R.string.dialog_select_time), tempAppConfig.propertyDisturbStartTime, tempAppConfig.propertyDisturbEndTime, DisturbTimeSaveCallback(this@AppOpenDoorSettingActivity)
         )
         selectTimeDialog.show(
            supportFragmentManager, SelectHourMinuteDialog::class.java.simpleName
         )
      }
   }

   /**
    * A nested class, not an inner one, so it needs the activity passed in explicitly. Being inside
    * the activity gives it access to the private viewModel and updateDisturbContent.
    */
   class DisturbTimeSaveCallback(val activity: AppOpenDoorSettingActivity) : (String, String) -> Unit {
      override fun invoke(startTime: String, endTime: String) {
         saveDisturbTime(startTime, endTime)
      }

      private fun saveDisturbTime(startTime: String, endTime: String) {
         // If the period is unchanged, no request is sent.
         if (startTime == tempAppConfig.propertyDisturbStartTime && endTime == tempAppConfig.propertyDisturbEndTime) return
         // The current on/off state is sent along with the new period. The stored times and the
         // label change only after success.
         activity.viewModel.settingDisturb(
            tempAppConfig.openPropertyDisturb, startTime, endTime
         ).observe(activity) {
            if (it) {
               tempAppConfig.propertyDisturbStartTime = startTime
               tempAppConfig.propertyDisturbEndTime = endTime
               activity.updateDisturbContent(startTime, endTime)
            }
         }
      }
   }
}
