/*
 * Formats, parses and labels dates with SimpleDateFormat, using the default time zone. The
 * relative label compares a "yyyy-MM-dd" string against yesterday, today and tomorrow, each
 * formatted the same way. Otherwise it falls back to a weekday name from getDayOfWeek. Each method
 * creates its own formatter, so no formatter is shared between calls.
 */
package com.jalnodex.android.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jalnodex.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
  /**
   * currentDate must use the "yyyy-MM-dd" pattern, because matching is by exact string equality.
   * If today is the 10th of a month, the 9th of that month gives 昨天. A null argument throws on
   * equals.
   */
  public static String getRelativeDateLabel(String currentDate) {
    Date yesterdayDate = new Date();
    String yesterday = getYesterdayDate(yesterdayDate);
    String today = getToday();
    Date tomorrowDate = new Date();
    String tomorrow = getTomorrowDate(tomorrowDate);
    String label = "";

    if (currentDate.equals(yesterday)) {
      label = "昨天";
    } else if (currentDate.equals(today)) {
      label = "今天";
    } else if (currentDate.equals(tomorrow)) {
      label = "明天";
    } else {
      // A non-matching string that cannot be parsed falls through to the current day's weekday,
      // because getDayOfWeek keeps the calendar at now.
      int week = getDayOfWeek(currentDate);
      switch (week) {
        case Calendar.SUNDAY:
          label = "星期日";
          break;
        case Calendar.MONDAY:
          label = "星期一";
          break;
        case Calendar.TUESDAY:
          label = "星期二";
          break;
        case Calendar.WEDNESDAY:
          label = "星期三";
          break;
        case Calendar.THURSDAY:
          label = "星期四";
          break;
        case Calendar.FRIDAY:
          label = "星期五";
          break;
        case Calendar.SATURDAY:
          label = "星期六";
          break;
      }
    }
    return label;
  }

  /**
   * duration is in seconds and only whole days are kept, so 200000 s gives 2 days followed by the
   * localized day suffix.
   */
  public static String formatDays(Context context, long duration) {
    // 将秒转换为天数
    long days = duration / (24 * 60 * 60);

    // 构建字符串
    String durationString = days + context.getString(R.string.day);

    return durationString;
  }

  public static String formatDuration(long duration) {
    // 将秒转换为天数、小时、分钟、秒数
    long days = duration / (24 * 60 * 60);
    // Days are computed but left out of the output, so 90061 s formats as "01:01:01".
    long remainingSeconds = duration % (24 * 60 * 60);
    long hours = remainingSeconds / (60 * 60);
    remainingSeconds = remainingSeconds % (60 * 60);
    long minutes = remainingSeconds / 60;
    long seconds = remainingSeconds % 60;

    // 构建字符串
    String formattedTime =
        String.format("%02d:%02d:%02d", hours, minutes, seconds);
    return formattedTime;
  }

  /**
   * 将时间戳转换为时间
   */
  @SuppressLint("SimpleDateFormat")
  public static String formatTimestamp(long timestamp) {
    //将时间戳转换为字符串，用于判断位数
    String timestampText = String.valueOf(timestamp);
    // The decimal digit count decides the unit. More than 10 digits is treated as milliseconds,
    // and 10 or fewer as seconds, which are multiplied by 1000.
    int length = timestampText.length();
    //判断输入的时间戳是13位（毫秒）还是10位（秒）
    if (length > 10) {
      //毫秒级别时间戳直接转换
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      return sdf.format(new Date(timestamp));
    } else {
      //秒级别时间戳乘1000再转换
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      return sdf.format(new Date(timestamp * 1000));
    }
  }

  private static int getDayOfWeek(String time) {
    Calendar calendar = Calendar.getInstance();
    // An empty string and an unparseable string both give the current day's weekday, because the
    // calendar starts at now and is only moved on a successful parse.
    if (time.equals("")) {
      Date date = new Date(System.currentTimeMillis());
      calendar.setTime(date);
    } else {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      Date date = null;//有可能格式不对，抛出异常，需要try catch
      try {
        date = format.parse(time);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (date != null) {
        calendar.setTime(new Date(date.getTime()));
      }
    }
    // 指示一个星期中的某天。
    return calendar.get(Calendar.DAY_OF_WEEK);
  }

  /**
   * 获取今天日期
   */
  public static String getToday() {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    Date curDate = new Date();
    return formatter.format(curDate);
  }

  /**
   * 获取当前时间 以毫秒为单位
   */
  public static String getNowCompactTimestamp() {
    return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
  }

  /**
   * 获取当前时间 以毫秒为单位
   */
  public static String getNowDateTimeWithMillis() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
  }

  /**
   * 获取当前时间
   */
  public static String getNowTime() {
    return new SimpleDateFormat("HH:mm:ss").format(new Date());
  }

  /**
   * 获取当前时间 以毫秒为单位
   */
  public static String getNowTimeWithMillis() {
    return new SimpleDateFormat("HH:mm:ss.SSS").format(new Date());
  }

  // 日期字符串转换为时间戳字符串
  public static String dateTimeToSeconds(String time) {
    // 要转换成的时间日期格式
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = null;
    String times = null;
    try {
      // 毫秒转成秒
      date = format.parse(time);
      // Milliseconds are divided down to whole seconds, so any fraction is truncated. An
      // unparseable string makes the method return null.
      long seconds = date.getTime() / 1000;
      times = Long.toString(seconds);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return times;
  }

  public static String getTomorrowDate(Date date) {
    Calendar cal = new GregorianCalendar();
    cal.setTime(date);
    // Calendar.add rolls the month and year over, so the last day of a month becomes the first day
    // of the next.
    cal.add(Calendar.DATE, 1);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(cal.getTime());
  }

  public static String getWeekdayName(Date date) {
    String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so subtracting 1 indexes the array that
    // starts with 星期日.
    return weekdays[dayOfWeek - 1];
  }

  public static String getYesterdayDate(Date date) {
    Calendar cal = new GregorianCalendar();
    cal.setTime(date);
    cal.add(Calendar.DATE, -1);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(cal.getTime());
  }
}
