package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/** Shows a text's first line as its title: larger and bold, the lines below it as they are. */
public class TextStyleHelper {

    public static void applyStyle(Context context, TextView view) {
        CharSequence text = view.getText();
        int end = text.toString().indexOf('\n');
        if (end < 0) {
            end = text.length();
        }
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new RelativeSizeSpan(1.6f), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(styled);
    }
}
