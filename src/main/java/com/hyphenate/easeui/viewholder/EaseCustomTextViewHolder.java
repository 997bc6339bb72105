/*
 * Handles chat rows for custom shared-content messages. On receipt it acknowledges the message as
 * read, with the same rule as the person-card row. On a bubble tap it turns the custom_textType
 * param into a detail screen. Every screen is started by class name with the custom_id param as
 * its id extra, and the type code picks both the activity and the position-type extra that
 * activity receives.
 */
package com.hyphenate.easeui.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseDingMessageHelper;
import com.hyphenate.exceptions.HyphenateException;

import unnamed.ApiConfig;
import unnamed.SpUtils;
import unnamed.StringUtils;

public class EaseCustomTextViewHolder extends EaseChatRowViewHolder {
    public EaseCustomTextViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
    private int custom_textType;

    @Override
    public void handleReceiveMessage(EMMessage message) {
        // Only an unacked one-to-one message gets a direct read ack, and only while channel acks
        // are disabled; every other case is handed to the helper below.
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
        // A missing or empty type becomes 0. Any other value must be numeric text, such as "7", or
        // parseInt throws NumberFormatException before any screen opens.
        if (StringUtils.isEmpty(body.getParams().get("custom_textType"))) {
            custom_textType = 0;
        } else {
            custom_textType = Integer.parseInt(body.getParams().get("custom_textType"));
        }
        // The switch picks a screen from the parsed code. Codes without their own case, including
        // 0 from a missing param and 6, fall to default.
        switch (custom_textType){
            case 1:
                //知识
                Intent intent2 = new Intent();
                intent2.setClassName(getContext(),"com.mivilia.ylzc.activity.news.NewsDetailsActivity");
                intent2.putExtra("newsDetailsId", body.getParams().get("custom_id"));
                // Type 1 reuses the news details screen, which tells it apart from the default
                // branch by newsDetailsPostionType 1; default sends no such extra.
                intent2.putExtra("newsDetailsPostionType",1);
                getContext().startActivity(intent2);
                break;
            case 2:
                //资源
                Intent intent3 = new Intent();
                intent3.setClassName(getContext(),"com.mivilia.ylzc.activity.university.ResourceDetailsActivity");
                intent3.putExtra("resourceDetailsId", body.getParams().get("custom_id"));
                // Types 2, 3, 4 and 5 all open the same resource screen and differ only in
                // postionType: 0 here, 2 for type 3, and 1 for types 4 and 5.
                intent3.putExtra("postionType",0);
                getContext().startActivity(intent3);
                break;
            case 3:
                //赛事作品集
                Intent intent4 = new Intent();
                intent4.setClassName(getContext(),"com.mivilia.ylzc.activity.university.ResourceDetailsActivity");
                intent4.putExtra("resourceDetailsId", body.getParams().get("custom_id"));
                intent4.putExtra("postionType",2);
                getContext().startActivity(intent4);
                break;
            // Case 4 has no break, so it falls through and builds the same intent as case 5.
            case 4:
                //项目
            case 5:
                //设计
                Intent intent8 = new Intent();
                intent8.setClassName(getContext(),"com.mivilia.ylzc.activity.university.ResourceDetailsActivity");
                intent8.putExtra("resourceDetailsId", body.getParams().get("custom_id"));
                intent8.putExtra("postionType",1);
                getContext().startActivity(intent8);
                break;
            case 7:
                //赛事
                Intent intent5 = new Intent();
                // Type 7 opens a web-loading screen with a title and URL rather than a native
                // details screen.
                intent5.setClassName(getContext(), "com.mivilia.ylzc.activity.WebLoadActivity");
                intent5.putExtra("contestDetailsId", body.getParams().get("custom_id"));
                intent5.putExtra("navTitle","赛事详情");
                // The URL is CONTEST_DETAILS_URL, then the URL-encoded custom_id, then a token
                // parameter from the saved userToken, which is an empty string when none is
                // stored. For example, the id "a b" is appended as "a%20b".
                String webUrl5 = ApiConfig.CONTEST_DETAILS_URL + Uri.encode(body.getParams().get("custom_id"))+"&token="+SpUtils.get("userToken","").toString();
                intent5.putExtra("webUrl", webUrl5);
                intent5.putExtra("shareImagePath", "112233");
                intent5.putExtra("postionType",1);
                getContext().startActivity(intent5);
                break;
            // Reached for 0, 6 and any code above 7 or below 1. It opens plain news details with
            // only the id extra.
            default:
                //资讯
                Intent intent6 = new Intent();
                intent6.setClassName(getContext(),"com.mivilia.ylzc.activity.news.NewsDetailsActivity");
                intent6.putExtra("newsDetailsId", body.getParams().get("custom_id"));
                getContext().startActivity(intent6);
                break;
        }
    }
}
