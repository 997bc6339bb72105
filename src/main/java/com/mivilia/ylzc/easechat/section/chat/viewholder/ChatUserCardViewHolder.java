/*
 * Handles taps on a user card row. It reads uid from the custom message's params and opens
 * PersonDetailsActivity for that user, or shows a notice when the card has no uid.
 */
package com.mivilia.ylzc.easechat.section.chat.viewholder;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;

import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Holder of a user card row: a tap opens the page of the user on the card.
 */
public class ChatUserCardViewHolder extends EaseChatRowViewHolder {
    public ChatUserCardViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // The cast assumes this holder only gets custom messages; the card's user id is the "uid"
        // param.
        String uid = ((EMCustomMessageBody) message.getBody()).getParams().get("uid");
        if (StringUtils.isEmpty(uid)) {
            // A missing or empty uid shows a toast saying the account has been closed, and nothing
            // opens.
            ToastUtils.show("此用户已注销账户！");
            return;
        }
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        intent.putExtra("personDetailsId", uid);
        getContext().startActivity(intent);
    }
}
