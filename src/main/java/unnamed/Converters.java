package unnamed;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * AppDatabase's type converters: a Date is stored as its time in milliseconds.
 */
public class Converters {
    @TypeConverter
    public static Date toDate(Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    public static Long toTime(Date date) {
        return date == null ? null : date.getTime();
    }
}
