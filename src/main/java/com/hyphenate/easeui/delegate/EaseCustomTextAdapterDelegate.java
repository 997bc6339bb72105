/*
 * Selects chat messages of type CUSTOM whose body event is "customText" and builds their rows. The
 * message list asks isForViewType about each message. For a match it gets the row view from
 * getEaseChatRow, laid out for the sender or receiver side by isSender, and wraps it with
 * createViewHolder, which passes item clicks to the given listener.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomTextViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCustomText;

/**
 * Rows of "customText" custom messages: shared news, resources, works, projects and contests.
 */
public class EaseCustomTextAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage message, int position) {
        // The type test runs first, so the cast to EMCustomMessageBody is reached only for CUSTOM
        // messages. With "customText" on the left, a null event gives false instead of throwing.
        return message.getType() == EMMessage.Type.CUSTOM && "customText".equals(((EMCustomMessageBody) message.getBody()).event());
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseCustomTextViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowCustomText(parent.getContext(), isSender);
    }
}
