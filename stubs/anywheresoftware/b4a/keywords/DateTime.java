// Stand-in for the B4A runtime: DateTime keyword (ticks in ms, SimpleDateFormat with a settable format and time zone).
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
	public static final long TicksPerSecond = 1000;
	public static final long TicksPerMinute = 60 * TicksPerSecond;
	public static final long TicksPerHour = 60 * TicksPerMinute;
	public static final long TicksPerDay = 24 * TicksPerHour;
	private static TimeZone timeZone = TimeZone.getDefault();
	private static SimpleDateFormat dateFormat = format("MM/dd/yyyy");

	private static SimpleDateFormat format(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setTimeZone(timeZone);
		return f;
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static String Date(long ticks) {
		return dateFormat.format(new Date(ticks));
	}

	public static long DateParse(String date) {
		try {
			return dateFormat.parse(date).getTime();
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setDateFormat(String pattern) {
		dateFormat = format(pattern);
	}

	/**
	 * The pattern is ignored and no time format is kept, while in B4A DateTime.TimeFormat sets the
	 * pattern that DateTime.Time formats with.
	 */
	public static void setTimeFormat(String pattern) {
	}

	/** Offset from UTC in hours; Date and DateParse then use it. */
	public static void SetTimeZone(double offsetHours) {
		timeZone = new SimpleTimeZone((int) Math.round(offsetHours * TicksPerHour), "");
		dateFormat.setTimeZone(timeZone);
	}

	public static double getTimeZoneOffset() {
		return timeZone.getOffset(getNow()) / (double) TicksPerHour;
	}
}
