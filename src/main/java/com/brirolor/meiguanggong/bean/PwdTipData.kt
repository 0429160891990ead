package com.brirolor.meiguanggong.bean

/**
 * 描述：密码和修改提示数据
 */
data class PwdTipData(
        var isShowUpdatePwd:Int? = null,//：是否弹出修改密码提示 1-是 0-否
        var hasPwd:Int? = null//：是否设置了密码登录 1-是 0-否
)
