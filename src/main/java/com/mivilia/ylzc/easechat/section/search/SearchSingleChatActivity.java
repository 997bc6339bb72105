/*
 * Searches the stored messages of one one-to-one chat. actionStart passes the peer's username as
 * the "toUsername" extra, initView reads it back, and initData opens that chat's conversation,
 * which doSearch queries to fill the SearchMessageAdapter. Tapping a result opens the chat history
 * at that message's id.
 */
package com.mivilia.ylzc.easechat.section.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.easechat.section.chat.activity.ChatHistoryActivity;
import com.mivilia.ylzc.easechat.section.search.adapter.SearchMessageAdapter;

import java.util.List;

public class SearchSingleChatActivity extends SearchActivity{
    public String chatUsername;
    public EMConversation conversation;

    public static void actionStart(Context context, String username) {
        Intent intent = new Intent(context, SearchSingleChatActivity.class);
        intent.putExtra("toUsername", username);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        chatUsername = getIntent().getStringExtra("toUsername");
        titleBar.setTitle(getString(R.string.search_message));
    }

    @Override
    public void initData() {
        super.initData();

        // Uses chatUsername set in initView, so initView must run first; the final true asks the
        // SDK to create the conversation when none exists yet.
        conversation = EMClient.getInstance().chatManager().getConversation(chatUsername, EMConversation.EMConversationType.Chat, true);
    }

    @Override
    public EaseBaseRecyclerViewAdapter createAdapter() {
        return new SearchMessageAdapter();
    }

    @Override
    public void onResultItemClick(View view, int position) {
        SearchMessageAdapter adapter = (SearchMessageAdapter) this.adapter;
        EMMessage message = adapter.getItem(position);
        ChatHistoryActivity.actionStart(this, chatUsername, 1, message.getMsgId());
    }

    @Override
    public void doSearch(String keyword) {
        // Looks back from the current time and caps the result at 100 messages, with null as the
        // sender argument. The keyword is set on the adapter before the data, so rows bound by
        // setData already highlight it.
        List<EMMessage> foundMessages = conversation.searchMsgFromDB(keyword, System.currentTimeMillis(), 100, null, EMConversation.EMSearchDirection.UP);
        SearchMessageAdapter adapter = (SearchMessageAdapter) this.adapter;
        adapter.setKeyword(keyword);
        adapter.setData(foundMessages);
    }
}
