/*
 * A dialog fragment that lets the user pick at most two work tags and, for business or authority
 * identities, any number of city tags, then returns both choices through the onTags callback. On
 * view setup it observes the view model's tag lists and builds one adapter per list: tagsBean[0]
 * feeds the work tags and tagsBean[1] feeds the cities. Both adapters read and write the shared
 * selectTags and selectCityTags lists, and each row's selected state is redrawn from them in
 * convert. Submit or skip shows a loading dialog before invoking the callback.
 */
package com.un.cityPage.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.base.ui.LoadingDialog
import com.un.cityPage.R
import com.un.cityPage.databinding.CityDialogSelectTagBinding
import com.un.cityPage.http.bean.WorksTag
import com.un.cityPage.ui.iwanna.IWannaViewModel
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

class SelectTagDialog(
    val identifyType: Int,
    val projectSelectedTags: List<String>,
    val citySelectedTags: List<String>,
    val onTags: (projectTags: List<String>?, cityTags: List<String>?) -> Unit
) : BaseDialogFragment<CityDialogSelectTagBinding>() {
    companion object {
        const val IS_BUSINESS = 1
        const val IS_PERSONAL = 2
        const val IS_AUTHORITY = 3
        /**
         * Caps the work-tag selection; a tap that would exceed it is rejected with a toast.
         */
        const val TAG_MAX = 2
    }

    private val viewModel by lazy { viewModelProvider.get(IWannaViewModel::class.java) }
    val selectTags = arrayListOf<String>()
    val selectCityTags = arrayListOf<String>()
    private var loadingDialog: LoadingDialog? = null

    override fun initView() {
        // Only identity types 1 and 3 get the city list; personal (2) hides it, and the same flag
        // is passed to getTags.
        val canShowCity = identifyType == IS_BUSINESS || identifyType == IS_AUTHORITY
        ui.canShowCity = canShowCity
        viewModel.getTags(canShowCity).observe(this) { tagsBean ->
            ui.rvTagList.adapter =
                object : BaseQuickAdapter<WorksTag, BaseViewHolder>(
                    R.layout.city_item_tag, tagsBean[0].toMutableList()
                ) {
                    // Copies the preselected tags into the working lists when the adapter is
                    // built, so the first bind of each row already shows them as selected.
                    init {
                        projectSelectedTags.forEach {
                            selectTags.add(it)
                        }
                        citySelectedTags.forEach {
                            selectCityTags.add(it)
                        }
                        setOnItemClickListener { adapter, _, position ->
                            val tagId = data[position].tagId
                            // Deselection is checked before the limit, so a user at the maximum
                            // can still remove a tag.
                            val selected = selectTags.find { it == tagId }
                            if (selected != null) {
                                selectTags.remove(tagId)
                                notifyItemChanged(position)
                                return@setOnItemClickListener
                            }

                            // Example: with two tags already selected, tapping a third shows the
                            // toast and leaves selectTags unchanged.
                            if (selectTags.size >= TAG_MAX) {
                                toast("最多可添加2个标签")
                                return@setOnItemClickListener
                            }
                            selectTags.add(tagId)
                            notifyItemChanged(position)

                        }
                    }

                    // Each row is a TextView whose isSelected flag mirrors membership in
                    // selectTags, which is why every click handler calls notifyItemChanged after
                    // changing the list.
                    override fun convert(holder: BaseViewHolder, item: WorksTag) {
                        holder.itemView.apply {
                            this as TextView
                            text = item.tagName
                            val isSelected = selectTags.find { it == item.tagId }
                            this.isSelected = isSelected != null
                        }
                    }

                }
            if (canShowCity) {
                // The first entry with id "-1" stands for "all cities"
                ui.rvCityTag.adapter =
                    object : BaseQuickAdapter<WorksTag, BaseViewHolder>(
                        R.layout.city_item_tag, arrayListOf<WorksTag>(WorksTag("-1", "全部")).apply {
                            addAll(tagsBean[1])
                        }
                    ) {
                        init {
                            setOnItemClickListener { adapter, _, position ->
                                val tagId = data[position].tagId

                                // The "all" row toggles the whole list. If it is already selected,
                                // everything is cleared; otherwise every tagId, including "-1", is
                                // selected. Either way all rows are redrawn.
                                if (tagId == "-1") {
                                    val allSelect = selectCityTags.find { it == "-1" }
                                    if (allSelect != null) {
                                        selectCityTags.clear()
                                        notifyItemRangeChanged(0, data.size)
                                        return@setOnItemClickListener
                                    }

                                    selectCityTags.clear()
                                    data.forEach {
                                        selectCityTags.add(it.tagId)
                                    }
                                    notifyItemRangeChanged(0, data.size)
                                    return@setOnItemClickListener
                                }

                                // Removing a single city means not all cities remain selected, so
                                // the "-1" marker is dropped too and row 0 is redrawn.
                                val isSelected = selectCityTags.find { it == tagId }
                                isSelected?.let {
                                    selectCityTags.remove(tagId)
                                    notifyItemChanged(position)
                                    selectCityTags.find { tag -> tag == "-1" }
                                        ?.also { tag ->
                                            selectCityTags.remove(tag)
                                            notifyItemChanged(0)
                                        }
                                    return@setOnItemClickListener
                                }
                                selectCityTags.add(tagId)
                                notifyItemChanged(position)
                                // Example: with 3 cities, data.size is 4. When the third
                                // individual city is added, the selection size reaches 3, which
                                // equals 4 - 1, so "-1" from data[0] is added and the "all" row
                                // lights up. "-1" cannot already be present here, because removing
                                // any city clears it.
                                if (selectCityTags.size == data.size - 1) {
                                    selectCityTags.add(data[0].tagId)
                                    notifyItemChanged(0)
                                }
                            }
                        }

                        override fun convert(holder: BaseViewHolder, item: WorksTag) {
                            holder.itemView.apply {
                                this as TextView
                                text = item.tagName
                                val isSelected = selectCityTags.find { it == item.tagId }
                                this.isSelected = isSelected != null
                            }
                        }

                    }
            }
        }

        // The "-1" marker is stripped, so the callback receives only real city ids; selecting
        // "all" yields every city id.
        ui.tvSubmit.onClick {
            showDialog()
            onTags.invoke(
                selectTags,
                selectCityTags.filterNot { tagId -> tagId == "-1" })
        }
        // Skipping reports null for both lists.
        ui.tvSkip.onClick {
            showDialog()
            onTags.invoke(null, null)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.city_dialog_select_tag
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background combined with full-width layout lets the dialog's own
        // layout define its visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only the first call creates and shows the loader; the reference is kept afterwards, so later
     * calls do nothing.
     */
    fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(childFragmentManager)
            loadingDialog?.showLoading()
        }
    }

    /**
     * Does nothing when showDialog has never created a loader.
     */
    fun dismissDialog() {
        loadingDialog?.hideLoading()
    }
}
