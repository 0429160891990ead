/*
 * Top-level result-code constants, readable from anywhere in the package.
 */
package com.brirolor.meiguanggong.datarefresh

/**
 * 0成功，1密码错误，2用户不存在，3其他。-1未设置
 */
val errorCode_Unknown = -1
val errorCode_Success = 0
val errorCode_ErrorPassWord = 1
val errorCode_NoSuchUser = 2
val errorCode_Other = 3
