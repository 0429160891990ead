/*
 * The main screen: it checks the permission and login flags, starts the websocket and the VoIP
 * login, then fetches the user's rooms and shows one MainFragment page per room in a ViewPager.
 * Each fetched room becomes a RoomMachine in roomMachineList. That list feeds the dot indicator
 * adapter, the left, middle and right header labels, and the fragment list, so pages and labels
 * stay index-aligned. currentIndex follows the selected page and drives the header, the dots and
 * the shake-to-open action. Shake detection runs only between onResume and onPause, and onResume
 * also reopens a pending password-unlock dialog.
 */
package com.brirolor.meiguanggong.pages.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.JustTestActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.pages.login.LoginActivity
import com.brirolor.meiguanggong.pages.login.PermissionActivity
import com.brirolor.meiguanggong.pages.self.SelfActivity
import com.brirolor.meiguanggong.pages.viewpager.MyFragmentPagerAdapter
import com.brirolor.meiguanggong.util.BasicPermissionUtil
import com.brirolor.meiguanggong.util.SettingPermissionUtil
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.websocketNetty.NettyBootStrap
import com.brirolor.meiguanggong.widgets.SpacesItemDecoration
import com.brirolor.meiguanggong.widgets.UnlockByPwdDialog
import com.umeng.analytics.MobclickAgent

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Set true in onResume and false in onPause; it starts true before the first resume.
         */
        var isInForeground = true
        fun startActivity(context: Activity) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Given roomMachineList in initHousePointRecycleView; notifyDataSetChanged is called after the
     * list's selection flags change so the dots redraw.
     */
    private lateinit var  PointAdapter: RoomPointAdapter
    private var clickedCount = 0 //定义全局变量记录点击次数
    /**
     * Zero means no tap has been recorded yet; toJustTest measures its one-second window from this
     * time.
     */
    private var preClickedTime: Long = 0
    /**
     * Index of the selected page, used for both roomMachineList and fragmentList; only
     * pageSelected changes it.
     */
    private var currentIndex = 0
    private val roomMachineList: MutableList<RoomMachine> = ArrayList()
    /**
     * Assigned only after rooms arrive, so code that can run earlier must check isInitialized
     * first.
     */
    private lateinit var  fragmentList:ArrayList<MainFragment>
    override fun bindLayout(): Int {
        return R.layout.activity_main
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun intentData() {
        // On API 23 and up, a missing "hadAllPerm" flag sends the user to PermissionActivity and
        // returns before the login check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SharedPreferencesUtil.getBoolean("hadAllPerm")) {
                PermissionActivity.startActivity(this)
                return
            }
        }
        if (!SharedPreferencesUtil.getBoolean("isLogin")) {
            LoginActivity.startActivity(this)
            return
        }
    }

    override fun onDestroy() {
        SimpleLogUtils.logE("MainActivity onDestroy")
        // Pairs with initWebSocket in initData, so the connection lives only as long as this
        // activity.
        NettyBootStrap.shutDown()
        super.onDestroy()
    }

    override fun initView() {
        BasicPermissionUtil.requestBasicPermission(this)
        SettingPermissionUtil.checkPermission(this)
        initHousePointRecycleView()
        initPagerScrollAnimation()
    }

    override fun initData() {
        NettyBootStrap.initWebSocket()
        VoipLogin.doLogin()
        initRoomMachineData()
    }
    private var pagerScrollAnimation:PageScrollAnimate?=null
    private fun initPagerScrollAnimation() {
        // Takes the same six labels that setRoomLeft, setRoomMiddle and setRoomRight fill, so the
        // scroll animation moves what those methods wrote.
        pagerScrollAnimation = PageScrollAnimate()
            .setTvHouse(findViewById(R.id.tvHouse))
            .setTvHouseLeft(findViewById(R.id.tvHouseLeft))
            .setTvHouseRight(findViewById(R.id.tvHouseRight))
            .setTvHouseUnit(findViewById(R.id.tvHouseUnit))
            .setTvHouseUnitLeft(findViewById(R.id.tvHouseUnitLeft))
            .setTvHouseUnitRight(findViewById(R.id.tvHouseUnitRight))
            .build()
    }

    private fun restorePwdUnlockDoor() {
        // MainFragment sets this flag; clearing it before showing the dialog stops it from
        // reappearing on every resume.
        if (MainFragment.needShowPwd) {
            MainFragment.needShowPwd = false
            jumpUnlockByPwdDialog(MainFragment.eqNumOne, MainFragment.eqNumTwo)
        }
    }

    private fun jumpUnlockByPwdDialog(eqNumOne: String?, eqNumTwo: String?) {
        // Without a first equipment number no dialog is shown; the second number is optional.
        if (eqNumOne == null) {
            return
        }
        val dialog = UnlockByPwdDialog()
        dialog.equipmentNumOne = eqNumOne
        if (eqNumTwo != null) {
            dialog.equipmentNumTwo = eqNumTwo
        }
        dialog.show(supportFragmentManager, UnlockByPwdDialog::class.java.simpleName)
    }
    override fun onResume() {
        super.onResume()
        isInForeground = true
        SimpleLogUtils.logE("MainActivity onResume")
        MobclickAgent.onResume(this)
        // The listener object is reused across resumes, but its callback is replaced each time so
        // it reads the current fields.
        initShakeListener()
        restorePwdUnlockDoor()
    }
    private var shakeListener: ShakeListener? = null
    private fun initShakeListener() {
        if (shakeListener == null) {
            shakeListener = ShakeListener(this)
        }
        shakeListener?.shakeCallback = object : ShakeListener.ShakeCallback {
            override fun onShake() {
                SimpleLogUtils.logE("onShake $currentIndex")
                // Rooms may not be loaded yet, so the pages may not exist
                if (::fragmentList.isInitialized) {
                    // fragmentList and roomMachineList are built from the same rooms, so
                    // currentIndex, set from a ViewPager position, stays in range.
                    fragmentList[currentIndex].clickOpenDoor()
                }
            }
        }
        shakeListener?.startShakeCheck()
    }



    override fun onPause() {
        isInForeground = false
        SimpleLogUtils.logE("MainActivity onPause")
        super.onPause()
        MobclickAgent.onPause(this)
        // Stops shake detection while the screen is not in front, so a shake cannot trigger
        // clickOpenDoor in the background.
        shakeListener?.stopShakeCheck()
    }

    private fun initRoomMachineData() {
        UNDataUtil.fetchData(object : UNDataUtil.UNDataCallBack {
            override fun callBlock(rooms: List<UNAccessRoom>?) {
                // A null or empty result leaves the previous list, pages and labels unchanged.
                if (rooms != null && rooms.isNotEmpty()) {
                    handleRoomDada(rooms)
                }
            }
        })
    }

    private fun handleRoomDada(rooms: List<UNAccessRoom>) {
        // Cleared so that a later fetch replaces the rooms instead of appending duplicates.
        roomMachineList.clear()
        var equipmentItem: UNAccessEquipment?
        var roomMachine: RoomMachine
        for (r in rooms) {
            equipmentItem = UNDataUtil.findEquipment(r)
            roomMachine = RoomMachine()
            roomMachine.communityName = r.communityName
            // A room with no equipment gets an empty machine code and a null equipmentItem.
            roomMachine.machineCode =
                if (equipmentItem == null) "" else equipmentItem.equipmentNum
            roomMachine.unitName = r.unitFullname
            roomMachine.hourseName = r.roomName
            roomMachine.roomItem = r
            roomMachine.equipmentItem = equipmentItem
            // With no equipment the safe call yields null, and Kotlin's nullable equals then
            // returns false; only an exact, case-sensitive "1" marks old equipment.
            if (equipmentItem?.isoldaccessdata.equals("1", ignoreCase = false)) {
                roomMachine.isOldEquipment = true
            }
            roomMachineList.add(roomMachine)
        }
        // The first dot starts selected, matching currentIndex's initial value of 0.
        if (roomMachineList.size > 0) roomMachineList[0].isSelect = true
        // Views and fragments are touched here, so the work is posted to the UI thread whatever
        // thread the fetch callback used.
        runOnUiThread {
            this@MainActivity.initRoomView()
            this@MainActivity.notifyPage()
        }
    }

    private fun  notifyPage(){
            initFragment()
            initViewPager()
        // The tip is given isMultiRoom, which is true only when more than one room was loaded.
        MainTipUtil.showTip(
            this,
            findViewById<ImageView>(R.id.iv_head)!!,
            isMultiRoom
        )
    }

    private fun initRoomView() {
        setRoomMiddle()
        setRoomLeft()
        setRoomRight()
    }

    private fun setRoomMiddle() {
        setRoomUnitInfo(currentIndex, findViewById<TextView>(R.id.tvHouse)!!, true)
    }

    private fun setRoomLeft() {
        // A left neighbour exists only when a room precedes the current one; for example, with 3
        // rooms at index 0 the left labels are blanked and the right labels show room 1.
        if (roomMachineList.size > 1 && currentIndex > 0) {
            setRoomUnitInfo(currentIndex - 1, findViewById<TextView>(R.id.tvHouseLeft)!!, false)
            findViewById<TextView>(R.id.tvHouseUnitLeft)!!.text = "室"
        } else {
            findViewById<TextView>(R.id.tvHouseUnitLeft)!!.text = ""
            findViewById<TextView>(R.id.tvHouseLeft)!!.text = ""
        }
    }

    private fun setRoomRight() {
        // A right neighbour exists only before the last index; at index 2 of 3 rooms the right
        // labels are blanked.
        if (roomMachineList.size > 1 && currentIndex < roomMachineList.size - 1) {
            setRoomUnitInfo(currentIndex + 1, findViewById<TextView>(R.id.tvHouseRight)!!, false)
            findViewById<TextView>(R.id.tvHouseUnitRight)!!.text = "室"
        } else {
            findViewById<TextView>(R.id.tvHouseUnitRight)!!.text = ""
            findViewById<TextView>(R.id.tvHouseRight)!!.text = ""
        }
    }

    private fun setRoomUnitInfo(index: Int, textview: TextView, isMiddle: Boolean) {
        if (roomMachineList.isEmpty()) return
        val roomMachine = roomMachineList[index]
        var houseName = roomMachine.hourseName
        // If "室" appears anywhere in the name, the last character is dropped, so "1201室" becomes
        // "1201", and the separate unit label supplies "室".
        if (houseName?.contains("室")!!) {
            houseName = houseName.substring(0,houseName.length-1)
        }
        textview.text = houseName
        if (isMiddle) {
            // Only the middle slot also writes the community and unit name into tvUnit.
            findViewById<TextView>(R.id.tvUnit)!!.text = roomMachine.communityName + roomMachine.unitName
        }
    }

    private val isMultiRoom: Boolean
        get() = roomMachineList.size > 1

    /**
     * 初始化 ViewPager
     */
    private fun initViewPager() {
        //绑定适配器
        val myFragmentPagerAdapter = MyFragmentPagerAdapter(
            supportFragmentManager, fragmentList
        )
        // The adapter is built from fragmentList, so initFragment must run first, as notifyPage
        // does.
        findViewById<ViewPager>(R.id.vp)!!.adapter = myFragmentPagerAdapter
        findViewById<ViewPager>(R.id.vp)!!.addOnPageChangeListener( object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // currentIndex is passed along so the animation knows which page was settled
                // before the drag began.
                pagerScrollAnimation?.onPageScroll(position, positionOffset, positionOffsetPixels,currentIndex)
            }

            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }

            override fun onPageScrollStateChanged(position: Int) {
            }
        })
        PointAdapter?.let{
            PointAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Clears every isSelect flag and then sets one, so exactly one dot is marked, then redraws the
     * header labels for the new index.
     */
    private fun pageSelected(position: Int){
        currentIndex = position
        for(i in 0 until roomMachineList.size) {
            roomMachineList[i].isSelect = false
        }
        roomMachineList[currentIndex].isSelect = true
        initRoomView()
        PointAdapter?.let{
            PointAdapter.notifyDataSetChanged()
        }
    }

    private fun initFragment() {
        // A fresh list is built on each call; each fragment receives its RoomMachine as a
        // Serializable argument under the key "RoomMachine".
        fragmentList = ArrayList()
        for (roomMachine in roomMachineList) {
            val mainFragment = MainFragment()
            val bundle = Bundle()
            bundle.putSerializable("RoomMachine", roomMachine)
            mainFragment.arguments = bundle
            fragmentList.add(mainFragment)
        }
    }

    private fun initHousePointRecycleView() {
        PointAdapter = RoomPointAdapter(this, roomMachineList)
        val linearLayoutManager = LinearLayoutManager(this)
        // Lays the dots out in a horizontal row with spacing 30 passed to SpacesItemDecoration.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.addItemDecoration(SpacesItemDecoration(30))
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.adapter = PointAdapter
    }

    fun toSelfPage(v: View) {
        SelfActivity.startActivity(this)
    }

    /**
     * A hidden tap sequence: the first tap records the time and sets the count to 1. Taps within
     * 1000 ms of that recorded time raise the count to 2 and then 3, and the next tap opens
     * JustTestActivity. A tap after a longer gap resets the count to 0 and restarts the window
     * without counting itself.
     */
    fun toJustTest(v: View) {
        SimpleLogUtils.logE("preClickedTime = $preClickedTime;clickedCount = $clickedCount")
        val currentClickedTime = System.currentTimeMillis()
        if (preClickedTime > 0) { //有点击过
            // The gap is measured from preClickedTime, which only a reset or the launch updates,
            // not from the previous tap.
            if (currentClickedTime - preClickedTime > 1000) {
                clickedCount = 0
                preClickedTime = currentClickedTime
                return
            } else if (clickedCount >= 3) {
                clickedCount = 0
                preClickedTime = currentClickedTime
                val intent = Intent(this, JustTestActivity::class.java)
                startActivity(intent)
                return

            }
        } else {
            preClickedTime = currentClickedTime
        }
        clickedCount += 1
    }

}
