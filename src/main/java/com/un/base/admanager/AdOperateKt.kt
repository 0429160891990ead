@file:JvmName("AdOperateKt")

package com.un.base.admanager

import com.mercury.sdk.zg0
import com.un.base.BaseModelsInit

@JvmField
val adOperateLazy: Lazy<AdOperate> = zg0.lazy {
    BaseModelsInit.adOperate
}

val adOperate: AdOperate get() = adOperateLazy.value
