/*
 * Reads the current year, month and day from Calendar, gives month lengths and leap-year tests,
 * and converts between "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds in the
 * default time zone. Each call builds its own Calendar or SimpleDateFormat, so no state is shared
 * between calls.
 */
package com.un.property.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * <p>
 * 系统日期时间工具类
 *
 */
object DateTimeUtil {

    /**
     * 获取当前年份_日历
     */
    fun fetchCurrentYearFromCalendar(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * 获取当前月份_日历
     */
    fun fetchCurrentMonthFromCalendar(): Int {
        // Calendar.MONTH counts from zero, so the +1 yields 1 to 12, e.g. a raw 2 becomes month 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }

    /**
     * 获取当前是当月第几天_日历
     */
    fun fetchCurrentDayOfMonthFromCalendar(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 根据月份获取每月天数（2月份按是否闰年参数计算，默认非闰年；月份不在1到12之间会报异常）
     */
    fun getDayCountByMonth(month: Int, isLeapYear: Boolean = false): Int {
        return when (month) {
            1 -> 31
            2 -> {
                // Callers choose February's length by passing the result of isLeapYear for the
                // year in question.
                if (isLeapYear) 29 else 28
            }
            3 -> 31
            4 -> 30
            5 -> 31
            6 -> 30
            7, 8 -> 31
            9 -> 30
            10 -> 31
            11 -> 30
            12 -> 31
            else -> throw IllegalArgumentException("月份只能是1月到12月")
        }
    }

    /**
     * 判断是否闰年
     */
    fun isLeapYear(year: Int): Boolean {
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400: 8 gives true, 100 gives false, 400 gives true.
        return year % 4 == 0 && (year % 100 != 0) || (year % 400 == 0)
    }

    /**
     * 获取当前月日的日期字符串
     */
    fun fetchCurrentMonthAndDayString(): String {
        return SimpleDateFormat("MM-dd").format(Date())
    }

    /**
     * 获取当前系统日期的yyyy-MM-dd格式
     */
    fun fetchCurrentDateString(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }

    fun sdfDateToMilliTimeStamp(sdfDateString: String): Long {
        // parse throws ParseException on text not matching the pattern; a valid date yields local
        // midnight as epoch milliseconds.
        return SimpleDateFormat("yyyy-MM-dd").parse(sdfDateString).time
    }

    fun sdfDateTimeToMilliTimeStamp(sdfDateString: String): Long {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdfDateString).time
    }

    fun msTimeStampToSdfDate(timeStamp: String): String {
        // The timestamp must be a decimal integer string, otherwise toLong throws
        // NumberFormatException.
        return SimpleDateFormat("yyyy-MM-dd").format(Date(timeStamp.toLong()))
    }

    fun msTimeStampToSdfDateTime(timeStamp: String): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(timeStamp.toLong()))
    }
}
