/*
 * Builds a selectable payment-method row whose icon, top, bottom and middle texts and starting
 * checked state come from XML attributes. The private checked flag is the shared state:
 * triggerCheck sets it and swaps the check icon. A tap on the row container flips the flag and
 * passes the new value to the listener, but it does not change the icon. The owner must therefore
 * call triggerCheck for the icon to follow the tap. Texts can be changed later, and the check icon
 * and the gray overlay can be shown or hidden.
 */
package com.brirolor.meiguanggong.widgets.payProperty

import android.content.Context
import android.content.res.TypedArray
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brirolor.meiguanggong.R
import com.un.mvvm.ui.util.onClick

class PayTypeLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var payTypeImage: ImageView
    private lateinit var topText: TextView
    private lateinit var bottomText: TextView
    private lateinit var midText: TextView
    private lateinit var checkImage: ImageView
    lateinit var grayView: View
    private var checked: Boolean = false
    private var clickListener: ClickInterface? = null

    init {

        val inflater = LayoutInflater.from(context)
        val rootLayout = inflater.inflate(R.layout.widget_pay_type_line, this, true)

        payTypeImage = rootLayout.findViewById<ImageView>(R.id.payTypeImg)!!
        topText = rootLayout.findViewById<TextView>(R.id.payTypeTopTv)!!
        bottomText = rootLayout.findViewById<TextView>(R.id.payTypeBottomTv)!!
        midText = rootLayout.findViewById<TextView>(R.id.payTypeMidTv)!!
        checkImage = rootLayout.findViewById<ImageView>(R.id.payTypeCheckImg)!!
        val parentConstraint: ConstraintLayout = rootLayout.findViewById<ConstraintLayout>(R.id.payTypeConstraint)!!
        grayView = rootLayout.findViewById<View>(R.id.bgGrayView)!!


        val ta: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PayTypeLineView, defStyleAttr, 0)
        // Falls back to ic_pocket when the attribute is absent.
        val resImg: Int = ta.getResourceId(R.styleable.PayTypeLineView_payTypeImage, R.drawable.ic_pocket)
        payTypeImage.setImageResource(resImg)

        val topTvString: String? = ta.getString(R.styleable.PayTypeLineView_payTypeTopText)
        // Each of the three texts is set to GONE when its attribute is missing or empty, so an
        // absent line takes no space.
        if (!topTvString.isNullOrEmpty()) {
            topText.visibility = VISIBLE
            topText.text = topTvString
        } else topText.visibility = GONE


        val bottomTvString: String? = ta.getString(R.styleable.PayTypeLineView_payTypeBottomText)
        if (!bottomTvString.isNullOrEmpty()) {
            bottomText.visibility = VISIBLE
            bottomText.text = bottomTvString
        } else bottomText.visibility = GONE

        val midTvString: String? = ta.getString(R.styleable.PayTypeLineView_payTypeMidText)
        if (!midTvString.isNullOrEmpty()) {
            midText.visibility = VISIBLE
            midText.text = midTvString
        } else midText.visibility = GONE

        val checkStatus: Boolean = ta.getBoolean(R.styleable.PayTypeLineView_payTypeIsChecked, false)

        // Sets both the flag and the icon from the attribute, which defaults to false. A row with
        // no attribute therefore starts unchecked with the unselected icon.
        triggerCheck(checkStatus)
        ta.recycle()

        // Example: with checked false, a tap makes it true and calls handleClick(true), and a
        // second tap calls handleClick(false). The icon stays the same until triggerCheck runs.
        parentConstraint.onClick {
            checked = !checked
            clickListener?.handleClick(checked)
        }
    }

    /**
     * Unlike setMidText, neither overload changes visibility, so text set here stays hidden if the
     * XML gave no bottom text.
     */
    fun setBottomText(spanned: Spanned) {
        bottomText.text = spanned
    }

    fun setBottomText(text:String){
        bottomText.text = text
    }

    fun setClickCallback(clickInterface: ClickInterface) {
        clickListener = clickInterface
    }

    interface ClickInterface {
        fun handleClick(isChecked: Boolean)
    }

    /**
     * An empty string hides the middle text and any other string shows it, so this can reveal a
     * line that started as GONE.
     */
    fun setMidText(text: String) {
        if (text.isEmpty()) {
            midText.visibility = GONE
        } else {
            midText.visibility = VISIBLE
        }
        midText.text = text
    }

    /**
     * The default argument is true, so a call with no argument shows the check icon.
     */
    fun showCheckView(canShow: Boolean = true) {

        if (canShow) {
            checkImage.visibility = VISIBLE
        } else checkImage.visibility = GONE
    }

    /**
     * Here the default is false, so a call with no argument hides the overlay.
     */
    fun showGrayView(showMark: Boolean = false) {

        if (showMark) {
            grayView.visibility = VISIBLE
        } else grayView.visibility = GONE
    }

    fun triggerCheck(isChecked: Boolean) {
        if (isChecked) {
            checked = true
            checkImage.setImageResource(R.drawable.ic_pay_selected)
        } else {
            checked = false
            checkImage.setImageResource(R.drawable.ic_pay_unselect)
        }
    }
}
