/*
 * Shows one notification's detail. A caller sets the companion flags and launches the page with a
 * serialized UNMsgNotification. intentData reads it and uses it directly for type 0; for other
 * types it fetches the detail through NotificationModel, whose callback switches between the
 * content layout and the error image with retry text. initData then fills the title, content,
 * header, thumbnail, discard badge, sender and date from the notification field. The view fields
 * are usable only after setContentView has bound them, and onDestroy reopens the main tab screen
 * when the page was opened from a notification.
 */
package com.brirolor.meiguanggong.pages.notificationMVVM

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("DEPRECATION")
class DetailNotificationActivity : BaseActivity() {

    companion object {

        /**
         * These live in the companion, so they are shared by all instances; each startActivity
         * call overwrites both, and they keep their values until the next launch.
         */
        private var fromNotify = false//通知栏消息？
        private var transferHId: String? = null

        /**
         * 点击重试事件
         */
        private fun onRetryClick(activity: DetailNotificationActivity, v: View) {
            // Retries with the id stored by intentData, which must already have run or the
            // lateinit read throws.
            activity.loadNotificationDetail(activity.noticeId)
        }

        /**
         * 启动详情页
         * @param context 上下文对象
         * @param unMsgNotification 消息数据模型
         * @param transferHId 代替当前用户Id请求详情的Id
         * @param isFromNotify 是否来自通知栏
         */
        fun startActivity(context: Activity?, unMsgNotification: UNMsgNotification, transferHId: String? = null, isFromNotify: Boolean = false) {
            // Stored before the start call so the new instance sees them when it loads and when it
            // is destroyed.
            fromNotify = isFromNotify
            DetailNotificationActivity.transferHId = transferHId
            // Without a caller activity the application context is used; FLAG_ACTIVITY_NEW_TASK is
            // needed to start an activity from a non-activity context, and both branches set it.
            if (context == null) {
                val intent = Intent(UnApplication.context, DetailNotificationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("notification_data", unMsgNotification)
                UnApplication.context.startActivity(intent)
            } else {
                val intent = Intent(context, DetailNotificationActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("notification_data", unMsgNotification)
                context.startActivity(intent)
            }
        }
    }


    /**
     * Null until intentData copies the passed message (type 0) or the network callback supplies
     * one; initData skips filling while it is null.
     */
    private var notification: UNMsgNotification? = null

    lateinit var tvHappenErrorTry: TextView
    lateinit var imgHappenError: ImageView
    private lateinit var notificationDetailLinear: LinearLayout
    private lateinit var detailNotificationTitle: TextView
    private lateinit var detailNotificationContent: TextView
    private lateinit var notificationDetailHead: StandardTitleHeadLayout
    private lateinit var detailNotificationImg: ImageView
    private lateinit var detailNotificationImgDiscard: ImageView
    private lateinit var detailNotificationSender: TextView
    private lateinit var detailNotificationDate: TextView
    private lateinit var noticeId: String//消息Id


    /**
     * 加载消息详情数据
     * @param noticeId 消息Id
     */
    private fun loadNotificationDetail(noticeId: String) {
        // The logged-in user id must be non-null here even when a transferHId set at launch then
        // replaces it.
        var userId = userConfig.userId!!
        if (transferHId != null) {
            userId = transferHId!!
        }
        NotificationModel().enterCommunityMsgDetail(userId, noticeId, object : NotificationModel.NotificationOnceCallback {
            override fun notificationOnceCallback(errorMsg: String?, notification: UNMsgNotification?) {
                // The reply can arrive after the page is gone; returning early keeps the callback
                // off a destroyed activity's views.
                if (this@DetailNotificationActivity.isDestroyed) {
                    return
                }
                // A null errorMsg means success, and notification is then required non-null;
                // initData is re-run so the fetched data reaches the views.
                if (errorMsg == null) {
                    notificationDetailLinear.visibility = View.VISIBLE
                    imgHappenError.visibility = View.GONE
                    tvHappenErrorTry.visibility = View.GONE
                    this@DetailNotificationActivity.notification = notification!!
                    this@DetailNotificationActivity.initData()
                } else {
                    ToastUtil.show(this@DetailNotificationActivity, errorMsg)
                    notificationDetailLinear.visibility = View.GONE
                    imgHappenError.visibility = View.VISIBLE
                    tvHappenErrorTry.visibility = View.VISIBLE
                }
            }
        })
    }


    override fun initView() {

    }

    /**
     * Also re-attaches the retry listener on every call, including the call made after a
     * successful reload.
     */
    override fun initData() {
        tvHappenErrorTry.setOnClickListener {
            onRetryClick(this, it)
        }
        this@DetailNotificationActivity.notification?.let {
            detailNotificationTitle.text = it.msgTitle
            detailNotificationContent.text = it.msgContent
            // Types 0, 1 and 2 pick the header title from string resources; any other type leaves
            // the header as it is.
            when (it.msgType) {
                0 -> {
                    notificationDetailHead.setHeadTitle(resString(R.string.open_door_msg))
                }

                1 -> {
                    notificationDetailHead.setHeadTitle(resString(R.string.col_msg))
                }

                2 -> {
                    notificationDetailHead.setHeadTitle(resString(R.string.sys_msg))
                }

                else -> {
                }
            }
            val thumbUrl = it.thumbUrl
            // With no URL the image view keeps whatever it already showed.
            if (thumbUrl != null) {
                val requestBuilder = Glide.with(this).load(thumbUrl)
                requestBuilder.into(detailNotificationImg)
            }
            // Only status 3 shows the discard badge; every other status hides it.
            if (it.notifyStatus == 3) {
                detailNotificationImgDiscard.visibility = View.VISIBLE
            } else {
                detailNotificationImgDiscard.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the sender's space in the layout.
            if (it.sender == null) {
                detailNotificationSender.visibility = View.INVISIBLE
            } else {
                detailNotificationSender.visibility = View.VISIBLE
                detailNotificationSender.text = it.sender
            }


            // -1 means no time, and the date view is left unchanged. For types other than 0 the
            // value is converted from seconds to milliseconds on the notification object itself,
            // e.g. 5 becomes 5000; type 0 is used as milliseconds already.
            if (it.startTime != -1L) {
                if (it.msgType != 0) {
                    it.startTime *= 1000
                }
                // The string round trip yields the same long; the pattern formats it in the
                // device's default locale and time zone.
                val time = it.startTime.toString()
                // 得到一个Date对象
                val date = Date()
                // 将字符串 转换 为Date型
                date.time = time.toLong()
                // 格式化时间
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // 按照要求显示时间
                val times = sdf.format(date)
                detailNotificationDate.text = times
            }


        }

    }

    override fun intentData() {
        // Throws if the extra is missing or holds another type.
        val notification = intent.getSerializableExtra("notification_data") as UNMsgNotification
        val msgType = notification.msgType
        noticeId = (notification.msgId)

        //开门消息直接使用传入的数据，不通过网络接口另行加载
        if (msgType == 0) {
            // Only the visibility is set here; the views are filled when initData runs. The other
            // branch calls initData itself after a successful fetch.
            notificationDetailLinear.visibility = View.VISIBLE
            imgHappenError.visibility = View.GONE
            tvHappenErrorTry.visibility = View.GONE
            this.notification = notification
        } else {
            loadNotificationDetail(noticeId)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //从消息通知进来，销毁此页面时需要主动加载主页
        if (fromNotify && isFinishing) {
            val intent = Intent(this, TabMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }


    /**
     * Binds every view field right after the layout is set; each !! throws if the layout lacks
     * that id.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        tvHappenErrorTry = findViewById<TextView>(R.id.tv_happen_error_try)!!
        imgHappenError = findViewById<ImageView>(R.id.img_happen_error)!!
        notificationDetailLinear = findViewById<LinearLayout>(R.id.notification_detail_linear)!!
        detailNotificationTitle = findViewById<TextView>(R.id.detail_notification_title)!!
        detailNotificationContent = findViewById<TextView>(R.id.detail_notification_content)!!
        notificationDetailHead = findViewById<StandardTitleHeadLayout>(R.id.notification_detail_head)!!
        detailNotificationImg = findViewById<ImageView>(R.id.detail_notification_img)!!
        detailNotificationImgDiscard = findViewById<ImageView>(R.id.detail_notification_img_discard)!!
        detailNotificationSender = findViewById<TextView>(R.id.detail_notification_sender)!!
        detailNotificationDate = findViewById<TextView>(R.id.detail_notification_date)!!
    }

    override fun bindLayout(): Int = R.layout.activity_detail_notification

}
