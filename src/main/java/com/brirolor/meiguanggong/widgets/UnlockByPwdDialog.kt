/*
 * Shows one or two six-character temporary unlock passwords in a frameless dialog, each computed
 * from an equipment number and today's date. Callers set equipmentNumOne, and equipmentNumTwo for
 * two doors, before the view is created, and the saved-state bundle carries both across
 * recreation. onCreateView picks the one-door or two-door layout from whether either number is
 * null. It then binds the digit views, applies an asset font and writes one character of
 * generateTempPassword's output into each view. The confirm view only dismisses the dialog.
 */
package com.brirolor.meiguanggong.widgets

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.SimpleLogUtils

import java.util.Calendar

class UnlockByPwdDialog : DialogFragment() {

    /**
     * Must be non-null when the view is created, or onCreateView throws NullPointerException.
     */
    var equipmentNumOne: String? = null
    /**
     * If this is null, or equipmentNumOne is null, the single-door layout is used and no second
     * password is shown.
     */
    var equipmentNumTwo: String? = null

    private var num_one: TextView? = null
    private var num_two: TextView? = null
    private var num_three: TextView? = null
    private var num_four: TextView? = null
    private var num_five: TextView? = null
    private var num_six: TextView? = null

    /**
     * These are bound only in the two-door layout and otherwise stay null, so the safe calls below
     * skip them.
     */
    private var num_one_two: TextView? = null
    private var num_two_two: TextView? = null
    private var num_three_two: TextView? = null
    private var num_four_two: TextView? = null
    private var num_five_two: TextView? = null
    private var num_six_two: TextView? = null

    private var pwd_confirm: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyDimDialog)
        // The bundle is null on first creation, so this only restores values after recreation.
        savedInstanceState?.let {
            equipmentNumOne = it.getString("equipmentNumOne")
            equipmentNumTwo = it.getString("equipmentNumTwo")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("equipmentNumOne", equipmentNumOne)
        outState.putString("equipmentNumTwo", equipmentNumTwo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        SimpleLogUtils.logE("UnlockByPwdDialog onCreateView equipmentNum=$equipmentNumOne;equipmentNumTwo=$equipmentNumTwo")
        val view: View
        val isOneDoorMgr = equipmentNumOne == null || equipmentNumTwo == null

        if (isOneDoorMgr) {
            view = inflater.inflate(R.layout.dialog_unlock_pwd_one_door_layout, container, false)

        } else {
            view = inflater.inflate(R.layout.dialog_unlock_pwd_layout, container, false)
            num_one_two = view.findViewById(R.id.num_one_two)
            num_two_two = view.findViewById(R.id.num_two_two)
            num_three_two = view.findViewById(R.id.num_three_two)
            num_four_two = view.findViewById(R.id.num_four_two)
            num_five_two = view.findViewById(R.id.num_five_two)
            num_six_two = view.findViewById(R.id.num_six_two)
        }

        num_one = view.findViewById(R.id.num_one)
        num_two = view.findViewById(R.id.num_two)
        num_three = view.findViewById(R.id.num_three)
        num_four = view.findViewById(R.id.num_four)
        num_five = view.findViewById(R.id.num_five)
        num_six = view.findViewById(R.id.num_six)

        pwd_confirm = view.findViewById(R.id.pwd_confirm)


        // The font is loaded from the app's assets on each view creation and shared by both rows
        // of digits.
        val type = Typeface.createFromAsset(context?.assets, "BEBAS_.TTF")
        num_one?.typeface = type
        num_two?.typeface = type
        num_three?.typeface = type
        num_four?.typeface = type
        num_five?.typeface = type
        num_six?.typeface = type

        num_one_two?.typeface = type
        num_two_two?.typeface = type
        num_three_two?.typeface = type
        num_four_two?.typeface = type
        num_five_two?.typeface = type
        num_six_two?.typeface = type

        var str: String
        var result: CharArray

        // 1号
        str = equipmentNumOne ?: throw NullPointerException()
        // Only the first six characters of the password are shown, one per view.
        result = generateTempPassword(str).toCharArray()
        num_one?.text = "${result[0]}"
        num_two?.text = "${result[1]}"
        num_three?.text = "${result[2]}"
        num_four?.text = "${result[3]}"
        num_five?.text = "${result[4]}"
        num_six?.text = "${result[5]}"

        // 2号
        if (!isOneDoorMgr) {
            str = equipmentNumTwo ?: throw NullPointerException()
            result = generateTempPassword(str).toCharArray()
            num_one_two?.text = "${result[0]}"
            num_two_two?.text = "${result[1]}"
            num_three_two?.text = "${result[2]}"
            num_four_two?.text = "${result[3]}"
            num_five_two?.text = "${result[4]}"
            num_six_two?.text = "${result[5]}"
        }

        pwd_confirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        return view
    }

    /**
     * Builds month (no leading zero), two-digit day and the last two characters of eqNum, parses
     * that as an Int and multiplies it by Calendar's day of week (Sunday 1 to Saturday 7). For
     * example, eqNum "AB1234" on 5 March, a Tuesday (3), gives "3"+"05"+"34" = 30534, and 30534 ×
     * 3 = 91602.
     */
    private fun generateTempPassword(eqNum: String?): String {
        if (eqNum == null || eqNum.length < 3) {
            throw  IllegalArgumentException("设备码有问题或空或长度不够")
        }
        // The last two characters must be digits, or toInt below throws NumberFormatException.
        val subEqNum = eqNum.substring(eqNum.length - 2, eqNum.length)

        // Uses the default time zone, so the password changes at local midnight.
        val calendar = Calendar.getInstance()

        val month = ("" + (calendar.get(Calendar.MONTH) + 1))

        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val realWeek = if (week == 0) 7 else week

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val realDay = if (day <= 9) "0$day" else day.toString()

        val actualValue = ("$month$realDay$subEqNum").toInt() * realWeek
        SimpleLogUtils.logE("month=$month;week=$realWeek;day=$day;subEqNum=$subEqNum;actualValue=$actualValue")

        // With a numeric suffix the product lies between 10100 and 862393, so prefixing the day of
        // week makes short results six characters too. In the example, 91602 becomes "391602".
        if (actualValue < 100000) {
            return "$realWeek$actualValue"
        }
        return actualValue.toString()
    }
}
