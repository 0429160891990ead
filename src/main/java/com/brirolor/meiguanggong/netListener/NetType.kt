/*
 * Network states posted to observers; Connected means type not yet known.
 */
package com.brirolor.meiguanggong.netListener

enum class NetType {
    /**
     * 无网络
     */
    NONE,
    WIFI,
    CELL,

    /**
     * 网络已连接，不区分网络类型
     */
    Connected;
}
