// Stand-in for EaseIMKit's EaseChatRow: the view of one message. A subclass inflates its layout
// (sent or received) into the row; the row finds the common views by id (timestamp, iv_userhead,
// tv_userid, bubble, progress_bar, msg_status, tv_ack), shows the time, the sender's avatar and
// nickname (the "avatar" and "nickname" attributes that the app's senders set), the read mark of a
// sent message, and hands the message's status to the subclass.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseDateUtils;

import java.util.Date;

public abstract class EaseChatRow extends LinearLayout {
    public interface EaseChatRowActionCallback {
        void onBubbleClick(EMMessage message);
    }

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    /** True for the layout of a sent message. */
    protected boolean showSenderType;
    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected MessageListItemClickListener itemClickListener;
    private EaseChatRowActionCallback itemActionCallback;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.showSenderType = isSender;
        inflater = LayoutInflater.from(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(isSender ? Gravity.END : Gravity.START);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        usernickView = findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        onFindViewById();
    }

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this(context, message.direct() == EMMessage.Direct.SEND);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
    }

    public boolean isSender() {
        return message != null ? message.direct() == EMMessage.Direct.SEND : showSenderType;
    }

    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        if (timeStampView != null) {
            timeStampView.setText(EaseDateUtils.getTimestampString(context, new Date(message.getMsgTime())));
        }
        if (userAvatarView != null) {
            Glide.with(context).load(message.getStringAttribute("avatar", "")).placeholder(R.mipmap.headbg).into(userAvatarView);
            userAvatarView.setOnClickListener(v -> {
                if (this.itemClickListener != null) {
                    this.itemClickListener.onUserAvatarClick(this.message.getFrom());
                }
            });
        }
        if (usernickView != null) {
            usernickView.setText(message.getStringAttribute("nickname", message.getFrom()));
        }
        if (ackedView != null) {
            ackedView.setVisibility(isSender() && message.isAcked() ? VISIBLE : GONE);
        }
        // Only taps on the bubble and the avatar are wired here; the kit's row also passes long
        // presses on them to the listener.
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (this.itemClickListener != null && this.itemClickListener.onBubbleClick(this.message)) {
                    return;
                }
                if (this.itemActionCallback != null) {
                    this.itemActionCallback.onBubbleClick(this.message);
                }
            });
        }
        onSetUpView();
        switch (message.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            default:
                onMessageInProgress();
                break;
        }
    }

    public abstract void onInflateView();

    public abstract void onFindViewById();

    public abstract void onSetUpView();

    public void onMessageCreate() {
        setStatus(VISIBLE, GONE);
    }

    public void onMessageSuccess() {
        setStatus(GONE, GONE);
    }

    public void onMessageError() {
        setStatus(GONE, VISIBLE);
    }

    public void onMessageInProgress() {
        setStatus(VISIBLE, GONE);
    }

    private void setStatus(int progress, int failed) {
        if (progressBar != null) {
            progressBar.setVisibility(progress);
        }
        if (statusView != null) {
            statusView.setVisibility(failed);
        }
    }
}
