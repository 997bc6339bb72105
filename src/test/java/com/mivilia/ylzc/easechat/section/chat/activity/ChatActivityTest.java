/*
 * Seeds a conversation through the chat SDK and checks how the chat screen shows and uses it.
 * After the SDK is initialized, user 104 logs in and sends 101 a plain text plus two custom
 * messages. Then 101 logs in, so the conversation is read from 101's side. The test checks the
 * three rows, opens the person card and the contest card, sends a reply, and searches the
 * conversation. Finally it logs out to see a send fail. chatLogin and send must run in this order,
 * because each message is sent from whichever account last logged in.
 */
package com.mivilia.ylzc.easechat.section.chat.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;
import com.mivilia.ylzc.easechat.section.search.SearchSingleChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import unnamed.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 37, chat: a conversation shows text, person-card and text-card rows from the chat stand-in, sends a text, opens a card, and searches its messages. */
public class ChatActivityTest extends AppTestBase {
    private static void chatLogin(String user) {
        // Logs out any previous chat user first; a login error fails the test through onError.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(user, "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Sends to 101 from the signed-in chat account: a text, or a custom body with its params. */
    private static void send(String text, String event, Map<String, String> params) {
        // A null event means a text message; otherwise the event names the custom body, whose
        // params carry the card fields.
        EMMessage message = EMMessage.createSendMessage(event == null ? EMMessage.Type.TXT : EMMessage.Type.CUSTOM);
        if (event == null) {
            message.addBody(new EMTextMessageBody(text));
        } else {
            EMCustomMessageBody body = new EMCustomMessageBody(event);
            body.setParams(params);
            message.addBody(body);
        }
        message.setTo("101");
        message.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Test
    public void conversationShowsRowsSendsOpensACardAndSearches() {
        signIn("13800000001");
        // The chat SDK is initialized before any login or send.
        MyApplication.getInstance().initSdks();
        chatLogin("104");
        send("周末一起去露营吗", null, null);
        send(null, "customPerson", Map.of("custom_id", "102", "custom_person_name", "陈一鸣", "custom_follow_number", "3", "custom_fans_number", "5"));
        send(null, "customText", Map.of("custom_id", "5002", "custom_title", "校园创意设计大赛", "custom_textType", "7"));
        chatLogin("101");

        ChatActivity chat = start(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "104").putExtra("chatType", 1));
        RecyclerView list = chat.findViewById(R.id.message_list);
        // The three seeded messages give three rows in sending order.
        assertEquals(3, chat.adapter.getItemCount());
        RecyclerView.ViewHolder cardRow = list.findViewHolderForAdapterPosition(1);
        assertEquals("陈一鸣", ((TextView) cardRow.itemView.findViewById(R.id.tv_custom_person_name)).getText().toString());
        // Clicking the person card's bubble opens that person's page by custom_id.
        cardRow.itemView.findViewById(R.id.bubble).performClick();
        Intent person = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonDetailsActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("102", person.getStringExtra("personDetailsId"));
        RecyclerView.ViewHolder contestRow = list.findViewHolderForAdapterPosition(2);
        assertEquals("校园创意设计大赛", ((TextView) contestRow.itemView.findViewById(R.id.tv_custom_text_title)).getText().toString());
        contestRow.itemView.findViewById(R.id.bubble).performClick();
        // The contest card opens a web page whose URL is the contest details base followed by the
        // id and the app token.
        assertEquals(ApiConfig.CONTEST_DETAILS_URL + "5002&token=" + token, shadowOf(chat).getNextStartedActivity().getStringExtra("webUrl"));

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("好的，周六见");
        tap(chat, R.id.btn_send);
        // Sending adds a row at once and clears the input.
        assertEquals(4, chat.adapter.getItemCount());
        assertEquals("", input.getText().toString());

        ((ViewGroup) chat.titleBar).getChildAt(2).performClick();
        // The title bar's third child starts the search screen, which the test launches from the
        // recorded intent.
        SearchSingleChatActivity search = start(SearchSingleChatActivity.class, shadowOf(chat).getNextStartedActivity());
        search.searchEditText.setText("露营");
        // Search runs on the keyboard action, not on typing, and only the first message contains
        // the term.
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, search.adapter.getItemCount());
        idle();
        TextView sender = search.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("104", sender.getText().toString());   // who wrote it, not the reader

        // With the chat user logged out, a send fails and shows the send-failed string as a toast.
        EMClient.getInstance().logout(true, null);
        input.setText("还在吗");
        tap(chat, R.id.btn_send);
        assertEquals(chat.getString(R.string.em_send_failed), lastToast());
    }
}
