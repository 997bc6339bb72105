// Stand-in for EaseIMKit's EaseCommonUtils: the one-line digest of a message.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseCommonUtils {
    public static String getMessageDigest(EMMessage message, Context context) {
        // Non-text types share one digest, unlike the kit's per-type digests.
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return context.getString(R.string.ease_custom_digest);
    }
}
