package com.un.config.type

/**
 * 空的标记类型
 */
class TType {
}
