/*
 * Lists the user's rooms as swipeable HouseFragment pages, with a horizontal row of indicator dots
 * that follows the page shown. reloadData fetches rooms through UNDataUtil, copies the non-null
 * ones into houseList on the UI thread, builds one fragment per room and refreshes the dots. The
 * dot adapter reads that same houseList, and the isSelect flag on each room marks the current
 * page. A member added through AddFamilyMemberActivity comes back through onActivityResult and is
 * passed to the fragment for the current page.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.widgets.SpacesItemDecoration

class FamilyActivity : BaseActivity() {

    override fun bindLayout(): Int {
        return R.layout.activity_family
    }

    override fun intentData() {

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Request code that AddFamilyMemberActivity.startActivity uses and that onActivityResult
         * checks.
         */
        const val reqCode = 7
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, FamilyActivity::class.java))
        }
    }

    /**
     * The shown code only changes this list in place, because HoursePointAdapter holds this same
     * list reference from initHoursePointRecycleView.
     */
    var houseList: MutableList<UNAccessRoom> = ArrayList()
    private lateinit var houseFragmentList: ArrayList<HouseFragment>
    private lateinit var familyHouseVPFragmentAdapter: FamilyHouseVPFragmentAdapter
    lateinit var PointAdapter: HoursePointAdapter

    override fun initData() {
        reloadData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun reloadData() {
        UNDataUtil.fetchData(object : UNDataUtil.UNDataCallBack {
            override fun callBlock(list: List<UNAccessRoom>?) { // 切换线程
                runOnUiThread {
                    houseList.clear()
                    // Reads UNDataUtil.rooms rather than the callback's list. If rooms is null,
                    // houseList stays empty and the pager is not rebuilt.
                    if (UNDataUtil.rooms == null) {
                        return@runOnUiThread
                    }
                    for (item in UNDataUtil.rooms!!) {
                        if (item != null) {
                            houseList.add(item)
                        }
                    }

                    initHourseRecycleView()
                    // PointAdapter must already exist at this point, so initView has to have run
                    // before this callback arrives.
                    PointAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun initView() {
        initHoursePointRecycleView()
    }

    fun initHourseRecycleView() {
        // Each reload builds new fragments, passes each room as the serialized "HouseFrag"
        // argument and puts a new adapter on the pager.
        houseFragmentList = ArrayList<HouseFragment>()
        for (item in houseList) {
            val fg: HouseFragment = HouseFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("HouseFrag", item)
            fg.setArguments(bundle)
            houseFragmentList.add(fg)
        }

        familyHouseVPFragmentAdapter = FamilyHouseVPFragmentAdapter(
                supportFragmentManager,
                houseFragmentList as MutableList<HouseFragment>)
        findViewById<ViewPager>(R.id.viewPagerHouse)!!.adapter = familyHouseVPFragmentAdapter
        findViewById<ViewPager>(R.id.viewPagerHouse)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Clears isSelect on every room and sets it only at the selected position, so one dot
            // is highlighted. currentIndex also decides which fragment receives an added member.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                for (i in 0..houseList.size - 1) {
                    houseList.get(i).isSelect = false
                }
                houseList.get(currentIndex).isSelect = true
                PointAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
                //0静止状态        1正在滑动状态     2滑动结束状态
            }

        })

        // The first room is marked as selected after a rebuild because ViewPager does not call
        // onPageSelected for the first page it shows.
        if(houseList.size > 0) {
            houseList.get(0).isSelect = true
        }
    }

    fun initHoursePointRecycleView() {
        PointAdapter = HoursePointAdapter(this,houseList)
        val linearLayoutManager =  LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.addItemDecoration(SpacesItemDecoration(40))
        findViewById<RecyclerView>(R.id.recyclerViewPoint)!!.adapter = PointAdapter
    }

    private var currentIndex = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == reqCode && resultCode == Activity.RESULT_OK) {

            // The new member from the "add_family" extra goes to the fragment at currentIndex,
            // which is the page that was showing when the result came back.
            val family = data?.getSerializableExtra("add_family") as UNAccessFamily
            houseFragmentList.get(currentIndex).refreshFamilyAdapter(family)
        }

    }

    fun exit(v: View) {
        finish()
    }
}
