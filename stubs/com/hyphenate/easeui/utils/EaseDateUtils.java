// Stand-in for EaseIMKit's EaseDateUtils: the time of a message as the chat lists show it.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.easeui.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EaseDateUtils {
    /** Today "HH:mm", yesterday "昨天 HH:mm", this year "M月d日 HH:mm", else with the year. */
    public static String getTimestampString(Context context, Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (!then.before(day)) {
            return time;
        }
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (!then.before(day)) {
            return context.getString(R.string.ease_yesterday) + " " + time;
        }
        String pattern = then.get(Calendar.YEAR) == day.get(Calendar.YEAR) ? "M月d日 HH:mm" : "yyyy年M月d日 HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
