/*
 * Binds a list of family-member records to editable rows. Each row has name, phone and
 * identity-number fields, an identity-type radio group and a gender radio group, all reset from
 * the record on every bind. Listeners attached during bind write user edits straight back into the
 * same list entry, found through the holder's current layout position, so the owner reads results
 * from the list it passed in. Rows are not removed here: the delete button only reports a position
 * through the callback the owner assigns. The identify value and a global config flag decide which
 * sections are shown or enabled.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.un.base.config.tempAppConfig

/**
 * The identify value picks the mode. A value of 2 hides the identity-type group and forces each
 * bound record to type 2. A value of 1 shows the group with every choice enabled. Any other value
 * shows the group with its first choice disabled.
 */
class AddMemberAdapter(
    val context: Context,
    var verifyFamilyDataList: MutableList<HouseVerifyData.VerifyFamilyData>,
    val identify: Int
) :
    RecyclerView.Adapter<AddMemberAdapter.AddMemberViewHolder>() {


    /**
     * The owner implements this to remove the row at the given adapter position, since the adapter
     * itself never changes the list size.
     */
    interface DelFamilyDataInterface {
        fun delFamilyData(position: Int)
    }

    /**
     * While this is null, taps on a row's delete button do nothing.
     */
    var delFamilyDataInterface: DelFamilyDataInterface? = null


    override fun getItemCount(): Int {
        return verifyFamilyDataList.size
    }

    /**
     * Looks up every row view once per inflated row. The !! makes a layout that lacks any of these
     * ids fail when the holder is created.
     */
    class AddMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemEditName: EditText = itemView.findViewById<EditText>(R.id.item_edit_name)!!
        val itemEditPhone: EditText = itemView.findViewById<EditText>(R.id.item_edit_phone)!!
        val itemBtnDel: TextView = itemView.findViewById<TextView>(R.id.item_btn_del)!!
        val itemIdentifyLinear: LinearLayout = itemView.findViewById<LinearLayout>(R.id.itemIdentifyLinear)!!
        val itemRadioGroup: RadioGroup = itemView.findViewById<RadioGroup>(R.id.itemRadioGroup)!!

        val itemSexRadioGroup: RadioGroup = itemView.findViewById<RadioGroup>(R.id.itemSexRadioGroup)!!
        val itemSexLinear: LinearLayout = itemView.findViewById<LinearLayout>(R.id.itemSexLinear)!!


        val itemIdentifyInfo: LinearLayout = itemView.findViewById<LinearLayout>(R.id.itemFillIdentifyInfo)!!
        val itemIdentifyCode: EditText = itemView.findViewById<EditText>(R.id.itemInputIdentifyCode)!!
    }

    /**
     * Recycled holders are bound again, so each call resets every view from the record before
     * installing listeners for the new item.
     */
    override fun onBindViewHolder(holder: AddMemberViewHolder, position: Int) {
        // The global flag shows or hides the identity-number and gender sections for every row at
        // once.
        if (tempAppConfig.isWiseCol) {
            holder.itemIdentifyInfo.visibility = View.VISIBLE
            holder.itemSexLinear.visibility = View.VISIBLE
        } else {
            holder.itemIdentifyInfo.visibility = View.GONE
            holder.itemSexLinear.visibility = View.GONE
        }
        // Writing idType 2 here means the identity-type switch below checks the third child for
        // this row, even though the group is hidden.
        if (identify == 2) {
            verifyFamilyDataList[holder.layoutPosition].idType = 2
            holder.itemIdentifyLinear.visibility = View.GONE
        } else {
            holder.itemIdentifyLinear.visibility = View.VISIBLE
            val rb_boyHost: RadioButton =
                holder.itemRadioGroup.getChildAt(0) as RadioButton
            // Only identify 1 keeps the first choice selectable. For example, identify 0 shows the
            // group with child 0 disabled.
            rb_boyHost.isEnabled = identify == 1
        }

        // A null or empty value still sets "", so a recycled row doesn't keep text from its
        // previous record.
        if (verifyFamilyDataList[position].houseName.isNullOrEmpty()) {
            holder.itemEditName.setText("")
        } else {
            holder.itemEditName.setText(verifyFamilyDataList[position].houseName)
        }

        if (verifyFamilyDataList[position].housePhone.isNullOrEmpty()) {
            holder.itemEditPhone.setText("")
        } else {
            holder.itemEditPhone.setText(verifyFamilyDataList[position].housePhone)
        }

        if (verifyFamilyDataList[position].hIdentityno.isNullOrEmpty()) {
            holder.itemIdentifyCode.setText("")
        } else {
            holder.itemIdentifyCode.setText(verifyFamilyDataList[position].hIdentityno)
        }


        // idType selects a radio child by index: 1 selects child 0, 0 selects child 1, and 2
        // selects child 2. Any other value clears the group's checked state.
        when (verifyFamilyDataList[position].idType) {
            1 -> {
                val rb_boyHost: RadioButton =
                    holder.itemRadioGroup.getChildAt(0) as RadioButton
                rb_boyHost.isChecked = true
            }
            0 -> {
                val rb_boy: RadioButton =
                    holder.itemRadioGroup.getChildAt(1) as RadioButton
                rb_boy.isChecked = true
            }
            2 -> {
                val rb_render: RadioButton =
                    holder.itemRadioGroup.getChildAt(2) as RadioButton
                rb_render.isChecked = true
            }
            else -> holder.itemRadioGroup.clearCheck()
        }

        // hGender 1 checks child 0 and 2 checks child 1. Any other value clears the group, so a
        // stale selection from a recycled row is removed.
        when (verifyFamilyDataList[position].hGender) {
            1 -> {
                val rb_girlBoy: RadioButton =
                    holder.itemSexRadioGroup.getChildAt(0) as RadioButton
                rb_girlBoy.isChecked = true
            }
            2 -> {
                val rb_boy: RadioButton =
                    holder.itemSexRadioGroup.getChildAt(1) as RadioButton
                rb_boy.isChecked = true
            }
            else -> holder.itemSexRadioGroup.clearCheck()
        }



        // Both callbacks store the field's full text, so the record always matches what is on
        // screen. The index is read from layoutPosition at event time rather than captured at
        // bind, so edits land on the row's current item after inserts or deletes.
        holder.itemEditName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyFamilyDataList[holder.layoutPosition].houseName = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                verifyFamilyDataList[holder.layoutPosition].houseName = s.toString()
            }
        })

        holder.itemEditPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyFamilyDataList[holder.layoutPosition].housePhone = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                verifyFamilyDataList[holder.layoutPosition].housePhone = s.toString()
            }
        })

        // The position is read when tapped, so the owner receives the row's current position.
        holder.itemBtnDel.setOnClickListener {
            delFamilyDataInterface?.delFamilyData(holder.layoutPosition)
        }

        // Maps the checked radio id back to idType: radioHost gives 1, radioNotHost 0 and
        // radioRender 2. Any other id, including the -1 reported when the group is cleared, leaves
        // idType unchanged.
        holder.itemRadioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioHost -> {
                    verifyFamilyDataList[holder.layoutPosition].idType = 1
                }
                R.id.radioNotHost -> {
                    verifyFamilyDataList[holder.layoutPosition].idType = 0
                }
                R.id.radioRender -> {
                    verifyFamilyDataList[holder.layoutPosition].idType = 2

                }
            }
        }

        // radioBoy stores gender 2 and radioGirl stores 1, the same codes the switch above reads
        // back into a checked child.
        holder.itemSexRadioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioBoy -> {
                    verifyFamilyDataList[holder.layoutPosition].hGender = 2
                }
                R.id.radioGirl -> {
                    verifyFamilyDataList[holder.layoutPosition].hGender = 1
                }
            }
        }




        // Keeps hIdentityno in step with the identity-number field, the same way as the name and
        // phone fields.
        holder.itemIdentifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verifyFamilyDataList[holder.layoutPosition].hIdentityno = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                verifyFamilyDataList[holder.layoutPosition].hIdentityno = s.toString()
            }
        })

    }

    /**
     * The row is inflated against the parent for its layout params but not attached, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMemberViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_add_family_item, parent, false)
        return AddMemberViewHolder(inflate)
    }
}
