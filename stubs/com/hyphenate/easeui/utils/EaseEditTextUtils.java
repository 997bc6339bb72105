// Stand-in for EaseIMKit's EaseEditTextUtils: fits a search hit into a one-line text view and marks
// the keyword in it.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.R;

public class EaseEditTextUtils {
    private static final String ELLIPSIS = "...";

    /**
     * Content that is wider than width loses its start, so that the first keyword shows:
     * "..." and as much of the text before the keyword as fits.
     */
    public static String ellipsizeString(TextView textView, String content, String keyword, int width) {
        TextPaint paint = textView.getPaint();
        int index = TextUtils.isEmpty(keyword) ? -1 : content.indexOf(keyword);
        if (width <= 0 || index <= 0 || paint.measureText(content) <= width) {
            return content;
        }
        int start = index;
        while (start > 0 && paint.measureText(ELLIPSIS + content.substring(start - 1)) <= width) {
            start--;
        }
        return start == 0 ? content : ELLIPSIS + content.substring(start);
    }

    /** The content with each keyword coloured, or null when the keyword is not in it. */
    public static SpannableStringBuilder highLightKeyword(Context context, String content, String keyword) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword) || !content.contains(keyword)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int color = ContextCompat.getColor(context, R.color.ease_search_highlight);
        for (int i = content.indexOf(keyword); i >= 0; i = content.indexOf(keyword, i + keyword.length())) {
            builder.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
