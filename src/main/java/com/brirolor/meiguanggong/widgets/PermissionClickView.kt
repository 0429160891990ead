/*
 * A compound row that inflates its own layout into itself and, during construction, fills an icon,
 * two texts and a status icon from XML styled attributes. Afterwards callers switch the status
 * icon between two fixed drawables through isChoosed, which also records the choice in isGranted,
 * a flag that outside code can read but only this class can set.
 */
package com.brirolor.meiguanggong.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brirolor.meiguanggong.R

class PermissionClickView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int = 0) : LinearLayout(context,attributeSet,defStyleAttr) {

    /**
     * These lazy delegates only hand back the constructor arguments; they are first read inside
     * initView, which init calls during construction.
     */
    private val mContext by lazy{context}
    private val attrSet by lazy {attributeSet}
    private val defStyle by lazy {defStyleAttr}

    private lateinit var perm_icon:ImageView
    private lateinit var tv_top_txt:TextView
    private lateinit var tv_bottom_txt:TextView
    private lateinit var perm_choose:ImageView

    var isGranted = false
        private set

    init {
        initView()
    }

    private fun initView() {
        // With attachToRoot true the inflated children are added to this LinearLayout, so the
        // lookups below search this view's own children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.permission_click_view,this,true)

        perm_icon = view.findViewById<ImageView>(R.id.perm_item_icon)!!
        tv_top_txt = view.findViewById<TextView>(R.id.perm_item_top_tip)!!
        tv_bottom_txt = view.findViewById<TextView>(R.id.perm_item_bottom_desc)!!
        perm_choose = view.findViewById<ImageView>(R.id.perm_item_icon_choose)!!

        val array = context.obtainStyledAttributes(attrSet,R.styleable.PermissionClickView,defStyle,0)
        val iconResId = array.getResourceId(R.styleable.PermissionClickView_permIcon,R.mipmap.ic_perm_phone)
        perm_icon.setImageResource(iconResId)

        var strSourceTvTopTitle = array.getString(R.styleable.PermissionClickView_permTopTitle)
        // The title is applied only when the attribute resolves to a resource id; when it does
        // not, the view keeps whatever text the layout gives it.
        val rDsTvTopTitle = array.getResourceId(R.styleable.PermissionClickView_permTopTitle,-1)
        if (-1 != rDsTvTopTitle) {
            strSourceTvTopTitle = resources.getString(rDsTvTopTitle)
            tv_top_txt.setText(strSourceTvTopTitle)
        }

        var strSourceTvBottomTitle = array.getString(R.styleable.PermissionClickView_permBottomDesc)
        val rDsTvBottomTitle = array.getResourceId(R.styleable.PermissionClickView_permBottomDesc,-1)
        if (-1 != rDsTvBottomTitle) {
            strSourceTvBottomTitle = resources.getString(rDsTvBottomTitle)
            tv_bottom_txt.setText(strSourceTvBottomTitle)
        }

        val chooseResId = array.getResourceId(R.styleable.PermissionClickView_permChooseIcon,R.mipmap.ic_perm_negative)
        perm_choose.setImageResource(chooseResId)

        // Recycle only after every attribute has been read, since the array must not be used
        // afterwards.
        array.recycle()
    }

    /**
     * For example, isChoosed(true) sets isGranted to true and shows the positive icon; the first
     * call replaces any permChooseIcon given in XML.
     */
    fun isChoosed(isGranted:Boolean) {
        this.isGranted = isGranted
        if (isGranted) {
            perm_choose.setImageResource(R.mipmap.ic_perm_positive)
        }
        else {
            perm_choose.setImageResource(R.mipmap.ic_perm_negative)
        }
    }

}
