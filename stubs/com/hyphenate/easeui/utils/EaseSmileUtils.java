// Stand-in for EaseIMKit's EaseSmileUtils, which turns emoji codes into emoji images. The app ships no
// emoji set and its chat input sends plain text, so the text is shown as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
