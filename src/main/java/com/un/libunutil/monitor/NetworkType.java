/*
 * Connection kinds NetworkUtil reports; NETWORK_NO means nothing is connected.
 */
package com.un.libunutil.monitor;

/**
 * 网络类型
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
