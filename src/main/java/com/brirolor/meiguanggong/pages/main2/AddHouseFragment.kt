/*
 * Inflates frag_add_house_layout and, once init has found the iv_add_house image, turns a tap on
 * it into a launch of AddRoomActivity; getArgs reads nothing.
 */
package com.brirolor.meiguanggong.pages.main2

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.brirolor.meiguanggong.BaseFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.addRoom.AddRoomActivity

class AddHouseFragment:BaseFragment<Any>() {
    private var addHouseView:ImageView? = null
    companion object{
        fun newInstance() = AddHouseFragment()
    }

    private fun onAddHouseClick(view: View) {
        requireActivity().startActivity(
            Intent(
                activity,
                AddRoomActivity::class.java
            )
        )
    }

    override fun setContentLayout(): Int {
        return R.layout.frag_add_house_layout
    }

    override fun init(view: View?) {
        // A null root view leaves addHouseView null, so the safe call below binds no listener and
        // taps do nothing.
        addHouseView = view?.findViewById(R.id.iv_add_house)
        addHouseView?.setOnClickListener(this::onAddHouseClick)
    }

    override fun getArgs() {

    }

}
