/*
 * Renders a custom person-card message as a chat row. It inflates a sent or received layout and
 * binds the card's name, school, follow and fan counts and avatar from the message params. The
 * status hooks mirror the send state in the progress bar and status view. When a sent ding message
 * succeeds, the row shows its group read count and registers a listener so later ack updates
 * refresh that count. onSetUpView uses the views that onFindViewById assigns, so it must run after
 * them.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;

import java.util.List;

import unnamed.StringUtils;

public class EaseChatRowCustomPerson extends EaseChatRow{
    private TextView tv_custom_person_school, tv_custom_follow_number,tv_custom_fans_number,tv_custom_person_name;
    private ImageView iv_custom_person_avatar,iv_custom_person_image;

    public EaseChatRowCustomPerson(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowCustomPerson(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
    /**
     * Turns the list of users who acked the message into its size, which is all the count display
     * needs.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> ackUsers) {
            onAckUserUpdate(ackUsers.size());
        }
    };

    /**
     * Only a sender's row that has an acked view shows a count. Posting to the view puts the text
     * change on the UI thread's message queue, so the update can safely come in from another
     * thread.
     */
    public void onAckUserUpdate(final int count) {
        if (ackedView == null || !isSender()) {
            return;
        }
        ackedView.post(new Runnable() {
            @Override
            public void run() {
                ackedView.setVisibility(VISIBLE);
                // group_ack_read_count is a format string filled with the count, so 3 acking users
                // gives the string with 3 in place.
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        });
    }
    @Override
    public void onFindViewById() {
        tv_custom_person_school = findViewById(R.id.tv_custom_person_school);
        tv_custom_follow_number = findViewById(R.id.tv_custom_follow_number);
        tv_custom_fans_number = findViewById(R.id.tv_custom_fans_number);
        tv_custom_person_name = findViewById(R.id.tv_custom_person_name);
        iv_custom_person_avatar = findViewById(R.id.iv_custom_person_avatar);
        iv_custom_person_image = findViewById(R.id.iv_custom_person_image);
    }

    @Override
    public void onInflateView() {
        // showSenderType picks the sent or received layout. Both layouts must hold every id that
        // onFindViewById looks up, or those fields stay null.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_custom_person :
                R.layout.ease_row_received_custom_person, this);
    }

    @Override
    public void onMessageCreate() {
        // While the message is being created, the spinner shows and the failure indicator stays
        // hidden.
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageError() {
        // Runs the base class's error handling first, then replaces the spinner with the status
        // view so the failure is visible.
        super.onMessageError();
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
        if(statusView != null){
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMessageInProgress() {
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageSuccess() {
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }

        // At success, only a sent ding message shows a read count, taken from the message's
        // current groupAckCount.
        if (isSender() &&EaseDingMessageHelper.get().isDingMessage(message)) {
            if(ackedView != null){
                ackedView.setVisibility(View.VISIBLE);
                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }
        // The listener is registered on every success, ding or not, so later ack lists reach
        // onAckUserUpdate through its size.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // The card background is a local drawable loaded through Glide, with the same drawable as
        // placeholder.
        Glide.with(context).load(context.getDrawable(R.drawable.em_custom_person_bg)).apply(RequestOptions.placeholderOf(R.drawable.em_custom_person_bg).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_custom_person_image);
        // Concatenating with "" turns the param into a String, so a missing avatar becomes the
        // text "null". The headbg mipmap is the placeholder while it loads.
        Glide.with(context).load(body.getParams().get("custom_person_avatar")+"").apply(RequestOptions.placeholderOf(com.baseframe.R.mipmap.headbg).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_custom_person_avatar);
        // A missing or empty school hides its view. Otherwise the school is shown with a " | "
        // prefix, so "Art" displays as " | Art".
        if(StringUtils.isEmpty(body.getParams().get("custom_person_school"))){
            tv_custom_person_school.setVisibility(GONE);
        }else {
            tv_custom_person_school.setVisibility(VISIBLE);
            tv_custom_person_school.setText(" | "+body.getParams().get("custom_person_school"));
        }
        // These three texts use the same concatenation, so a missing value shows as "null" rather
        // than blank.
        tv_custom_person_name.setText(body.getParams().get("custom_person_name")+"");
        tv_custom_follow_number.setText(body.getParams().get("custom_follow_number")+"");
        tv_custom_fans_number.setText(body.getParams().get("custom_fans_number")+"");
    }
}
