/*
 * Shows one room's address and member grid, and lets the householder add or edit members. init
 * reads the room that getArgs takes from the "HouseFrag" argument, so getArgs must have run first.
 * The room object is shared with FamilyMemberAdapter, so refreshFamilyAdapter and the adapter's
 * deletes change the same list. Adding goes through a privacy popup: agree opens
 * AddFamilyMemberActivity, cancel shows a tip dialog, and isAdding ignores repeat taps until
 * cancel or onPause clears it.
 */
package com.brirolor.meiguanggong.pages.family

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brirolor.meiguanggong.BaseFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.widgets.PrivacyPolicyPopupWindow
import com.brirolor.meiguanggong.widgets.ProgressAndTipsDialog
import android.os.Bundle

class HouseFragment : BaseFragment<Any>(), PopWinInterface {
    /**
     * Set on the add tap and cleared by cancel or onPause, so a second tap while the popup or the
     * add screen is up does nothing.
     */
    private var isAdding: Boolean = false

    private lateinit var privacyPolicyPopupWindow: PrivacyPolicyPopupWindow

    private lateinit var accessRom: UNAccessRoom
    private lateinit var memberAdapter: FamilyMemberAdapter
    override fun setContentLayout(): Int {

        return R.layout.item_family_hourse
    }

    override fun onPause() {
        // Leaving the screen, for example when agree opens the add activity, lets the add button
        // work again once the user returns.
        isAdding = false
        super.onPause()
    }
    override fun init(view: View?) {
        if (view == null) return
        val tvUnit: TextView = view.findViewById<TextView>(R.id.tv_unit)!!
        val gridView: GridView = view.findViewById<GridView>(R.id.gridView)!!
        val ivAdd: ImageView = view.findViewById<ImageView>(R.id.iv_add)!!
        val layout: FrameLayout = view.findViewById<FrameLayout>(R.id.frame_setting)!!
        val ivHead: ImageView = view.findViewById<ImageView>(R.id.iv_head)!!
        val tvNotHostTip:TextView = view.findViewById<TextView>(R.id.tv_not_host_tip)!!
        SimpleLogUtils.logE("is houseHolder = ${accessRom.roomIshousehodler}")
        // The address is the community, unit and room names joined with no separator.
        tvUnit.setText(
            accessRom.communityName + accessRom.unitFullname + accessRom.roomName)
        // The adapter is created and attached even when the room has no members yet, since the
        // edit area and a newly added member both use it.
        memberAdapter = FamilyMemberAdapter(activity as Activity, accessRom)
        gridView.adapter = memberAdapter
        // Only the householder may add or edit members
        if(accessRom.roomIshousehodler == "1"){
            ivAdd.visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            tvNotHostTip.visibility = View.GONE
        }else{
            // INVISIBLE rather than GONE keeps the hidden controls' space in the layout.
            ivAdd.visibility = View.INVISIBLE
            layout.visibility = View.INVISIBLE
            tvNotHostTip.visibility = View.VISIBLE
        }
        ivAdd.setOnClickListener {
            if(isAdding){
                return@setOnClickListener
            }
            isAdding = true
            privacyPolicy(ivHead)
        }

        layout.setOnClickListener {
            // Toggling only flips the flag; the redraw is what shows or hides the delete buttons.
            memberAdapter.isEdit = !memberAdapter.isEdit
            memberAdapter.notifyDataSetChanged()

        }
    }

    override fun getArgs() {
        val arguments: Bundle? = arguments
        // The room is only set when the argument is present, and init needs it set.
        if (arguments?.getSerializable("HouseFrag") != null) {
            accessRom = arguments.getSerializable("HouseFrag") as UNAccessRoom
        }

    }

    private fun privacyPolicy(view: View) {
        if (context != null) {
            // A new popup is built on each tap and kept in the field, so cancel dismisses the one
            // now showing.
            privacyPolicyPopupWindow = PrivacyPolicyPopupWindow((activity as Activity?)!!)
            privacyPolicyPopupWindow.popWinInterface = this

            privacyPolicyPopupWindow.show(view)
        }
    }

    /**
     * Appends to the same list the adapter reads (started here for a room that has none yet),
     * then redraws it.
     */
    fun refreshFamilyAdapter(unAccessFamily: UNAccessFamily) {
        accessRom.families = (accessRom.families ?: mutableListOf()).apply { add(unAccessFamily) }
        memberAdapter.notifyDataSetChanged()
    }

    override fun cancel() {
        isAdding = false
        val dialog =  ProgressAndTipsDialog()
        // Closing the tip also closes the popup behind it.
        dialog.setDisplayInit(context?.resources?.getString(R.string.privacy_tips), {
            dialog.dismiss()
            privacyPolicyPopupWindow.dismiss()
        })
        dialog.show((context as AppCompatActivity).supportFragmentManager, ProgressAndTipsDialog::class.simpleName)

    }

    override fun agree() {
        AddFamilyMemberActivity.startActivity(activity as Activity, accessRom)
    }
}
