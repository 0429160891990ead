/*
 * Edits the family-member list of a house verification before it is submitted. The caller passes
 * HouseVerifyData in through fetchNeedParams. The view copies its reviewFamilyList into members,
 * which the adapter shows and which the add and delete actions change in place. Confirm writes
 * back the rows that have a house name and asks the parent WriteInfosFragment to submit.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.pages.addRoom.WriteInfosFragment

/**
 * Lets the applicant list the family members of the room before the verification is submitted
 * by the WriteInfosFragment that shows it.
 */
class AddMemberDialog : DialogFragment() {
    /**
     * Set by fetchNeedParams or restored from saved state. Reading it before either happens
     * throws.
     */
    private lateinit var houseVerifyData: HouseVerifyData
    private val members = mutableListOf<HouseVerifyData.VerifyFamilyData>()

    fun fetchNeedParams(houseVerifyData: HouseVerifyData) {
        this.houseVerifyData = houseVerifyData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDimDialog)
        // Restores the data after recreation, so that onCreateView does not find it unset.
        savedInstanceState?.getSerializable("houseVerifyData")?.let { houseVerifyData = it as HouseVerifyData }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::houseVerifyData.isInitialized) outState.putSerializable("houseVerifyData", houseVerifyData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_add_member, container, false)
        // Cleared first so that a recreated view does not show the rows twice.
        members.clear()
        houseVerifyData.reviewFamilyList?.let { members.addAll(it) }
        val adapter = AddMemberAdapter(requireContext(), members, houseVerifyData.hType)
        adapter.delFamilyDataInterface = object : AddMemberAdapter.DelFamilyDataInterface {
            override fun delFamilyData(position: Int) {
                // The adapter reports the clicked row's position. The list and the adapter are
                // changed together so the rows stay in step.
                members.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.dialog_add_member_recycler)!!
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        view.findViewById<TextView>(R.id.dialog_add_member_add)!!.setOnClickListener {
            // A new row takes the verification's roomId and starts with no house name.
            members.add(HouseVerifyData.VerifyFamilyData().also { it.roomId = houseVerifyData.roomId })
            adapter.notifyItemInserted(members.size - 1)
        }
        view.findViewById<TextView>(R.id.dialog_add_member_confirm)!!.setOnClickListener {
            // Rows left without a house name are dropped, so three rows with one blank submit two.
            houseVerifyData.reviewFamilyList = members.filter { !it.houseName.isNullOrEmpty() }
            submit()
        }
        return view
    }

    /**
     * The dialog must be shown as a child of a WriteInfosFragment, or the cast throws.
     */
    private fun submit() {
        dismiss()
        (parentFragment as WriteInfosFragment).submitHouseVerify(houseVerifyData)
    }
}
