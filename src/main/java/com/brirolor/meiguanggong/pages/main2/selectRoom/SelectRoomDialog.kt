/*
 * Shows a bottom dialog that lists the user's communities and their rooms as a two-level
 * expandable list, and reports the tapped room to a SelectListener. show() stores the caller's
 * height, preselected room, listener, mode and optional user in fields before the fragment is
 * shown. onStart then sizes the window, and onViewCreated builds the adapter and the click
 * handling. Room data can come from the passed user, the cached house detail and the shared view
 * model's LiveData; each call to loadRooms replaces the whole list, so whichever source loads last
 * wins. Property-pay mode changes the title and hides the add-house controls, and isRoomSelectable
 * decides which rooms may be chosen.
 */
package com.brirolor.meiguanggong.pages.main2.selectRoom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.pages.addRoom.AddRoomActivity
import com.brirolor.meiguanggong.pages.main2.HomeTwoViewModel
import com.un.base.utils.resString
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils
import com.un.utils_.dpToPx

class SelectRoomDialog : DialogFragment() {
    private var communityId: String? = null
    /**
     * Room id that loadRooms marks as selected each time it rebuilds the list.
     */
    private var roomId: String? = null
    private var selectListener: SelectListener? = null
    /**
     * Window height in pixels, set by show() and applied in onStart.
     */
    private var dialogHeight: Int = 0
    private var user: UNServiceAPIUser? = null
    private var fromPropertyPay: Boolean = false

    /**
     * onSelect receives the room id, with isVerify true only for status 4 or 5, which loadRooms
     * gives to review items. selectedToPayProperty is a no-op by default and is called whenever
     * the tapped row has both a parentId and an id, in either mode.
     */
    interface SelectListener {
        fun onSelect(id: String, isVerify: Boolean)
        fun onDismiss()
        fun selectedToPayProperty(coId:String,roomId:String, coName:String, roomName:String){}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_room, container, false)
    }

    /**
     * onDismiss fires on any view teardown, not only after dismiss().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectListener?.onDismiss()
    }

    /**
     * The window only exists once the dialog is built, so its size is set here: full screen width,
     * the height given to show(), anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.height = dialogHeight
            attributes?.width = resources.displayMetrics.widthPixels
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Assigned in onViewCreated; loadRooms uses it, so it must not run before then.
     */
    private lateinit var adapter: SelectRoomAdapter
    private var roomItems: MutableList<CommunityRoomEntity> = ArrayList()

    /**
     * Scoped to activity when it is non-null, so the dialog shares allDataLiveData with
     * the host. Otherwise it falls back to an instance owned by this dialog.
     */
    private val viewModelLazy = lazy {
        (activity?.let { ViewModelProvider(it) } ?: ViewModelProvider(this))
            .get(HomeTwoViewModel::class.java)
    }
    private val viewModel: HomeTwoViewModel by viewModelLazy
    /**
     * Outside pay mode every row passes. In pay mode the community must support payment, and then
     * only community rows and statuses 1 to 3 pass. For example, a room with status 4 in a paying
     * community is rejected. The caller maps a null status to 3, so a room with no status in a
     * paying community passes.
     */
    private fun isRoomSelectable(fromPropertyPay: Boolean, supportPay: Boolean, isCol: Boolean, status: Int): Boolean {
        XLogUtils.i("fromPropertyPay=$fromPropertyPay - supportPay=$supportPay - isCol=$isCol - status=$status")
        return if (fromPropertyPay) {//是否需要判断缴纳物业费功能条件
            if (supportPay) {//当前小区必须开通缴纳物业费功能
                when {
                    isCol -> {//当前是小区节点
                        true
                    }
                    status == 1 -> {
                        true
                    }
                    status == 2 -> {
                        true
                    }
                    status == 3 -> {
                        true
                    }
                    else -> {//其他状态禁用
                        false
                    }
                }
            } else {
                false
            }
        }else{//不需要处理缴纳物业费功能
            true
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pay mode retitles the dialog, drops the list's bottom margin to 0 and hides the
        // add-house views. Otherwise an 80dp bottom margin is kept and those views stay visible.
        if (fromPropertyPay){
            view.findViewById<TextView>(R.id.selectRoomTitle)!!.apply {
                text = getString(R.string.select_pay_property_title)
                setTextColor(Color.parseColor("#152333"))
                gravity = Gravity.CENTER
            }
            view.findViewById<LinearLayout>(R.id.mainLinear)!!.run {
                var params = layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = dpToPx(0f, view.context).toInt()
                layoutParams = params
            }
            view.findViewById<View>(R.id.addHouseBg)!!.visibility = View.GONE
            view.findViewById<ImageView>(R.id.ivAddHouse)!!.visibility = View.GONE
        }else {
            view.findViewById<LinearLayout>(R.id.mainLinear)!!.run {
                var params = layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = dpToPx(80f, view.context).toInt()
                layoutParams = params
            }
        }
        adapter = SelectRoomAdapter(roomItems,fromPropertyPay)
        view.findViewById<RecyclerView>(R.id.rvList)!!.apply {
            adapter = this@SelectRoomDialog.adapter
            layoutManager = LinearLayoutManager(activity)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val mAdapter = adapter.data as MutableList<CommunityRoomEntity>
            val entity = adapter.data[position] as CommunityRoomEntity
            when (view.id) {
                // Toggles a community row. An open one loses every row whose parentId equals its
                // id. A closed one gets its childList inserted just below it; for example, a
                // closed community at position 2 with three rooms puts them at 3 to 5. loadRooms
                // starts every community open, so the first tap collapses it.
                R.id.layParent -> {
                    val removeList = ArrayList<CommunityRoomEntity>()
                    if (entity.isOpen) {
                        mAdapter.forEach {
                            if (it.parentId == entity.id) {
                                removeList.add(it)
                            }
                        }
                        mAdapter.removeAll(removeList)
                    } else {
                        // The flag flips only after the rows change, so the check above reads the
                        // state from before the tap.
                        mAdapter.addAll(position + 1, entity.childList ?: mutableListOf())
                    }
                    adapter.notifyDataSetChanged()
                    entity.isOpen = !entity.isOpen
                }
                R.id.layChild -> {
                    // A null pay flag counts as false and a null status as 3.
                    if (!isRoomSelectable(fromPropertyPay,entity.supportPayProperty?:false,false,entity.status ?: 3)){
                        Toast.makeText(UnApplication.context,resString(R.string.cur_col_dont_open_pay),Toast.LENGTH_SHORT).show()
                        return@setOnItemClickListener
                    }
                    // Selection is single: every row is cleared before the tapped row is marked.
                    mAdapter.forEach {
                        it.isSelect = false
                    }
                    entity.isSelect = true
                    adapter.notifyDataSetChanged()
                    entity.id?.let {
                        selectListener?.onSelect(it, entity.status == 4 || entity.status == 5)
                    }
                    // Names fall back to empty strings. Community rows never have a parentId, so
                    // only room rows reach this call.
                    if (!entity.parentId.isNullOrEmpty() && !entity.id.isNullOrEmpty()){//需要支持缴纳物业费
                        selectListener?.selectedToPayProperty(entity.parentId!!,entity.id!!,entity.singleCoName?:"",entity.name?:"")
                    }
                    dismiss()
                }
            }
        }
        // Observes with the dialog as owner. Every emission rebuilds the list through loadRooms.
        viewModel.allDataLiveData.observe(this) {
            loadRooms(it)
        }

        // Closes this dialog first, then opens the add-room screen.
        view.findViewById<ImageView>(R.id.ivAddHouse)!!.onClick {
            dismiss()
            val intent = Intent(activity, AddRoomActivity::class.java)
            startActivity(intent)
        }

        user?.let {
            loadRooms(it)
        }

        // 使用缓存的房屋数据
        UserHouseDetailCache.instance.userData?.apply {
            loadRooms(this)
        }
    }

    /**
     * Builds a flat list in which each community row (itemType 1) is followed by its room rows
     * (itemType 2). Rooms come first from the community list and then from reviewList. The result
     * replaces the adapter's data.
     */
    private fun loadRooms(it: UNServiceAPIUser) {
        val coRoomOpenLists = ArrayList<CommunityRoomEntity>()
        it.community?.apply {
            forEach { community ->
                val entity = CommunityRoomEntity()
                entity.itemType = 1
                entity.id = community.coId
                entity.name = "${community.cityName}${community.areaName}${community.coName}"
                entity.singleCoName = community.coName
                entity.isOpen = false
                // Without a config the pay flag stays null, which the click handler treats as
                // false.
                community.communityConfig?.run {
                    entity.supportPayProperty = propertyPayStatus == 1
                }
                val roomList = ArrayList<CommunityRoomEntity>()
                community.roomList?.forEach { room ->
                    val roomEntity = CommunityRoomEntity()
                    roomEntity.itemType = 2
                    roomEntity.id = room.rId
                    roomEntity.name = "${room.csFullName}${room.rName}"
                    roomEntity.status = room.roomStatus
                    roomEntity.singleCoName = entity.singleCoName
                    // Each room copies its community's name and pay flag, because the click
                    // handler reads them from the room row itself.
                    roomEntity.supportPayProperty = entity.supportPayProperty
                    roomEntity.parentId = entity.id
                    roomList.add(roomEntity)
                }
                entity.childList = roomList

                coRoomOpenLists.add(entity)
            }
        }
        // Each review item is attached to the community with the same coId. If several match, the
        // last match is used. If none matches, a new community row is created, without a short
        // name or a pay flag.
        it.reviewList?.apply {
            forEach { item ->
                var fatherEntity: CommunityRoomEntity? = null
                coRoomOpenLists.forEach {
                    if (it.id == item.coId) {
                        fatherEntity = it
                    }
                }
                if (fatherEntity == null) {
                    fatherEntity = CommunityRoomEntity()
                    fatherEntity!!.itemType = 1
                    fatherEntity!!.id = item.coId
                    fatherEntity!!.name = "${item.cityName}${item.areaName}${item.coName}"
                    fatherEntity!!.isOpen = false
                }

                val roomList = ArrayList<CommunityRoomEntity>()
                val roomEntity = CommunityRoomEntity()
                roomEntity.itemType = 2
                roomEntity.id = item.id
                roomEntity.name = "${item.buildName}${item.unitName}"
                // Review status 1 becomes 4 and status 3 becomes 5. Any other status stays null,
                // which the click handler then treats as 3.
                when (item.status){
                    1 -> roomEntity.status = 4
                    3 -> roomEntity.status = 5
                }
                roomEntity.parentId = fatherEntity?.id
                roomList.add(roomEntity)

                // The first room sets the community's child list, and later rooms are appended to
                // it.
                if (fatherEntity?.childList.isNullOrEmpty()) {
                    fatherEntity!!.childList = roomList
                } else {
                    fatherEntity?.childList?.addAll(roomList)
                }
                // A community created above is added only once. A later review item with the same
                // coId finds it in the loop above.
                if (!coRoomOpenLists.contains(fatherEntity)) {
                    coRoomOpenLists.add(fatherEntity!!)
                }
            }
        }

        // Every community is marked open and placed with all its rooms, so the list starts fully
        // expanded.
        val finalLists = ArrayList<CommunityRoomEntity>()
        for (coRoomOpenList in coRoomOpenLists) {
            coRoomOpenList.isOpen = true
            finalLists.add(coRoomOpenList)
            coRoomOpenList.childList?.apply {
                finalLists.addAll(this)
            }
        }
        // Matches on id across every row, so a community whose id equals roomId would be marked
        // too.
        roomId?.apply {
            finalLists.forEach {
                if (it.id == this) {
                    it.isSelect = true
                }
            }
        }
        adapter.data.clear()
        adapter.data.addAll(finalLists)
        adapter.notifyDataSetChanged()
    }

    /**
     * All settings are stored in fields before super.show(), because onCreate, onViewCreated and
     * onStart read them once the fragment is added.
     */
    fun show(
        manager: FragmentManager,
        height: Int,
        selectCommunityId: String?,
        selectRoomId: String?,
        selectListener: SelectListener,
        isFromPropertyPay: Boolean = false,
        unServiceAPIUser: UNServiceAPIUser? = null
    ) {
        this.communityId = selectCommunityId
        this.roomId = selectRoomId
        this.selectListener = selectListener
        this.dialogHeight = height
        this.fromPropertyPay = isFromPropertyPay
        this.user = unServiceAPIUser
        super.show(manager, SelectRoomDialog::class.java.simpleName)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observers stops later LiveData emissions from rebuilding the list of a
        // dismissed dialog.
        viewModel.allDataLiveData.removeObservers(this)
    }
}
