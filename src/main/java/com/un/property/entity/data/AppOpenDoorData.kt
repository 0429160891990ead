/*
 * Holds one door monitoring point's online flag, display name and unique id.
 */
package com.un.property.entity.data

class AppOpenDoorData {

    public var isOnLine:Boolean=false
    public var machineAddress:String?=null//监视点名称
    public var equipId:String?=null  //监视点唯一编号
}
