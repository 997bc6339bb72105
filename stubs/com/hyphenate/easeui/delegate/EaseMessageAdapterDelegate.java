// Stand-in for EaseIMKit's EaseMessageAdapterDelegate: one kind of message row in EaseMessageAdapter,
// which picks the first delegate that claims a message.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseMessageAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    public abstract boolean isForViewType(T item, int position);

    /** view is the row that getEaseChatRow made. */
    public abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener);

    public abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);
}
