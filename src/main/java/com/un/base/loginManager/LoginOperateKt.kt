/*
 * Exposes the LoginOperate from BaseModelsInit, read once on first access.
 */
@file:JvmName("LoginOperateKt")

package com.un.base.loginManager

import com.un.base.BaseModelsInit

val loginOperate: LoginOperate by lazy { BaseModelsInit.loginOperate }
