/*
 * A white title bar that inflates its layout into itself, shows the title from the head_title
 * attribute, and finishes the hosting Activity when the frame area is tapped. The back image is
 * exposed read-only to callers, and the title can be changed later through setHeadTitle.
 */
package com.brirolor.meiguanggong.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brirolor.meiguanggong.R
import kotlin.jvm.JvmOverloads

class StandardTitleHeadLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * These lazy delegates are declared before the init block, so they hold the constructor
     * arguments when initViews reads them.
     */
    private val mContext by lazy{context}
    private val attrSet by lazy{attributeSet}
    private lateinit var frame:FrameLayout
    lateinit var back:ImageView
        private set
    private lateinit var tv_title:TextView
    private val defStyle by lazy{defStyleAttr}

    init {
        initViews()
    }

    fun initViews() {
        // With attachToRoot true the returned view is this layout, so the lookups search the
        // inflated children; !! throws if an id is missing.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.standard_title_head_layout, this, true)
        frame = inflate.findViewById<FrameLayout>(R.id.head_title_frame)!!
        back = inflate.findViewById<ImageView>(R.id.head_title_back_img)!!
        tv_title = inflate.findViewById<TextView>(R.id.head_title_tv)!!
        // head_title is read both as text and as a resource id. A resource id, when present,
        // overrides the plain text.
        val typeArr = context.obtainStyledAttributes(attrSet, R.styleable.StandardTitleHeadLayout, defStyle,0)
        var titleText = typeArr.getString(R.styleable.StandardTitleHeadLayout_head_title)
        val titleID = typeArr.getResourceId(R.styleable.StandardTitleHeadLayout_head_title,-1)
        if (titleID != -1){
            titleText = resources.getString(titleID)
        }
        if (!titleText.isNullOrEmpty()){
            setHeadTitle(titleText)
        }
        typeArr.recycle()

        setBackgroundColor(Color.WHITE)

        // The context must be an Activity; any other context makes the cast throw on click.
        frame.setOnClickListener { (context as Activity).finish() }

    }

    fun setHeadTitle(title:String){
        // Leading and trailing whitespace is dropped, including for the title from the attribute.
        tv_title.text = title.trim()
    }


}
