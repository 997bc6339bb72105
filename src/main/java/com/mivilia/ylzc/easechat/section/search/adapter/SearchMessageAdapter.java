/*
 * Binds message search results into rows. Each row shows the message time, the sender id, a
 * failure marker for unsent messages, and a digest of the content with the search keyword
 * highlighted. keyword is shared adapter state that the caller sets through setKeyword before
 * setData, and every holder reads it when it draws its row.
 */
package com.mivilia.ylzc.easechat.section.search.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.mivilia.ylzc.R;

import java.util.Date;

public class SearchMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.em_item_search_message, parent, false);
        return new MessageHolder(view);
    }

    public class MessageHolder extends ViewHolder<EMMessage> {

        public EaseImageView avatarView;
        public TextView nameView;
        public TextView subtitleView;
        public TextView timeView;
        public ImageView statusView;
        public TextView contentView;

        public MessageHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            avatarView = findViewById(R.id.avatar);
            nameView = findViewById(R.id.name);
            timeView = findViewById(R.id.time);
            statusView = findViewById(R.id.forwarding_message_send_status);
            subtitleView = findViewById(R.id.subtitle);
            contentView = findViewById(R.id.message);
        }

        @Override
        public void setData(EMMessage item, int position) {
            EMMessage.ChatType chatType = item.getChatType();
            // getMsgTime is a millisecond timestamp, which is what the Date constructor takes.
            timeView.setText(EaseDateUtils.getTimestampString(mContext, new Date(item.getMsgTime())));
            // Every row shows the sender id: in a one-to-one chat too, who wrote the message.
            if(chatType == EMMessage.ChatType.GroupChat || chatType == EMMessage.ChatType.ChatRoom) {
                nameView.setText(item.getFrom());
            }else {
                if(item.direct() == EMMessage.Direct.SEND) {
                    nameView.setText(item.getFrom());
                }else {
                    nameView.setText(item.getFrom());
                }
            }
            //set message status
            if(item.direct() == EMMessage.Direct.SEND && item.status() == EMMessage.Status.FAIL) {
                // Shown only for messages this user sent that failed; received messages and sent
                // ones in any other status hide it with GONE.
                statusView.setVisibility(View.VISIBLE);
            }else {
                statusView.setVisibility(View.GONE);
            }
            // The digest goes through the smiley converter and is then flattened back to a plain
            // String, so any spans it added are dropped before highlighting.
            String contentText = EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(item, mContext)).toString();
            // Posted to the view's queue so getWidth is read after the row has been laid out; on a
            // freshly inflated row the width is still 0 at this point.
            contentView.post(() -> highlightKeyword(contentText));
        }

        private void highlightKeyword(String content) {
            // The content is shortened around the keyword to fit the view's current width, then
            // the keyword is marked in that shortened text.
            String text = EaseEditTextUtils.ellipsizeString(contentView, content, keyword, contentView.getWidth());
            SpannableStringBuilder spannableStr = EaseEditTextUtils.highLightKeyword(mContext, text, keyword);
            if(spannableStr != null) {
                contentView.setText(spannableStr);
            }else {
                // When no highlighted text comes back, the full unshortened content is shown
                // instead.
                contentView.setText(content);
            }
        }
    }
}
