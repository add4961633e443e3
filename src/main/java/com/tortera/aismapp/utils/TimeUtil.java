/*
 * Static helpers that turn millisecond timestamps into display strings and give a device or
 * server-adjusted current time. Each formatter builds its own SimpleDateFormat per call, so no
 * formatter state is shared between callers. Every formatter except formatDuration uses the
 * device's default time zone.
 */
package com.tortera.aismapp.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TimeUtil {

    public static final Logger log = LoggerFactory.getLogger(TimeUtil.class);

    public static String formatDateTime(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    // 一天以内只显示时分，否则显示完整的日期和时间
    public static String formatRelativeTime(long timeMillis) {
        // 0 is treated as no time and yields an empty string.
        if (timeMillis == 0) {
            return "";
        }
        Date date = new Date(timeMillis);
        Date now = new Date();
        // Whole days elapsed, truncated: 23 hours gives 0 and shows HH:mm, and 30 hours gives 1
        // and shows the full date. A future time gives a value below 1 and also shows HH:mm.
        long t = (now.getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
        if (t < 1) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /** Chat-style time of a comment, as formatChatTime. */
    public static String getChatTimeTrans(long timeMillis) {
        return formatChatTime(timeMillis);
    }

    /** Now in milliseconds, e.g. to name a new file. */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

   public static String formatChatTime(long timeMillis) {
        Date date = new Date(timeMillis);
        Date now = new Date();

        // 获取今天的开始时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance starts at now in the default zone, so clearing the time fields
        // leaves midnight at the start of today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayStart = calendar.getTime();

        // 获取昨天的开始时间
        Date yesterdayStart = new Date(todayStart.getTime() - 24 * 60 * 60 * 1000);

        // 获取前天的开始时间
        Date dayBeforeYesterdayStart = new Date(yesterdayStart.getTime() - 24 * 60 * 60 * 1000);

        // 比较日期并返回相应的格式
        if (date.before(todayStart)) {
            // 如果不是今天,返回包含日期和时间的格式
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        } else {
            // 如果是今天,返回只包含时间的格式
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
    }

    // 获取当前日期与规定格式输出
    public static String formatCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        year = year-19;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String monthStr = month < 10 ? "0" + month : String.valueOf(month);
        String dayStr = day < 10 ? "0" + day : String.valueOf(day);

        return year + "-" + monthStr + "-" + dayStr;
    }

    public static String formatDuration(Long s) {
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        java.util.Date x = new java.util.Date(s);
        // The epoch-based Date is shown in a fixed zone with a whole-hour offset, so minutes and
        // seconds match the duration: 125000 ms gives 02:05, and whole hours are not shown.
        DateFormat dtfmt = new SimpleDateFormat("mm:ss", Locale.getDefault());
        dtfmt.setTimeZone(timeZone);
        return dtfmt.format(x);
    }

    /**
     * Milliseconds to add to the device clock to get server time. It is 0 until something assigns
     * it, which makes currentServerTime equal the device clock.
     */
    public static long serverTimeOffset;

    /**
     * 根据服务器时间偏移得到的服务器当前的时间。
     */
    public static long currentServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }
}
