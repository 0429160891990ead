package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.bean.CheckUpgradeBean

/**
 * The error message is null on success; the bean is null on failure.
 */
interface UNUpgradeDataCallBack {
    fun upgradeCallBack(errorMessage: String?, checkUpgradeBean: CheckUpgradeBean?)
}
