// Stand-in for EaseIMKit's EaseConfigsManager: the kit's settings.
package com.hyphenate.easeui.manager;

public class EaseConfigsManager {
    // Conversation-level (channel) read acks are off, as in the kit by default: each message is acked.
    private boolean enableSendChannelAck;

    public boolean enableSendChannelAck() {
        return enableSendChannelAck;
    }
}
