package unnamed;

import android.view.View;

/** Hears the options picked in an OptionsPickerPopup: the index of each column (0 where none); v is the confirm button. */
public interface OptionSelectCallback {
    void onOptionSelected(int options1, int options2, int options3, View v);
}
