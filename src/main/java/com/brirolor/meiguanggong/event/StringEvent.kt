/*
 * Holds a string-carrying event made of an int code from StringEventType and a text payload that
 * starts empty. Receivers choose their reaction by the code and read str as that case requires.
 */
package com.brirolor.meiguanggong.event

import androidx.annotation.Keep

@Keep
class StringEvent {
    /**
     * Defaults to -1, which matches no StringEventType code, so an event whose type was never set
     * cannot be mistaken for Refresh_Avatar (0).
     */
    var type = -1
    var str = ""
    /**
     * Codes run from 0 to 17 with no gaps and no duplicates, so a new code should take the next
     * free number.
     */
    object StringEventType{

        const val Refresh_Avatar  = 0

        const val Refresh_MainUI  = 1

        const val Refresh_RedDot  = 2 //刷新仪表盘和设置界面的小红点
        // socket连接成功
        const val Socket_Reconnect_Success  = 3

        const val Refresh_New_Notification = 4 //有用户发布的新通知，跳转到通知详情

        const val Pop_Watch_Guiding=5 //已登录华为运动健康，刷新肌酐处弹窗

        const val Pop_Huawei_Guiding=6 // 弹窗提示登录华为运动健康

        const val Equip_Status=7 // 刷新设备状态

        const val To_Family_From_Main = 8 //点击 家庭界面/跳转家庭设置界面

        const val WX_Login_Code = 9 //微信认证code

        const val WX_Reject_Auth_Or_Cancel  = 10

        const val  Family_Number_RoomId  = 11      //家庭页面获取的成员数量，房型 roomType（根据roomtype显示小红点）

        const val  Family_Setting_refresh  = 12      //刷新家庭设置页面

        const val REFRESH_PassWord  = 13

        const val Refresh_From_DB  = 14

        const val Refresh_Switch_Button = 15    //刷新仪表盘和设置界面的小红点-不加载指纹

        const val Refresh_RedDot_DB = 16 //刷新仪表盘和设置界面的小红点

        const val Call_WuYe = 17 //物业呼叫
    }
}
