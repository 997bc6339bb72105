/*
 * Draws a user card message. EaseChatRow drives three hooks: onInflateView picks the sent or
 * received layout, onFindViewById binds the avatar, nickname and id views, and onSetUpView fills
 * them from the custom body's params.
 */
package com.mivilia.ylzc.easechat.section.chat.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.mivilia.ylzc.R;

import java.util.Map;

/**
 * Row of a "userCard" custom message: the card of a user, from the params uid, nickname and avatar.
 */
public class chatRowUserCard extends EaseChatRow {
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView userIdView;

    public chatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // showSenderType picks the layout, so both layouts need the three view ids that
        // onFindViewById looks up.
        inflater.inflate(showSenderType ? R.layout.em_row_sent_user_card : R.layout.em_row_received_user_card, this);
    }

    @Override
    public void onFindViewById() {
        avatarView = findViewById(R.id.iv_user_card_avatar);
        nicknameView = findViewById(R.id.tv_user_card_nickname);
        userIdView = findViewById(R.id.tv_user_card_id);
    }

    @Override
    public void onSetUpView() {
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        // headbg shows while the avatar loads.
        Glide.with(context).load(params.get("avatar")).placeholder(R.mipmap.headbg).into(avatarView);
        nicknameView.setText(params.get("nickname"));
        // The raw uid is shown as the card's id text.
        userIdView.setText(params.get("uid"));
    }
}
