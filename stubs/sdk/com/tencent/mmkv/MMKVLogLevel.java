// Stand-in for MMKV's log level (see MMKV.java): the stand-in writes no log.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelInfo
}
