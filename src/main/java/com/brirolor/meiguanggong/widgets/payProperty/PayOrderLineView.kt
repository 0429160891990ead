/*
 * Builds a form row from one layout with a left title, a middle text and a right arrow, and fills
 * it from XML attributes when it is created. The middle text shows the content attribute in a dark
 * color, or else the hint in a light gray. setContentText later replaces it with dark content.
 * Taps on the middle text or on the arrow both go to the one listener given to setClickCallback,
 * and taps do nothing until that listener is set.
 */
package com.brirolor.meiguanggong.widgets.payProperty

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brirolor.meiguanggong.R
import com.un.mvvm.ui.util.onClick

class PayOrderLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    lateinit var contentView: TextView
    private var clickListener: ClickInterface? = null

    init {


        val inflater = LayoutInflater.from(context)
        val rootLayout = inflater.inflate(R.layout.widget_pay_order_line, this, true)
        // Assigned during construction, so callers can read the public contentView as soon as the
        // constructor returns.
        contentView = rootLayout.findViewById<TextView>(R.id.midContent)!!
        val leftTitleTv: TextView = rootLayout.findViewById<TextView>(R.id.leftTitle)!!
        val rightImg: ImageView = rootLayout.findViewById<ImageView>(R.id.rightArrow)!!


        val ta: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.PayOrderLineView, defStyleAttr, 0)

        val leftTitle = ta.getString(R.styleable.PayOrderLineView_payLineLeftTitle)

        if (!leftTitle.isNullOrEmpty()) {
            leftTitleTv.text = leftTitle
        }

        val midHint = ta.getString(R.styleable.PayOrderLineView_payLineMidHint)
        val content = ta.getString(R.styleable.PayOrderLineView_payLineContent)

        // Content wins over hint: with both set, only the content shows. With neither set, the
        // layout's own text and color stay.
        if (!content.isNullOrEmpty()) {

            contentView.text = content
            contentView.setTextColor(Color.parseColor("#152333"))

        } else if (!midHint.isNullOrEmpty()) {
            contentView.text = midHint
            contentView.setTextColor(Color.parseColor("#B0B7BF"))
        }
        // The typed array must be recycled after its last read, so every attribute read comes
        // before this line.
        ta.recycle()

        contentView.onClick {
            clickListener?.click()
        }
        rightImg.onClick {
            clickListener?.click()
        }
    }

    /**
     * Always switches to the dark content color, so a value set here replaces a gray hint that
     * came from XML.
     */
    fun setContentText(contentText: String) {

        contentView.text = contentText
        contentView.setTextColor(Color.parseColor("#152333"))
    }


    fun setClickCallback(clickInterface: ClickInterface) {
        clickListener = clickInterface
    }

    interface ClickInterface {
        fun click()
    }
}
