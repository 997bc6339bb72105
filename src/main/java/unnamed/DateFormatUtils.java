/*
 * Parses a server time with the first pattern that fits, trying them longest first and cutting the
 * text to each pattern's length, then writes it in the wanted pattern. Each formatter falls back
 * to the raw text when nothing parses. formatCommentTime turns the time's age into whole minutes
 * and picks a relative wording from it.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's time strings ("yyyy-MM-dd HH:mm:ss", or a leading part of it). Text that is
 * not such a time is returned as it is, null as "".
 */
public final class DateFormatUtils {
    /**
     * Longest first: parse returns on the first pattern that parses, so a full time keeps its
     * seconds.
     */
    private static final String[] INPUT = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // A T between date and time becomes a space, so the ISO form parses like the server's
        // form.
        String text = time.trim().replace('T', ' ');
        for (String pattern : INPUT) {
            // Text shorter than a pattern skips it; longer text is cut to the pattern's length, so
            // anything after the seconds is dropped.
            if (text.length() >= pattern.length()) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.substring(0, pattern.length()));
                } catch (ParseException ignored) {
                    // try the shorter pattern
                }
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            // null becomes an empty string; unparsable text is shown as it came.
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** "2024-05-01 09:30" */
    public static String format(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "2024-05-01" */
    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** "09:30" */
    public static String formatTime(String time) {
        return format(time, "HH:mm");
    }

    /** "05-01 09:30" */
    public static String formatShortDateTime(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /** "05月01日 09:30" */
    public static String formatDeadline(String time) {
        return format(time, "MM月dd日 HH:mm");
    }

    /** 刚刚, N分钟前, N小时前, N天前 within a week, else the date. */
    public static String formatCommentTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // Integer division truncates: an age of 119 seconds gives 1 minute.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        // A time in the future (negative minutes) or one a week old or more, that is 10080
        // minutes, shows the plain date.
        if (minutes < 0 || minutes >= 7 * 24 * 60) {
            return format(time, "yyyy-MM-dd");
        } else if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // An age of 150 minutes gives 150 / 60 = 2 hours.
            return minutes / 60 + "小时前";
        }
        // An age of 3000 minutes gives 3000 / 1440 = 2 days.
        return minutes / (24 * 60) + "天前";
    }

    public static String formatMessageTime(String time) {
        return formatCommentTime(time);
    }
}
