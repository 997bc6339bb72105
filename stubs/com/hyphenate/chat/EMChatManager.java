// Stand-in for the chat SDK's EMChatManager: sends a message by storing it for its sender and, in a
// one-to-one chat, for its receiver (see EMClient); answers conversations and read acks from that store.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMChatManager {
    /**
     * Without a signed-in account, a receiver or a body the message fails and is not kept. Group
     * messages are kept for the sender only: no group members are known on this machine.
     */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (TextUtils.isEmpty(me) || TextUtils.isEmpty(message.to) || message.body == null) {
            message.status = EMMessage.Status.FAIL;
            return;
        }
        ChatStore store = EMClient.getInstance().store();
        message.from = me;
        message.direct = EMMessage.Direct.SEND;
        message.msgTime = System.currentTimeMillis();
        message.status = EMMessage.Status.SUCCESS;
        store.insert(me, message.to, message, false);
        if (message.chatType == EMMessage.ChatType.Chat && !me.equals(message.to)) {
            message.direct = EMMessage.Direct.RECEIVE;
            store.insert(message.to, me, message, true);
            message.direct = EMMessage.Direct.SEND;
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = new EMConversation(EMClient.getInstance().getCurrentUser(), id);
        if (!createIfNotExists && conversation.getAllMessages().isEmpty()) {
            return null;
        }
        return conversation;
    }

    /** Marks a received one-to-one message as read, for its sender (to) and for this account. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (TextUtils.isEmpty(me)) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMClient.getInstance().store().update("acked = 1, unread = 0", "msg_id = ? AND owner IN (?, ?)", messageId, to, me);
    }
}
