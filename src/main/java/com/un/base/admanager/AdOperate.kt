/*
 * Contract for fetching a device's ad list and observing one ad.
 */
package com.un.base.admanager

import androidx.lifecycle.LiveData

interface AdOperate {

    fun getAdInfoList(eqId: String): List<DeviceAdInfo>

    fun getOneAdLiveData(): LiveData<AdInfoBean>
}
