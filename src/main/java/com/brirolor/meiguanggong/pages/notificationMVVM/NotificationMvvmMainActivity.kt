/*
 * Hosts two notification tabs, open-door and collection/system, switched by writing
 * curNotificationType in the view model. An observer on that LiveData creates each
 * OpenColOrSysFragment on first use and afterwards only shows or hides it in msg_container.
 * Red-dot counts are read from tempAppConfig whenever the view model reports notificationUpdate,
 * and the "all read" button asks the view model to mark everything read and then reloads both
 * tabs. Static helpers in the companion object take the activity as a parameter and do the
 * observer work.
 */
package com.brirolor.meiguanggong.pages.notificationMVVM

import android.util.Log
import android.view.View
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityNotificationMvvmMainBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.util.badge.BadgeUtils
import com.un.base.config.tempAppConfig
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.PhoneModelUtil
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class NotificationMvvmMainActivity : BaseActivity<ActivityNotificationMvvmMainBinding>() {
    companion object {
        /**
         * Only a true result re-requests the dot counts and reloads whichever fragments already
         * exist; false is ignored.
         */
        fun onAllReadResult(activity: NotificationMvvmMainActivity, it: Boolean) {
            if (it) {
                activity.notificationViewModel.requestRedDot()
                activity.openDoorFragment?.firstAutoLoad()
                activity.colSysFragment?.firstAutoLoad()
            }
        }

        /**
         * Switches on the view model's current value rather than the passed argument; values other
         * than 0, 1 and 2 change nothing.
         */
        fun onNotificationTypeChanged(activity: NotificationMvvmMainActivity, it: Int?) {
            when (activity.notificationViewModel.curNotificationType.value) {
                0 -> {
                    if (activity.openDoorFragment == null) {
                        activity.openDoorFragment = OpenColOrSysFragment.newInstance(0)
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.msg_container, activity.openDoorFragment!!)
                            .show(activity.openDoorFragment!!)
                            .commit()
                    } else {
                        // The other fragment is hidden only if it was ever created.
                        val transaction = activity.supportFragmentManager.beginTransaction()
                            .show(activity.openDoorFragment!!)
                        activity.colSysFragment?.let { transaction.hide(it) }
                        transaction.commit()
                    }

                }
                // Types 1 and 2 share one fragment, created with argument 2. The open-door
                // fragment is hidden with !!, so it must already exist; initData selects type 0
                // first, which normally creates it.
                1, 2 -> {
                    if (activity.colSysFragment == null) {
                        activity.colSysFragment = OpenColOrSysFragment.newInstance(2)
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.msg_container, activity.colSysFragment!!)
                            .show(activity.colSysFragment!!)
                            .hide(activity.openDoorFragment!!)
                            .commit()
                    } else {
                        activity.supportFragmentManager.beginTransaction()
                            .show(activity.colSysFragment!!)
                            .hide(activity.openDoorFragment!!)
                            .commit()
                    }
                }
            }
        }

        /**
         * Refreshes this screen's dots, then posts a Refresh_RedDot_DB event so other subscribers
         * can update too.
         */
        fun onNotificationUpdate(activity: NotificationMvvmMainActivity, it: Boolean?) {
            activity.refreshRedDots()
            val event = StringEvent().apply {
                type = StringEvent.StringEventType.Refresh_RedDot_DB
            }
            EventBus.getDefault().post(event)
        }
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_notification_mvvm_main
    }

    /**
     * Lazy, so the provider is only consulted the first time the view model is used.
     */
    val notificationViewModel: NotificationATModel by lazy {
        viewModelProvider.get(NotificationATModel::class.java)
    }

    /**
     * Both fragments are kept once created and toggled with show/hide instead of being replaced,
     * so their state survives tab switches.
     */
    var openDoorFragment: OpenColOrSysFragment? = null
    var colSysFragment: OpenColOrSysFragment? = null

    override fun initData() {
        notificationViewModel.requestRedDot()
        ui.msgAllRead.onClick {
            notificationViewModel.requestAllRead().observe(this@NotificationMvvmMainActivity) {
                onAllReadResult(this@NotificationMvvmMainActivity, it)
            }
        }
        ui.msgDoorRelative.onClick {
            Log.e("NotificationMvvmMainAct", "initData: ")
            ui.selectedOpen = true
            ui.selectedSys = false
            notificationViewModel.curNotificationType.value = 0
        }
        ui.msgSysColRelative.onClick {
            ui.selectedOpen = false
            ui.selectedSys = true
            notificationViewModel.curNotificationType.value = 2
        }
        // Starts on the open-door tab; writing 0 here triggers creation of the open-door fragment
        // through the type observer.
        ui.selectedOpen = true
        ui.selectedSys = false
        notificationViewModel.curNotificationType.value = 0
    }

    override fun initView() {
        // Dots stay hidden until the first notificationUpdate supplies counts.
        ui.msgDoorDot.visibility = View.GONE
        ui.msgColSysDot.visibility = View.GONE
        notificationViewModel.notificationUpdate.observe(this) {
            onNotificationUpdate(this, it)
        }
        notificationViewModel.curNotificationType.observe(this) {
            onNotificationTypeChanged(this, it)
        }
    }

    /**
     * A count of zero or less hides the dot. For example, colSys 3 and door 0 show the col/sys dot
     * with redCount 3 and hide the door dot.
     */
    fun refreshRedDots() {
        val colRedCount = tempAppConfig.colSysRedDotCount
        val doorRedCount = tempAppConfig.doorRedDotCount
        if (colRedCount <= 0) {
            ui.hideColSys = true
            ui.msgColSysDot.visibility = View.GONE
        } else {
            ui.msgColSysDot.visibility = View.VISIBLE
            ui.hideColSys = false
            // Only the col/sys dot carries a numeric count; the door dot is just shown or hidden.
            ui.redCount = colRedCount
        }
        if (doorRedCount <= 0) {
            ui.msgDoorDot.visibility = View.GONE
            ui.hideOpenDoor = true
        } else {
            ui.msgDoorDot.visibility = View.VISIBLE
            ui.hideOpenDoor = false
        }
        // The manufacturer name is lowercased, so "HUAWEI" also matches; only then is the launcher
        // badge set, and it uses the col/sys count alone.
        when(PhoneModelUtil.manufacturer.lowercase(Locale.getDefault())) {
            "huawei" -> {
                BadgeUtils.setCount(colRedCount, this)
            }
        }
    }
}
