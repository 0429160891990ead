package com.un.cityPage

import com.un.cityPage.databinding.ActivityProductionDetailBinding
import com.un.cityPage.ui.CityPageFragment
import com.un.cityPage.ui.CityPageViewModel
import com.un.mvvm.ui.BaseActivity

/** Holds the city tab as the app's main screen does: starts its view model, then shows the fragment. */
class CityTabHost : BaseActivity<ActivityProductionDetailBinding>() {
    val cityFragment by lazy { CityPageFragment() }

    override fun setLayoutId() = R.layout.activity_production_detail

    override fun initView() {
        viewModelProvider.get(CityPageViewModel::class.java).initData()
        supportFragmentManager.beginTransaction().add(ui.flContainer.id, cityFragment).commitNow()
    }

    override fun initData() {
    }
}
