/*
 * Builds a title bar from standard_title_head_layout, with a clickable frame holding the back
 * image and a title text. initView runs at construction and reads the title, the title colour and
 * the back-icon tint from XML attributes. Both colours default to black, and the background
 * defaults to white. A click on the frame calls reWriteBack if one is set, and otherwise calls
 * onBackPressed on the context.
 */
package com.un.base.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.un.base.R

/**
 * 标准标题头部控件，包含返回按钮与标题
 * 1.标题、标题颜色、返回按钮颜色可在xml中设置
 * 2.点击返回区域时，如设置了 reWriteBack 则回调，否则执行 Activity 的返回
 */
class StandardTitleHeadLayout @JvmOverloads constructor(
    context: Context,
    private val attrSet: AttributeSet? = null,
    private val defStyle: Int = 0
) : RelativeLayout(context, attrSet, defStyle) {

    lateinit var back:ImageView
        private set
    private lateinit var tv_title:TextView
    lateinit var frame:FrameLayout
    /**
     * Read on every click, so it can be assigned at any time after construction.
     */
    var reWriteBack: ReWriteBack?=null

    private val mContext: Context = context

//*********************************私有方法分割线*********************************
    private fun onBackClicked(view: View){
        // Without an override, the context must be an Activity or the cast below throws.
        if(reWriteBack!=null){
            reWriteBack?.reWriteBack()
        }else{
            (context as Activity).onBackPressed()
        }
    }

    init {
        initView()
    }

    fun initView(){
        val inflate = LayoutInflater.from(mContext).inflate(
            R.layout.standard_title_head_layout,
            this,
            true
        )
        // The !! makes construction fail if the layout lacks any of these three ids.
        frame = inflate.findViewById(R.id.head_title_frame)!!
        back = inflate.findViewById(R.id.head_title_back_img)!!
        tv_title = inflate.findViewById(R.id.head_title_tv)!!
        //获取自定义属性集合
        val array = context.obtainStyledAttributes(attrSet, R.styleable.StandardTitleHeadLayout, defStyle, 0)
        val title = array.getString(R.styleable.StandardTitleHeadLayout_head_title)
        // The same attribute is read twice. A reference such as @string/x yields its resource id,
        // while a plain literal yields -1, and then the string read above is used.
        val titleResource = array.getResourceId(R.styleable.StandardTitleHeadLayout_head_title,-1)
        val titleColor = array.getColor(R.styleable.StandardTitleHeadLayout_head_title_color,Color.BLACK)
        val backColor = array.getColor(R.styleable.StandardTitleHeadLayout_back_color,Color.BLACK)

        val titleStr=if(titleResource!=-1){
            resources.getString(titleResource)
        }else{
            title
        }

        // An absent or empty title leaves the layout's own text in place.
        if(!titleStr.isNullOrEmpty()){
            this.setHeadTitle(titleStr)
        }
        this.setHeadTitleColor(titleColor)
        back.imageTintList = ColorStateList.valueOf(backColor)
        //使用完后释放资源
        array.recycle()

        // A background given through XML or a style is kept; only when there is none is white
        // applied.
        if(background==null){
            this.setBackgroundColor(Color.WHITE)
        }

        frame.setOnClickListener(this::onBackClicked)
    }

    fun setHeadTitle(title:String){
        // Surrounding whitespace is stripped, so "  Home " is shown as "Home".
        tv_title.text = title.trim()
    }

    fun setHeadTitleColor(@ColorInt color:Int){
        tv_title.setTextColor(color)
    }
}
