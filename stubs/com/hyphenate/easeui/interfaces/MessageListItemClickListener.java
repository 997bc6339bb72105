// Stand-in for EaseIMKit's MessageListItemClickListener: what the chat screen does on a tap in a message row.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    /** Returns true when the screen handled the tap, so the row's view holder does not. */
    boolean onBubbleClick(EMMessage message);

    void onUserAvatarClick(String username);
}
