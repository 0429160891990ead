/*
 * Exposes BaseModelsInit's AdOperate, resolved once on first access, then cached.
 */
@file:JvmName("AdOperateKt")

package com.un.base.admanager

import com.un.base.BaseModelsInit

@JvmField
val adOperateLazy: Lazy<AdOperate> = lazy {
    BaseModelsInit.adOperate
}

val adOperate: AdOperate get() = adOperateLazy.value
