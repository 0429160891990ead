/*
 * A RelativeLayout composite that shows a title, a hinted input field and a toggle icon that
 * expands or collapses a five-column grid of room entries. The title and hint come from the
 * SelectRoomViewWidget styleable attributes. Each entry is a comma-separated string. Tapping one
 * highlights it, splits it into selectedCommunity and selectedRoom, and forwards the whole string
 * to the callback set through useForOutsideCallback. Each toggle also fires isPullDown or isPullUp
 * and passes the title to onTitleSelected.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceCommunityStructure
import com.un.base.utils.resString

@SuppressLint("CustomViewStyleable")
class SelectRoomViewWidget @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrSet, defStyle) {
    /**
     * These delegates keep the constructor arguments so that initView, which runs from init, can
     * read them.
     */
    private val mContext: Context by lazy {
        context
    }
    private val attrSet: AttributeSet? by lazy {
        attrSet
    }
    private val defStyle: Int by lazy {
        defStyle
    }

    /**
     * Starts false. The toggle handler acts on the old value and flips it afterwards.
     */
    private var expanded: Boolean = false

    private lateinit var signal: ImageView

    private var roomDatas: List<String>? = null

    private var communities: List<UNServiceCommunityStructure>? = null

    private var callback: ClickCallback? = null

    private var adapter: RVSelectRoomAdapter? = null

    init {
        initView()
    }

    /**
     * These initializers run after init, so the values start empty and only item clicks assign
     * them.
     */
    private var selectedCommunity: String = ""

    private var selectedRoom: String = ""

    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.widget_select_room_view_layout, this, true)

        val titleView = view.findViewById<TextView>(R.id.select_room_view_name)
        val hintView = view.findViewById<EditText>(R.id.select_room_view_edit)
        signal = view.findViewById<ImageView>(R.id.select_room_view_sign)!!
        val recycler = view.findViewById<RecyclerView>(R.id.select_room_view_recycler)

        val typedArray =
            context.obtainStyledAttributes(attrSet, R.styleable.SelectRoomViewWidget, defStyle, 0)
        // Styleable indices follow the attribute order, so index 1 is read as the title and index
        // 0 as the hint. A missing attribute falls back to empty text.
        val title = typedArray.getString(1) ?: ""
        val hint = typedArray.getString(0) ?: ""
        titleView!!.text = title
        hintView!!.hint = hint

        adapter = RVSelectRoomAdapter(context, roomDatas, object : ClickCallback() {
            // An entry such as "A,101" gives community "A" and room "101", and the unsplit text is
            // then forwarded. An entry without a comma makes it[1] throw.
            override fun clickCallback(text: String) {
                text.split(",").let {
                    selectedCommunity = it[0]
                    selectedRoom = it[1]
                }
                callback?.clickCallback(text)
            }
        })
        recycler!!.layoutManager = GridLayoutManager(context, 5)
        recycler!!.adapter = adapter

        // A rotation of 90 marks the expanded state and 0 the collapsed one. Expanding sends
        // isPullDown and collapsing sends isPullUp.
        signal.setOnClickListener {
            if (expanded) {
                signal.rotation = 0f
                recycler!!.visibility = View.GONE
                callback?.isPullUp()
            } else {
                signal.rotation = 90f
                recycler!!.visibility = View.VISIBLE
                callback?.isPullDown()
            }
            expanded = !expanded
            // This runs on every toggle, in both directions, with the title read from the
            // attributes.
            this.onTitleSelected(title)
        }
    }

    /**
     * Compares the title with the R.string.building resource and two literal titles, and only the
     * first matching branch runs.
     */
    private fun onTitleSelected(signal: String) {
        when (signal) {
            resString(R.string.building) -> {
                onBuildingSelected()
            }
            "单元" -> {
            }
            "房间" -> {
            }
        }
    }

    private fun onBuildingSelected() {

    }

    /**
     * This fires the same toggle, so it collapses the grid only when it is currently expanded and
     * otherwise expands it.
     */
    fun closeRecycler() {
        signal.performClick()
    }

    fun fillDataAndRefresh(fillDatas: List<UNServiceCommunityStructure>) {
        communities = fillDatas

    }

    /**
     * A later call replaces the earlier listener, so only one receives toggle and item events.
     */
    fun useForOutsideCallback(callback: ClickCallback) {
        this.callback = callback
    }


    /**
     * Listeners must implement clickCallback. isPullDown and isPullUp are optional hooks that do
     * nothing unless overridden.
     */
    abstract class ClickCallback {
        open fun isPullDown() {

        }

        open fun isPullUp() {

        }

        abstract fun clickCallback(text: String)
    }


    class RVSelectRoomAdapter(
        val context: Context,
        val datas: List<String>?,
        val callback: ClickCallback?
    ) :
        RecyclerView.Adapter<RVSelectRoomAdapter.RVSelectRoomViewHolder>() {

        /**
         * Holds the most recently highlighted icon so the next click can clear it, keeping a
         * single highlight among bound items.
         */
        private var selectedView: View? = null

        override fun getItemCount(): Int {
            return datas?.size ?: 0
        }

        override fun onBindViewHolder(holder: RVSelectRoomViewHolder, position: Int) {
            // The highlight is reset on every bind because holders are reused.
            holder.roomRecyclerItemImg!!.isSelected = false
            // Only the second comma-separated part is shown, so "A,101" displays "101".
            datas!![position].split(",").let {
                val room = it[1]
                holder.roomRecyclerItemTv!!.text = room
            }


            holder.roomRecyclerItemImg!!.setOnClickListener {
                selectedView?.isSelected = false
                holder.roomRecyclerItemImg!!.isSelected = true
                selectedView = holder.roomRecyclerItemImg
                // Reads adapterPosition at click time, so the forwarded entry matches the holder's
                // current place in the list, not the position it was bound at.
                callback?.clickCallback(datas[holder.adapterPosition])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RVSelectRoomViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.select_room_recycler_item, parent,
                    false)
            return RVSelectRoomViewHolder(view)
        }

        class RVSelectRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val roomRecyclerItemImg = itemView.findViewById<ImageView>(R.id.room_recycler_item_img)
            val roomRecyclerItemTv = itemView.findViewById<TextView>(R.id.room_recycler_item_tv)
        }
    }




}
