/*
 * Shows the state of one house verification, passed in as a serialized UNAccessVerifyInfo, and
 * lets the user cancel it or start it again. newInstance puts the record into the arguments,
 * getArgs copies it into verifyInfos, and init builds the address text, picks the rejected or
 * in-progress layout and wires the buttons. Both cancel buttons call the invited or the self
 * cancel request according to type, and on success post a Refresh_MainUI event. The re-add button
 * deletes ReAddCache.txt, fetches the host verification data, writes it back to that file on a
 * worker thread, and then opens AddRoomActivity on the UI thread.
 */
package com.brirolor.meiguanggong.pages.main2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brirolor.meiguanggong.BaseFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.pages.addRoom.AddRoomActivity
import com.brirolor.meiguanggong.pages.addRoom.AddRoomModel
import com.brirolor.meiguanggong.util.ObjectToOrFromFileUtil
import com.un.base.utils.resString
import com.un.utils_.ToastUtil

import java.io.File

import org.greenrobot.eventbus.EventBus

class HouseAuthorizationFragment : BaseFragment<Any>() {

    /**
     * lateinit: getArgs is the only place that assigns it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var verifyInfos: UNAccessVerifyInfo

    companion object {
        fun newInstance(verifyInfo: UNAccessVerifyInfo): HouseAuthorizationFragment {
            val args = Bundle()
            // Stored under "verify_info", the same key getArgs reads back.
            args.putSerializable("verify_info", verifyInfo)
            val fragment = HouseAuthorizationFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getArgs() {
        arguments?.let {
            // If the argument is absent, verifyInfos stays unassigned and the first read in init
            // throws.
            if(it.getSerializable("verify_info") != null){
                verifyInfos = it.getSerializable("verify_info") as UNAccessVerifyInfo
            }
        }
    }

    override fun setContentLayout(): Int = R.layout.frag_house_auth_layout

    @SuppressLint("SetTextI18n")
    override fun init(mView: View?) {
        val type = verifyInfos.type
        val status = verifyInfos.status
        val coName = verifyInfos.coName
        val buildName = verifyInfos.buildName
        val unitName = verifyInfos.unitName
        val roomName = verifyInfos.roomName
        // The address parts are joined with no separators and are reused in every title below.
        val str = coName + buildName + unitName + roomName

        mView?.let {
            val authingLayout = it.findViewById<LinearLayout>(R.id.verifying_layout)!!
            val errorLayout = it.findViewById<LinearLayout>(R.id.verify_error_layout)!!
            val errorTitleTwo = it.findViewById<TextView>(R.id.verify_error_title_two)!!
            val errorTitleOne = it.findViewById<TextView>(R.id.verify_error_title_one)!!
            val authingTitleOne = it.findViewById<TextView>(R.id.verifying_title_one)!!
            val authingCancel = it.findViewById<TextView>(R.id.verifying_cancel_btn)!!
            val errorAddAgains = it.findViewById<TextView>(R.id.verify_error_btn)!!
            val errorCancel = it.findViewById<TextView>(R.id.verify_error_cancel_btn)!!

            // Status 3 is handled as rejected and shows the server remark. Any other status,
            // including null, shows the in-progress layout.
            if (status == 3) {
                authingLayout.visibility = View.GONE
                errorLayout.visibility = View.VISIBLE
                errorTitleTwo.text = verifyInfos.remark
                errorTitleOne.text = resString(R.string.pj_head_you) + str + resString(R.string.pj_not_pass)
            } else {
                authingLayout.visibility = View.VISIBLE
                errorLayout.visibility = View.GONE
                // Type 1 gets the pj_please/pj_mid/pj_end wording, which also names coName on its
                // own. Other types get the pj_verify wording.
                if (type == 1) {
                    authingTitleOne.text = resString(R.string.pj_please) + verifyInfos.coName + resString(R.string.pj_mid) + str + resString(R.string.pj_end)
                } else {
                    authingTitleOne.text = resString(R.string.pj_head_you) + str + resString(R.string.pj_verify)
                }
            }

            // Both cancel buttons share the same routing: type 1 cancels an invited verification,
            // and any other type cancels a self verification.
            authingCancel.setOnClickListener {
                if (type == 1) {
                    cancelInvitedVerification()
                } else {
                    cancelSelfVerification()
                }
            }
            errorAddAgains.setOnClickListener {
                // The old cache file is removed first, so a failed or empty fetch leaves no file
                // from an earlier attempt in place.
                deleteReAddCache()
                fetchHostVerifyData()
            }
            errorCancel.setOnClickListener {
                if (type == 1) {
                    cancelInvitedVerification()
                } else {
                    cancelSelfVerification()
                }
            }
        }
    }

    /**
     * Needs a non-empty id. The loading indicator stays up until the callback arrives. A null
     * errorMessage means success and posts Refresh_MainUI so subscribers reload, and anything else
     * is shown as a toast.
     */
    private fun cancelInvitedVerification() {
        if (verifyInfos.id.isNullOrEmpty()) {
            ToastUtil.show(requireContext(),resString(R.string.verify_exception))
            return
        }
        showLoading(resString(R.string.loading_cancel))
        val model = AddRoomModel()
        model.cancelInvitedVerification(verifyInfos.id!!, object : UNNetworkCallBack {
            override fun networkCallBack(errorMessage: String?) {
                dismissLoading()
                if (errorMessage == null) {
                    val stringEvent = StringEvent()
                    stringEvent.type = StringEvent.StringEventType.Refresh_MainUI
                    EventBus.getDefault().post(stringEvent)
                } else {
                    ToastUtil.show(requireContext(), errorMessage)
                }
            }
        })
    }

    /**
     * Same flow as cancelInvitedVerification, but it calls the self-verification cancel request.
     */
    private fun cancelSelfVerification() {
        if (verifyInfos.id.isNullOrEmpty()) {
            ToastUtil.show(requireContext(),resString(R.string.verify_exception))
            return
        }
        showLoading(resString(R.string.loading_cancel))
        val model = AddRoomModel()
        model.cancelSelfVerification(verifyInfos.id!!, object : UNNetworkCallBack {
            override fun networkCallBack(errorMessage: String?) {
                dismissLoading()
                if (errorMessage == null) {
                    val stringEvent = StringEvent()
                    stringEvent.type = StringEvent.StringEventType.Refresh_MainUI
                    EventBus.getDefault().post(stringEvent)
                } else {
                    ToastUtil.show(requireContext(), errorMessage)
                }
            }
        })
    }

    private fun deleteReAddCache() {
        // Built the same way as in cacheHostVerifyData, so the delete and the write point to the
        // same file.
        val filePath = getStoragePath() + File.separator + "ReAddCache.txt"
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    //获取缓存目录
    private fun getStoragePath(context: Context = requireContext()): String {
        // Uses the app-specific external files directory when external storage is mounted, and the
        // internal files directory otherwise.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir(null)!!.absolutePath
        } else context.filesDir.absolutePath
    }

    //重新验证的时候，获取该房屋的host验证信息并缓存，然后打开添加房屋页面
    private fun fetchHostVerifyData() {
        // Unlike the cancel paths, no loading indicator is shown here. A success with null data
        // does nothing.
        if (verifyInfos.id == null || verifyInfos.id!!.isEmpty()) {
            ToastUtil.show(requireContext(),resString(R.string.verify_exception))
            return
        }
        val model = AddRoomModel()
        model.fetchHostVerificationInfo(verifyInfos.id!!, object : AddRoomModel.HostVerifyDataInterface {
            override fun hostVerifyDataCallback(errorMsg: String?, houseVerifyData: HouseVerifyData?) {
                if (errorMsg == null) {
                    if (houseVerifyData != null) {
                        // The fetched data takes this record's id before it is cached.
                        houseVerifyData.id = verifyInfos.id
                        // File writing runs off the main thread, and the activity launch is posted
                        // back to the UI thread afterwards.
                        Thread {
                            cacheHostVerifyData(houseVerifyData)
                        }.start()
                    }
                } else {
                    ToastUtil.show(context, errorMsg)
                }
            }
        })
    }

    private fun cacheHostVerifyData(data: HouseVerifyData) {
        // Returns without writing if the fragment is no longer attached to an activity.
        val host = activity ?: return
        val filePath = getStoragePath(host) + File.separator + "ReAddCache.txt"
        // 将 object 对象写入 file 文件
        ObjectToOrFromFileUtil.writeObjectToFile(filePath, data)

        // The launch happens only after the write has returned, and it is skipped if the fragment
        // was detached in the meantime.
        host.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            val intent = Intent(host, AddRoomActivity::class.java)
            intent.putExtra("is_add_again", true)
            host.startActivity(intent)
        }
    }
}
