/*
 * Shows the members of one room in a swipeable list and lets the house holder switch the room's
 * family mode, pick a default member and delete members. Room and members go into the view model
 * through configRoomAndFamilyData. The loadRoomSuccess observer copies them into fields, builds
 * the adapter, picks the default member and works out whether the logged-in user is the house
 * holder. Changes go through the view model's openFamilyModel and deleteFamilyMember. A
 * refreshFamily signal posts a StringEvent with the room id, and this fragment's own subscriber
 * clears its cached room and default when such events arrive. initData registers with EventBus and
 * onDestroy unregisters.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.FragmentFamilyModelBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.widgets.DefaultSwipMenu
import com.brirolor.meiguanggong.widgets.SpacesItemDecoration
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseFragment
import com.un.utils_.ToastUtil
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyModelFragment : BaseFragment<FragmentFamilyModelBinding>(), SettingDefaultPeoListener {
    var roomId: String? = null
    /**
     * Member passed to openFamilyModel when the mode switch changes. It is set on each load and
     * cleared by refresh events, and while it is null the switch change is dropped.
     */
    var defaultFamily: UNAccessFamily? = null
    var unAccessRoom: UNAccessRoom? = null
    var showBottom = false
    /**
     * Set only in the loadRoomSuccess observer. It stays false until a loaded list holds the
     * logged-in user with houseType 1, so mode and default changes are refused until then.
     */
    var loginUserIsHouseHolder = false

    /**
     * 是否初始化VM 成功
     */
    var viewModelInitSuccess = false

    lateinit var adapter: SettingFamilyRecAdapter
    /**
     * The same list the adapter shows, so swipe and click positions index straight into it.
     */
    var accessFamilyList: List<UNAccessFamily>? = arrayListOf()
    override fun setLayoutId(): Int {
        return R.layout.fragment_family_model
    }

    /**
     * Lazy, so the view model is fetched from viewModelProvider only on first use.
     */
    private val viewModel: Lazy<FamilyModelViewModel> = lazy {
        viewModelProvider[FamilyModelViewModel::class.java]
    }

    private fun getFamilyViewModel(): FamilyModelViewModel {
        return viewModel.value
    }

    override fun initView() {
    }


    /**
     * Called by the adapter with the clicked row. roomType is taken from the switch's current
     * state, so choosing a default keeps the shown mode. The clicked member and the whole list are
     * passed on.
     */
    override fun clickDefaultPeo(position: Int) {
        if (!loginUserIsHouseHolder) {
            ToastUtil.show(requireContext(), requireContext().getString(R.string.only_house_holder_setting))
            return
        }
        if (unAccessRoom != null) {
            unAccessRoom?.roomType = if (ui.switchFamilyMode.isChecked) 1 else 0
            getFamilyViewModel().openFamilyModel(unAccessRoom!!, accessFamilyList?.get(position)!!, accessFamilyList!!)
        }
    }


    /**
     * roomId is stored here so the refresh event posted later can carry it.
     */
    fun configRoomAndFamilyData(roomItem: UNAccessRoom, family: List<UNAccessFamily>) {
        roomId = roomItem.roomID
        getFamilyViewModel().configFamilysAndRoomInfo(roomItem, family)
    }


    override fun initData() {
        // Registration must come before any StringEvent this fragment should receive, and it is
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initRecycleView()
        initAddButton()
    }

    /**
     * 添加成员按钮，跳转到添加成员页面
     */
    fun initAddButton() {
        ui.tvAddFamily.setOnClickListener {
            val intent = Intent(requireContext(), SettingAddPersonActivity::class.java)
            intent.putExtra("room", unAccessRoom)
            intent.putExtra("isWiseCol", unAccessRoom?.isWiseCol ?: false)
            startActivity(intent)
        }
    }

    fun initRecycleView() {
        // The logged-in identity is read once when the observers are set up. Mobile is matched
        // first, and the user name is used only when mobile is null.
        val loginMobile = userConfig.mobile
        val loginUserName = userConfig.userName
        // On each load the switch is set from room.roomType before the adapter is built, so the
        // adapter receives the room's mode.
        getFamilyViewModel().loadRoomSuccess.observe(this, { success ->
            getFamilyViewModel().unAccessRoom.value?.let { room ->
                unAccessRoom = room
                ui.switchFamilyMode.isChecked = room.roomType == 1
            }
            getFamilyViewModel().accessFamily.value?.let { family ->
                accessFamilyList = family
                adapter = SettingFamilyRecAdapter(requireContext(), family, ui.switchFamilyMode.isChecked)
                adapter.setBtnClickListener(this@FamilyModelFragment)
                ui.rcAddFamily.adapter = adapter
                defaultFamily = getFamilyViewModel().getDefalutFamily(family)
                // Stops at the first member matching the logged-in user. If none match,
                // loginUserIsHouseHolder keeps its earlier value.
                for (f in family) {
                    if (loginMobile != null) {
                        if (f.mobile.equals(loginMobile)) {
                            loginUserIsHouseHolder = f.houseType == 1
                            break
                        }
                    } else if (loginUserName != null) {
                        if (f.name.equals(loginUserName)) {
                            loginUserIsHouseHolder = f.houseType == 1
                            break
                        }
                    }
                }
            }
        })
        getFamilyViewModel().refreshFamily.observe(this, {
            val fe = StringEvent()
            // 11: 刷新家庭成员
            fe.type = StringEvent.StringEventType.Family_Number_RoomId
            // roomId must be set by this point, from configRoomAndFamilyData or the arguments.
            fe.str = roomId!!
            EventBus.getDefault().post(fe)
        })
        ui.rcAddFamily.let { re ->
            re.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            re.setHasFixedSize(true)
            re.addItemDecoration(SpacesItemDecoration(0, 2, 0, 0))
            re.setSwipeMenuCreator(DefaultSwipMenu(requireContext()))
            // Whichever menu side was used, the row at adapterPosition is the one considered for
            // deletion.
            re.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge?, adapterPosition: Int ->
                menuBridge?.closeMenu()
                var family: UNAccessFamily? = null
                val direction = menuBridge?.direction // 左侧还是右侧菜单。
                val position = menuBridge?.position // 菜单在RecyclerView的Item中的Position。
                when (direction) {
                    SwipeRecyclerView.LEFT_DIRECTION -> {

                    }

                    SwipeRecyclerView.RIGHT_DIRECTION -> {
                        if (position != null) {
                            when (position) {
                            }
                        }
                    }
                }
                family = accessFamilyList?.get(adapterPosition);
                // Deletion is refused with a toast for the house holder, for the default SIP
                // member, and for the logged-in user (matched by mobile, or by name when mobile is
                // null). Only a member who passes all three checks reaches deleteFamilyMember.
                if (family != null) {
                    if (family.houseType == 1) {
                        ToastUtil.show(requireContext(), resString(R.string.host_dont_delete))
                        return@setOnItemMenuClickListener
                    }
                    if (family.isdefaultSIP) {
                        ToastUtil.show(requireContext(), resString(R.string.default_dont_delete))
                        return@setOnItemMenuClickListener
                    }
                    val mm = userConfig.mobile
                    val un = userConfig.userName
                    if (mm != null) {
                        if (family.mobile == mm) {
                            ToastUtil.show(requireContext(), resString(R.string.me_dont_delete))
                            return@setOnItemMenuClickListener
                        }
                    } else if (un != null) {
                        if (family.name == un) {
                            ToastUtil.show(requireContext(), resString(R.string.me_dont_delete))
                            return@setOnItemMenuClickListener
                        }
                    }
                    getFamilyViewModel().deleteFamilyMember(family)
                }
            }
        }
        // When arguments exist, their roomId replaces any earlier value, even with null.
        arguments?.let { i ->
            roomId = i.getString("roomId")
        }
        ui.switchFamilyMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (!loginUserIsHouseHolder) {
                    ToastUtil.show(requireContext(), requireContext().getString(R.string.only_house_holder_setting))
                    ui.switchFamilyMode.isChecked = !isChecked
                    return@setOnCheckedChangeListener
                }
                if (unAccessRoom != null) {
                    // Needs a default member. It returns before roomType is changed, so the room
                    // keeps its old mode.
                    if (defaultFamily == null) return@setOnCheckedChangeListener
                    unAccessRoom?.roomType = if (isChecked) 1 else 0
                    getFamilyViewModel().openFamilyModel(unAccessRoom!!, defaultFamily!!, accessFamilyList!!)
                }
            }
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }


    /**
     * Runs on the main thread. For both refresh types it stores the event's room id and clears the
     * cached room and default, so default clicks and switch changes do nothing until the next
     * loadRoomSuccess fills them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFamily(e: StringEvent) {
        // 11、12: 刷新家庭成员
        if (e.type == StringEvent.StringEventType.Family_Number_RoomId || e.type == StringEvent.StringEventType.Family_Setting_refresh) {
            roomId = e.str
            defaultFamily = null
            unAccessRoom = null
        }
    }

    companion object {
    }
}
