/*
 * Static date helpers built on Calendar and SimpleDateFormat: day arithmetic, conversions between
 * pattern strings and millisecond stamps, day start and end bounds, range checks, and shifts
 * between UTC and the default time zone. Every method makes its own formatter or Calendar, so no
 * state is shared between calls. Unless a method sets a zone, patterns are read and written in the
 * default time zone.
 */
package com.un.libunutil;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 日期前后推算
     *
     * @param date 开始
     * @param day  天数
     * @return Date 日期对象
     */
    public static Date addDay(Date date, int day) {
        // A zero offset returns the same Date instance rather than a copy.
        if (day == 0) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding to DAY_OF_MONTH carries into the month and year: day 30 of a 31-day month plus 3
        // gives day 2 of the next month.
        c.add(Calendar.DAY_OF_MONTH, day);
        return c.getTime();
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into its yyyyMMdd day part. It returns null when the
     * input cannot be parsed.
     */
    public static String dateConvert(String oldDateString) {

        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");

        String newString = null;

        try {
            Date old = oldFormat.parse(oldDateString);
            newString = newFormat.format(old);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newString;

    }


    /**
     * Gives the same value as getTodayStr and also logs it.
     */
    public static String getCurrentDate() {
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strdt = sdf.format(dt);

        Log.i("getCurrentDate", "当前的日期是："+strdt);
        return strdt;
    }

    /**
     * 获取当前系统时间 格式:HH:mm:ss
     *
     * @return 当前系统时间字符串
     */
    public static String getTimeStr() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // 将日期转换为字符串
        return formatter.format(currentTime);
    }
    /**
     * 获取当前系统日期 格式:yyyy-MM-dd
     *
     * @return 当前系统日期字符串
     */
    public static String getTodayStr() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 将日期转换为字符串
        return formatter.format(currentTime);
    }
    /**
     * 验证当前日期时间是否在开始和结束期之内
     *
     * @param date     当前日期
     * @param dateFrom 开始日期
     * @param dateTo   结束日期
     * @return true-日期在有效期内；false-日期在有效期外
     */
    public static boolean isEffectiveDate(Date date, Date dateFrom,
                                          Date dateTo){
        // A date equal to either bound counts as inside. Other dates must fall strictly between
        // the bounds, so a range whose dateFrom is later than dateTo matches only its two bounds.
        if (date.getTime() == dateFrom.getTime()
                || date.getTime() == dateTo.getTime()) {
            return true;
        }
        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFrom);

        Calendar end= Calendar.getInstance();
        end.setTime(dateTo);

        Calendar time = Calendar.getInstance();
        time.setTime(date);
        return time.after(begin) && time.before(end);

    }
    /**
     * 是否是上午2点-6点之间
     *
     * @return
     */
    public static boolean isNightAdTime() {
        // The current time and both bounds are parsed with a time-only pattern, so all three fall
        // on the same base day and only the time of day is compared. 02:00:00 and 06:00:00 are
        // both inside the range. The single-digit "6:00:00" still parses, because the parser reads
        // HH as a number.
        String systemDate = getTimeStr();
        boolean isInDate = false;
        try {
            Date dateformatSystemDate = new SimpleDateFormat("HH:mm:ss").parse(systemDate);
            Date dateformatStartTime = new SimpleDateFormat("HH:mm:ss").parse("02:00:00");

            Date dateformatENDTime = new SimpleDateFormat("HH:mm:ss").parse("6:00:00");

            isInDate = isEffectiveDate(dateformatSystemDate,
                    dateformatStartTime, dateformatENDTime);

            if (isInDate) {
                Log.i("DateUtil", "系统时间在早上2点到早上6点之间.");
            } else {
                Log.i("DateUtil", "系统时间不在早上2点到早上6点之间.");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isInDate;
    }

    /**
     * 将本地时间转换成UTC时间
     * @param strDate
     * @return
     */
    public static Date localToUTC(String strDate){
        // The string is read as a default-zone wall time. If parsing fails, dt stays null and
        // dt.getTime() throws a NullPointerException.
        SimpleDateFormat bjSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = null;
        try {
            dt = bjSdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long minutes =dt.getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(minutes);
        // The zone and DST offsets that apply at that instant are subtracted. In a zone 8 hours
        // ahead of UTC, the offset is 28800000 ms, so a parsed 10:00:00 comes back as the instant
        // that shows 02:00:00 in local time.
        int timezoneOffset = cal.get(Calendar.ZONE_OFFSET);
        int dstOffset = cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -(timezoneOffset + dstOffset));
        return new Date(cal.getTimeInMillis());
    }

    // long型转换为String型
    public static String long2String(long time) {
        // 再将时间格式转换为2018-01-12 10:28:59
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // SimpleDateFormat.format accepts the boxed long as a Number of epoch milliseconds.
        String currenttime2 = sdf.format(time);
        // 再次格式化时间格式
        return currenttime2;
    }

    public static void main(String[] args) {

        System.out.println(utcToLocal("2018-10-19 04:23:34"));
    }

    /**
     * Gives only the time of day, so stamps on different days can produce the same string.
     */
    public static String stampToDateStr(long timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(timeStamp);
        return simpleDateFormat.format(date);
    }

    public static String stampToDateStr(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timeStamp));
    }

    /**
     * The first millisecond of the day the time falls on, in the default time zone.
     */
    public static long getDayFastTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The last millisecond of the day the time falls on, in the default time zone.
     */
    public static long getDayLastTime(long time) {
        Calendar c = Calendar.getInstance();
        // Adding one calendar day, rather than a fixed 86400000 ms, follows days that are 23 or 25
        // hours long; subtracting 1 gives 23:59:59.999 of the same day.
        c.setTimeInMillis(getDayFastTime(time));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * An unparsable string leaves date null, and the return statement then throws a
     * NullPointerException.
     */
    public static long string2Long(String time) {
        // 先将时间转换为yyyy-MM-dd HH:mm:ss时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 再转换为时间戳
        return date.getTime();
    }

    /**
     * 将UTC时间转换成本地时间
     * @param strDate
     * @return
     */
    public static Date utcToLocal(String strDate) {

        // The string is first parsed as UTC wall time. The instant is then formatted and parsed
        // again in the default zone, which gives back that instant with its local wall time.
        SimpleDateFormat m_ISO8601Local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        m_ISO8601Local.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date dt1 = null;

        Date dt2 = null;
        try {
            dt1 = m_ISO8601Local.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        m_ISO8601Local.setTimeZone(TimeZone.getDefault());

        String f = m_ISO8601Local.format(dt1.getTime());
        try {
            dt2 = m_ISO8601Local.parse(f);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dt2;
    }
}
