/*
 * Drives a tab-per-level picker over a tree of items. The chosen path is held in a list, and each
 * change to it is published as a copy through a live data holder. The observer set up in initData
 * then rebuilds the pager pages. Subclasses bind each page through itemConvert, fetch its options
 * with getSelectChildItem and report picks with selectItem. setData must be called before page 0
 * asks for its options, since it fills the lateinit root list.
 */
package com.un.property.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.R
import com.un.property.databinding.ActivitySelectControlBinding
import com.un.property.databinding.SelectRoomListBinding
import com.un.utils_.MyLiveData

abstract class SelectActivity<T : SelectActivity.Item<T>> : BaseActivity<ActivitySelectControlBinding>() {

    /**
     * A tree node: childList supplies its children as live data, or null when it has none to load;
     * parent is filled in by getSelectChildItem; isEnd marks a leaf, after which no further page
     * is offered.
     */
    interface Item<T : Item<T>> {

        fun childList(): LiveData<MutableList<T>>?
        var parent: T?
        val text: String
        val isEnd: Boolean
    }

    private lateinit var data: List<T>

    /**
     * Pager adapter whose items are just page indexes; each page's content is bound by the
     * subclass in itemConvert.
     */
    private val adapter = object :
        BaseQuickAdapter<Int, BaseDataBindingHolder<SelectRoomListBinding>>(R.layout.select_room_list) {
        override fun convert(holder: BaseDataBindingHolder<SelectRoomListBinding>, item: Int) {
            itemConvert(holder, item)
        }
    }

    abstract fun itemConvert(holder: BaseDataBindingHolder<SelectRoomListBinding>, index: Int)
    abstract fun onRemovePathItem(item: T)

    /**
     * The chosen item at each level, index 0 being a root.
     */
    private val selectPathList = ArrayList<T>()
    private val selectPathListLiveData =
        MyLiveData<MutableList<T>>()


    /**
     * Page 0 lists the roots; page n lists the children of the item chosen on page n-1, e.g. with
     * path [A, B] page 2 gets B's children and page 3 gets null.
     */
    fun getSelectChildItem(selectIndex: Int): LiveData<MutableList<T>>? {
        //需要一级分类的子项
        if (selectIndex == 0) {
            //直接返回数据列表
            return MyMutableLiveData(data.toMutableList())
        }

        //如果数量少于所需要的 即没有
        if (selectPathList.size < selectIndex) {
            return null
        }

        val tParent = selectPathList[selectIndex - 1]
        val liveData = tParent.childList() ?: return null
        // Children are tagged with the item they were reached from each time the list is emitted.
        return liveData.map { list ->
            list.forEach {
                it.parent = tParent
            }
            list
        }
    }

    fun getSelectItem(selectIndex: Int): T? {
        if (selectIndex < 0 || selectIndex >= selectPathList.size) {
            return null
        }
        return selectPathList[selectIndex]
    }

    fun getSelectPath(): List<T> {
        return selectPathList.toMutableList()
    }

    fun getSelectPathListSize(): Int {
        return selectPathList.size
    }

    fun getAdapter(): BaseQuickAdapter<Int, BaseDataBindingHolder<SelectRoomListBinding>> {
        return adapter
    }

    fun setData(data: List<T>) {
        this.data = data
        selectPathListLiveData.value = selectPathList.toMutableList()
    }

    fun getSelectPathListLiveData():
            MyLiveData<MutableList<T>> {
        return selectPathListLiveData
    }

    public open override fun setLayoutId(): Int {
        return R.layout.activity_select_control
    }

    public open override fun initView() {}

    public override fun initData() {
        ui.vpContent.adapter = adapter
        TabLayoutMediator(
            ui.tlSelectBar,
            ui.vpContent
        ) { tab: TabLayout.Tab, page: Int -> configureTab(tab, page) }.attach()
        //创建页面
        val pageList = ArrayList<Int>()
        adapter.setNewInstance(pageList)

        //监听选择路径的变化 如果发生变化重新渲染页面
        selectPathListLiveData.observe(this) { selectIds ->
            pageList.clear()
            //最后一项是否已是末级
            if (selectIds.isNotEmpty() && selectIds.last().isEnd) {
                // When the last chosen item is a leaf there is one page per chosen level and the
                // last is shown, e.g. a two-item path gives pages 0, 1 showing 1.
                pageList.addAll(0 until selectIds.size)
                adapter.notifyDataSetChanged()
                ui.vpContent.setCurrentItem(selectIds.size - 1)
            } else {
                // Otherwise an extra page for the next choice is added and shown: an empty path
                // gives page 0 alone, and a two-item path gives pages 0, 1, 2 showing 2.
                pageList.addAll(0..selectIds.size)
                adapter.notifyDataSetChanged()
                ui.vpContent.setCurrentItem(selectIds.size)
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, pos: Int) {
        val selectItem = getSelectItem(pos)
        // Pages past the chosen path have no item and show the placeholder.
        tab.text = selectItem?.text ?: "请选择"
    }

    fun selectItem(currentIndex: Int, selectItem: T) {
        //取消掉
        if (currentIndex < selectPathList.size) {
            //打掉多余长度
            for (index in selectPathList.size - 1 downTo currentIndex) {
                // Picking on an earlier page drops that level and every deeper one, deepest first,
                // reporting each to onRemovePathItem; e.g. path [A, B, C] with selectItem(1, X)
                // removes C then B and ends as [A, X].
                val removeItem = selectPathList.removeAt(index)
                onRemovePathItem(removeItem)
            }
        }
        // An index beyond the path end adds nothing, yet the copy is still published.
        if (currentIndex == selectPathList.size) {
            selectPathList.add(selectItem)
        }
        selectPathListLiveData.value = selectPathList.toMutableList()
    }
}
