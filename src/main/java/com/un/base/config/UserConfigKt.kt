/*
 * Lazily builds one shared UserConfig through UserConfigFactory, running its migration once.
 */
@file:JvmName("UserConfigKt")

package com.un.base.config

val userConfig: UserConfig by lazy(UserConfigFactory)
