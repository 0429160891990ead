/*
 * Builds form validation chains. itemCheck wraps a text supplier in an ItemCheck, and each rule
 * function adds one child check through the private rule helper, reading the text when the check
 * runs and returning the same ItemCheck so calls chain. The non-extension functions take the item
 * as their first parameter and expose isAuto and onError, while the extension ones pass isAuto as
 * true. JvmName makes all of them static methods of CheckUtils for Java callers.
 */
@file:JvmName("CheckUtils")

package com.un.base.utils.checkUtils

import com.un.formCheck.ChildImpl
import com.un.formCheck.ItemCheck
import com.un.formCheck.ItemCheckImpl
import com.un.formCheck.CheckText
import com.un.utils_.toast

/**
 * 表单检查规则: itemCheck { 输入内容 } 之后依次加上规则, 第一条不通过的规则显示它的提示 (isAuto) 并调用 onError.
 */
fun itemCheck(text: () -> String?): ItemCheck = ItemCheckImpl(CheckText { text() })

/**
 * Eleven digits beginning 1 then 3 to 9; a number beginning 12, or one of ten digits, fails.
 */
private val PHONE = Regex("^1[3-9]\\d{9}$")
private val SMS_CODE = Regex("^\\d{4,6}$")
/**
 * "12.5" passes, while "12.", ".5" and "1.234" fail.
 */
private val MONEY = Regex("^\\d+(\\.\\d{1,2})?$")
/**
 * Two to twenty characters of Chinese, Latin letters, middle dot, period or space.
 */
private val USER_NAME = Regex("^[\\u4e00-\\u9fa5A-Za-z·. ]{2,20}$")
/**
 * The lookaheads demand at least one letter and one digit: "abcdefgh" fails and "abcd1234" passes.
 */
private val PASSWORD_NEW = Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}$")

/**
 * A null text fails every rule defined in this file except isNotEquals against a non-null value
 * and isEquals against null.
 */
private fun ItemCheck.rule(
    msg: String,
    isAuto: Boolean,
    onError: ((String?) -> Unit)?,
    pass: (String?) -> Boolean,
): ItemCheck = addChild(ChildImpl({ pass(it.text()) }, { text ->
    if (isAuto && msg.isNotEmpty()) msg.toast()
    // The message is toasted only when isAuto is set and msg is non-empty; onError then gets the
    // text that failed.
    onError?.invoke(text)
}))

/** 不能为空 */
fun ItemCheck.isNotEmpty(msg: String): ItemCheck = rule(msg, true, null) { !it.isNullOrEmpty() }

/**
 * Without this name, this function and the isNotEmpty extension would both compile to
 * isNotEmpty(ItemCheck, String) in CheckUtils and clash.
 */
@JvmName("isNotEmptyOf")
fun isNotEmpty(item: ItemCheck, msg: String): ItemCheck = item.isNotEmpty(msg)

/** 为空时不通过 */
fun isEmpty(item: ItemCheck, msg: String = "", isAuto: Boolean = true, tag: String = msg, onError: ((String?) -> Unit)? = null): ItemCheck =
    item.rule(tag, isAuto, onError) { !it.isNullOrEmpty() }

/** 11位手机号 */
fun ItemCheck.isPhoneNumber(msg: String): ItemCheck = rule(msg, true, null) { it != null && PHONE.matches(it) }

/**
 * With no msg, isAuto defaults to false and nothing is toasted, so onError is the only report.
 */
fun isPhone(item: ItemCheck, msg: String = "", isAuto: Boolean = msg.isNotEmpty(), onError: ((String?) -> Unit)? = null): ItemCheck =
    item.rule(msg, isAuto, onError) { it != null && PHONE.matches(it) }

/** 短信验证码: 4到6位数字 */
fun ItemCheck.isSmsCode(msg: String): ItemCheck = rule(msg, true, null) { it != null && SMS_CODE.matches(it) }

/** 登录密码: 6到20位 */
fun ItemCheck.isPassword(msg: String): ItemCheck = rule(msg, true, null) { it != null && it.length in 6..20 && it.isNotBlank() }

/** 新密码: 8到16位, 字母和数字 */
fun ItemCheck.isPasswordNew(msg: String): ItemCheck = rule(msg, true, null) { it != null && PASSWORD_NEW.matches(it) }

/** 与 other 相同 */
fun ItemCheck.isEquals(other: String?, msg: String): ItemCheck = rule(msg, true, null) { it == other }

/** 与 other 不同 */
fun ItemCheck.isNotEquals(other: String?, msg: String): ItemCheck = rule(msg, true, null) { it != other }

/** 金额: 最多两位小数 */
fun isMoney(item: ItemCheck, msg: String = "", isAuto: Boolean = msg.isNotEmpty(), onError: ((String?) -> Unit)? = null): ItemCheck =
    item.rule(msg, isAuto, onError) { it != null && MONEY.matches(it) }

/** 姓名: 2到20个汉字或字母 */
fun isUserName(item: ItemCheck, msg: String = "", isAuto: Boolean = msg.isNotEmpty(), onError: ((String?) -> Unit)? = null): ItemCheck =
    item.rule(msg, isAuto, onError) { it != null && USER_NAME.matches(it) }
