/*
 * Builds its view in code from a DateTimePickerBuilder, one NumberPicker for each field switched
 * on in the builder's type array, and keeps every field's number in values. Each wheel change
 * writes its field into values and reruns refresh, which clamps the fields from year down to
 * second against the start and end dates, resets each wheel's range and labels, and rebuilds
 * picked. The constructor seeds values from the builder's date, or from the current time, and
 * calls refresh once, so picked is set before any button is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time picker: a title bar (cancel, title, confirm) over one wheel for each field that
 * the builder's type shows. The wheels keep the pick inside the range: at the start or end of the
 * range the lower fields narrow to it. Confirm hands the picked date to the listener and closes.
 */
public class DateTimePicker extends Dialog {
    /**
     * Index i of the builder's type and labels arrays matches FIELDS[i], year first and second
     * last.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final DateTimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /**
     * Holds every field, shown or not; a hidden field keeps the starting value, clamped to the
     * range.
     */
    private final int[] values = new int[FIELDS.length];
    /**
     * A new Calendar from each refresh, set once the constructor has run.
     */
    private Calendar picked;

    DateTimePicker(DateTimePickerBuilder options) {
        super(options.context);
        this.options = options;
        Calendar first = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = first.get(FIELDS[i]);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
            // Dialog mode centres a wrap-content window; otherwise the window fills the width at
            // the bottom.
            window.setLayout(options.dialog ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        refresh();
    }

    /** The date and time the wheels show now. */
    public Calendar getPicked() {
        // A clone, so changing it leaves the picker's state as it is.
        return (Calendar) picked.clone();
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.cancelText, options.cancelColor, options.buttonTextSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.submitText, options.submitColor, options.buttonTextSize);
        // dismiss runs first; the listener then gets picked as a Date plus the tapped view.
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) {
                options.listener.onTimeSelect(picked.getTime(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        View divider = new View(getContext());
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize, getContext().getResources().getDisplayMetrics());
        // Leaves room for about three lines of wheel text at the builder's line spacing.
        row.setMinimumHeight((int) (textPx * options.lineSpacingMultiplier * 3));
        for (int i = 0; i < FIELDS.length; i++) {
            // A null type array, or one shorter than FIELDS, hides the fields past its end.
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker's text colour and size setters exist only from API 29; older devices
            // keep the default look, and setTextSize there takes pixels, hence textPx.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(options.textColorCenter);
                wheel.setTextSize(textPx);
            }
            final int index = i;
            // Each change reruns refresh, so the lower fields clamp again, e.g. moving off the
            // start year lets months before the start month return.
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                values[index] = newValue;
                refresh();
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            if (label != null) {
                row.addView(text(label, options.textColorOut, options.contentTextSize));
            }
        }
        root.addView(row);
        return root;
    }

    private TextView text(String value, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // 12 dp of padding, turned into pixels with the screen density.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Keeps each field inside the range, field by field from the year down, and shows it on its wheel. */
    private void refresh() {
        Calendar start = options.startDate, end = options.endDate;
        // c is cleared and filled field by field, so getActualMaximum for the day sees the year
        // and month already set: February gives 29 in a leap year.
        Calendar c = Calendar.getInstance();
        c.clear();
        // atStart stays true only while every higher field equals the start date's, and only then
        // does the start bound the next field; atEnd works the same way with the end date.
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // Years run from 1900 to 2100 before the start and end narrow them.
            int low = field == Calendar.YEAR ? 1900 : c.getActualMinimum(field);
            int high = field == Calendar.YEAR ? 2100 : c.getActualMaximum(field);
            if (atStart) {
                low = Math.max(low, start.get(field));
            }
            if (atEnd) {
                high = Math.min(high, end.get(field));
            }
            // For example, with a start of March 10 in year Y and the pick at year Y, March, day 5
            // is raised to 10.
            int value = Math.max(low, Math.min(high, values[i]));
            values[i] = value;
            c.set(field, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                // Labels go in as displayed values: the wheel's number filter would blank a label
                // above its maximum (month 11 shows "12") or longer than it ("05" under 9).
                int min = Math.min(low, high);
                // min keeps the labels array at least one long even when low exceeds high.
                String[] labels = new String[high - min + 1];
                for (int k = 0; k < labels.length; k++) {
                    int n = min + k;
                    // Calendar months count from 0, so month n shows as n + 1, zero-padded: 0
                    // shows as 01.
                    labels[k] = field == Calendar.YEAR ? String.valueOf(n)
                            : String.format(Locale.ROOT, "%02d", field == Calendar.MONTH ? n + 1 : n);
                }
                // Labels are cleared before the new min and max are set, so the old labels are
                // never read against the new range.
                wheel.setDisplayedValues(null);
                wheel.setMinValue(min);
                wheel.setMaxValue(high);
                wheel.setDisplayedValues(labels);
                wheel.setValue(value);
                // With cyclic set, a wheel wraps from its last value back to its first.
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
        // A new Calendar each time, so a copy taken earlier by getPicked keeps its value.
        picked = c;
    }
}
