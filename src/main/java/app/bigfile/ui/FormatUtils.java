/*
 * Text formatting helpers: formatDuration turns milliseconds into clock text, and formatFileSize
 * hands byte counts to Android's Formatter for locale-aware units.
 */
package app.bigfile.ui;

import android.content.Context;
import android.text.format.Formatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {

  public static DateFormat DATE_FORMAT = SimpleDateFormat.getDateTimeInstance(3, 3, Locale.getDefault());

  /**
   * Example: 3723000 ms gives 1 h, 2 min, 3 s, so "01:02:03"; 65000 ms gives "00:01:05", trimmed
   * to "01:05"; anything under one second becomes "00:01" instead of "00:00".
   */
  public static String formatDuration(long duration) {
    System.out.println("time=" + duration);
    long hour = duration / 3600000;
    String hourStr = "0" + hour;
    hourStr = hourStr.substring(hourStr.length() - 2, hourStr.length());
    duration -= hour * 3600000;
    long minute = duration / 60000;
    String minuteStr = "0" + minute;
    minuteStr = minuteStr.substring(minuteStr.length() - 2, minuteStr.length());
    duration -= minute * 60000;
    long second = duration / 1000;
    String secondStr = "0" + second;
    secondStr = secondStr.substring(secondStr.length() - 2, secondStr.length());
    String value = hourStr + ":" + minuteStr + ":" + secondStr;
    if (value.startsWith("00:")) {
      value = value.substring(3);
    }
    if (value.trim().equals("00:00")) {
      value = "00:01";
    }
    return value;
  }

  public static String formatFileSize(Context context, long size) {
    return Formatter.formatFileSize(context, size);
  }
}
