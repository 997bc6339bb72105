/*
 * Shows a one-column options picker as a dialog whose views are all built in the constructor from
 * an OptionsPickerPopupBuilder. The wheel stays empty until setItems fills it, and both setItems
 * and show place it on the confirmed index. Confirm passes the wheel's index to the builder's
 * callback, with 0 for the two unused columns. The builder's labels, cyclic flag and restoreItem
 * are read again on each setItems or show call.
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

import java.util.List;

/**
 * An options picker: a title bar (cancel, title, confirm) over one wheel of the items given with
 * setItems. Confirm hands the index shown to the callback and closes.
 */
public class OptionsPickerPopup extends Dialog {
    private final OptionsPickerPopupBuilder options;
    private final NumberPicker wheel;
    /**
     * Index last confirmed, starting at the builder's first selected option; cancelling leaves it
     * unchanged.
     */
    private int confirmed;

    OptionsPickerPopup(OptionsPickerPopupBuilder options) {
        super(options.context);
        this.options = options;
        confirmed = options.selectedOptions[0];
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheel = new NumberPicker(getContext());

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.backgroundColor);
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(options.titleBackgroundColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.cancelText, options.cancelColor, options.buttonTextSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.titleText, options.titleColor, options.titleTextSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(options.confirmText, options.confirmColor, options.buttonTextSize);
        // The value is read before dismiss, and the callback runs once the dialog is closed.
        confirm.setOnClickListener(v -> {
            confirmed = wheel.getValue();
            dismiss();
            if (options.callback != null) {
                options.callback.onOptionSelected(confirmed, 0, 0, v);
            }
        });
        bar.addView(cancel);
        // Zero width with weight 1 gives the title all the space between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(getContext());
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize, getContext().getResources().getDisplayMetrics());
        // For example, 18 sp at a scaled density of 2 is 36 px, and 36 × 1.6 × 3 gives a minimum
        // height of 172 px, about three lines.
        row.setMinimumHeight((int) (textPx * options.lineSpacing * 3));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(options.cyclic[0]);
        // These NumberPicker setters exist only from API 29; on earlier versions the wheel keeps
        // the platform look.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.centerTextColor);
            wheel.setTextSize(textPx);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = text(options.labels[0], options.outerTextColor, options.contentTextSize);
        // Hidden when labels follow each option instead, or when the label is null or empty.
        label.setVisibility(options.centerLabelOnly && options.labels[0] != null && !options.labels[0].isEmpty() ? View.VISIBLE : View.GONE);
        row.addView(label);
        root.addView(row);
        setContentView(root);

        setCanceledOnTouchOutside(options.outsideCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.backgroundColor));
            window.setLayout(options.dialogMode ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.dialogMode ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /** The options of the wheel, shown with the label after each unless it stands once beside the wheel. */
    public void setItems(List<String> items) {
        // When each option carries the label, it is appended to every text; a null label appends
        // nothing.
        String suffix = options.centerLabelOnly || options.labels[0] == null ? "" : options.labels[0];
        // An empty list still gives one blank option, so the range 0..0 stays valid.
        String[] shown = new String[Math.max(1, items.size())];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (i < items.size() ? items.get(i) : "") + suffix;
        }
        // Old values are cleared first, so the new range is never drawn from the previous,
        // possibly shorter, array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(options.cyclic[0]);
        // Clamps the confirmed index into range: with 3 items, 5 becomes 2 and -1 becomes 0.
        wheel.setValue(Math.max(0, Math.min(shown.length - 1, confirmed)));
    }

    @Override
    public void show() {
        // Only with restoreItem does a wheel that was scrolled and then cancelled go back to the
        // last confirmed index.
        if (options.restoreItem) {
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), confirmed)));
        }
        super.show();
    }

    private TextView text(String value, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // 12 dp in pixels, for example 24 px at density 2.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
