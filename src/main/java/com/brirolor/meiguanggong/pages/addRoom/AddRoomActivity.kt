package com.brirolor.meiguanggong.pages.addRoom

import android.os.Bundle
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R

class AddRoomActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first page reads its cache as the layout is inflated, so the flag is read before.
        intentData()
        super.onCreate(savedInstanceState)
    }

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
