// Stand-in for EaseIMKit's EaseChatRowViewHolder: binds a message to its EaseChatRow, sends the read
// ack of a received one-to-one message, and takes the taps on the row's bubble.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

public class EaseChatRowViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> implements EaseChatRow.EaseChatRowActionCallback {
    private final MessageListItemClickListener itemClickListener;
    private EaseChatRow chatRow;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void initView(View itemView) {
        chatRow = (EaseChatRow) itemView;
    }

    @Override
    public void setData(EMMessage item, int position) {
        chatRow.setUpView(item, position, itemClickListener, this);
        if (item.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(item);
        }
    }

    public void handleReceiveMessage(EMMessage message) {
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                EMLog.e("EaseChatRowViewHolder", e.getDescription());
            }
        }
    }

    /** A tap on the bubble that the chat screen left to the row. */
    @Override
    public void onBubbleClick(EMMessage message) {
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
