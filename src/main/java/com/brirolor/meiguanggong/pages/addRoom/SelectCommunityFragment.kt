/*
 * Lets the user pick a community (area and community ids and names) and passes that choice on to
 * the room step. onCreateView shows any name already held and loads a cached HouseVerifyData from
 * a file. Tapping the row asks for location permissions, then opens TestAMapActivity for a result.
 * onActivityResult splits the returned text into the four fields. Next calls jumpToNextFrag, which
 * merges the choice into houseVerifyData, saves it in the background unless the activity is in
 * re-add mode, and navigates with an AddStructureInfo.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.util.ObjectToOrFromFileUtil
import com.un.base.utils.resString
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import java.io.File

class SelectCommunityFragment : Fragment() {

    private lateinit var selectCommunityText: TextView
    var areaId: String? = null
    var areaName: String? = null
    var coId: String? = null
    var coName: String? = null
    var houseVerifyData: HouseVerifyData? =  null

    /**
     * Community name as read from the cache. jumpToNextFrag compares it with coName to decide
     * whether the cached building, unit and room still apply. It stays null when there is no
     * cache, so nothing is cleared.
     */
    private var cachedCoName:String? = null

    /**
     * Reading and writing both use this path, so the cache file is found in the same place. That
     * is the app's external files dir when external storage is mounted, otherwise internal
     * storage.
     */
    private fun getStoragePath(): String {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) { //外部存储可用
            requireContext().getExternalFilesDir(null)!!.absolutePath
        } else {
            requireContext().filesDir.absolutePath //内部存储路径
        }
    }

    private fun jumpToNextFrag(view: View) {
        if (null == houseVerifyData){
            houseVerifyData = HouseVerifyData()
        }

        //判断当前选择的项目是否和缓存项目一致，如果不一致，删除房间号之后的selectionId
        if (cachedCoName != null && cachedCoName != coName) {
            // Example: the cache held community "A" and the user now picked "B", so building, unit
            // and room are cleared. If both are "A", they are kept for the next screens.
            houseVerifyData?.buildId = null
            houseVerifyData?.buildName = null
            houseVerifyData?.unitId = null
            houseVerifyData?.unitName = null
            houseVerifyData?.roomId = null
            houseVerifyData?.roomName = null
        }

        houseVerifyData?.areaId = areaId
        houseVerifyData?.areaName = areaName
        houseVerifyData?.coId = coId
        houseVerifyData?.coName = coName

        if (!AddRoomActivity.isReAdd){
            saveCacheAsync(houseVerifyData)
        }

        // All four values must be non-empty here; the !! below depend on this check.
        if (coId.isNullOrEmpty() || areaId.isNullOrEmpty() || coName.isNullOrEmpty() || areaName.isNullOrEmpty()) {
            ToastUtil.show(requireContext(), resString(R.string.community_invalid))
            return
        }
        //请求CO配置信息
        AddRoomModel().queryCommunityConfig(coId!!, object : UNNetworkCallBack{
            override fun networkCallBack(errorMessage: String?) {
                XLogUtils.e("queryCommunityConfig $errorMessage")
            }
        })

        val bundle = Bundle()
        // The selection travels to the room destination under the key "community_structure".
        bundle.putParcelable("community_structure", AddStructureInfo(areaId = areaId!!, areaName = areaName!!, coId = coId!!, coName = coName!!))
        Navigation.findNavController(view).navigate(R.id.action_community_to_room, bundle)
    }

    private fun loadCacheData() {
        // The re-add flag is passed to fetchCacheData along with the storage path.
        AddRoomModel().fetchCacheData(getStoragePath(),object : AddRoomModel.RoomVerifyDataInterface {
            override fun roomVerifyDataCallback(houseVerifyData: HouseVerifyData?) {
                // The result is applied on the UI thread because it writes to selectCommunityText.
                requireActivity().runOnUiThread {
                    // This is assigned even when null. A null result leaves the area and community
                    // fields unchanged.
                    this@SelectCommunityFragment.houseVerifyData = houseVerifyData
                    houseVerifyData?.let {
                        areaId = it.areaId
                        areaName = it.areaName
                        coId = it.coId
                        coName = it.coName
                        cachedCoName = it.coName
                        selectCommunityText.text = coName
                    }
                }
            }
        }, AddRoomActivity.isReAdd)
    }

    private fun saveCacheAsync(houseVerifyData: HouseVerifyData?){
        // The file write runs on its own thread so disk IO stays off the UI thread. A null object
        // writes nothing.
        Thread {
            if (null != houseVerifyData){
                val filePath =
                    getStoragePath() + File.separator + "AddRoomCache.txt"
                ObjectToOrFromFileUtil.writeObjectToFile(filePath, houseVerifyData)
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val backData = data.getStringExtra("snippet")!!
            // The text is expected as "areaId,areaName,coId,coName". For example,
            // "12,East,34,Garden" gives areaId 12 and coName Garden. Only indexes 0 to 3 are read.
            val startReferDatas =
                backData.split(",") //areaId + "," + areaName + "," + coId + "," + coName
            areaId = startReferDatas[0]
            areaName = startReferDatas[1]
            coId = startReferDatas[2]
            coName = startReferDatas[3]
            XLogUtils.d("areaId=$areaId;areaName=$areaName;coId=$coId;coName=$coName")

            selectCommunityText.text = coName
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.fragment_select_community_layout, container, false
        )

        selectCommunityText = view.findViewById<TextView>(R.id.select_community_text)!!
        // coName can already be set when the view is recreated, so it is shown before the cache
        // load finishes.
        if (!coName.isNullOrEmpty())
            selectCommunityText.text = coName

        loadCacheData()

        // Back pops the navigation stack and also finishes the host activity, leaving the whole
        // add-room flow.
        view.findViewById<ImageView>(R.id.select_community_back)!!.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
            requireActivity().finish()
        }

        view.findViewById<LinearLayout>(R.id.select_community_linear)!!.setOnClickListener {
            // The map picker opens only after the listener reports the location permissions as
            // granted. A denial shows a toast instead.
            PermissionsUtil.requestPermission(requireActivity(), object : PermissionListener {
                override fun permissionGranted(permission: Array<out String>) {
                    startActivityForResult(
                        Intent(this@SelectCommunityFragment.context, TestAMapActivity::class.java),
                        REQUEST_CODE
                    )
                }

                override fun permissionDenied(permission: Array<out String>) {
                    ToastUtil.show(requireContext(), resString(R.string.no_location_perms))
                }
            }, *permissionsForAmap)
        }

        val next = view.findViewById<TextView>(R.id.select_community_next)
        next!!.setOnClickListener { v: View? ->
            if (selectCommunityText.text.toString().isEmpty()) {
                ToastUtil.show(requireContext(), resString(R.string.please_select_community))
                return@setOnClickListener
            }
            jumpToNextFrag(next)
        }
        return view
    }

    companion object {
        /**
         * onActivityResult only accepts results that carry this request code.
         */
        const val REQUEST_CODE = 7 //Map 请求码
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        /**
         * Both coarse and fine location are requested; PermissionsUtil receives them as varargs.
         */
        val permissionsForAmap: Array<String>
            //运行的定位权限
            get() = LOCATION_PERMISSIONS
    }
}
