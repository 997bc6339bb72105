/*
 * Chat adapter delegate for user-card messages. It claims custom messages whose body event is
 * "userCard" and supplies the matching row view and view holder for them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.mivilia.ylzc.easechat.section.chat.viewholder.ChatUserCardViewHolder;
import com.mivilia.ylzc.easechat.section.chat.views.chatRowUserCard;

public class UserCardMessageDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage message, int position) {
        // The type check must come first: only custom messages can safely have their body cast to
        // EMCustomMessageBody.
        if(message.getType()!= EMMessage.Type.CUSTOM)return false;
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        return body.event().equals("userCard");
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // Wraps the inflated row view with the click listener, so card rows report clicks through
        // the shared listener.
        return new ChatUserCardViewHolder(view,itemClickListener);
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender lets the row pick its sent or received layout from the parent's context.
        return new chatRowUserCard(parent.getContext(),isSender);
    }

}
