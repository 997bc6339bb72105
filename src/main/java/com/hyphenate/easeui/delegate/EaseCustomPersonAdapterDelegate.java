/*
 * Selects chat messages of type CUSTOM whose body event is "customPerson" and builds their rows.
 * The message list asks isForViewType about each message. For a match it gets the row view from
 * getEaseChatRow, laid out for the sender or receiver side, and wraps it with createViewHolder,
 * which hands clicks to the given listener.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomPersonViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCustomPerson;

/**
 * Rows of "customPerson" custom messages: a shared user's card.
 */
public class EaseCustomPersonAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage message, int position) {
        // The type test runs first, so the cast to EMCustomMessageBody is reached only for CUSTOM
        // messages. With the literal on the left, a null event simply fails to match.
        return message.getType() == EMMessage.Type.CUSTOM && "customPerson".equals(((EMCustomMessageBody) message.getBody()).event());
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseCustomPersonViewHolder(view, itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowCustomPerson(parent.getContext(), isSender);
    }
}
