/*
 * A fluent builder for a date and time picker: each setter stores one value and returns this, so
 * calls chain in any order, and later calls overwrite earlier ones. Nothing is checked or copied
 * here; ranges, arrays and Calendar objects are kept exactly as passed. build hands this builder
 * to DateTimePicker's constructor, and the fields have package access so code in the same package
 * can read them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

/**
 * Sets up a DateTimePicker: the range and first date, which of year, month, day, hour, minute and
 * second show (setType), their unit labels, the texts, sizes (sp) and colours of the title bar and
 * the wheels.
 */
public class DateTimePickerBuilder {
    final Context context;
    final OnDateTimeSelectListener listener;
    /**
     * startDate, endDate and date stay null until their setters run. The caller's Calendar objects
     * themselves are kept, so changing one later changes what the builder holds.
     */
    Calendar startDate;
    Calendar endDate;
    Calendar date;
    /**
     * Default texts of the two buttons; the title is empty unless setTitleText is called.
     */
    String submitText = "确定";
    String cancelText = "取消";
    String titleText = "";
    /**
     * Text sizes in sp: by default the buttons are 17, and the title and wheel items are 18.
     */
    int buttonTextSize = 17;
    int titleSize = 18;
    int contentTextSize = 18;
    int titleColor = Color.BLACK;
    /**
     * Colours are ARGB ints; these defaults all have alpha 0xFF, so they are fully opaque.
     */
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int titleBgColor = 0xFFF5F5F5;
    int bgColor = Color.WHITE;
    int dividerColor = 0xFFD5D5D5;
    int textColorCenter = 0xFF2A2A2A;
    int textColorOut = 0xFFA8A8A8;
    float lineSpacingMultiplier = 1.6f;
    /**
     * Six slots in the order year, month, day, hour, minute, second; all start null, so by default
     * no unit labels show.
     */
    String[] labels = new String[6];
    /**
     * Same index order as labels: by default only year, month and day show, with no hour, minute
     * or second wheels.
     */
    boolean[] type = {true, true, true, false, false, false};
    /**
     * cyclic and dialog both default to false, which gives the bottom panel form.
     */
    boolean cyclic;
    boolean dialog;

    public DateTimePickerBuilder(Context context, OnDateTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Both bounds are stored as given: neither is checked for order or null here.
     */
    public DateTimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DateTimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateTimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public DateTimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public DateTimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public DateTimePickerBuilder setButtonTextSize(int sp) {
        buttonTextSize = sp;
        return this;
    }

    public DateTimePickerBuilder setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    public DateTimePickerBuilder setContentTextSize(int sp) {
        contentTextSize = sp;
        return this;
    }

    public DateTimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public DateTimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public DateTimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public DateTimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public DateTimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public DateTimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public DateTimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public DateTimePickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public DateTimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Unit labels of year, month, day, hour, minute and second; null shows none. */
    public DateTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // Replaces the whole array at once, so each of the six labels must be passed, even one
        // that stays null.
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Which of year, month, day, hour, minute and second show. */
    public DateTimePickerBuilder setType(boolean[] type) {
        // The array is stored, not copied; entry i stands for the same unit as labels[i].
        this.type = type;
        return this;
    }

    public DateTimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** true: a dialog in the middle of the screen; false: a panel at the bottom. */
    public DateTimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Each call makes a new DateTimePicker from the current settings of this same builder.
     */
    public DateTimePicker build() {
        return new DateTimePicker(this);
    }
}
