/*
 * Carries one key entry: its status, 24-hour password, address, equipment id and a MAC that may be
 * null.
 */
package com.brirolor.meiguanggong.pages.main2.animation

data class AnimPicEntity(
    val status: Int,
    val Hour24Pwd: String,
    val machineAddress: String,
    val equipmentId: String,
    val macAddress: String?
)
