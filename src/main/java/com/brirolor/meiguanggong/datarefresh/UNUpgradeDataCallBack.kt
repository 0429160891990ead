package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.bean.CheckUpgradeBean

/**
 * Both parameters are non-null, so errors must still pass a CheckUpgradeBean.
 */
interface UNUpgradeDataCallBack {
    fun upgradeCallBack(errorMessage: String, checkUpgradeBean: CheckUpgradeBean)
}
