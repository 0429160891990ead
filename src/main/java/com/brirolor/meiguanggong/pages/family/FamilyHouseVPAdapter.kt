/*
 * Fills ViewPager pages with the same room cards as the list adapter. The title also adds the
 * community name. instantiateItem inflates and binds a page, adds it to the container and returns
 * the view itself as the page key. isViewFromObject and destroyItem use that key. The add icon,
 * popup, agree and cancel behave as in the list adapter. memberAdapter keeps only the member
 * adapter created last, and refreshFamilyAdapter notifies just that one.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.widgets.PrivacyPolicyPopupWindow
import com.brirolor.meiguanggong.widgets.ProgressAndTipsDialog

// TODO 待定PagerAdapter
@Deprecated("待定PagerAdapter")
class FamilyHouseVPAdapter(private val context: Activity, private val mList: List<UNAccessRoom>) :
    PagerAdapter(),PopWinInterface {
    private var curPosition = 0
    private lateinit var privacyPolicyPopupWindow: PrivacyPolicyPopupWindow
    /**
     * Assigned only when a page whose room has families is instantiated. refreshFamilyAdapter
     * throws if it runs before that.
     */
    private lateinit var memberAdapter: FamilyMemberAdapter
    /**
     * Pages are keyed by their root view, so identity of the returned view is the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_family_hourse, container, false)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit)!!
        val gridView = view.findViewById<GridView>(R.id.gridView)!!
        val ivAdd = view.findViewById<ImageView>(R.id.iv_add)!!
        val frame_setting = view.findViewById<FrameLayout>(R.id.frame_setting)!!
        val iv_head = view.findViewById<ImageView>(R.id.iv_head)!!

        val room = mList[position]
        SimpleLogUtils.logE("is houseHolder = ${mList[position].roomIshousehodler}")
        tvUnit.text = room.communityName + room.unitFullname + room.roomName
        // Each page is freshly inflated, so a room without families simply leaves the grid without
        // an adapter.
        if (room.families!=null && room.families!!.isNotEmpty()) {
            memberAdapter = FamilyMemberAdapter(context, room)
            gridView.adapter = memberAdapter
        }
        if (mList[position].roomIshousehodler.equals("1")) {
            ivAdd.visibility = View.VISIBLE
            frame_setting.visibility = View.VISIBLE
        } else {
            ivAdd.visibility = View.INVISIBLE
            frame_setting.visibility = View.INVISIBLE
        }

        ivAdd.setOnClickListener {
            curPosition = position
            privacyPolicy(iv_head)
        }
        frame_setting.setOnClickListener {
            // A page without a member adapter ignores the settings click.
            val pageAdapter = gridView.adapter as? FamilyMemberAdapter ?: return@setOnClickListener
            SimpleLogUtils.logE("frame_setting for 管理成员 ${pageAdapter}")
            pageAdapter.isEdit = !pageAdapter.isEdit
            pageAdapter.notifyDataSetChanged()
        }

        // The pager expects instantiateItem to attach the page to the container itself;
        // destroyItem undoes this.
        container.addView(view)
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun privacyPolicy(view: View?) {
        privacyPolicyPopupWindow = PrivacyPolicyPopupWindow(context)
        privacyPolicyPopupWindow.popWinInterface = this
        privacyPolicyPopupWindow.show(view!!)
    }

    /**
     * Notifies only the adapter most recently built by instantiateItem, not those of every page.
     */
    fun refreshFamilyAdapter() {
        SimpleLogUtils.logE("refreshFamilyAdapter")
        memberAdapter.notifyDataSetChanged()
    }

    override fun cancel() {
        val progressAndTipsDialog = ProgressAndTipsDialog()
        progressAndTipsDialog.setDisplayInit(context.resources.getString(R.string.privacy_tips),
            object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    progressAndTipsDialog.dismiss()
                    privacyPolicyPopupWindow.dismiss()
                }
            })
        progressAndTipsDialog.show((context as AppCompatActivity).supportFragmentManager,ProgressAndTipsDialog::class.simpleName)
    }

    /**
     * Opens the add screen for the room whose add icon was tapped last, since curPosition is
     * shared by all pages.
     */
    override fun agree() {
        AddFamilyMemberActivity.startActivity(context,mList[curPosition])
    }

}
