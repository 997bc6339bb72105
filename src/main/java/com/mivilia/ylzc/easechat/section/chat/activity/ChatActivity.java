/*
 * Shows one chat conversation and sends text in it. actionStart puts conversationId and chatType
 * in the intent. BaseActivity then sets the layout and calls initView, which reads both and titles
 * the screen. BaseInitActivity follows with initListener, then initData, which opens the
 * conversation and builds the message adapter. Because onResume comes after onCreate,
 * refreshMessages always finds the adapter and conversation ready; it runs on every resume and
 * after each send, and ChatHistoryActivity reuses this whole flow.
 */
package com.mivilia.ylzc.easechat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.delegate.EaseCustomPersonAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseCustomTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.easechat.section.base.BaseInitActivity;
import com.mivilia.ylzc.easechat.section.search.SearchSingleChatActivity;

import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserCardMessageDelegate;

/**
 * One conversation: its messages with the app's custom rows (person card, text card, user card),
 * a text input, and the search of its messages. chatType is EaseIMKit's: 1 single chat, 2 group,
 * 3 chat room.
 */
public class ChatActivity extends BaseInitActivity implements MessageListItemClickListener {
    /**
     * Public, and used by ChatHistoryActivity, which hides inputLayout and scrolls messageList
     * itself.
     */
    public EaseTitleBar titleBar;
    public EaseRecyclerView messageList;
    public View inputLayout;
    public EditText inputText;
    public String conversationId;
    public int chatType;
    public EMConversation conversation;
    public EaseMessageAdapter adapter;

    /**
     * The extra keys must match the ones read in initView, and chatType must be 1, 2 or 3.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.em_activity_chat;
    }

    @Override
    public void initView() {
        conversationId = getIntent().getStringExtra("conversationId");
        // Defaults to 1, a single chat, when the extra is missing. A value outside 1 to 3 would
        // index past the enum arrays used in initData and sendTextMessage.
        chatType = getIntent().getIntExtra("chatType", 1);
        titleBar = findViewById(R.id.titleBar);
        messageList = findViewById(R.id.message_list);
        inputLayout = findViewById(R.id.layout_input);
        inputText = findViewById(R.id.et_sendmessage);
        // The peer's nickname, as PersonDetailsActivity caches it under id + "nick".
        String nickname = SpUtils.get(conversationId + "nick", "").toString();
        // Without a cached nickname the title shows the conversationId itself.
        titleBar.setTitle(StringUtils.isEmpty(nickname) ? conversationId : nickname);
        titleBar.setRightTitle(getString(R.string.search_message));
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(view -> onBackPressed());
        titleBar.setOnRightClickListener(view -> SearchSingleChatActivity.actionStart(this, conversationId));
        findViewById(R.id.btn_send).setOnClickListener(view -> sendTextMessage());
    }

    @Override
    public void initData() {
        super.initData();
        // chatType is shifted to a zero-based index, e.g. 2 gives values()[1], the group type. The
        // true argument asks for the conversation to be created when none exists yet.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.values()[chatType - 1], true);
        // The text row comes first: it also shows any message that no other row claims.
        adapter = new EaseMessageAdapter(this)
                .addDelegate(new EaseTextAdapterDelegate())
                .addDelegate(new EaseCustomPersonAdapterDelegate())
                .addDelegate(new EaseCustomTextAdapterDelegate())
                .addDelegate(new UserCardMessageDelegate());
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes back to the front.
        refreshMessages();
    }

    /** Shows every message of the conversation, marks them read and scrolls to the newest. */
    public void refreshMessages() {
        adapter.setData(conversation.getAllMessages());
        conversation.markAllMessagesAsRead();
        // Skips the scroll on an empty conversation, where the last position would be -1.
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Sends the typed text, with the sender's avatar and nickname as the app's other senders set them. */
    public void sendTextMessage() {
        // Input of only whitespace trims to an empty string, and nothing is sent.
        String content = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        // Without userDetail the message goes out with neither attribute. With it, the "" +
        // concatenation turns a null avatar or nickname into the text "null".
        if (userDetail != null) {
            message.setAttribute("avatar", "" + userDetail.getAvatar());
            message.setAttribute("nickname", "" + userDetail.getNickname());
        }
        message.setTo(conversationId);
        // Uses the same zero-based mapping as initData, so chatType 1 sends as a single chat.
        message.setChatType(EMMessage.ChatType.values()[chatType - 1]);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The status is read right after sendMessage returns; only a FAIL at that moment keeps the
        // text in the box for another try.
        if (message.status() == EMMessage.Status.FAIL) {
            ToastUtils.show(getString(R.string.em_send_failed));
        } else {
            inputText.setText("");
        }
        refreshMessages();
    }

    /** Taps on a bubble are left to the row's view holder. */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
        // Hands the tapped sender's name to openPersonDetails.
        openPersonDetails(username);
    }
}
