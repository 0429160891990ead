/*
 * Immutable pair of a message and an integer, not boolean, success status.
 */
package com.un.property.entity.service

data class CheckSmsDTO (val msg:String,val isSuccess:Int)
