// Stand-in for the chat SDK's EMConversation: the messages that the signed-in account keeps with one
// peer, read from the chat stand-in's store (see EMClient).
package com.hyphenate.chat;

import java.util.Collections;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String owner;
    private final String id;

    EMConversation(String owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    /** All messages, oldest first. */
    public List<EMMessage> getAllMessages() {
        return EMClient.getInstance().store().query("owner = ? AND conversation = ?", new String[]{owner, id}, "time, rowid");
    }

    public void markAllMessagesAsRead() {
        EMClient.getInstance().store().update("unread = 0", "owner = ? AND conversation = ?", owner, id);
    }

    /**
     * Text messages that contain keywords, sent by from (any sender when null), at or before
     * timeStamp (UP) or at or after it (DOWN); at most maxCount, those nearest timeStamp, oldest first.
     */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        boolean up = direction == EMSearchDirection.UP;
        String where = "owner = ? AND conversation = ? AND type = " + EMMessage.Type.TXT.ordinal()
                + " AND instr(content, ?) > 0 AND time " + (up ? "<=" : ">=") + " ?" + (from == null ? "" : " AND sender = ?");
        String[] args = from == null ? new String[]{owner, id, keywords, String.valueOf(timeStamp)}
                : new String[]{owner, id, keywords, String.valueOf(timeStamp), from};
        List<EMMessage> found = EMClient.getInstance().store().query(where, args,
                (up ? "time DESC, rowid DESC" : "time, rowid") + " LIMIT " + Math.max(maxCount, 0));
        if (up) {
            Collections.reverse(found);
        }
        return found;
    }
}
