// Stand-in for EaseIMKit's EaseDingMessageHelper: read acks of group messages that ask for them
// ("ding" messages). Keeps, per message, the accounts that acknowledged it and tells the row that
// listens for that message.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {
    public interface IAckUserUpdateListener {
        void onUpdate(List<String> ackUsers);
    }

    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();
    private final Map<String, List<String>> ackUsers = new HashMap<>();
    private final Map<String, IAckUserUpdateListener> listeners = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public boolean isDingMessage(EMMessage message) {
        return message.getChatType() != EMMessage.ChatType.Chat && message.isNeedGroupAck();
    }

    public synchronized void setUserUpdateListener(EMMessage message, IAckUserUpdateListener listener) {
        listeners.put(message.getMsgId(), listener);
    }

    /**
     * The ack is only recorded here and leaves the device; the kit's helper sends it to the
     * message's sender as a command message.
     */
    public synchronized void sendAckMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (!isDingMessage(message) || message.direct() != EMMessage.Direct.RECEIVE || me.isEmpty()) {
            return;
        }
        List<String> users = ackUsers.get(message.getMsgId());
        if (users == null) {
            users = new ArrayList<>();
            ackUsers.put(message.getMsgId(), users);
        }
        if (!users.contains(me)) {
            users.add(me);
            IAckUserUpdateListener listener = listeners.get(message.getMsgId());
            if (listener != null) {
                listener.onUpdate(new ArrayList<>(users));
            }
        }
    }
}
