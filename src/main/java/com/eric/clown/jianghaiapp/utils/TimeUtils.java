/*
 * Supplies date pattern strings and turns a timestamp into a relative Chinese label. formatTime
 * first converts the input to milliseconds and replaces invalid or future values with now. It then
 * reads the year and day-of-month of both moments and passes them to formatRelative.
 * formatRelative returns the first matching label: just now, minutes ago, today, yesterday, this
 * year, or an earlier year.
 */
package com.eric.clown.jianghaiapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 类介绍：时间工具类
 */

public class TimeUtils {
    /**
     * yyyy
     */
    public static String yearFormat = "yyyy";

    /**
     * HH:mm
     */
    public static String hourMinuteFormat = "HH:mm";

    /**
     * MM-dd HH:mm
     */
    public static String monthDayTimeFormat = "MM-dd HH:mm";

    /**
     * yyyy-MM-dd
     */
    public static String dateFormat = "yyyy-MM-dd";

    /**
     * yyyyMMdd
     */
    public static String compactDateFormat = "yyyyMMdd";

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm";

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String dateTimeSecondFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * yyyy-MM-dd HH:mm:ss.S
     */
    public static String dateTimeMillisFormat = "yyyy-MM-dd HH:mm:ss.S";

    /**
     * yyyyMMddHHmmssS
     */
    public static String compactDateTimeMillisFormat = "yyyyMMddHHmmssS";

    /**
     * yyyy年MM月dd日
     */
    public static String chineseDateFormat = "yyyy年MM月dd日";

    /**
     * yyyy年MM月dd日 HH时
     */
    public static String chineseDateHourFormat = "yyyy年MM月dd日 HH时";

    /**
     * yyyy年MM月dd日 HH时mm分
     */
    public static String chineseDateHourMinuteFormat = "yyyy年MM月dd日 HH时mm分";

    /**
     * yyyy年MM月dd日  HH时mm分ss秒
     */
    public static String chineseDateTimeSecondFormat = "yyyy年MM月dd日  HH时mm分ss秒";

    /**
     * yyyy年MM月dd日  HH时mm分ss秒SSS毫秒
     */
    public static String chineseDateTimeMillisFormat = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";

    public static Calendar calendar;

    /**
     * Interval units in milliseconds used by the buckets in formatRelative.
     */
    private static long minuteMillis = 60 * 1000;
    private static long hourMillis = 60 * 60 * 1000;
    private static long dayMillis = 24 * 60 * 60 * 1000;

    /**
     * 格式化为相对时间显示（刚刚、X分钟前、昨天等）
     *
     * @param mills 时间的毫秒数(自动区分秒，毫秒)
     */

    public static String formatTime(long mills) {
        // Values under 13 digits are treated as seconds: 1600000000 (10 digits) becomes
        // 1600000000000 ms.
        if (mills > 0 && String.valueOf(mills).length() < 13) {
            mills = mills * 1000;
        }
        long currentMills = System.currentTimeMillis();
        // Zero, negative or future times are replaced by now, so they show as 刚刚.
        if (mills <= 0 || mills > currentMills) {
            mills = currentMills;
        }

        Date thenTime = new Date(mills);// 消息产生的日期
        Calendar thenCal = Calendar.getInstance();
        thenCal.setTime(thenTime);
        int thenYear = thenCal.get(Calendar.YEAR);
        // Only day-of-month is compared later, not month, so the today check also depends on the
        // interval being under one day.
        int thenDay = thenCal.get(Calendar.DAY_OF_MONTH);

        Date nowTime = new Date();// 系统当前时间
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowTime);
        int nowYear = nowCal.get(Calendar.YEAR);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
        int nowHour = nowCal.get(Calendar.HOUR_OF_DAY);
        int nowMinute = nowCal.get(Calendar.MINUTE);
        int nowSecond = nowCal.get(Calendar.SECOND);

        return formatRelative(currentMills, nowYear, nowDay, nowHour, nowMinute, nowSecond, mills,
                thenYear, thenDay, thenTime);
    }

    private static String formatRelative(long currentMills, int nowYear, int nowDay, int nowHour,
                                         int nowMinute, int nowSecond, long thenTimeMills,
                                         int thenYear, int thenDay, Date thenTime) {
        // A new formatter per call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat();
        long intervalMills = currentMills - thenTimeMills;

        //一分钟内为刚刚，一小时内为X分钟前
        if (intervalMills <= minuteMillis * 1) {
            return "刚刚";
        } else if (intervalMills <= hourMillis * 1) {
            // Whole minutes, truncated: 150000 ms gives 2分钟前, and exactly 3600000 ms gives 60分钟前
            // because this bucket includes its upper limit.
            return (intervalMills / minuteMillis + "分钟前");
        }
        //当天24小时内
        else if (intervalMills < dayMillis && thenDay == nowDay) {
            // Reached when more than an hour but less than a day has passed and the day-of-month
            // matches, which means the same calendar date.
            sdf.applyPattern("HH:mm");
            return sdf.format(thenTime);
        }
        //昨天
        else if (intervalMills <= (dayMillis + (nowHour * hourMillis
                + nowMinute * minuteMillis + nowSecond * 1000))) {

            // The yesterday limit is one day plus the time since today's midnight, which reaches
            // back to yesterday's midnight. At 09:30:00, anything up to 33.5 hours back qualifies.
            sdf.applyPattern("昨天 HH:mm");
            return sdf.format(thenTime);
        }
        //当年
        else if (nowYear == thenYear) {
            // Same year but older than yesterday shows month, day and time.
            sdf.applyPattern("MM-dd HH:mm");
            return sdf.format(thenTime);
        }
        //往年
        else {
            // Any earlier year shows the full date.
            sdf.applyPattern("yyyy-MM-dd HH:mm");
            return sdf.format(thenTime);
        }
    }
}
