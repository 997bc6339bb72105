/*
 * Handles a chat row whose custom message carries a person card. On receipt it sends a read
 * acknowledgement for the message. On a bubble tap it opens a person-details screen for the card's
 * custom_id. Both methods read only the message passed in, and the custom_textType field is
 * rewritten from the message params on each tap.
 */
package com.hyphenate.easeui.viewholder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.exceptions.HyphenateException;

import unnamed.StringUtils;
import unnamed.ToastUtils;

public class EaseCustomPersonViewHolder extends EaseChatRowViewHolder {
    public EaseCustomPersonViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
    private int custom_textType;

    @Override
    public void handleReceiveMessage(EMMessage message) {
        // The read ack goes straight through the chat manager only when three things hold: channel
        // acks are disabled, the message is not yet acked, and it is a one-to-one chat. Any other
        // combination, such as a group chat or an already acked message, takes the else branch.
        if (!EaseIM.getInstance().getConfigsManager().enableSendChannelAck() && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            // Otherwise send the ack through the ding message helper.
            EaseDingMessageHelper.get().sendAckMessage(message);
        }
    }
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // A missing or empty custom_textType gives 0. Otherwise the text is parsed as an integer,
        // so "3" gives 3 and non-numeric text makes parseInt throw NumberFormatException.
        if (StringUtils.isEmpty(body.getParams().get("custom_textType"))) {
            custom_textType = 0;
        } else {
            custom_textType = Integer.parseInt(body.getParams().get("custom_textType"));
        }
        // Without a custom_id there is nothing to open, so a toast says the user has cancelled the
        // account.
        if (!StringUtils.isEmpty(body.getParams().get("custom_id"))){
            Intent intent = new Intent();
            // The activity is named by a class string rather than a class reference, and the id
            // travels in the personDetailsId extra.
            intent.setClassName(getContext(), "com.mivilia.ylzc.activity.user.PersonDetailsActivity");
            intent.putExtra("personDetailsId", body.getParams().get("custom_id"));
            getContext().startActivity(intent);
        }else {
            ToastUtils.show("此用户已注销账户！");
        }
    }
}
