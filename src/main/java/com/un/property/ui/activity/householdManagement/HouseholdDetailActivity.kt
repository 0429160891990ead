/*
 * Shows a form for creating or editing one household resident and passes it to
 * HouseholdDetailViewModel. initView chooses create mode (pattern 0) or edit mode (pattern 1) from
 * the intent extras, wires every click handler and asks the view model to load data. Each emission
 * of householdInfoLiveData then goes to refresh, which rebinds the form. The HouseholdInfo held in
 * ui.data is the shared state: handlers and dialogs write into it, refresh redraws from it,
 * validateInfo checks it before saving, and onBackPressed asks the view model whether it changed.
 */
package com.un.property.ui.activity.householdManagement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.DefaultTextDialog
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivityIntent
import com.un.mvvm.ui.util.startUrlActivity
import com.un.property.R
import com.un.property.databinding.ActivityNewHouseholdBinding
import com.un.property.ui.activity.CommunityStructureSelectActivity
import com.un.property.vm.CommunityStructureSelectViewModel
import com.un.property.vm.HouseholdDetailViewModel
import com.un.libunutil.DateUtil
import com.un.utils_.toast

/**
 * 类名:HouseholdDetailActivity
 * 描述: 房间下管理的住户.
 */
class HouseholdDetailActivity : BaseActivity<ActivityNewHouseholdBinding>() {
    /**
     * Resolved lazily on first access, which happens in initView and initData.
     */
    val vm: HouseholdDetailViewModel by lazy {
        viewModelProvider.get(HouseholdDetailViewModel::class.java)
    }

    /**
     * Set once in initView; the phone watcher, the room picker and the save button all branch on
     * it.
     */
    var pattern = 0 // 0 新增  1 编辑


    companion object {
        /**
         * Intent extra keys; edit mode needs both of them present.
         */
        const val ROOM_ID = "ROOM_ID"
        const val HID = "HID"
    }

    /**
     * The default argument reuses the current ui.data, so handlers that change ui.data in place
     * (photo, validity dialog) only need to call refresh() to redraw. This throws if ui.data is
     * null.
     */
    fun refresh(data: HouseholdDetailViewModel.HouseholdInfo = ui.data!!) {
        ui.data = data
        ui.householdType = data.type
        ui.sex = data.sex
        // The range is shown only when both ends are set, e.g. two stamps become
        // "yyyy-MM-dd至yyyy-MM-dd"; otherwise the field is cleared.
        if (data.effectiveStart != null && data.effectiveEnd != null) {
            ui.tvStartAndEndTime.text =
                "${data.effectiveStart?.let { DateUtil.stampToDateStr(it, "yyyy-MM-dd") }}至${
                    data.effectiveEnd?.let { DateUtil.stampToDateStr(it, "yyyy-MM-dd") }
                }"
        } else {
            ui.tvStartAndEndTime.text = ""
        }
        // Labels switch to their starred variants when sex or validity is required, matching the
        // isSexOpen and isEffective checks in validateInfo.
        ui.tvSex.setText(if (data.isSexOpen) R.string.sex_star else R.string.sex)
        ui.tvTermOfValidity.setText(if (data.isEffective) R.string.term_of_validity_star else R.string.term_of_validity)
    }

    /**
     * Checks run in order and stop at the first failure with a single toast, so an empty phone is
     * reported even when the room is also missing. Returns true only when every check passes.
     */
    fun validateInfo(data: HouseholdDetailViewModel.HouseholdInfo): Boolean {
        when {
            data.phone.isEmpty() -> {
                toast("请填写手机号")
                return false
            }
            // A face photo is required only when isPhotoOpen is set.
            data.isPhotoOpen && data.photoUrl.isNullOrEmpty() -> {
                toast("请拍摄人脸")
                return false
            }

            data.roomId == null -> {
                toast("请选择房间")
                return false
            }

            (data.name.trim().isEmpty()) -> {

                toast("请输入姓名")
                return false
            }
            (data.name.contains(" ")) -> {

                toast("姓名格式错误")
                return false
            }

            (data.isSexOpen && data.sex == 0) -> {
                toast("请选择性别")
                return false
            }

            (data.isEffective && (data.effectiveStart == null || data.effectiveEnd == null)) -> {
                toast("请选择有效期")
                return false
            }
            else -> return true
        }
    }

    override fun initData() {

        // Each emission replaces ui.data with the view model's object, so edits made to the
        // previous instance are no longer shown.
        vm.householdInfoLiveData.observe(this) {
            refresh(it)
        }
    }

    override fun initView() {
        // An empty info object is set before vm.initData, so handlers that use ui.data!! have an
        // object before the first emission arrives.
        ui.data = HouseholdDetailViewModel.HouseholdInfo()

        ui.delJurisdiction = permsConfig.hadUserDeletePerm


        val hid = intent.getStringExtra(HID)
        val roomId = intent.getStringExtra(ROOM_ID)

        // Edit mode only when both hid and roomId are passed; if either is missing, the screen
        // falls back to create mode.
        pattern = if (hid != null && roomId != null) 1 else 0
        ui.hTitle.setHeadTitle(if (pattern == 0) "新建住户" else "编辑住户")
        vm.initData(hid, roomId)
        ui.pattern = pattern  //新增和编辑 界面不相同， 这里 传0 和 1 分别代表 新增和编辑.

        if (pattern == 1) {
            //当数据不能更改时，字体置灰.
            ui.etContactInformation.setTextColor(Color.parseColor("#87909B"))
            ui.tvAddress.setTextColor(Color.parseColor("#87909B"))
        }

        // Default radio state before any data loads; refresh later overwrites it from data.type
        // and data.sex.
        ui.householdType = 1
        ui.sex = 1
        ui.cbHousehold.onClick {
            ui.householdType = 1
            ui.data!!.type = 1
        }
        ui.cbNonHousehold.onClick {
            ui.householdType = 0
            ui.data!!.type = 0
        }
        ui.cbTenant.onClick {
            ui.householdType = 2
            ui.data!!.type = 2

        }
        ui.cbMale.onClick {
            ui.sex = 2
            ui.data!!.sex = 2

        }
        ui.cbFemale.onClick {
            ui.sex = 1
            ui.data!!.sex = 1

        }

        ui.etContactInformation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // In create mode, every text change asks the view model to look up user info from the
            // form; in edit mode no lookup is made.
            override fun afterTextChanged(s: Editable?) {
                Log.e("HouseholdDetailActivity", "initView: ${ui.data!!.phone}  $s")
                if (pattern == 0) {
                    vm.queryUserBasicInfo(ui.data!!)
                }

            }

        })
        ui.vOpenFace.onClick {
            // The photo screen returns its url under "avatar"; only RESULT_OK updates the form.
            startUrlActivity("/detectPhoto?isResult=true") { resultCode, resultData ->
                if (resultCode == Activity.RESULT_OK) {
                    val photoUrl = resultData?.getStringExtra("avatar")
                    ui.data?.photoUrl = photoUrl
                    refresh()
                }
            }
        }
        ui.clSelectRoom.onClick {
            // A room can only be picked when creating a resident.
            if (pattern == 0) {
                startActivityIntent(
                    Intent(
                        this@HouseholdDetailActivity,
                        CommunityStructureSelectActivity::class.java
                    ).putExtra("IS_SELECT_ALL", false)
                        .putExtra("TITLE", "选择房间")
                ) { resultCode, resultData ->

                    val data =
                        resultData?.getParcelableExtra<CommunityStructureSelectViewModel.DataItem>("data")
                    // Stores the picked room id and a path prefixed with the property company
                    // name, pushes the form to the view model, then reloads config for the room's
                    // coId.
                    if (resultCode == Activity.RESULT_OK || data != null) {
                        ui.data?.roomId = data?.id
                        ui.data?.roomPathName =
                            "${userConfig.propertyCoName} ${data?.path}"
                        vm.synchronization(ui.data!!)
                        vm.upDateConfig(data?.coId!!)
                    }

                }
            }

        }

        ui.clSelectTime.onClick {
            // The dialog opens on the current range; its callback writes both ends and redraws.
            SelectYearMonthDayDialog(
                "设置住户有效期",
                ui.data?.effectiveStart,
                ui.data?.effectiveEnd
            ) { startTime, endTime ->
                ui.data?.effectiveStart = startTime
                ui.data?.effectiveEnd = endTime
                refresh()
            }.show(supportFragmentManager)
        }
        ui.btnSave.onClick {
            // Nothing is sent when validation fails, because the toast already tells the user why.
            if (validateInfo(ui.data!!))
                if (pattern == 0) {
                    vm.creatingHouseholds(ui.data!!).observe(this@HouseholdDetailActivity) {
                        toast("新建住户成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if (pattern == 1) {
                    // Edit mode returns the updated info as "data" in the result intent; create
                    // and delete return only RESULT_OK.
                    vm.update(ui.data!!).observe(this@HouseholdDetailActivity) {
                        toast("修改成功")
                        setResult(
                            Activity.RESULT_OK, Intent().putExtra("data", ui.data)
                        )
                        finish()
                    }
                }
        }

        // Deletion goes through a confirmation dialog, and only the confirm button calls
        // vm.delete.
        ui.btnDel.onClick {
            DefaultTextDialog(
                contentText = "确定删除该用户?",
                leftText = "取消",
                rightText = "确认",
                rightOnClick = {
                    vm.delete().observe(this@HouseholdDetailActivity) {
                        toast("删除成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            ).show(supportFragmentManager)
        }
    }

    override fun onBackPressed() {
        // When vm.isModify reports changes, back first asks for confirmation; otherwise the screen
        // leaves at once.
        if (vm.isModify(data = ui.data)) {

            DefaultTextDialog(
                title = "提示",
                contentText = "确定退出此次编辑?",
                leftText = "取消",
                rightText = "确认",
                rightOnClick = { super.onBackPressed() }
            ).show(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Layout resource for this screen.
     */
    override fun setLayoutId() = R.layout.activity_new_household


}
