package com.brirolor.meiguanggong.pages.addRoom

import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R

class AddRoomActivity : BaseActivity() {

    override fun intentData() {
        isReAdd = intent.getBooleanExtra("is_add_again",false)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_add_room
    }

    override fun initView() {}

    override fun initData() {}

    override fun onDestroy() {
        isReAdd = false
        super.onDestroy()
    }

    /**
     * Shared by all instances. It is cleared in onDestroy so a later plain add does not inherit
     * it.
     */
    companion object{
        var isReAdd = false
    }
}
