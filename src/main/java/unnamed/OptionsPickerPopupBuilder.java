package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * Sets up an OptionsPickerPopup: the texts, sizes (sp) and colours of its title bar and wheel, the
 * labels after the options, which option shows first, and how it opens and closes.
 */
public class OptionsPickerPopupBuilder {
    final Context context;
    final OptionSelectCallback callback;
    String confirmText = "确定";
    String cancelText = "取消";
    String titleText = "";
    int buttonTextSize = 17;
    int titleTextSize = 18;
    int contentTextSize = 18;
    int titleColor = Color.BLACK;
    int confirmColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int titleBackgroundColor = 0xFFF5F5F5;
    int backgroundColor = Color.WHITE;
    int dividerColor = 0xFFD5D5D5;
    int centerTextColor = 0xFF2A2A2A;
    int outerTextColor = 0xFFA8A8A8;
    float lineSpacing = 1.6f;
    String[] labels = new String[3];
    boolean[] cyclic = new boolean[3];
    int[] selectedOptions = new int[3];
    boolean dialogMode;
    boolean restoreItem;
    boolean centerLabelOnly = true;
    boolean outsideCancelable = true;

    public OptionsPickerPopupBuilder(Context context, OptionSelectCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public OptionsPickerPopupBuilder setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public OptionsPickerPopupBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerPopupBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerPopupBuilder setButtonTextSize(int sp) {
        buttonTextSize = sp;
        return this;
    }

    public OptionsPickerPopupBuilder setTitleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    public OptionsPickerPopupBuilder setContentTextSize(int sp) {
        contentTextSize = sp;
        return this;
    }

    public OptionsPickerPopupBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setConfirmColor(int color) {
        confirmColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setTitleBackgroundColor(int color) {
        titleBackgroundColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setCenterTextColor(int color) {
        centerTextColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setOuterTextColor(int color) {
        outerTextColor = color;
        return this;
    }

    public OptionsPickerPopupBuilder setLineSpacing(float multiplier) {
        lineSpacing = multiplier;
        return this;
    }

    /** The unit after each column's options; null or "" shows none. */
    public OptionsPickerPopupBuilder setLabels(String label1, String label2, String label3) {
        labels = new String[]{label1, label2, label3};
        return this;
    }

    /** true: a dialog in the middle of the screen; false: a panel at the bottom. */
    public OptionsPickerPopupBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    /** Whether each column's wheel wraps round from its last option to its first. */
    public OptionsPickerPopupBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    /** The option each column shows first. */
    public OptionsPickerPopupBuilder setSelectedOptions(int option1, int option2, int option3) {
        selectedOptions = new int[]{option1, option2, option3};
        return this;
    }

    /** true: a picker closed without confirming shows the last confirmed option again when it reopens. */
    public OptionsPickerPopupBuilder setRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    /** true: the label stands once beside the wheel; false: it follows every option. */
    public OptionsPickerPopupBuilder setCenterLabelOnly(boolean centerLabelOnly) {
        this.centerLabelOnly = centerLabelOnly;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public OptionsPickerPopupBuilder setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public OptionsPickerPopup build() {
        return new OptionsPickerPopup(this);
    }
}
