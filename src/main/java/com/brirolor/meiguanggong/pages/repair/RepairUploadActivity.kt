/*
 * Screen for sending a repair request: the user picks one repair type from a three-column grid,
 * adds up to nine photos and an optional remark, then submits. The two adapters show lists owned
 * by RepairUploadModel (realRepairItems and realPics), and the LiveData emissions only tell them
 * to redraw. Submitting checks the input, uploads any photos first, and only then fills in the
 * FixUploadBean passed in the intent and sends it.
 */
package com.brirolor.meiguanggong.pages.repair

import android.app.Activity
import android.view.View
import cc.shinichi.library.ImagePreview
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.FixUploadBean
import com.brirolor.meiguanggong.databinding.ActivityRepairUploadBinding
import com.un.base.config.userConfig
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils

class RepairUploadActivity : BaseActivity<ActivityRepairUploadBinding>() {

    private val modelLazy: Lazy<RepairUploadModel> = lazy { viewModelProvider[RepairUploadModel::class.java] }
    private val repairModel by modelLazy

    private var uploadBean: FixUploadBean? = null

    override fun setLayoutId(): Int = R.layout.activity_repair_upload

    override fun initData() {
        repairModel.fetchRepairItems()
    }

    override fun initView() {
        if (intent.hasExtra("fix_info")) {
            // Without the "fix_info" extra, uploadBean stays null and submitting stops at the
            // check below.
            uploadBean = intent.getSerializableExtra("fix_info") as FixUploadBean?
        }

        ui.remark = repairModel.remark

        // The adapter reads realRepairItems directly. Observing repairItems below only triggers a
        // redraw, so the shared list is what gets shown.
        val selectItemAdapter = RepairUploadItemAdapter(repairModel.realRepairItems, object : RepairUploadItemAdapter.ChooseEvent {
            override fun choose(chooseId: String) {
                repairModel.repairId = chooseId
                XLogUtils.d("chosen repairId=$chooseId")
            }
        })
        ui.fixUploadSelectReason.layoutManager = GridLayoutManager(this, 3)
        ui.fixUploadSelectReason.overScrollMode = View.OVER_SCROLL_NEVER
        ui.fixUploadSelectReason.adapter = selectItemAdapter
        repairModel.repairItems.observe(this, Observer {
            selectItemAdapter.notifyDataSetChanged()
        })

        val picsAdapter = RepairUploadPicsAdapter(repairModel.realPics, object : RepairUploadPicsAdapter.HandleEvent {
            override fun clickForPics() {
                pickPhotos(9)
            }

            // Setting pics again to the same list fires the observer, which redraws picsAdapter
            // over realPics.
            override fun clickDelPic(position: Int) {
                repairModel.realPics.removeAt(position)
                repairModel.pics.value = repairModel.realPics
            }

            override fun showBig(position: Int) {
                ImagePreview.getInstance()
                        .setContext(this@RepairUploadActivity)
                        .setImageList(repairModel.realPics)
                        .setIndex(position)
                        .setErrorPlaceHolder(R.mipmap.ic_app_icon)
                        .setShowDownButton(false)
                        .start()
            }

        })
        ui.fixUploadPics.layoutManager = GridLayoutManager(this, 3)
        ui.fixUploadPics.overScrollMode = View.OVER_SCROLL_NEVER
        ui.fixUploadPics.adapter = picsAdapter
        repairModel.pics.observe(this, Observer {
            picsAdapter.notifyDataSetChanged()
        })

        ui.fixUploadBack.onClick { finish() }

        ui.fixUploadList.onClick {
            startActivity(RepairRecordActivity::class.java)
        }

        ui.fixUploadSubmit.onClick {
            // An empty remark is allowed. Otherwise it must have 5 to 200 characters: 3 characters
            // is rejected, 5 passes.
            if (ui.remark!!.isNotEmpty() && (ui.remark!!.count() !in 5..200)) {
                ToastUtil.show(this@RepairUploadActivity, resString(R.string.repair_count_limit))
                return@onClick
            }

            if (uploadBean == null) {
                XLogUtils.d("\u9700\u8981\u4f20\u5165\u62a5\u4fee\u7684\u57fa\u672c\u4fe1\u606f")
                return@onClick
            }

            if (repairModel.repairId.isNullOrEmpty()) {
                ToastUtil.show(this@RepairUploadActivity, resString(R.string.please_select_repair_type))
                return@onClick
            }

            XLogUtils.d("leaveMsg=${repairModel.remark};fixId=${repairModel.repairId};pictureSize=${repairModel.realPics.size}")

            // upload the pictures first, then submit
            if (repairModel.realPics.size > 0) {
                val data = repairModel.uploadPics()
                data.observe(this@RepairUploadActivity, Observer {
                    if (it) {
                        submitUpload(true)
                    }
                })
            } else {
                submitUpload(false)
            }
        }
    }

    private fun pickPhotos(maxSize: Int) {
        // Only the remaining slots are requested. With 4 photos, up to 5 more can be picked. If
        // pics has no value yet, the count is 0, so all 9 are allowed.
        val current = repairModel.pics.value?.size ?: 0
        TakePhotoUtil.takePhoto(this, maxSize - current) {
            val data = repairModel.compressByLuban(it)
            data.observe(this, Observer {
                repairModel.pics.value = repairModel.realPics
            })
        }
    }

    private fun submitUpload(needPics: Boolean) {
        // Safe to unwrap, because the submit handler returns early when uploadBean is null.
        val bean = uploadBean!!
        if (needPics) {
            // Joins the uploaded URLs with commas and no trailing comma, so three URLs a, b and c
            // become "a,b,c".
            val buffer = StringBuffer()
            repairModel.urlPics.forEachIndexed { index, s ->
                buffer.append(s)
                if (index < repairModel.urlPics.size - 1) {
                    buffer.append(",")
                }
            }
            bean.picture = buffer.toString()
        }

        bean.hid = userConfig.userId!!
        // Falls back to the literal "name-error" when no user name is stored.
        bean.hName = userConfig.userName ?: "name-error"
        bean.creator = userConfig.userName ?: "name-error"
        val remark = ui.remark
        // leavMessage is set only for a non-empty remark. Otherwise the bean keeps the value it
        // arrived with.
        if (!remark.isNullOrEmpty()) {
            bean.leavMessage = remark.toString()
        }
        bean.positionId = repairModel.repairId
        // On true, RESULT_OK tells the caller the request went through before the screen closes.
        // On false, the screen stays open.
        repairModel.submitFixUpload(bean).observe(this, Observer {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
