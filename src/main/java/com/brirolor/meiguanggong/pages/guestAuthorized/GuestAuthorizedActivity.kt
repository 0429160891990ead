/*
 * Shows the guest list from GuestAuthorizedViewModel in a RecyclerView, with a photo, name and end
 * time on each row. initData fetches the list and replaces the adapter's contents. It runs at
 * start and again whenever the details screen returns RESULT_OK, whether it was opened from a row
 * or from the add button. A delete asks for confirmation, calls the view model, and removes the
 * row locally once the result arrives.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.Guest
import com.brirolor.meiguanggong.databinding.ActivityGuestAuthorizedBinding
import com.brirolor.meiguanggong.databinding.ItemGuestAuthorizedBinding
import com.un.base.network.http.GlideApp
import com.un.base.ui.adapter.ListRecyclerAdapter
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.libunutil.DateUtil

class GuestAuthorizedActivity : BaseActivity<ActivityGuestAuthorizedBinding>() {
    private val viewModel: GuestAuthorizedViewModel by lazy { viewModelProvider.get(GuestAuthorizedViewModel::class.java) }
    private val adapter  by lazy {
        ListRecyclerAdapter<Guest.RowsBean, ItemGuestAuthorizedBinding>(R.layout.item_guest_authorized) { item, itemUi ->
            item.picture?.split(",")
                ?.let {
                    // picture may hold several paths separated by commas, and only the first is
                    // loaded: "a.jpg,b.jpg" shows a.jpg. A null picture or a failed load shows the
                    // default photo.
                    if (it.isNotEmpty()){
                        var path = it[0]
                        GlideApp.with(itemUi.ivPhoto)
                            .load(path)
                            .error(R.mipmap.def_photo)
                            .into(itemUi.ivPhoto)
                    }else{
                        itemUi.ivPhoto.setImageResource(R.mipmap.def_photo)
                    }
                }?:run {
                    itemUi.ivPhoto.setImageResource(R.mipmap.def_photo)
                }

            itemUi.tvUserName.text = item.name
            // endTime is scaled by 1000 before formatting, so 1700000000 is passed as
            // 1700000000000.
            itemUi.tvTime.text = DateUtil.stampToDateStr((item.endTime*1000L),"yyyy-MM-dd HH:mm")

            onClick(itemUi.ivDel) {
                // The position is looked up from the item at click time rather than captured at
                // bind time, because earlier removals shift rows. A value of -1 means the item is
                // gone, so no dialog opens.
                val itemPosition = getItemPosition(item)
                if (itemPosition == -1) return@onClick
                CustomDialog.Builder(this@GuestAuthorizedActivity)
                    .setMessage("确定删除访客${item.name}吗？")
                    .setTitle("通知")
                    .setOnConfirmClickListener("删除") {
                        viewModel.del(item.id).observe(this@GuestAuthorizedActivity) {
                            // The position is looked up again when the result arrives, because the
                            // list may have been reloaded while the request was pending. The row
                            // is removed only if it is still present.
                            val removedPosition = getItemPosition(item)
                            if (removedPosition != -1) {
                                data.remove(item)
                                notifyItemRemoved(removedPosition)
                            }
                        }
                    }
                    .setOnCancelClickListener("取消") {
                    }.build().show()
            }
        }
    }

    override fun initData() {
        viewModel.list().observe(this) {
            // Clearing first makes each reload replace the rows instead of appending duplicates.
            adapter.data.clear()
            adapter.addData(it)
        }
    }

    override fun initView() {
        ui.rvList.run {
            layoutManager = LinearLayoutManager(this@GuestAuthorizedActivity)
            adapter = this@GuestAuthorizedActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(GuestAuthorizedDetailsActivity::class.java, adapter.data[position].id){ resultCode,data->
                if (resultCode == Activity.RESULT_OK){
                    this.initData()
                }
            }
        }
        onClick(ui.ivAdd){
            // Unlike row taps, no guest id is passed here.
            startActivity(GuestAuthorizedDetailsActivity::class.java) { resultCode, intent ->
                if (resultCode == Activity.RESULT_OK){
                    initData()
                }
            }
        }
    }

    override fun setLayoutId() = R.layout.activity_guest_authorized

}
