package com.un.utils_

import android.util.Patterns

/**
 * 正则匹配工具
 */
object RegMatchUtils {
    /**
     * 是否为合法的网页地址
     */
    fun isRightURL(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * 是否为11位手机号
     */
    fun checkPhone(phone: String): Boolean {
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    /**
     * 手机号中间四位显示为 *, 如 138****0001
     */
    fun blurPhone(phone: String): String {
        return phone.replaceRange(3, 7, "****")
    }

    /**
     * 是否含有表情符号 (emoji: supplementary-plane characters and the symbol blocks)
     */
    fun containsEmoji(text: String): Boolean {
        return Regex("[\\x{1F000}-\\x{1FAFF}\\u2600-\\u27BF\\u2300-\\u23FF]").containsMatchIn(text)
    }

    /**
     * 是否含有表情符号或数字
     */
    fun containsEmojiAndNums(text: String): Boolean {
        return text.codePoints().anyMatch {
            Character.isDigit(it) || Character.isSupplementaryCodePoint(it) || it in 0x2600..0x27BF
        }
    }
}
