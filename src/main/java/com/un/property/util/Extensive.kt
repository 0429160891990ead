package com.un.property.util

/**
 * Statuses 2 to 4 are separate codes beside online 1 and offline 0.
 */
const val EquipOnLine = 1 //在线
const val EquipOffLine = 0//离线

const val EquipDrop = 2 //掉电
const val EquipUnInstall = 3//未安装
const val EquipOffElectric = 4//停电


const val VERIFY_PASS = 2 //通过
const val VERIFY_REFUSE = 3//拒绝
