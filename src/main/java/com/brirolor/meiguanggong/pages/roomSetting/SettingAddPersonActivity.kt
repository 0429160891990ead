/*
 * Adds a person to a room. It reads the room and the isWiseCol flag from the launching intent and
 * uses them to show or hide the sex, identity-number and role inputs. Radio listeners keep the
 * chosen role and sex in fields. A taken photo is uploaded through the view model, and the URL it
 * reports goes into imgUrl, which the preview and the submission both use. Saving checks the name,
 * the phone and, for isWiseCol, the identity number before calling submitAddUser. A reported
 * insert posts the room ID on EventBus and closes the screen.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivitySettingAddPersonBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.RegMatchUtils
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import java.io.File
import org.greenrobot.eventbus.EventBus

class SettingAddPersonActivity : BaseActivity<ActivitySettingAddPersonBinding>(),
    View.OnClickListener  {

    /**
     * Deferred so that viewModelProvider is only touched the first time viewModel is read.
     */
    private val viewModelLazy = lazy {
        viewModelProvider.get(SettingAddPersonViewModel::class.java)
    }
    private val viewModel: SettingAddPersonViewModel by viewModelLazy

    var accessRoom: UNAccessRoom? = null
    var isWiseCol: Boolean = false
    /**
     * 1 means radioHost, 0 means radioNotHost and 2 means radioRender, or is forced when
     * roomIshousehodler is "2"; it stays 0 if nothing is picked.
     */
    var identifyType: Int = 0
    var imgFile: File? = null
    var identifyCode: String? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_setting_add_person
    }

    override fun initData() {
        Glide.with(this).load(ContextCompat.getDrawable(this, R.mipmap.ic_app_icon))
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(ui.imgHeader)

        // The "room" extra is required, because the non-nullable cast fails when it is absent.
        accessRoom = intent.getSerializableExtra("room") as UNAccessRoom
        isWiseCol = intent.getBooleanExtra("isWiseCol", false)

        if (isWiseCol) {
            ui.itemSexLinear.visibility = View.VISIBLE
            ui.itemFillIdentifyInfo.visibility = View.VISIBLE
        } else {
            ui.itemSexLinear.visibility = View.GONE
            ui.itemFillIdentifyInfo.visibility = View.GONE
        }

        accessRoom?.let {
            // A value of "2" fixes the role at 2 and hides the picker. Only "1" shows and enables
            // the host choice; any other value hides radioHost and disables the group's first
            // child.
            if (it.roomIshousehodler == "2") {
                identifyType = 2
                ui.itemIdentifyLinear.visibility = View.GONE
            } else {
                ui.itemIdentifyLinear.visibility = View.VISIBLE
                if (it.roomIshousehodler == "1") {
                    ui.radioHost.visibility = View.VISIBLE
                } else {
                    ui.radioHost.visibility = View.GONE
                }
                (ui.itemRadioGroup.getChildAt(0) as RadioButton).isEnabled =
                    it.roomIshousehodler == "1"
            }
        }

        ui.itemRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioHost-> {
                    identifyType = 1
                }
                R.id.radioNotHost-> {
                    identifyType = 0
                }
                R.id.radioRender -> {
                    identifyType = 2
                }
            }
        }

        ui.itemSexRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioBoy-> {
                    // radioBoy maps to 2 and radioGirl to 1; with no pick, sexType keeps its
                    // default of 1.
                    sexType = 2
                }
                R.id.radioGirl-> {
                    sexType = 1
                }
            }
        }

        // Only the URL from the upload is kept; the header shows the local imgFile and falls back
        // to the app icon if loading fails.
        viewModel.imageUrl.observe(this, Observer {
            imgUrl = it
            if (imgFile != null) {
                Glide.with(this).load(imgFile).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(ContextCompat.getDrawable(this, R.mipmap.ic_app_icon))
                    .into(ui.imgHeader)
            }
        })

        viewModel.insertSuccess.observe(this, Observer {
            ToastUtil.show(this, resString(R.string.add_success))
            val event = StringEvent()
            event.type = StringEvent.StringEventType.Family_Number_RoomId
            // The non-null assertion relies on accessRoom having been set in initData.
            event.str = accessRoom?.roomID!!
            EventBus.getDefault().post(event)
            finish()
        })
    }

    override fun initView() {
        ui.imgHeader.setOnClickListener(this)
        ui.takePhotos.setOnClickListener(this)
        ui.btSavePeople.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.img_header -> {
                // imgUrl is empty until an upload has reported a URL.
                ImagePreview.getInstance()
                    .setContext(this)
                    .setImage(imgUrl)
                    .setErrorPlaceHolder(R.mipmap.ic_app_icon)
                    .setShowDownButton(false)
                    .start()

            }
            R.id.takePhotos -> {
                // The callback stores the file first, so a later upload result can display it; the
                // upload only runs when the file exists on disk.
                TakePhotoUtil.takePhotoZIP(this, 1) {
                    imgFile = it
                    if (imgFile!!.exists()) {
                        viewModel.uploadFiles(imgFile!!, "room/addPhotos")
                    }
                }
            }

            R.id.bt_save_people -> {
                XLogUtils.d("-----------bt_save_people-----------")
                val name = ui.etInputName.text.toString()
                // Names must be 2 to 30 characters long, so "A" and a 31-character name are both
                // rejected.
                if (TextUtils.isEmpty(name) || name.length < 2) {
                    ToastUtil.show(UnApplication.context, resString(R.string.name_less_one))
                    return
                }
                if (name.length > 30) {
                    ToastUtil.show(UnApplication.context, resString(R.string.name_more_fifteen))
                    return
                }
                if (RegMatchUtils.containsEmojiAndNums(name)) {
                    ToastUtil.show(UnApplication.context, resString(R.string.name_dont_email_and_num))
                    return
                }
                val phone = ui.etInputPhone.text.toString()
                // The phone is checked only for a length of 8 to 20 characters, both ends
                // inclusive, and its characters are not examined.
                if (phone.length < 8 || phone.length > 20) {
                    ToastUtil.show(UnApplication.context, resString(R.string.phone_not_right))
                    return
                }
                // The identity code is only read from the field when isWiseCol is set; otherwise
                // it keeps its earlier value, which starts as null.
                if (isWiseCol) identifyCode = ui.etInputIdentify.text.toString()
                if (isWiseCol && (identifyCode == null || identifyCode!!.isEmpty())) {
                    ToastUtil.show(UnApplication.context, "需要填写身份证号")
                    return
                }
                // imgUrl is sent as an empty string if no photo was uploaded.
                viewModel.submitAddUser(accessRoom!!, name, phone, imgUrl, identifyType, sexType, identifyCode)
            }
        }
    }

    var imgUrl = ""
    /**
     * Starts at 1, the same value radioGirl sets.
     */
    var sexType = 1
    override fun onDestroy() {
        // Sets RESULT_OK whether or not a person was added.
        setResult(Activity.RESULT_OK)
        super.onDestroy()
    }
}
