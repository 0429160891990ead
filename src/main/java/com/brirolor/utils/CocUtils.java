package com.brirolor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK工具类.
 */
public class CocUtils {
	private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	/**
	 * 是否免认证开放期: the SDK is verified against the tenant server at every start.
	 */
	public static boolean isOpenTime() {
		return false;
	}

	/**
	 * The server's time ("2016-05-04T10:20:30", fractions and zone left off) as "2016-05-04
	 * 10:20:30"; other text is kept as it is.
	 */
	public static String formatTime(String time) {
		if (time == null || time.length() < 19) {
			return time;
		}
		try {
			Date date;
			synchronized (SERVER_TIME) {
				date = SERVER_TIME.parse(time.substring(0, 19));
			}
			synchronized (TIME) {
				return TIME.format(date);
			}
		} catch (ParseException e) {
			return time;
		}
	}
}
