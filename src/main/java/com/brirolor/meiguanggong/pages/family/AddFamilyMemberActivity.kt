/*
 * Collects a new family member's name, mobile and identity document for a room passed in by
 * intent, checks the input locally and submits it through FamilyDataModel.addFamily. The room
 * arrives as a serialized extra in intentData and is kept in roomItem, which submit needs to be
 * non-null. The document type that is shown and sent comes from idIndex, which the bottom dialog
 * in chooseIdentity sets. On success the new member is added to the room's cached family list and
 * returned to the caller with RESULT_OK as an "add_family" extra.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.meiguanggong.widgets.BottomDialog

class AddFamilyMemberActivity : BaseActivity() {

    var roomItem: UNAccessRoom? = null
    companion object {
        /**
         * Numeric identity-document type codes sent to addFamily; UNIDType_Other is also used when
         * no identity number is entered.
         */
        const val UNIDType_ID = 10
        const val UNIDType_Passport = 14
        const val UNIDType_PassCheck = 20
        const val UNIDType_TemporaryResidencePermit = 38
        const val UNIDType_PermanentResidencePermit = 50
        const val UNIDType_HKResidencePermit = 60
        const val UNIDType_Other = 99
        fun startActivity(context: Activity, room:UNAccessRoom){
            val intent = Intent(context, AddFamilyMemberActivity::class.java).apply {
                putExtra("room", room)
            }
            // Started for a result with FamilyActivity.reqCode so that the caller's
            // onActivityResult can recognize the returned member.
            context.startActivityForResult(intent, FamilyActivity.reqCode)
        }
    }


    override fun bindLayout(): Int {
        return R.layout.activity_add_member
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun intentData() {

        val intent = intent;
        val item: UNAccessRoom = intent.getSerializableExtra("room") as UNAccessRoom;
        roomItem = item

    }

    override fun initData() {

    }

    /**
     * Holds the ID card type until the user picks another type in chooseIdentity.
     */
    private var idIndex = UNIDType_ID
    fun submit(v:View){
        val identityNo = findViewById<EditText>(R.id.identityNo)!!.text.toString()
        var idtype = idIndex;
        val name = findViewById<EditText>(R.id.name)!!.text.toString()
        val mobile = findViewById<EditText>(R.id.mobile)!!.text.toString()
        // The checks run in this order: mobile, then name, then duplicate mobile. The first
        // failure shows a toast and returns before anything is sent.
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.show(this,"请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(name)){
            ToastUtil.show(this,"请输入姓名")
            return
        }
        if(!checkNewFamily(mobile)){
            ToastUtil.show(this,"重复提交相同信息")
            return
        }

        var identity = identityNo
        // With no identity number, the mobile is sent as the identity with type Other. For
        // example, a blank identityNo with mobile 12345 sends identity 12345 and type 99, whatever
        // idIndex held.
        if (TextUtils.isEmpty(identity)) {
            identity = mobile
            idtype = UNIDType_Other
        }
        showLoading("添加中")
        FamilyDataModel().addFamily(roomItem!!, name, mobile,
                identity, idtype, object : UNAddRoomHouseDataCallBack {
            override fun roomHouseCallBack(error: String?, roomHouse: UNAccessFamily?) {
                // The callback body is posted to the UI thread, so dismissing the loading dialog,
                // the toasts, setResult and finish all run there, whatever thread addFamily calls
                // back on.
                runOnUiThread {
                    dismissLoading()
                    // Any non-empty error string counts as a failure, and the screen stays open so
                    // the user can submit again.
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtil.show(this@AddFamilyMemberActivity, "添加失败")
                        return@runOnUiThread
                    }
                    ToastUtil.show(this@AddFamilyMemberActivity, "添加成功")

                    // UI显示的值缓存数据
                    if (roomItem?.families != null && roomHouse != null) {
                        roomItem!!.families!!.add(roomHouse)
                    }

                    val intent = Intent(this@AddFamilyMemberActivity, FamilyActivity::class.java).apply {
                        putExtra("add_family", roomHouse)
                    }
                    setResult(Activity.RESULT_OK, intent)


                    finish()
                }
            }

        })


    }

    /**
     * Returns false when any family entry in roomItem has exactly the same mobile string. Returns
     * true when none match or when families is null. For example, families holding mobile 12345
     * rejects 12345 but accepts 123456.
     */
    fun checkNewFamily(mobile: String): Boolean {
        if (roomItem?.families != null) {
            roomItem?.families?.forEach {
                if (it?.mobile == mobile) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Opens FamilyActivity with a plain start, not for a result.
     */
    fun toFamily(v: View) {
        FamilyActivity.startActivity(this)
    }

    fun chooseIdentity(v: View) {
        val bottomDialog = BottomDialog()
        bottomDialog.bottomInterface = object : BottomInterface {
            override fun msgCallback(index: Int) {
                // Dialog positions 0 to 6 each set a label and a type code. Any other index leaves
                // both unchanged, but the dialog is still dismissed.
                when (index) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!.setText(R.string.id)
                        idIndex = UNIDType_ID
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.passport))
                        idIndex = UNIDType_Passport
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.pass_check))
                        idIndex = UNIDType_PassCheck
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.temporary_residence_permit))
                        idIndex = UNIDType_TemporaryResidencePermit
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.permanent_residence_permit))
                        idIndex = UNIDType_PermanentResidencePermit
                    }
                    5 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.HK_Macao_Taiwan_residence_permit))
                        idIndex = UNIDType_HKResidencePermit
                    }
                    6 -> {
                        findViewById<TextView>(R.id.tv_idcard_title)!!
                                .setText(getResources().getText(R.string.other))
                        idIndex = UNIDType_Other
                    }
                    else -> {
                    }
                }
                bottomDialog.dismiss()
            }

        }
        bottomDialog.show(supportFragmentManager, BottomDialog::class.simpleName)
    }

    override fun initView() {
    }
}
