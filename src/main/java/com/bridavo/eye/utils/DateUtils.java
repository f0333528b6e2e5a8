/*
 * Static helpers turn the current clock, millisecond timestamps and date-time strings into
 * calendar fields, comparisons, shifted dates, and Chinese duration, countdown and relative-day
 * text. The class holds no fields, and methods that format or read fields build a fresh
 * SimpleDateFormat or Calendar on every call, so calls share no state. Parsing helpers catch the
 * exception, print its trace, and fall back to 0, null or an unchanged result instead of throwing.
 * formatHoursMinutesBetween and formatDurationBetween build on parseDateTimeToMillis and
 * parseToUnixSeconds, and formatTimeAgo builds on formatTimestamp.
 */
package com.bridavo.eye.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期时间的工具类
 */
public class DateUtils {

    /**
     * Returns true only when more than 86,400,000 ms (24 hours) have passed since t by the current
     * clock. Exactly 24 hours returns false, a t in the future gives a negative difference and
     * false, and a null t throws on unboxing.
     */
    public static boolean isOlderThanOneDay(Long t) {
        Date now = new Date();
        long date = now.getTime();
        LogUtils.debug("Tiem", "时间差" + (date - t));
        return date - t > 24 * 60 * 1000 * 60;
    }

    /**
     * 使用给出的格式对格式化当前时间
     */
    public static String formatCurrentTime(String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        return f.format(date);
    }

    /**
     * 使用给出的格式格式化当前时间（毫秒参数未使用）
     */
    public static String formatCurrentTimeWithLong(Long millTime, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        return f.format(date);
    }

    /**
     * 返回当前时间的毫秒值（与系统的时间有关）
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当月第几周【以0开始】
     */
    public static int getWeekOfMonthZeroBased() {
        Calendar ca = Calendar.getInstance();
        int week = ca.get(Calendar.WEEK_OF_MONTH);
        // WEEK_OF_MONTH is 1 for the first week under the default locale's week rules, so
        // subtracting 1 makes that week 0. Where the locale's first week needs several days, the
        // days before it report WEEK_OF_MONTH 0, which gives -1 here.
        return week - 1;
    }

    /**
     * 获取星期几 ,【以1开头】，周日为7
     */
    public static int getDayOfWeekMondayBased() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers the days from SUNDAY=1 to SATURDAY=7. Sunday is mapped to 7 and the
        // other days shift down by one, so Monday (2) becomes 1 and Saturday (7) becomes 6.
        if (day == Calendar.SUNDAY)
            return 7;
        return day - 1;
    }

    /**
     * 获取当前年
     */
    public static int getCurrentYear() {
        Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 获取当前月，【以0开始】(月从0-11)
     */
    public static int getCurrentMonthZeroBased() {
        Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.MONTH);
    }

    /**
     * 获取当前号
     */
    public static int getCurrentDayOfMonth() {
        Calendar c = GregorianCalendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * date1 date2
     * 大于 返回1，小于返回-1，等于返回0
     */
    public static int compareDateStrings(String date1, String date2, String format) {
        // Both strings are parsed with the same pattern. Any exception, including a parse failure
        // or a null string, is caught and printed, leaving result at 0, so that input reads the
        // same as equal dates.
        int result = 0;
        DateFormat sdf1 = new SimpleDateFormat(format, Locale.getDefault());
        try {
            Date d1 = sdf1.parse(date1);
            Date d2 = sdf1.parse(date2);
            if (d1.getTime() > d2.getTime()) {
                result = 1;
            } else if (d1.getTime() < d2.getTime()) {
                result = -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * date1 date2
     * 大于 返回1，小于返回-1，等于返回0
     */
    public static int compareDates(Date date1, Date date2) {
        // A null date throws inside the try, where it is caught, so null input also returns 0.
        int result = 0;
        try {
            if (date1.getTime() > date2.getTime()) {
                result = 1;
            } else if (date1.getTime() < date2.getTime()) {
                result = -1;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * @param dateStr 日期的字符串类型
     * @param days    添加的天数，可正可负
     */
    public static String addDaysToDateString(String dateStr, int days) {
        // Input and output both use the fixed pattern yyyy-MM-dd HH:mm:ss in the default time
        // zone. The shift is a plain millisecond sum, so across a daylight-saving change the
        // wall-clock hour moves by the DST offset.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d;//根据格式规范Date Time字符串，转化为Date
        String newdata = null;
        try {
            d = sdf2.parse(dateStr);
            long myTime = d.getTime();//将d转化为毫秒进行数据的运算
            // The 24L literal makes the product long before it is added. For example, days = 3
            // adds 259,200,000 ms, and a negative count moves the date back.
            myTime = myTime + (days * 24L * 60 * 60 * 1000);
            d = new Date(myTime);//将转换为的d转化为Date类型
            newdata = sdf2.format(d);//将时间格式按照sdf2定义的格式进行转化
            return newdata;
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Reached only after a ParseException, so callers get null for unparseable text.
        return null;
    }

    /**
     * 已经弃用，请使用：
     *
     * @see #formatMillis(long, String)
     */
    @Deprecated
    public static String formatTimestamp(long timestamp, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(timestamp);
    }

    /**
     * 将毫秒时间戳转换成对应格式的文本时间
     */
    public static String formatMillis(long millis, String format) {

        // format(Object) takes the boxed long as epoch milliseconds and renders it in the default
        // time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(millis);
    }

    /**
     * 将时间转换成unix时间戳
     */

    public static long parseToUnixSeconds(String text, String format) {
        long result = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            // The division truncates, so 5,999 ms becomes 5 seconds. On a ParseException the
            // method returns 0.
            result = simpleDateFormat.parse(text).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回指定毫秒时间之后几分钟的时间文本，也可以是前几分钟（负数），格式 "HH:mm"
     */
    public static String formatTimeWithMinuteOffset(long millisecondsTime, int minuteOffset) {

        // The offset is turned into milliseconds before it is added. For example, 30 adds
        // 1,800,000 ms, so a time of 09:45 gives "10:15".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(millisecondsTime + minuteOffset * 60 * 1000);
    }

    /**
     * 返回从指定毫秒时间开始的时间段文本，格式 "HH:mm-HH:mm"
     */
    public static String formatTimeRange(long startTime, int minuteOffset) {
        String result = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        result = simpleDateFormat.format(startTime);
        // The end uses the same HH:mm format with no day marker. A start of 08:00 with 90 minutes
        // gives "08:00-09:30", and 23:30 plus 60 wraps to "23:30-00:30".
        String end = simpleDateFormat.format(startTime + minuteOffset * 60 * 1000);
        result = result + "-" + end;
        return result;
    }

    /**
     * 格式化间隔时间
     */
    public static String formatDuration(long millsTime) {
        // Successive remainders split the value into days, hours, minutes and seconds. For
        // example, 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, giving "1天1时1分1秒".
        long day = millsTime / (24 * 60 * 60 * 1000);
        long hour = (millsTime % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = ((millsTime % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000))
                / (60 * 1000);
        long second = (((millsTime % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000))
                / 1000;
        // The largest non-zero unit picks the form. Every smaller unit is printed after it, even
        // when zero.
        if (day > 0)
            return day + "天" + hour + "时" + minute + "分" + second + "秒";
        if (hour > 0)
            return hour + "时" + minute + "分" + second + "秒";
        if (minute > 0)
            return minute + "分" + second + "秒";
        if (second > 0) {
            return second + "秒";
        }
        // Under one second, or for any input where no unit comes out positive, the raw millisecond
        // count is printed. For example, 999 gives "999毫秒" and -5000 gives "-5000毫秒".
        return millsTime + "毫秒";
    }

    /**
     * Splits a second count into minutes and leftover seconds joined by an apostrophe, with no
     * zero padding, so 125 gives "2'5".
     */
    public static String formatMinutesSeconds(long seconds) {
        long second = seconds % 60;
        long minute = seconds / 60;
        return minute + "'" + second;
    }

    /**
     * 获取指定时间的毫秒值（与系统的时间有关） 时间格式：yyyy-MM-dd HH:mm:ss
     */
    public static long parseDateTimeToMillis(String date) {
        long millis = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // On a ParseException millis stays 0, and callers then treat that string as the epoch.
            millis = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * 获取指定时间之差（后-前），时间格式：yyyy-MM-dd HH:mm:ss
     * 返回 X小时Y分
     */
    public static String formatHoursMinutesBetween(String startDate, String endDate) {
        String result = "";
        long startTime = parseDateTimeToMillis(startDate);
        long endTime = parseDateTimeToMillis(endDate);
        // An unparseable string counts as 0 through parseDateTimeToMillis. For example, 09:15:00
        // to 11:50:30 is 9,330,000 ms, giving "2小时35分", and the leftover seconds are dropped.
        long measureTime = endTime - startTime;
        long hours = measureTime / (1000 * 60 * 60);
        long minutes = (measureTime - (1000 * 60 * 60 * hours)) / (1000 * 60);
        result += hours + "小时" + minutes + "分";
        return result;
    }

    /**
     * Formats the seconds between two yyyy-MM-dd HH:mm:ss strings as H:mm:ss when the hour count
     * is non-zero, otherwise as mm:ss. For example, 3,725 seconds gives "1:02:05" and 65 gives
     * "01:05". Hours are not padded and are not capped at 24.
     */
    @SuppressLint("DefaultLocale")
    public static String formatDurationBetween(String startTime, String endTime) {
        long start = parseToUnixSeconds(startTime, "yyyy-MM-dd HH:mm:ss");
        long end = parseToUnixSeconds(endTime, "yyyy-MM-dd HH:mm:ss");
        // Each end goes through parseToUnixSeconds, so a side that fails to parse counts as 0.
        long between = end - start;
        long hour = between / 3600;
        long minute = (between - hour * 3600) / 60;
        long second = (between - hour * 3600) % 60;
        String timeStr = "";
        StringBuilder builder = new StringBuilder();
        if (hour != 0) {
            timeStr = hour + "";
            timeStr = timeStr + ':' + String.format("%02d", minute) + ':' + String.format("%02d", second);
            builder.append(timeStr);
        } else {
            timeStr = String.format("%02d", minute);
            timeStr = timeStr + ':' + String.format("%02d", second);
            builder.append(timeStr);
        }
        return builder.toString();
    }

    /**
     * Maps a yyyy-MM-dd string to the Chinese character for its weekday, where DAY_OF_WEEK 1
     * (Sunday) gives "天". On a ParseException the calendar keeps the current time, so today's
     * weekday is returned.
     */
    private String getChineseWeekdayName(String time) {
        String result = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            result = result + "" + "天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            result = result + "" + "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            result = result + "" + "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            result = result + "" + "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            result = result + "" + "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            result = result + "" + "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            result = result + "" + "六";
        }
        return result;
    }

    /**
     * 获取星期
     */
    public static String getWeekdayName(long millsTime) {
        Date date = new Date(millsTime);
        final String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes dayNames
        // starting at 周日. The clamp keeps the index at 0 or above.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }

        return dayNames[dayOfWeek];
    }

    /**
     * 日期描述，即为今天、昨天、明天或日期
     */
    public static String formatRelativeDay(long millis) {
        SimpleDateFormat formatDate = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        Calendar ca = Calendar.getInstance();
        // Adding the zone's raw offset before dividing by a day's milliseconds turns both instants
        // into local day numbers. getRawOffset excludes daylight saving, so the day boundary is
        // computed from standard time.
        int offset = ca.getTimeZone().getRawOffset();
        long days = (System.currentTimeMillis() + offset) / (1000 * 60 * 60 * 24);
        long trantDays = (millis + offset) / (1000 * 60 * 60 * 24);
        // A difference of 0, -1 or 1 days gives 今天, 昨天 or 明天. Any other difference prints the date
        // as MM月dd日.
        if ((trantDays - days) == 0) {

            return "今天";
        } else if ((trantDays - days) == -1) {
            return "昨天";
        } else if ((trantDays - days) == 1) {
            return "明天";
        } else
            return formatDate.format(millis);
    }

    /**
     * 倒计时文本，格式：X天 HH:mm:ss
     *
     * @param timestamp  倒计时结束的毫秒时间戳
     * @param end_time   与之相减的毫秒时间
     * @param start_time 剩余秒数不足时用于计算的秒数
     * @param timeRemain 倒计时已结束时返回的文本
     */
    public static String formatCountdown(long timestamp, final long end_time, final long start_time, String timeRemain) {

        // Both values are truncated to whole seconds before subtracting, so finalTime is the
        // seconds left. Zero or less returns the caller's timeRemain unchanged.
        long finalTime = timestamp / 1000 - end_time / 1000;
        // Unix时间戳是从 1970 年 1 月 1 日（UTC/GMT 的午夜）开始所经过的秒数，不考虑闰秒
        // 时间戳是从1970 年 1 月 1 日（UTC/GMT 的午夜）开始所经过的毫秒数，不考虑闰秒
        if (finalTime > 0) {
            //1000 毫秒 = 1 秒
            int day = (int) (finalTime / 60 / 60 / 24);
            // remainTime is the seconds left after whole days. For example, 90,061 seconds gives 1
            // day and remainTime 3,661, printed as "1天 01:01:01".
            int remainTime = (int) (finalTime - day * 24 * 60 * 60);
            // On an exact number of days the remainder is 0, so one day is moved back and
            // start_time is subtracted from a full 86,400 seconds. For example, 172,800 seconds
            // with start_time 0 gives "1天 24:00:00".
            if (remainTime <= 0) {
                day--;
                remainTime = (int) (24 * 60 * 60 - start_time);
            }
            // Each field is padded with a leading zero when it is below 10.
            String hour = remainTime / 3600 < 10 ? "0" + remainTime / 3600 : "" + remainTime / 3600;
            String minute = remainTime % 3600 / 60 < 10 ? "0" + remainTime % 3600 / 60 : "" + remainTime % 3600 / 60;
            String second = remainTime % 60 < 10 ? "0" + remainTime % 60 : "" + remainTime % 60;
            timeRemain = day + "天 " + hour + ":" + minute + ":" + second;
        }
        return timeRemain;
    }

    /**
     * 倒计时文本，格式：X天HH时mm分
     *
     * @param timestamp  倒计时结束的毫秒时间戳
     * @param nowTime    当前的毫秒时间
     * @param start_time 剩余秒数不足时用于计算的秒数
     * @param timeRemain 倒计时已结束时返回的文本
     */
    public static String formatCountdownTime(long timestamp, final long nowTime, final long start_time, String timeRemain) {
        // Uses the same countdown arithmetic as formatCountdown, including the exact-day
        // adjustment with start_time, but the text shows only days, hours and minutes. For
        // example, 90,061 seconds gives "1天01时01分".
        long finalTime = timestamp / 1000 - nowTime / 1000;
        if (finalTime > 0) {
            //1000 毫秒 = 1 秒
            int day = (int) (finalTime / 60 / 60 / 24);
            int remainTime = (int) (finalTime - day * 24 * 60 * 60);
            if (remainTime <= 0) {
                day--;
                remainTime = (int) (24 * 60 * 60 - start_time);
            }
            String hour = remainTime / 3600 < 10 ? "0" + remainTime / 3600 : "" + remainTime / 3600;
            String minute = remainTime % 3600 / 60 < 10 ? "0" + remainTime % 3600 / 60 : "" + remainTime % 3600 / 60;
            String second = remainTime % 60 < 10 ? "0" + remainTime % 60 : "" + remainTime % 60;
            timeRemain = day + "天" + hour + "时" + minute + "分";
        }
        return timeRemain;
    }

    /**
     * Treats timestamp as a duration in milliseconds rather than a point in time. For example,
     * 90,061,000 gives "1天 01时 01分 ", with a trailing space and the seconds dropped.
     */
    public static String formatDaysHoursMinutes(long timestamp) {
        int day = (int) (timestamp / 1000 / 60 / 60 / 24);
        int remaintime = (int) (timestamp / 1000 - day * 24 * 60 * 60);
        String hour = remaintime / 3600 < 10 ? "0" + remaintime / 3600 : "" + remaintime / 3600;
        String minute = remaintime % 3600 / 60 < 10 ? "0" + remaintime % 3600 / 60 : "" + remaintime % 3600 / 60;
        String str = day + "天 " + hour + "时 " + minute + "分 " ;
        return str;
    }


    /**
     * Measures from now to date, with each count taken by truncating division. For example, a date
     * 26 hours 5 minutes ahead gives "1天2小时5分钟".
     */
    public static String formatRemaining(Date date) {
        String result = "";
        long day = 0;
        long hour = 0;
        long minus = 0;
        Date now = new Date();
        long diff = date.getTime() - now.getTime();
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        minus = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);

        if (day > 0) {
            result = result + day + "天";
        }

        // Hours are printed when positive, or as "0小时" when there are whole days, so exactly one
        // day and 3 minutes reads "1天0小时3分钟". Minutes are always appended, and a date 5 minutes in
        // the past gives "-5分钟".
        if (hour > 0 || (day > 0 && hour == 0)) {
            result = result + hour + "小时";
        }

        result = result + minus + "分钟";
        return result;
    }


    /**
     * Describes how long ago t was. A gap of a day or more shows the date through formatTimestamp
     * as yyyy-MM-dd; otherwise whole hours are shown, then minutes. For example, 3 hours 20
     * minutes ago gives "3小时前" and 45 minutes ago gives "45分钟前".
     */
    public static String formatTimeAgo(Long t) {
        String result = "";
        Date now = new Date();
        long today = now.getTime();
        long day = 0;
        long hour = 0;
        long minus = 0;
        day = (today - t) / (24 * 60 * 60 * 1000);
        hour = ((today - t) / (60 * 60 * 1000) - day * 24);
        minus = ((today - t) / (60 * 1000) - day * 24 * 60 - hour * 60);
        if (day > 0)
            result = formatTimestamp(t, "yyyy-MM-dd");
        else if (hour > 0 || (day > 0 && hour == 0))
            result = hour + "小时前";
        else
            result = minus + "分钟前";
        return result;
    }

}
