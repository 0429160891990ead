/*
 * Collects the details of a person joining a room (name, gender, resident type, identity document
 * type, number and photos, and proof images), restores any saved draft into the form, checks the
 * input and sends it to the server. initView binds the views and listeners, shows or hides
 * sections from the tempAppConfig flags, then loads cached data into the fields. Pressing next
 * validates the input and copies the fields and the structure info from the arguments into a
 * HouseVerifyData. It caches that record on a background thread unless re-adding, then asks
 * AddRoomModel whether a family may be added, which opens an AddMemberDialog or calls
 * submitHouseVerify. Submission starts up to three picture uploads whose callbacks raise
 * uploadCount or lower actualUploadCount, while a worker thread loops until the two counts match
 * and then sends the record.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.datarefresh.UNWSUrlCallBack
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.pages.main2.MainModel
import com.brirolor.meiguanggong.util.ObjectToOrFromFileUtil
import com.brirolor.meiguanggong.util.WaterImgUtil
import com.brirolor.meiguanggong.widgets.LoadingDialog
import com.brirolor.meiguanggong.widgets.addRoom.AddMemberDialog
import com.brirolor.meiguanggong.widgets.addRoom.ImgRVAdapter
import com.brirolor.meiguanggong.widgets.family.BottomDialog
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * Acts as its own click listener: onClick dispatches by view id for the back, next, identity-type,
 * photo and photo-delete views registered in initView.
 */
class WriteInfosFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Resident types kept in hostType and sent as hType; fillVerifyData treats IS_HOST and
         * IS_NOT_HOST alike (host radio, owner tips) and any other value as renter.
         */
        const val IS_HOST = 1
        const val IS_NOT_HOST = 0
        const val IS_RENDER = 2

        /**
         * picType values for takePhoto, choosing whether the watermarked photo becomes the front
         * path, the back path or a new evidence image.
         */
        const val IS_IDENTITY_FRONT = 0
        const val IS_IDENTITY_BACK = 1
        const val IS_EVIDENCE = 2

        const val REQUEST_FOR_IDENTIFICATION = 17

        /**
         * Identity type codes kept in identityType and sent as hIdentityType;
         * showIdentifyTypeDialog maps dialog positions 0 to 6 onto them in the order ID, passport,
         * pass check, temporary permit, permanent permit, HK residence permit, other.
         */
        const val UNIDType_PassCheck = 20
        const val UNIDType_Other = 99
        const val UNIDType_Passport = 14
        const val UNIDType_ID = 10
        const val UNIDType_PermanentResidencePermit = 50// 永久居住证

        const val UNIDType_TemporaryResidencePermit = 38// 临时居住证
        const val UNIDType_HKResidencePermit = 60// 港澳台居住证

        /**
         * gender values; IS_MAN is the default, and fillVerifyData shows any value other than
         * IS_MAN as female.
         */
        const val IS_MAN = 2
        const val IS_WOMAN = 1

        /**
         * Writes the record to AddRoomCache.txt under getCacheDirPath(), the same path
         * deleteCacheFile removes; a null record writes nothing. Reached through saveCacheAsync,
         * so it runs off the main thread.
         */
        fun saveCacheToFile(houseVerifyData: HouseVerifyData?, fragment: WriteInfosFragment) {
            houseVerifyData?.let {
                val mergerFilePath =
                    fragment.getCacheDirPath() + File.separator + "AddRoomCache.txt"
                ObjectToOrFromFileUtil.writeObjectToFile(mergerFilePath, houseVerifyData)
            }
        }

        /**
         * Runs on the worker thread started by submitHouseVerify and spins while
         * fragment.uploading is true, comparing finished uploads (uploadCount) with expected
         * uploads (actualUploadCount). Example: only front and back photos present, so
         * uploadImages lowers actualUploadCount from 3 to 2; once both callbacks add 1,
         * uploadCount is 2 and the record is sent. The upload callbacks write URLs into the
         * fragment's houseVerifyData field, so this record carries them only when it is that same
         * object.
         */
        fun uploadHostVerification(
            fragment: WriteInfosFragment,
            houseVerifyData: HouseVerifyData?
        ) {
            while (fragment.uploading) {
                XLogUtils.d("uploadCount=${fragment.uploadCount.get()};actualUploadCount=${fragment.actualUploadCount}")
                // Each successful upload raises uploadCount and each error lowers
                // actualUploadCount, so the two meet once the started uploads have reported back.
                if (fragment.uploadCount.get() == fragment.actualUploadCount) {
                    // Clearing the flag ends the loop after this pass, so the record is sent a
                    // single time per submitHouseVerify call.
                    fragment.uploading = false
                    fragment.message = "上传信息..."
                    // isReAdd chooses updating an earlier submission over adding a new one; only
                    // the add path deletes the local draft file, matching onClick, which caches
                    // only when not re-adding.
                    if (AddRoomActivity.isReAdd) {
                        AddRoomModel().updateHostVerification(houseVerifyData!!,
                            object : UNNetworkCallBack {
                                override fun networkCallBack(s: String?) {
                                    // A null string means success; any non-null string is the
                                    // error text, shown as a toast in the else branch.
                                    if (s == null) {
                                        ToastUtil.show(
                                            fragment.requireContext(),
                                            resString(R.string.add_success)
                                        )
                                        fragment.dismissLoading()
                                        fragment.requireActivity().finish()
                                        // The Refresh_MainUI event is posted on the default
                                        // EventBus after the activity is asked to finish, so
                                        // subscribers elsewhere can reload.
                                        StringEvent().also { event ->
                                            event.type = StringEvent.StringEventType.Refresh_MainUI
                                            EventBus.getDefault().post(event)
                                        }
                                        // needIdentification and needVerification are the flags
                                        // updateSectionVisibility reads, so with both false those
                                        // sections are hidden the next time this form's view is
                                        // built.
                                        tempAppConfig.needUserName = true
                                        tempAppConfig.needVerification = false
                                        tempAppConfig.needIdentification = false
                                    } else {
                                        // 上传失败，重置上传计数
                                        fragment.actualUploadCount = 3
                                        // Both counters go back to their starting values so a
                                        // later submitHouseVerify counts from 3 and 0 again;
                                        // uploading stays false, so this loop does not resume.
                                        fragment.uploadCount.set(0)
                                        // isAdded guards the toast because the reply can arrive
                                        // after the fragment is detached, when requireContext
                                        // would throw.
                                        if (fragment.isAdded)
                                            ToastUtil.show(
                                                fragment.requireContext(), s
                                            )
                                    }
                                    // The loading dialog is closed on both outcomes;
                                    // dismissLoading does nothing unless the fragment is visible
                                    // and the dialog is showing.
                                    fragment.dismissLoading()
                                }
                            })
                    } else {
                        // Add path: same success and failure handling as the update path above,
                        // plus removal of the local draft once the add succeeds.
                        AddRoomModel().addHostVerification(houseVerifyData!!,
                            object : UNNetworkCallBack {
                                override fun networkCallBack(s: String?) {
                                    if (s == null) {
                                        ToastUtil.show(
                                            fragment.requireContext(),
                                            resString(R.string.add_success)
                                        )
                                        fragment.dismissLoading()
                                        fragment.requireActivity().finish()
                                        // The draft is removed only after a successful add, so
                                        // after a failed submission it stays on disk for
                                        // loadCacheData to restore.
                                        fragment.deleteCacheFile()
                                        StringEvent().also { event ->
                                            event.type = StringEvent.StringEventType.Refresh_MainUI
                                            EventBus.getDefault().post(event)
                                        }
                                        tempAppConfig.needUserName = true
                                        tempAppConfig.needVerification = false
                                        tempAppConfig.needIdentification = false
                                    } else {
                                        // 上传失败，重置上传计数
                                        fragment.actualUploadCount = 3
                                        fragment.uploadCount.set(0)
                                        if (fragment.isAdded)
                                            ToastUtil.show(
                                                fragment.requireContext(), s
                                            )
                                    }
                                    fragment.dismissLoading()
                                }
                            })
                    }
                }
            }
        }

        /**
         * Shows the delete badge and loads idCardFrontPath into the front image, using the front
         * template drawable while loading or on failure; called on the UI thread from takePhoto.
         */
        private fun showFrontImage(fragment: WriteInfosFragment) {
            fragment.frontDeleteImage.visibility = View.VISIBLE
            Glide.with(fragment.requireContext()).load(fragment.idCardFrontPath)
                .placeholder(R.mipmap.img_identity_front)
                .error(R.mipmap.img_identity_front)
                .into(fragment.frontImage)
        }

        /**
         * Back-side counterpart of showFrontImage, using idCardBackPath, the back delete badge and
         * the back template drawable.
         */
        private fun showBackImage(fragment: WriteInfosFragment) {
            fragment.backDeleteImage.visibility = View.VISIBLE
            Glide.with(fragment.requireContext()).load(fragment.idCardBackPath)
                .placeholder(R.mipmap.img_identity_back)
                .error(R.mipmap.img_identity_back)
                .into(fragment.backImage)
        }

    }

    /**
     * Record being edited: null until fillVerifyData receives saved data or onClick creates one;
     * the upload callbacks overwrite its picture paths with the returned URLs.
     */
    private var houseVerifyData: HouseVerifyData? = null
    /**
     * Set from the community_structure argument in onCreateView; stays uninitialized when that
     * argument is absent, which onClick checks with isInitialized before building the record.
     */
    private lateinit var structureInfo: AddStructureInfo// 小区-苑-弄-室
    private lateinit var frontImage: ImageView
    private lateinit var backImage: ImageView
    private lateinit var backDeleteImage: ImageView
    private lateinit var frontDeleteImage: ImageView
    private lateinit var hostRadio: RadioButton
    private lateinit var renterRadio: RadioButton
    private lateinit var maleRadio: RadioButton
    private lateinit var femaleRadio: RadioButton
    private lateinit var evidenceText: TextView// 证明材料
    private lateinit var evidenceLayout: LinearLayout
    private lateinit var fileDescText: TextView// 提前描述
    private lateinit var nameEdit: EditText
    private lateinit var identifyNumberEdit: EditText
    private lateinit var identifyTypeText: TextView // 证件类型
    private lateinit var identifyPicLayout: LinearLayout
    private lateinit var identifyLayout: LinearLayout
    private lateinit var identifyDivider: View
    private lateinit var identifyNumberLayout: LinearLayout
    private lateinit var identifyNumberDivider: View
    private lateinit var identifyTypeLabel: TextView
    private lateinit var sampleImage: ImageView
    /**
     * Defaults to UNIDType_ID; fillVerifyData also maps a stored 0 back to it.
     */
    private var identityType: Int = UNIDType_ID// 身份类型
    /**
     * Filled from the edit text with trim() when next is pressed, so leading and trailing spaces
     * never reach the record.
     */
    private var identityNumber: String?= null// 证件编号
    private var personName: String?= null// 姓名
    private var gender: Int = IS_MAN// 性别 默认为 男
    private var hostType: Int = IS_NOT_HOST// 住户类型
    /**
     * Local path of the watermarked photo, or whatever idCardPos held in a restored record; null
     * means no photo and is what the delete button sets.
     */
    private var idCardFrontPath: String? = null// 证件正面图
    private var idCardBackPath: String? = null// 证件背面图
    private lateinit var imgAdapter: ImgRVAdapter
    /**
     * Evidence images given to imgAdapter; only the first entry is sent as hEvidence, and
     * restoring a record adds at most one.
     */
    private var imagePaths = ArrayList<String>()// 证明图列表
    private var frontSelected = true
    /**
     * Read by the worker thread in uploadHostVerification while the upload callbacks increment it.
     */
    private val uploadCount = AtomicInteger(0)
    /**
     * Expected number of successful uploads: starts at 3 (evidence, front, back) and is lowered
     * once per absent picture and once per failed upload.
     */
    private var actualUploadCount = 3
    private var loadingDialog: LoadingDialog? = null
    /**
     * Loop flag for uploadHostVerification; set true by submitHouseVerify and cleared when the
     * counts match.
     */
    private var uploading = true
    /**
     * Passed through unchanged as reviewFamilyList when the record is built.
     */
    private var familyList: List<HouseVerifyData.VerifyFamilyData>? = null// 当前房间所有家庭成员列表
    var message: String = resString(R.string.loading)

    /**
     * Caching goes to a new thread so the file write stays off the main thread; the caller does
     * not wait for it.
     */
    private fun saveCacheAsync(houseVerifyData: HouseVerifyData?) {
        Thread { saveCacheToFile(houseVerifyData, this) }.start()
    }

    /**
     * Decodes the photo, overlays the water_print drawable with WaterImgUtil.createWaterMaskCenter
     * and writes the result back over the same file as JPEG at quality 100, returning the same
     * path. When no watermarked bitmap comes back it returns null and leaves the file as it was.
     */
    private fun addWatermark(filePath: String): String? {
        val fileBitmap = BitmapFactory.decodeFile(filePath)
        val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.water_print)
        val resultBitmap = WaterImgUtil.createWaterMaskCenter(fileBitmap, logoBitmap)
        if (resultBitmap != null) {
            FileOutputStream(File(filePath)).use { fos ->
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            return filePath
        }

        return null
    }

    /**
     * Opens a BottomDialog and maps the chosen position to a label and an identity type code;
     * positions outside 0 to 6 change nothing but still close the dialog.
     */
    private fun showIdentifyTypeDialog() {
        val bottomDialog = BottomDialog()
        bottomDialog.bottomInterface = object : BottomDialog.BottomInterface {
            override fun msgCallback(i: Int) {
                when (i) {
                    0 -> {
                        identifyTypeText.setText(R.string.id)
                        identityType = UNIDType_ID
                    }
                    1 -> {
                        identifyTypeText.text = resources.getText(R.string.passport)
                        identityType = UNIDType_Passport
                    }
                    2 -> {
                        identifyTypeText.text = resources.getText(R.string.pass_check)
                        identityType = UNIDType_PassCheck
                    }
                    3 -> {
                        identifyTypeText.text =
                            resources.getText(R.string.temporary_residence_permit)
                        identityType = UNIDType_TemporaryResidencePermit
                    }
                    4 -> {
                        identifyTypeText.text =
                            resources.getText(R.string.permanent_residence_permit)
                        identityType = UNIDType_PermanentResidencePermit
                    }
                    5 -> {
                        identifyTypeText.text =
                            resources.getText(R.string.HK_Macao_Taiwan_residence_permit)
                        identityType = UNIDType_HKResidencePermit
                    }
                    6 -> {
                        identifyTypeText.text = resources.getText(R.string.other)
                        identityType = UNIDType_Other
                    }
                    else -> {}
                }
                // Dismissed from inside the callback, so every pick, including an unknown
                // position, closes the sheet.
                bottomDialog.dismiss()
            }
        }
        bottomDialog.show(childFragmentManager, BottomDialog::class.simpleName)
    }

    /**
     * Sets only the label for a stored type code, used when restoring data without the dialog; an
     * unknown code leaves the label as it was.
     */
    private fun updateIdentifyText(indexType: Int) {
        when (indexType) {
            UNIDType_ID -> {
                identifyTypeText.setText(R.string.id)
            }
            UNIDType_Passport -> {
                identifyTypeText.text = resources.getText(R.string.passport)
            }
            UNIDType_PassCheck -> {
                identifyTypeText.text = resources.getText(R.string.pass_check)
            }
            UNIDType_TemporaryResidencePermit -> {
                identifyTypeText.text =
                    resources.getText(R.string.temporary_residence_permit)
            }
            UNIDType_PermanentResidencePermit -> {
                identifyTypeText.text =
                    resources.getText(R.string.permanent_residence_permit)
            }
            UNIDType_HKResidencePermit -> {
                identifyTypeText.text =
                    resources.getText(R.string.HK_Macao_Taiwan_residence_permit)
            }
            UNIDType_Other -> {
                identifyTypeText.text = resources.getText(R.string.other)
            }
        }
    }

    /**
     * Removes the draft written by saveCacheToFile; the path is built the same way, so both must
     * change together. A missing file is left alone.
     */
    private fun deleteCacheFile() {
        val verifyCacheFilePath = getCacheDirPath() + File.separator + "AddRoomCache.txt"
        val cacheFile = File(verifyCacheFilePath)
        if (cacheFile.exists())
            cacheFile.delete()
    }

    /**
     * Uses the app's external files directory when external storage is mounted, otherwise internal
     * filesDir; writer, reader and deleter all call this, so they agree on the path while the
     * storage state is unchanged.
     */
    fun getCacheDirPath(): String {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            requireContext().getExternalFilesDir(null)!!.absolutePath
        } else {
            requireContext().filesDir.absolutePath
        }
    }

    /**
     * Asks AddRoomModel for saved data from the cache directory, also passing isReAdd; the reply
     * is posted to the UI thread before fillVerifyData touches any views.
     */
    private fun loadCacheData() {
        AddRoomModel().fetchCacheData(
            getCacheDirPath(),
            object : AddRoomModel.RoomVerifyDataInterface {
                override fun roomVerifyDataCallback(houseVerifyData: HouseVerifyData?) {
                    requireActivity().apply {
                        runOnUiThread {
                            fillVerifyData(houseVerifyData)
                        }
                    }
                }
            }, AddRoomActivity.isReAdd
        )
    }

    /**
     * Copies a saved record into the fields and views; with a null record houseVerifyData becomes
     * null and the defaults and empty form stay.
     */
    private fun fillVerifyData(data: HouseVerifyData?) {
        houseVerifyData = data
        data?.let {
            gender = it.hGender
            hostType = it.hType
            personName = it.hName
            identityType = it.hIdentityType
            // A stored 0 is not among the type codes, so it falls back to UNIDType_ID.
            if (it.hIdentityType == 0)
                identityType = UNIDType_ID
            identityNumber = it.hIdentityNo
            idCardFrontPath = it.idCardPos
            idCardBackPath = it.idCardObv
            familyList = it.reviewFamilyList
            // Only the single stored evidence image is appended; the sample hint is hidden once
            // the list has entries.
            if (it.hEvidence != null) {
                imagePaths.add(it.hEvidence!!)
                imgAdapter.notifyDataSetChanged()
                if (imagePaths.size > 0)
                    sampleImage.visibility = View.GONE
            }
            // 界面填充
            nameEdit.setText(personName)// 姓名
            identifyNumberEdit.setText(identityNumber)// 证件编号
            // Any gender other than IS_MAN checks the female radio, so an unknown stored value
            // shows as female.
            if (gender == IS_MAN) {// 性别
                maleRadio.isChecked = true
                femaleRadio.isChecked = false
            } else {
                maleRadio.isChecked = false
                femaleRadio.isChecked = true
            }

            // 住户类型
            if (hostType == IS_HOST || hostType == IS_NOT_HOST) {
                hostRadio.isChecked = true
                renterRadio.isChecked = false
                fileDescText.text = resources.getString(R.string.add_room_host_tips)
            } else {
                hostRadio.isChecked = false
                renterRadio.isChecked = true
                fileDescText.text = resources.getString(R.string.add_room_rent_tips)
            }
            // identifyType,frontImage,backImage
            updateIdentifyText(identityType)// 证件类型视图填充
            // 图片
            idCardFrontPath?.let { path ->
                frontDeleteImage.visibility = View.VISIBLE
                // Photos load only when a path is stored; the delete badge is shown with them, and
                // Glide falls back to the template drawable if the path can't be loaded.
                Glide.with(requireContext())
                    .load(path)
                    .placeholder(R.mipmap.img_identity_front)
                    .error(R.mipmap.img_identity_front)
                    .into(frontImage)
            }
            idCardBackPath?.let { path ->
                backDeleteImage.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(path)
                    .placeholder(R.mipmap.img_identity_back)
                    .error(R.mipmap.img_identity_back)
                    .into(backImage)
            }
        }
    }

    /**
     * Shows or hides the identification block (type, number, photos and their dividers) from
     * needIdentification, and the evidence block from needVerification; onClick reads the same
     * flags, so hidden sections are never required.
     */
    private fun updateSectionVisibility() {
        if (tempAppConfig.needIdentification) {
            identifyLayout.visibility = View.VISIBLE
            identifyDivider.visibility = View.VISIBLE
            identifyNumberLayout.visibility = View.VISIBLE
            identifyNumberDivider.visibility = View.VISIBLE
            identifyTypeLabel.visibility = View.VISIBLE
            identifyPicLayout.visibility = View.VISIBLE
        } else {
            identifyLayout.visibility = View.GONE
            identifyDivider.visibility = View.GONE
            identifyNumberLayout.visibility = View.GONE
            identifyNumberDivider.visibility = View.GONE
            identifyTypeLabel.visibility = View.GONE
            identifyPicLayout.visibility = View.GONE
        }
        if (tempAppConfig.needVerification) {
            evidenceText.visibility = View.VISIBLE
            evidenceLayout.visibility = View.VISIBLE
            fileDescText.visibility = View.VISIBLE
        } else {
            evidenceText.visibility = View.GONE
            evidenceLayout.visibility = View.GONE
            fileDescText.visibility = View.GONE
        }
    }

    /**
     * Sends the record; called from onClick when no member dialog is needed. A null record only
     * toasts. uploadImages runs before the worker thread starts so actualUploadCount is already
     * lowered for absent pictures when the thread first compares the counts.
     */
    fun submitHouseVerify(houseVerifyData: HouseVerifyData?) {
        // 上传数据
        if (houseVerifyData == null) {
            ToastUtil.show(
                requireContext(),
                resString(R.string.back_to_verify)
            )
            return
        }
        uploading = true
        message = "上传图片..."
        showLoading("上传图片...")
        uploadImages()
        Thread { uploadHostVerification(this, houseVerifyData) }.start()
    }

    /**
     * Works on the fragment's houseVerifyData field, not the argument given to submitHouseVerify.
     * It first lowers actualUploadCount once per absent picture, then starts one zipFileUpload to
     * addRoom/picture/ per present picture. Example: evidence and front present, back missing, so
     * 3 becomes 2; if the front upload errors it drops to 1 and the evidence URL lifts uploadCount
     * to 1, so the counts meet.
     */
    private fun uploadImages() {
        if (houseVerifyData!!.idCardPos == null) {
            --actualUploadCount
        }
        if (houseVerifyData!!.idCardObv == null) {
            --actualUploadCount
        }
        if (houseVerifyData!!.hEvidence == null) {
            --actualUploadCount
        }
        if (houseVerifyData!!.hEvidence != null)
            MainModel().zipFileUpload(
                File(houseVerifyData!!.hEvidence!!),
                "addRoom/picture/",
                true,
                object : UNWSUrlCallBack {
                    // An error lowers the expected count so the waiting loop can still end; a URL
                    // replaces the local path in the record so the server receives the uploaded
                    // location.
                    override fun wsUrlCallBack(error: String?, wsUrl: String?) {
                        if (error != null)
                            --actualUploadCount
                        if (wsUrl != null) {
                            houseVerifyData!!.hEvidence = wsUrl
                            uploadCount.addAndGet(1)
                        }
                    }
                })
        if (houseVerifyData!!.idCardPos != null)
            MainModel().zipFileUpload(
                File(houseVerifyData!!.idCardPos!!),
                "addRoom/picture/",
                true,
                object : UNWSUrlCallBack {
                    // Same handling for the front photo: error lowers the expected count, URL
                    // replaces idCardPos and counts one success.
                    override fun wsUrlCallBack(error: String?, wsUrl: String?) {
                        if (error != null)
                            --actualUploadCount
                        if (wsUrl != null) {
                            houseVerifyData!!.idCardPos = wsUrl
                            uploadCount.addAndGet(1)
                        }
                    }
                })
        if (houseVerifyData!!.idCardObv != null)
            MainModel().zipFileUpload(
                File(houseVerifyData!!.idCardObv!!),
                "addRoom/picture/",
                true,
                object : UNWSUrlCallBack {
                    // Same handling for the back photo, replacing idCardObv on success.
                    override fun wsUrlCallBack(error: String?, wsUrl: String?) {
                        if (error != null)
                            --actualUploadCount
                        if (wsUrl != null) {
                            houseVerifyData!!.idCardObv = wsUrl
                            uploadCount.addAndGet(1)
                        }
                    }
                })
    }

    /**
     * Starts TakePhotoUtil.takePhotoZIP with imgSize and handles the returned file by picType: it
     * watermarks the file in place, then updates views on the UI thread. For front and back the
     * path field is assigned even when watermarking returns null, which clears it; evidence images
     * are added only on success.
     */
    private fun takePhoto(picType: Int, imgSize: Int) {
        TakePhotoUtil.takePhotoZIP(
            requireActivity(),
            imgSize
        ) {
            when (picType) {
                IS_IDENTITY_FRONT -> {
                    idCardFrontPath = addWatermark(it.absolutePath)
                    if (idCardFrontPath != null) {
                        requireActivity().runOnUiThread {
                            showFrontImage(this@WriteInfosFragment)
                        }
                    }
                }
                IS_IDENTITY_BACK -> {
                    idCardBackPath = addWatermark(it.absolutePath)
                    if (idCardBackPath != null) {
                        requireActivity().runOnUiThread {
                            showBackImage(this@WriteInfosFragment)
                        }
                    }
                }
                IS_EVIDENCE -> {
                    addWatermark(it.absolutePath)?.let { path ->
                        requireActivity().runOnUiThread {
                            // The list is changed on the UI thread, right before imgAdapter is
                            // notified.
                            imagePaths.add(path)
                            imgAdapter.notifyDataSetChanged()

                            if (imagePaths.isNotEmpty())
                                sampleImage.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog only while the fragment is visible and the dialog is showing; otherwise
     * nothing happens.
     */
    fun dismissLoading() {
        if (isVisible && loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Binds views and listeners, called from onCreateView. It must finish before loadCacheData,
     * because fillVerifyData writes into these lateinit views and into imgAdapter.
     */
    fun initView(view: View) {
        view.apply {
            findViewById<ImageView>(R.id.write_info_back)!!.setOnClickListener(this@WriteInfosFragment)
            findViewById<TextView>(R.id.write_info_next)!!.setOnClickListener(this@WriteInfosFragment)
            nameEdit = findViewById<EditText>(R.id.write_info_name)!!// 输入的姓名
            identifyNumberEdit = findViewById<EditText>(R.id.write_info_identifyNumber)!!// 输入的证件编号
            val sexGroup = findViewById<RadioGroup>(R.id.info_sex_group)// 性别选择控件
            maleRadio = findViewById<RadioButton>(R.id.info_sex_man)!!// 男
            femaleRadio = findViewById<RadioButton>(R.id.info_sex_woman)!!// 女
            identifyLayout = findViewById<LinearLayout>(R.id.info_identify_layout)!!// 证件类型布局
            identifyLayout.setOnClickListener(this@WriteInfosFragment)
            identifyTypeText = findViewById<TextView>(R.id.info_identify_text)!!// 证件类型
            frontImage = findViewById<ImageView>(R.id.info_front_img)!!// 证件正面图
            backImage = findViewById<ImageView>(R.id.info_back_img)!!// 证件背面图
            frontDeleteImage = findViewById<ImageView>(R.id.info_identify_front_pic_del)!!// 证件正面图删除按钮
            backDeleteImage = findViewById<ImageView>(R.id.info_identify_back_pic_del)!!// 证件背面图删除按钮
            evidenceText = findViewById<TextView>(R.id.info_evident_tv)!!// 证明材料
            evidenceLayout = findViewById<LinearLayout>(R.id.info_evident_linear)!!// 证明材料列表
            identifyPicLayout = findViewById<LinearLayout>(R.id.info_identify_pic_linear)!!// 证件照片
            identifyTypeLabel = findViewById<TextView>(R.id.info_identify_tv)!!// 证件类型 label
            identifyNumberDivider = findViewById<View>(R.id.info_identify_number_divide)!!// 证件编号分割线
            identifyNumberLayout = findViewById<LinearLayout>(R.id.info_identify_number)!!// 证件编号布局
            identifyDivider = findViewById<View>(R.id.info_identify_divide)!!// 证件类型分割线

            frontImage.setOnClickListener(this@WriteInfosFragment)
            backImage.setOnClickListener(this@WriteInfosFragment)
            frontDeleteImage.setOnClickListener(this@WriteInfosFragment)
            backDeleteImage.setOnClickListener(this@WriteInfosFragment)

            val identificationGroup =
                findViewById<RadioGroup>(R.id.write_info_identification)// 住户&租客选择
            hostRadio = findViewById<RadioButton>(R.id.info_host)!!// 住户
            renterRadio = findViewById<RadioButton>(R.id.info_renter)!!// 租客

            fileDescText = findViewById<TextView>(R.id.write_info_file_desc)!!// 描述
            sampleImage = findViewById<ImageView>(R.id.write_info_sample_img)!!// 实例图片
            // 图片列表初始化
            val recyclerView = findViewById<RecyclerView>(R.id.info_img_recycler)
            recyclerView!!.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val imgLayout = LinearLayoutManager(this@WriteInfosFragment.context)
            imgLayout.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView!!.layoutManager = imgLayout
            // The adapter gets imagePaths and this fragment; later changes to imagePaths are
            // followed by notifyDataSetChanged.
            imgAdapter = ImgRVAdapter(
                requireContext(),
                imagePaths,
                this@WriteInfosFragment
            )
            // deleteImg brings back the sample hint when no evidence image is left; tapping an
            // item takes a new evidence photo at the size the adapter reports.
            imgAdapter.deleteImgInterface = object : ImgRVAdapter.DeleteImgInterface {
                override fun deleteImg() {
                    if (imagePaths.size <= 0)
                        sampleImage.visibility = View.VISIBLE
                }

                override fun onHolderItemClick(position: Int, imgSize: Int) {
                    takePhoto(IS_EVIDENCE, imgSize)
                }
            }
            recyclerView!!.adapter = imgAdapter
            // 性别选择控件
            sexGroup!!.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.info_sex_man -> {
                        gender = IS_MAN
                    }
                    R.id.info_sex_woman -> {
                        gender = IS_WOMAN
                    }
                    else -> {}
                }
            }

            // 住户或租客选择控件
            identificationGroup!!.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // Maps the resident radio to hostType and switches the tips text; info_host
                    // and info_not_host share the owner tips, info_renter gets the rent tips.
                    R.id.info_host -> {
                        hostType = IS_HOST
                        // 住户
                        fileDescText.text = this@WriteInfosFragment.resources.getString(R.string.add_room_host_tips)
                    }
                    R.id.info_not_host -> {
                        hostType = IS_NOT_HOST
                        fileDescText.text = this@WriteInfosFragment.resources.getString(R.string.add_room_host_tips)
                    }
                    R.id.info_renter -> {
                        hostType = IS_RENDER
                        fileDescText.text = this@WriteInfosFragment.resources.getString(R.string.add_room_rent_tips)
                    }
                }
            }
            // Visibility is set from tempAppConfig first, then the saved data is requested.
            updateSectionVisibility()
            loadCacheData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.write_info_back -> {
                Navigation.findNavController(v).popBackStack()
            }
            R.id.write_info_next -> {
                // Values are trimmed and stored before validation, so both the checks and the
                // record use the trimmed text.
                personName = nameEdit.text.toString().trim()
                identityNumber = identifyNumberEdit.text.toString().trim()

                // structureInfo stays unset when onCreateView found no community_structure
                // argument, so nothing can be submitted.
                if (!this::structureInfo.isInitialized) {
                    ToastUtil.show(requireContext(), resString(R.string.happen_error_to_back))
                    return
                }
                if (personName.isNullOrEmpty()) {
                    ToastUtil.show(requireContext(), resString(R.string.please_input_name))
                    return
                }
                // Trimmed name must be 1 to 15 characters; e.g. a 16-character name is rejected.
                if (personName!!.length !in 1..15) {
                    ToastUtil.show(requireContext(), resString(R.string.name_need_limit))
                    return
                }
                // With identification required, at least one of number, front photo or back photo
                // is needed. For the ID type a given number must have 15 or 18 characters, so 17
                // is rejected, while an empty number passes when photos are present.
                if (tempAppConfig.needIdentification) {
                    // 证件编号和证件照片
                    if (identityNumber.isNullOrEmpty() && idCardFrontPath.isNullOrEmpty() && idCardBackPath.isNullOrEmpty()) {
                        ToastUtil.show(requireContext(), resString(R.string.need_identification_pics))
                        return
                    } else if (identityType == UNIDType_ID) {
                        if (!identityNumber.isNullOrEmpty() && identityNumber!!.length != 15 && identityNumber!!.length != 18) {
                            "请输入正确的身份证号".toast()
                            return
                        }
                    }
                    // 证件照需要同时上传正反面
                    if (!idCardFrontPath.isNullOrEmpty() && idCardBackPath.isNullOrEmpty()) {
                        // A single photo side is rejected: front and back must be both present or
                        // both absent.
                        ToastUtil.show(requireContext(), resString(R.string.please_expand_card))
                        return
                    } else if (!idCardBackPath.isNullOrEmpty() && idCardFrontPath.isNullOrEmpty()) {
                        ToastUtil.show(requireContext(), resString(R.string.please_expand_card))
                        return
                    }
                }
                // Evidence is required only when needVerification is on.
                if (tempAppConfig.needVerification && imagePaths.size <= 0) {
                    ToastUtil.show(requireContext(), resString(R.string.need_verification))
                    return
                }
                // 数据填充
                if (houseVerifyData == null) {
                    // A restored record is reused, so any of its fields not assigned below keep
                    // their saved values.
                    houseVerifyData = HouseVerifyData()
                }
                houseVerifyData!!.apply {
                    this.areaId = structureInfo.areaId// 小区ID
                    this.areaName = structureInfo.areaName// 小区名
                    this.coId = structureInfo.coId// 苑ID
                    this.coName = structureInfo.coName// 苑名
                    this.buildId = structureInfo.dongId// 弄ID
                    this.buildName = structureInfo.dongName// 弄名
                    this.unitId = structureInfo.unitId// 室ID
                    this.unitName = structureInfo.unitName// 室名
                    this.roomId = structureInfo.roomId// 户ID
                    this.roomName = structureInfo.roomName// 户名

                    this.creator = userConfig.userName// 创建人
                    this.hGender = gender// 性别
                    this.hId = userConfig.userId// 住户ID
                    this.hIdentityNo = identityNumber// 证件编号
                    this.hIdentityType = identityType// 证件类型
                    this.hType = hostType// 住户类型
                    this.hName = personName// 姓名
                    // Only the first evidence image is sent; with an empty list hEvidence keeps
                    // any previous value.
                    if (imagePaths.size > 0)
                        this.hEvidence = imagePaths[0]// 证明
                    this.idCardObv = idCardBackPath// 证件背面
                    this.idCardPos = idCardFrontPath// 证件正面

                    this.reviewFamilyList = familyList// 当前房间所有成员
                }

                // Drafts are cached only for new additions, matching the add-only draft deletion
                // in uploadHostVerification.
                if (!AddRoomActivity.isReAdd)
                    saveCacheAsync(houseVerifyData)
                showLoading(resString(R.string.commit_Data))
                // Asks whether more family members can be added for this room and resident type;
                // roomId must be non-null. A positive canAdd opens AddMemberDialog with the record
                // instead of submitting here; zero, negative or null submits directly.
                AddRoomModel().judgeCanAddFamily(structureInfo.coId, structureInfo.roomId!!,
                    hostType, object : AddRoomModel.AddFamilyLimitInterface {
                        override fun addFamilyLimitCallback(msg: String?, canAdd: Int?) {
                            dismissLoading()
                            if (canAdd != null && canAdd > 0) {
                                val dialog = AddMemberDialog()
                                dialog.fetchNeedParams(houseVerifyData!!)
                                dialog.show(
                                    childFragmentManager,
                                    AddMemberDialog::class.simpleName
                                )
                            } else {
                                submitHouseVerify(houseVerifyData)
                            }
                        }
                    })
            }
            R.id.info_front_img -> {
                frontSelected = true
                // ID photos use imgSize 1; evidence photos use the size the adapter passes to
                // onHolderItemClick.
                takePhoto(
                    IS_IDENTITY_FRONT, 1
                )
            }
            R.id.info_identify_layout -> {
                showIdentifyTypeDialog()
            }
            R.id.info_back_img -> {
                frontSelected = false
                takePhoto(
                    IS_IDENTITY_BACK, 1
                )
            }
            // Deleting restores the template image and clears the path, so validation and
            // submission treat that side as absent.
            R.id.info_identify_front_pic_del -> {
                frontDeleteImage.visibility = View.GONE
                frontImage.setImageResource(R.mipmap.img_identity_front)
                idCardFrontPath = null
            }
            // Back-side counterpart: clears idCardBackPath and restores the back template.
            R.id.info_identify_back_pic_del -> {
                backDeleteImage.visibility = View.GONE
                backImage.setImageResource(R.mipmap.img_identity_back)
                idCardBackPath = null
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_write_info_layout, container, false)
        // When the argument is missing the fragment only toasts and still builds the view; onClick
        // then blocks submission.
        if (arguments?.getParcelable<AddStructureInfo>("community_structure") != null)
            structureInfo =
                arguments?.getParcelable<AddStructureInfo>("community_structure")!!
        else
            ToastUtil.show(requireContext(), resString(R.string.happen_error_to_back))

        initView(view)
        return view
    }

    /**
     * Reuses a dialog that is already showing by changing its message; otherwise creates a new
     * dialog that ignores touches outside it.
     */
    fun showLoading(message: String) {
        if (!(loadingDialog != null && loadingDialog!!.isShowing)) {
            loadingDialog = LoadingDialog(context)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setMessage(message)
            loadingDialog!!.show()
        } else {
            loadingDialog!!.setMessage(message)
        }
    }
}
