/*
 * Supplies a unit-selection screen with community and building lists as LiveData. loadItems
 * requests communities from the property service through launchIo with loading shown.
 * loadBuildings builds a fixed local tree and also attaches it to the given community node. Each
 * call returns a new LiveData, so observers must subscribe to the returned object.
 */
package com.un.property.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.data.RegionCommunityDTO
import com.un.property.http.serviceProperty
import com.un.property.ui.dialog.bottom.CommunityNode
import com.un.utils_.MyLiveData
import kotlinx.coroutines.launch

class SelectUnitViewModel(app: Application) : BaseViewModel(app) {
    fun loadItems(): MyLiveData<List<RegionCommunityDTO>?> {
        val liveData = MyLiveData<List<RegionCommunityDTO>?>()
        // On failure the value is set to null and false is returned to launchIo, so observers must
        // read null as the error case.
        launchIo(showLoading = true, error = {
            liveData.value = null
            false
        }, block = {
            val list = call(serviceProperty.getCommunityList())
            liveData.value = list
        })
        return liveData
    }

    fun loadBuildings(commuity: CommunityNode): LiveData<List<CommunityNode>?> {
        val liveData = MyLiveData<List<CommunityNode>?>()
        viewModelScope.launch {
            // Placeholder buildings, each with placeholder units
            val houses = (1..10).map {
                CommunityNode(
                    "",
                    "第${it}个xx楼栋",
                    children = (0..10).map {
                        CommunityNode(
                            "",
                            "第${it}个xx单元"
                        )
                    }
                )
            }
            liveData.value = houses
            // Also writes the same list into the passed node, changing the caller's tree.
            commuity.children = liveData.value
        }
        return liveData
    }
}
