/*
 * A tab label with an indicator image, inflated into this layout at construction and first set up
 * from the XML attributes tabName and selected. Callers can then refill it with fillNeedData and
 * switch its state with tabSelected. Colors stored by fillNeedData are reused by tabSelected, so
 * custom colors keep working across later selection changes. In each path the text appearance
 * style is applied first and any explicit color afterwards, so the parsed color overrides the
 * style's color.
 */
package com.un.mall.ui.page.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import com.un.mall.R
import com.un.mall.databinding.CustomTabLayoutBinding

@SuppressLint("NewApi")
class CustomTabView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val mContext: Context by lazy { context }

    private val attrSet: AttributeSet? by lazy { attributeSet }

    private val defStyle: Int by lazy { defStyleAttr }

    private lateinit var tabNameTV: TextView

    private lateinit var tabSelectedImg: ImageView

    /**
     * Color strings in a form Color.parseColor accepts. They are set only by fillNeedData, when
     * both are non-empty, and read by tabSelected.
     */
    private var selectedColor: String? = null

    private var unSelectedColor: String? = null

    init {
        inflateViews()
    }

    fun inflateViews() {
        val binding = CustomTabLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
        tabNameTV = binding.tabTv
        tabSelectedImg = binding.tabIndicate
        // With a null attribute set the defaults apply: the name becomes "" and selected is false.
        val typedArray: TypedArray = mContext.obtainStyledAttributes(attrSet, R.styleable.CustomTabView, defStyle, 0)
        val tabName = typedArray.getString(R.styleable.CustomTabView_tabName)
        val tabSelected = typedArray.getBoolean(R.styleable.CustomTabView_selected, false)
        // INVISIBLE keeps the indicator's space, so the label does not shift between states.
        tabSelectedImg.visibility = if (!tabSelected) View.INVISIBLE else View.VISIBLE
        tabNameTV.text = tabName ?: ""
        tabNameTV.setTextAppearance(mContext, if (tabSelected) R.style.TabLayoutTextSelected else R.style.TabLayoutTextUnSelected)
        typedArray.recycle()
        // Centers the inflated content in this view. The cast relies on the root having received
        // RelativeLayout params when it was inflated into this view.
        binding.root.apply {
            val layoutParams = layoutParams as LayoutParams
            layoutParams.addRule(CENTER_IN_PARENT)
            this.layoutParams = layoutParams
        }
    }

    fun fillNeedData(tabName: String, tabSelected: Boolean, selectedColor: String? = null, unSelectedColor: String? = null) {
        tabNameTV.text = tabName
        tabSelectedImg.visibility = if (tabSelected) View.VISIBLE else View.INVISIBLE
        tabNameTV.setTextAppearance(mContext, if (tabSelected) R.style.TabLayoutTextSelected else R.style.TabLayoutTextUnSelected)
        // If either color is missing or empty, the text keeps the style's color and any colors
        // stored earlier stay unchanged.
        if (!selectedColor.isNullOrEmpty() && !unSelectedColor.isNullOrEmpty()) {
            this.selectedColor = selectedColor
            this.unSelectedColor = unSelectedColor
            tabNameTV.setTextColor(if(tabSelected) Color.parseColor(selectedColor) else Color.parseColor(unSelectedColor))
        }
    }

    fun tabSelected(selected: Boolean) {
        tabSelectedImg.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        tabNameTV.setTextAppearance(mContext, if (selected) R.style.TabLayoutTextSelected else R.style.TabLayoutTextUnSelected)
        // Local copies let the null check smart-cast the mutable fields.
        val selectedC = selectedColor
        val unSelectC = unSelectedColor
        if (selectedC != null && unSelectC != null) {
            tabNameTV.setTextColor(Color.parseColor(if(selected) selectedC else unSelectC))
        }
    }

    fun text(): String {
        return tabNameTV.text.toString()
    }
}
