/*
 * Lazily builds one shared TempAppConfig through TempAppConfigFactory on first access.
 */
@file:JvmName("TempAppConfigKt")

package com.un.base.config

val tempAppConfig: TempAppConfig by lazy(TempAppConfigFactory)
