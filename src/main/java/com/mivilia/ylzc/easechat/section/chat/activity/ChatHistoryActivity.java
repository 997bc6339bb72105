/*
 * Reuses ChatActivity's whole flow with one more extra, historyMsgId. The input is hidden, and
 * each refresh scrolls to that message instead of the newest.
 */
package com.mivilia.ylzc.easechat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * A conversation opened at one of its messages (a search hit): the messages, scrolled to that one,
 * without the input.
 */
public class ChatHistoryActivity extends ChatActivity {
    public static void actionStart(Context context, String conversationId, int chatType, String historyMsgId) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("historyMsgId", historyMsgId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Has to follow super.initView, which finds inputLayout.
        inputLayout.setVisibility(View.GONE);
    }

    @Override
    public void refreshMessages() {
        // The parent first scrolls to the newest message. If no message id matches, or
        // historyMsgId is null, the list stays there.
        super.refreshMessages();
        String historyMsgId = getIntent().getStringExtra("historyMsgId");
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getMsgId().equals(historyMsgId)) {
                messageList.scrollToPosition(i);
                break;
            }
        }
    }
}
