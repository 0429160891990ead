/*
 * Converts millisecond timestamp strings to formatted date strings and back, using
 * SimpleDateFormat with the default locale and time zone. It also reads current date parts from
 * Calendar and provides leap-year and month-length checks. Each call builds a new formatter, so no
 * formatter state is shared between calls. Timestamp inputs must be decimal strings; toLong throws
 * NumberFormatException on anything else.
 */
package com.un.base.ui.widget.dialog.selectDateTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTimeUtil {

    //1.毫秒时间戳----》指定格式日期
    fun msTimeStampToSdfDate(timeStamp: String): String {
        // Example: in UTC, "86400000" gives "1970-01-02".
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val data = Date(timeStamp.toLong())
        return simpleDateFormat.format(data)
    }

    fun msTimeStampToSdfDate(
        format: String, timeStamp: String
    ): String =
        SimpleDateFormat(format).format(
            Date(
                timeStamp.toLong()
            )
        )


    //3.毫秒时间戳----》指定格式日期时间
    fun msTimeStampToSdfDateTime(timeStamp: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val data = Date(timeStamp.toLong())
        return simpleDateFormat.format(data)
    }


    fun sdfDateTimeToMilliTimeStamp(sdfDateString: String): Long {
        val sdfDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // parse throws ParseException if the start of the string does not match the pattern, and
        // it ignores extra trailing text. The result is milliseconds since the epoch, read in the
        // default time zone.
        return sdfDateFormat.parse(sdfDateString).time
    }

    fun sdfDateToMilliTimeStamp(sdfDateString: String): Long {
        val sdfDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return sdfDateFormat.parse(sdfDateString).time
    }

    fun sdfDateToMilliTimeStamp(format: String, sdfDateString: String): Long {
        val sdfDateFormat = SimpleDateFormat(format)
        return sdfDateFormat.parse(sdfDateString).time
    }
    fun fetchCurrentYearFromCalendar(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Calendar.MONTH counts from 0 for January, so adding 1 gives 1..12, matching
     * getDayCountByMonth.
     */
    fun fetchCurrentMonthFromCalendar(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun fetchCurrentDayOfMonthFromCalendar(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Gregorian rule: 2024 and 2000 are leap years, but 1900 is not, because it is divisible by
     * 100 and not by 400.
     */
    fun isLeapYear(year: Int): Boolean =
        (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)

    /**
     * isLeapYear matters only for month 2, and its default of false gives 28. Months outside 1..12
     * throw IllegalArgumentException.
     */
    fun getDayCountByMonth(month: Int, isLeapYear: Boolean = false): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isLeapYear) 29 else 28
            4, 6, 9, 11 -> 30
            else -> throw IllegalArgumentException("月份只能是1月到12月")
        }
    }

    fun fetchCurrentDateString():String{
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        return simpleDateFormat.format(Date())
    }

    fun fetchCurrentDateString(format: String, ):String{
        // The pattern follows SimpleDateFormat syntax, and an invalid pattern throws
        // IllegalArgumentException.
        val simpleDateFormat = SimpleDateFormat(format)

        return simpleDateFormat.format(Date())
    }


    fun fetchCurrentMonthAndDayString(): String {
        val simpleDateFormat = SimpleDateFormat("MM-dd")
        return simpleDateFormat.format(Date())
    }
}
