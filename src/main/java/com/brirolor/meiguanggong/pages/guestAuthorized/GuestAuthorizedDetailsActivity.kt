/*
 * Builds a guest authorization from a form. The form is bound to the view model's
 * uiGuestBeanLiveData, and the user picks a room, a start and end date, up to MAX_IMAGE pictures
 * and a password whose required length comes from the chosen room. Observers in initView redraw
 * the form and the picture grid whenever the view model's LiveData changes. Click handlers in
 * initData change that data only through edit, so every change flows back through those observers.
 * Sharing checks the bound bean, saves it through the view model and, on success, finishes with
 * RESULT_OK and shares an invitation text through WeChatUtils.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityGuestAuthorizedAddBinding
import com.brirolor.meiguanggong.databinding.ItemHeadPortraitBinding
import com.brirolor.meiguanggong.pages.guestAuthorized.GuestAuthorizedDetailsViewModel.Room
import com.brirolor.meiguanggong.wxapi.WeChatUtils
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.edit
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.getExtra
import com.un.mvvm.ui.util.onClick
import com.un.libunutil.DateUtil
import com.un.utils_.hideSoftKeyboard
import java.util.Calendar

class GuestAuthorizedDetailsActivity : BaseActivity<ActivityGuestAuthorizedAddBinding>() {

    /**
     * Created on first access; the nested handler classes reach it through their activity
     * reference.
     */
    val viewModel by lazy { viewModelProvider.get(GuestAuthorizedDetailsViewModel::class.java) }

    /**
     * Starts at 6 and is replaced by the selected room's passwordLength; both the hint and the
     * share check read it.
     */
    var passwordLength = 6

    override fun initView() {
        ui.etPwd.hint = resStringFormat(R.string.hintPasswordX, passwordLength)
        viewModel.uiGuestBeanLiveData.observe(this) {
            // Times are stored in seconds, so they are multiplied by 1000 before formatting;
            // 1700000000 becomes 1700000000000 ms. The formatted strings are what
            // SaveResultObserver puts in the shared text.
            it.startTime?.let { startTime ->
                it.startTimeString =
                    DateUtil.stampToDateStr(startTime * 1000L, "yyyy-MM-dd")
            }

            it.endTime?.let { endTime ->
                it.endTimeString =
                    DateUtil.stampToDateStr(endTime * 1000L, "yyyy-MM-dd")
            }
            ui.uiGuestBean = it
        }
        viewModel.pictureLiveData.observe(this) {
            // The grid is rebuilt on every change. ivAdd is re-added first only while fewer than
            // MAX_IMAGE pictures exist, so with a limit of 1 the add button disappears once a
            // picture is chosen.
            ui.glHeadPortrait.removeAllViews()
            if (it.size < MAX_IMAGE) {
                ui.glHeadPortrait.addView(ui.ivAdd)
            }
            for ((index, value) in it.withIndex()) {
                DataBindingUtil.inflate<ItemHeadPortraitBinding>(
                    LayoutInflater.from(this),
                    R.layout.item_head_portrait,
                    ui.glHeadPortrait,
                    true
                ).apply {
                    imageUrl = value
                    // Each delete view captures its position at inflation; because the grid is
                    // rebuilt on every list change, that index matches the current list.
                    ivXx.onClick(PictureClickHandler(this@GuestAuthorizedDetailsActivity, index))
                }
            }
        }
    }

    override fun initData() {
        viewModel.initData(getExtra())

        ui.llSelectRoomAddress.onClick {
            // Each click calls getRooms and observes the LiveData it returns; the room dialog
            // opens when that LiveData emits.
            viewModel.getRooms().observe(
                this@GuestAuthorizedDetailsActivity,
                RoomListObserver(this@GuestAuthorizedDetailsActivity)
            )
        }

        ui.tvStartTime.onClick {
            hideSoftKeyboard()
            TimePickerBuilder(this@GuestAuthorizedDetailsActivity) { date, _ ->
                viewModel.uiGuestBeanLiveData.edit {
                    it?.let {
                        // The start is moved to the first moment of the chosen day and stored in
                        // seconds. If it falls after an existing end time, a hint is shown and the
                        // bean is returned unchanged.
                        val startTime = (DateUtil.getDayFastTime(date.time) / 1000).toInt()
                        it.endTime.apply {
                            if (this != null && startTime > this) {
                                hint.show(
                                    resString(R.string.start_not_more_end)
                                )
                                return@edit it
                            }
                        }
                        it.startTime = startTime
                    }
                    it
                }

            }.apply {
                // If a start time exists, the picker opens on that date instead of the current
                // one.
                viewModel.uiGuestBeanLiveData.value?.let { guestBean ->
                    guestBean.startTime?.let {
                        setDate(Calendar.getInstance().also { calendar ->
                            calendar.timeInMillis = it * 1000L
                        })
                    }
                }
            }.build().show()
        }

        ui.tvEndTime.onClick {
            hideSoftKeyboard()
            TimePickerBuilder(this@GuestAuthorizedDetailsActivity) { date, _ ->
                viewModel.uiGuestBeanLiveData.edit {
                    it?.let {
                        // The end is taken as the last moment of the chosen day, so picking the
                        // same day for start and end passes, because midnight is not after that
                        // day's end.
                        val endTime = (DateUtil.getDayLastTime(date.time) / 1000).toInt()
                        it.startTime.apply {
                            if (this != null && endTime < this) {
                                hint.show(
                                    resString(R.string.start_not_more_end)
                                )
                                return@edit it
                            }
                        }
                        it.endTime = endTime
                    }
                    it
                }
            }.apply {
                viewModel.uiGuestBeanLiveData.value?.let { guestBean ->
                    guestBean.endTime?.let {
                        setDate(Calendar.getInstance().also { calendar ->
                            calendar.timeInMillis = it * 1000L
                        })
                    }
                }
            }.build().show()
        }

        ui.ivAdd.onClick {
            choosePictures()
        }

        ui.flShare.onClick {
            ui.uiGuestBean?.let {
                it.let {
                    when {
                        // The checks run in order and only the first failing one shows a hint; a
                        // name needs at least two characters.
                        it.userName.isEmpty() || it.userName.length < 2 -> {
                            hint.show(resString(R.string.please_input_name))
                        }
                        it.roomId == null -> {
                            hint.show(resString(R.string.please_select_room_two))
                        }
                        it.startTime == null -> {
                            hint.show(resString(R.string.please_select_start_time))
                        }
                        it.endTime == null -> {
                            hint.show(resString(R.string.please_select_end_time))
                        }
                        // The length must match exactly, so a room that wants 4 digits rejects a
                        // 6-character password.
                        it.password.isEmpty() || it.password.length != passwordLength -> {
                            hint.show(
                                resStringFormat(
                                    R.string.hintPasswordX,
                                    passwordLength
                                )
                            )
                        }
                        else -> {
                            // The save outcome arrives through SaveResultObserver, which closes
                            // the screen only when the result is true.
                            viewModel.save(it)
                                .observe(
                                    this@GuestAuthorizedDetailsActivity,
                                    SaveResultObserver(this@GuestAuthorizedDetailsActivity)
                                )
                        }
                    }
                }
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_guest_authorized_add

    /**
     * Deletes the picture at the index captured for its grid item, and the grid observer then
     * redraws.
     */
    class PictureClickHandler(private val activity: GuestAuthorizedDetailsActivity, private val index: Int) : (ImageView) -> Unit {
        
        fun onDeleteClick(xx: ImageView) {
            activity.viewModel.pictureLiveData.edit {
                it?.apply {
                    removeAt(index)
                }
            }
        }

        override fun invoke(xx: ImageView) {
            // 点击XX事件
            onDeleteClick(xx)
        }
    }

    fun choosePictures() {
        // Counts the free picture slots; with MAX_IMAGE at 1 and one picture chosen this is 0, and
        // the chooser is not opened. pictureLiveData must already hold a list here.
        val max = (MAX_IMAGE - viewModel.pictureLiveData.value!!.size)
        if (max > 0) {
            TakePhotoUtil.takePhotoZIP(this, max) { imsg ->
                viewModel.pictureLiveData.edit {
                    it?.apply {
                        // Each returned image path is appended, which triggers the grid observer
                        // to redraw.
                        add(imsg.path)
                    }
                }
            }

        }
    }

    /**
     * Shows the emitted rooms in a ListDialog, and a tapped room is handed to
     * RoomSelectedListener.applyRoom.
     */
    class RoomListObserver(private val activity: GuestAuthorizedDetailsActivity) : Observer<List<Room>> {
        
        override fun onChanged(value: List<Room>) {
            ListDialog(value.toTypedArray()) { room: Room ->
                RoomSelectedListener(activity).applyRoom(room)
            }.apply {
                show(this@RoomListObserver.activity.supportFragmentManager, "ListDialog")
            }
        }
    }

    class RoomSelectedListener(private val activity: GuestAuthorizedDetailsActivity) : (Room) -> Unit {
        
        /**
         * Sets the password length and hint for the room and writes its id and name into the bean.
         * A password typed earlier is checked against the new length only when the user shares.
         */
        fun applyRoom(item: Room) {
            activity.passwordLength = item.passwordLength
            activity.ui.etPwd.hint = resStringFormat(
                R.string.hintPasswordX, item.passwordLength
            )

           activity.viewModel.uiGuestBeanLiveData.edit {
                it?.also {
                    it.roomId = item.id
                    it.roomName = item.text
                }
            }
        }

        override fun invoke(item: Room) {
            applyRoom(item)
        }
    }

    class SaveResultObserver(private val activity: GuestAuthorizedDetailsActivity) : Observer<Boolean> {
        
        /**
         * On true, sets the result, finishes, then shares name, room, dates and password read from
         * the bound bean; false leaves the screen open with no message here.
         */
        override fun onChanged(result: Boolean) {
            if (result) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                WeChatUtils.instance.shareText(activity,
                    "邀请：${activity.ui.uiGuestBean!!.userName}" +
                            ",地址：${activity.ui.uiGuestBean!!.roomName}" +
                            ",时间：${activity.ui.uiGuestBean!!.startTimeString} ${activity.ui.uiGuestBean!!.endTimeString}" +
                            ",临时密码：${activity.ui.uiGuestBean!!.password}")
            }
        }
    }

    companion object {
        /**
         * Limits both the picture grid's add button and the number of pictures the chooser may
         * return.
         */
        const val MAX_IMAGE = 1
    }
}
