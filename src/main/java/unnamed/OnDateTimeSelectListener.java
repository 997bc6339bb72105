package unnamed;

import android.view.View;

import java.util.Date;

/** Hears the date and time picked in a DateTimePicker; v is the confirm button. */
public interface OnDateTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
