// Stand-in for EaseIMKit's EaseMessageAdapter: the message list of a chat. Each message gets the row
// of the first added delegate that claims it, or of the first delegate when none does; the row is
// built for its direction (sent or received).
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    private final List<EaseMessageAdapterDelegate<EMMessage, ? extends ViewHolder>> delegates = new ArrayList<>();
    private final MessageListItemClickListener itemClickListener;

    public EaseMessageAdapter(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public EaseMessageAdapter addDelegate(EaseMessageAdapterDelegate<EMMessage, ? extends ViewHolder> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        int index = 0;
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(message, position)) {
                index = i;
                break;
            }
        }
        return index * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        EaseMessageAdapterDelegate<EMMessage, ? extends ViewHolder> delegate = delegates.get(viewType / 2);
        return delegate.createViewHolder(delegate.getEaseChatRow(parent, viewType % 2 == 1), itemClickListener);
    }
}
