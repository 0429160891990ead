/*
 * Shows the first-run guidance popups over the main screen in a fixed sequence and, once they have
 * been seen, an upgrade prompt. showTip starts two independent paths at once. The first is a
 * guidance chain: the Xiaomi help on Xiaomi phones, then the multi-room help for users with
 * several rooms, then the shake-once tip. The second is an upgrade check whose answer is dropped
 * unless the preference flag of every applicable tip is already true. Each step tests its own
 * flag, so a tip seen before is skipped. The delayed popups give up if the activity is finishing
 * or the anchor has no window token.
 */
package com.brirolor.meiguanggong.pages.main

import android.app.Activity
import android.os.Handler
import android.view.View
import com.brirolor.meiguanggong.datarefresh.UNUpgradeDataCallBack
import com.brirolor.meiguanggong.pages.upgrade.CheckUpgradeDataModel
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import com.un.utils_.PhoneModelUtil
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.widgets.MultiRoomHelpPopupWindow
import com.brirolor.meiguanggong.widgets.ShakeOncePopupWindow
import com.brirolor.meiguanggong.widgets.UpgradePopupWindow
import com.brirolor.meiguanggong.widgets.XiaomiHelpPopupWindow

object MainTipUtil {
    /**
     * Both paths start together, and the upgrade check only reads the flags when its answer
     * arrives. On a launch where guidance is still pending, the upgrade popup is skipped rather
     * than queued.
     */
    fun showTip(activity: Activity, view: View,isMultiRoom:Boolean) {
        showXiaoMiMultiRoomTip(activity,view,isMultiRoom)
        showUpgradeTip(activity, view,isMultiRoom)
    }

    private fun showXiaoMiMultiRoomTip(activity: Activity, view: View,isMultiRoom: Boolean){
        // On Xiaomi phones the multi-room tip runs from the Xiaomi popup's finish listener, with
        // no delay of its own, instead of after the 3-second delay.
        if (PhoneModelUtil.isXiaomi()){
            showXiaoMiTip(activity,view,isMultiRoom)
        }else{
            multiRoomTip(activity,view,isMultiRoom)
        }
    }

    private fun showXiaoMiTip(activity: Activity, positionView:View,isMultiRoom: Boolean){
        val xiaomiTip = SharedPreferencesUtil.getBoolean("xiaomiTip")
        // Once xiaomiTip is true, this path shows nothing at all, including the multi-room and
        // shake-once tips, which chain only from the Xiaomi popup's finish listener.
        if (xiaomiTip)return
        // Handler() posts to the calling thread's looper after 2000 ms. The guard below avoids
        // showing a popup against a closing activity or a detached anchor.
        Handler().postDelayed(Runnable {
            if (activity.isFinishing || positionView.windowToken == null) return@Runnable
            val xiaomiPopWindow = XiaomiHelpPopupWindow(activity, object :XiaomiHelpPopupWindow.FinishListener{
                override fun onfinish() {
                    // A single-room user's chain ends after the Xiaomi help, so the shake-once tip
                    // is not reached on this path.
                    if (isMultiRoom){
                        multiRoomTip2(activity,positionView)
                    }
                }
            })
            xiaomiPopWindow.show(positionView)
        },2000)
    }

    /**
     * Unlike multiRoomTip, this shows at once and marks multiRoomTip as seen as soon as the popup
     * is shown.
     */
    fun multiRoomTip2(activity: Activity, positionView:View){
        val multiRoomTip = SharedPreferencesUtil.getBoolean("multiRoomTip")
        if (multiRoomTip)return
        val multiRoomHelpPopupWindow = MultiRoomHelpPopupWindow(activity, object :MultiRoomHelpPopupWindow.FinishListener{
            override fun onfinish() {
                shakeOnceTip(activity,positionView)
            }
        })
        multiRoomHelpPopupWindow.show(positionView)
        // The flag is set right after show, so the upgrade check counts this tip as seen even if
        // the user dismisses it at once.
        SharedPreferencesUtil.saveBoolean("multiRoomTip",true)
    }

    private fun multiRoomTip(activity: Activity, positionView:View,isMultiRoom: Boolean){
        // On other phones, a single-room user gets no guidance popup from this chain.
        if (!isMultiRoom)return
        val multiRoomTip = SharedPreferencesUtil.getBoolean("multiRoomTip")
        if (multiRoomTip)return
        // The same guards as the Xiaomi tip apply, with a 3000 ms delay. This path does not set
        // the multiRoomTip flag itself.
        Handler().postDelayed(Runnable {
            if (activity.isFinishing || positionView.windowToken == null) return@Runnable
            val multiRoomHelpPopupWindow = MultiRoomHelpPopupWindow(activity,object :MultiRoomHelpPopupWindow.FinishListener{
                override fun onfinish() {
                    shakeOnceTip(activity,positionView)
                }
            })
            multiRoomHelpPopupWindow.show(positionView)
        },3000)

    }

    /**
     * This is the last step of the chain, and its only guard is the shakeOnce flag.
     */
    fun shakeOnceTip(activity: Activity, positionView:View){
        val shakeOnce = SharedPreferencesUtil.getBoolean("shakeOnce")
        if (shakeOnce)return
        val shakeOncePopupWindow = ShakeOncePopupWindow(activity)
        shakeOncePopupWindow.show(positionView)
    }

    /**
     * The check is made with the literal "1" and the installed version code as a string. The
     * callback is moved to the UI thread with runOnUiThread before any popup is built.
     */
    fun showUpgradeTip(activity: Activity, positionView:View,isMultiRoom: Boolean){
        val model = CheckUpgradeDataModel()
        model.checkUpgrade("1", NativeAppVersionUtil.getAppVersionCode().toString(),object :UNUpgradeDataCallBack{
            override fun upgradeCallBack(errorMessage: String?, checkUpgradeBean: CheckUpgradeBean?) {
                activity.runOnUiThread {
                    if (activity.isFinishing) return@runOnUiThread
                    val xiaomiTip = SharedPreferencesUtil.getBoolean("xiaomiTip")
                    val multiRoomTip = SharedPreferencesUtil.getBoolean("multiRoomTip")
                    val shakeOnce = SharedPreferencesUtil.getBoolean("shakeOnce")
                    // 其他引导提示还没显示完时不弹出升级窗口
                    if (PhoneModelUtil.isXiaomi() && !xiaomiTip){
                        return@runOnUiThread
                    }
                    if (isMultiRoom && !multiRoomTip){
                        return@runOnUiThread
                    }
                    if (!shakeOnce){
                        return@runOnUiThread
                    }
                    // A missing bean, as on a failed check, ends silently, and errorMessage is
                    // never shown.
                    checkUpgradeBean?:return@runOnUiThread
                    upgradePopwindow(activity,positionView,checkUpgradeBean)
                }
            }
        })

    }

    /**
     * Only an isUpgrade of exactly "0" suppresses the popup. The upgrade is forced only when
     * isForceUpgrade equals "1", and any other value gives an optional upgrade.
     */
    fun upgradePopwindow(activity: Activity, positionView:View,checkUpgradeBean: CheckUpgradeBean){
        val desc = checkUpgradeBean?.desc
        val isUpgrade = checkUpgradeBean!!.isUpgrade
        val isForceUpgrade = checkUpgradeBean.isForceUpgrade
        val vCode = checkUpgradeBean.number
        val url = checkUpgradeBean.url
        if (isUpgrade.equals("0")){
            return
        }
        val forceUpgrade = isForceUpgrade.equals("1")
        val upgradePopupWindow = UpgradePopupWindow(activity)
        upgradePopupWindow.desc = desc
        upgradePopupWindow.isForceUpgrade = forceUpgrade
        upgradePopupWindow.vCode = vCode
        // Confirming passes the bean's url and the activity to MarketUtils.upgrade.
        upgradePopupWindow.confirmListener = View.OnClickListener {
            MarketUtils.upgrade(activity,url)
        }
        upgradePopupWindow.showWindow(positionView)
    }
}
