package com.un.property.ui.activity.userVerify

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivityUserIdentifyBinding
import com.un.property.ui.adapter.UserIdentifyAdapter
import com.un.property.util.AndroidSizeUtil

class UserIdentifyActivity : BaseActivity<ActivityUserIdentifyBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_user_identify
    }

    override fun initView() {
        // A LinearLayoutManager built from a context lays items out vertically.
        ui.identifyRecycler.layoutManager = LinearLayoutManager(this)
        // Only the bottom offset is set, so every item, including the last, gets a 10dp gap below
        // it and none above the first.
        ui.identifyRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 10dp gap below every item
                outRect.set(0,0,0,AndroidSizeUtil.dp2px(this@UserIdentifyActivity, 10F))
            }


        })
        val userIdentifyAdapter = UserIdentifyAdapter()
        ui.identifyRecycler.adapter = userIdentifyAdapter
    }

    override fun initData() {
    }
}
