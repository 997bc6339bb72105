/*
 * Renders a custom shared-content message as a chat row. It inflates a sent or received layout,
 * reads custom_textType from the params to choose a type label, and binds the image, title and
 * optional author through one shared helper. The status hooks switch the progress bar and status
 * view the same way as the person-card row. A successful sent ding message shows its group read
 * count and registers a listener that refreshes the count on later acks. onSetUpView depends on
 * the views that onFindViewById assigns.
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

public class EaseChatRowCustomText extends EaseChatRow {
    private ImageView iv_custom_text_author_avatar,iv_custom_text_image;
    private TextView tv_custom_text_title,tv_custom_text_author_name,tv_custom_text_type,tv_custom_text_type2;
    /**
     * Recomputed from the message params on every onSetUpView call, so it always reflects the
     * message currently bound.
     */
    private int custom_textType;
    public EaseChatRowCustomText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowCustomText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
    /**
     * Reduces each new list of acking users to a count for onAckUserUpdate.
     */
    private EaseDingMessageHelper.IAckUserUpdateListener userUpdateListener = new EaseDingMessageHelper.IAckUserUpdateListener() {
        @Override
        public void onUpdate(List<String> ackUsers) {
            onAckUserUpdate(ackUsers.size());
        }
    };

    /**
     * Returns early for received rows or when the layout has no acked view. The text change is
     * posted so it runs on the view's UI thread.
     */
    public void onAckUserUpdate(final int count) {
        if (ackedView == null || !isSender()) {
            return;
        }
        ackedView.post(new Runnable() {
            @Override
            public void run() {
                ackedView.setVisibility(VISIBLE);
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        });
    }
    @Override
    public void onFindViewById() {
        tv_custom_text_type = findViewById(R.id.tv_custom_text_type);
        tv_custom_text_type2 = findViewById(R.id.tv_custom_text_type2);
        tv_custom_text_title = findViewById(R.id.tv_custom_text_title);
        tv_custom_text_author_name = findViewById(R.id.tv_custom_text_author_name);
        iv_custom_text_author_avatar = findViewById(R.id.iv_custom_text_author_avatar);
        iv_custom_text_image = findViewById(R.id.iv_custom_text_image);
    }

    @Override
    public void onInflateView() {
        // The sent and received layouts must both contain the six ids found in onFindViewById.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_custom_text :
                R.layout.ease_row_received_custom_text, this);
    }

    @Override
    public void onMessageCreate() {
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(statusView != null){
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageError() {
        // Base error handling runs first, then the status view replaces the spinner.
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

        // Only a sent ding message gets a read count at success, starting from groupAckCount; a
        // later ack reaches the listener registered below.
        if (isSender() &&EaseDingMessageHelper.get().isDingMessage(message)) {
            if(ackedView != null){
                ackedView.setVisibility(View.VISIBLE);
                int count = message.groupAckCount();
                ackedView.setText(String.format(getContext().getString(R.string.group_ack_read_count), count));
            }
        }
        // Registered after every successful send whatever the message type, so the displayed count
        // follows later ack updates.
        EaseDingMessageHelper.get().setUserUpdateListener(message, userUpdateListener);
    }

    @Override
    public void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // A missing or empty type parses to 0. Non-numeric text would make parseInt throw here,
        // before any view is bound.
        if (StringUtils.isEmpty(body.getParams().get("custom_textType"))) {
            custom_textType = 0;
        } else {
            custom_textType = Integer.parseInt(body.getParams().get("custom_textType"));
        }
        // Both labels are reset first because only type 3 swaps to the second label, so a view
        // that last showed type 3 returns to the normal label.
        tv_custom_text_type.setVisibility(VISIBLE);
        tv_custom_text_type2.setVisibility(GONE);
        // Every branch binds the same fields through initAllViewData and differs only in the
        // label. Codes without a case, such as 0 and 6, get the default label.
        switch (custom_textType) {
            case 1:
                //知识
                initAllViewData(body);
                tv_custom_text_type.setText("知识");
                break;
            case 2:
                //资源
                initAllViewData(body);
                tv_custom_text_type.setText("资源");
                break;
            case 3:
                //赛事作品集
                initAllViewData(body);
                tv_custom_text_type.setVisibility(GONE);
                tv_custom_text_type2.setVisibility(VISIBLE);
                // Type 3 hides the usual label and uses the second one, whose embedded newline
                // splits the two words over two lines.
                tv_custom_text_type2.setText("赛事\n作品");
                break;
            case 4:
                //项目
                initAllViewData(body);
                tv_custom_text_type.setText("项目");
                break;
            case 5:
                //设计
                initAllViewData(body);
                tv_custom_text_type.setText("设计");
                break;
            case 7:
                //赛事
                initAllViewData(body);
                tv_custom_text_type.setText("赛事");
                break;
            default:
                //资讯
                initAllViewData(body);
                tv_custom_text_type.setText("资讯");
                break;
        }
    }

    /**
     * Fills the fields shared by all content types. The image and title are always bound, but the
     * author row depends on custom_author_name.
     */
    private void initAllViewData(EMCustomMessageBody body) {
        // The location-content background is the placeholder while custom_image loads.
        // DiskCacheStrategy.ALL keeps both the fetched data and the transformed image on disk.
        Glide.with(context).load(body.getParams().get("custom_image")).apply(RequestOptions.placeholderOf(R.drawable.ease_chat_location_content_receive_bg).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_custom_text_image);
        tv_custom_text_title.setText(body.getParams().get("custom_title"));
        // The author name and avatar are shown or hidden together, keyed only on the name, so an
        // avatar URL without a name is never shown.
        if(StringUtils.isEmpty(body.getParams().get("custom_author_name"))){
            tv_custom_text_author_name.setVisibility(GONE);
            iv_custom_text_author_avatar.setVisibility(GONE);
        }else {
            tv_custom_text_author_name.setVisibility(VISIBLE);
            iv_custom_text_author_avatar.setVisibility(VISIBLE);
            // The headbg mipmap is the placeholder while the author avatar loads.
            Glide.with(context).load(body.getParams().get("custom_author_avatar")).apply(RequestOptions.placeholderOf(com.baseframe.R.mipmap.headbg).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv_custom_text_author_avatar);
            tv_custom_text_author_name.setText(body.getParams().get("custom_author_name"));
        }
    }
}
