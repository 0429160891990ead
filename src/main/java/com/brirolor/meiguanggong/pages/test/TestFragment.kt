/*
 * Fragment that shows a text argument in a text view and calls its view model's test step,
 * resolving both lazily on first use.
 */
package com.brirolor.meiguanggong.pages.test

import android.util.Log
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.FragmentTestBinding
import com.un.mvvm.ui.BaseFragment

class TestFragment : BaseFragment<FragmentTestBinding>() {
    companion object {

    }

    override fun initData() {
        Log.e(TAG, "initData: $text")
        ui.tvText.text = text
        testViewModel.test()
    }

    override fun initView() {
        Log.e(TAG, "initView: $text")
    }

    override fun setLayoutId() = R.layout.fragment_test

    val testViewModel: TestViewModel by lazy {
        viewModelProvider[TestViewModel::class.java]
    }
    val text: String by lazy {
        // A missing arguments bundle or a missing "text" key both fall back to "123".
        arguments?.getString("text") ?: "123"
    }
}
