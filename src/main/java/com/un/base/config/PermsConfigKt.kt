/*
 * Lazily builds one shared PermsConfig through PermsConfigFactory on first access.
 */
@file:JvmName("PermsConfigKt")

package com.un.base.config

val permsConfig: PermsConfig by lazy(PermsConfigFactory)
