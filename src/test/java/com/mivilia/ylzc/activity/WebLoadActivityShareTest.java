/*
 * Runs a contest detail page in Robolectric with a signed-in user and a logged-in IM client. It
 * moves the page's web view to the contest works page so the share icon shows, then opens the
 * share sheet four times to check each target. openSheet and click are the two steps every check
 * repeats: a looper advance and a tap on the share icon, then a tap on a laid-out row followed by
 * idle(). The copied link is read back from the system clipboard, the chat card from the local IM
 * conversation with 104, and the follow-list jump from the next started intent. The second test
 * calls the WeChat entry screen's response handler directly.
 */
package com.mivilia.ylzc.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 34, share: a contest page's share sheet sends to WeChat (real SDK, no app here), copies the link,
 * or sends a followed user the contest as a chat card, and 更多 opens the follow list; WeChat's answer is shown by its entry screen.
 */
public class WebLoadActivityShareTest extends AppTestBase {
    /**
     * Clicks the row at an adapter position, then runs the main looper so the click's posted work
     * completes. findViewHolderForAdapterPosition gives null for a row that is not laid out, so a
     * position the sheet has not shown throws here.
     */
    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static RecyclerView openSheet(WebLoadActivity page) {
        // Moves the main looper clock forward one second before each tap on the share icon,
        // running any delayed work that falls due, so successive openSheet calls space their taps
        // a second apart.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.icon_set.performClick();
        // The third check clicks the first followed-user row, so the wait covers followList being
        // loaded as well as the dialog showing.
        waitFor(() -> page.shareDialog != null && page.shareDialog.isShowing() && page.followList != null);
        return page.shareDialog.findViewById(R.id.rv_share);
    }

    @Test
    public void contestGoesToWeChatByLinkOrToAFollowedUser() {
        signIn("13800000001");
        // The IM client is set up by initSdks, so that call has to come before the EMClient login.
        MyApplication.getInstance().initSdks();
        // The callback ignores the outcome and nothing waits on it; the chat check later reads the
        // local conversation.
        EMClient.getInstance().login("101", "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        // The web URL is the contest details address with id 5002 and the token from signIn
        // appended, matching the contestDetailsId extra.
        WebLoadActivity page = start(WebLoadActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebLoadActivity.class)
                .putExtra("contestDetailsId", "5002").putExtra("navTitle", "赛事详情").putExtra("postionType", 1)
                .putExtra("webUrl", ApiConfig.CONTEST_DETAILS_URL + "5002&token=" + token).putExtra("shareImagePath", "112233"));
        // Waits until the details request has filled contestDetails before the page is moved on.
        waitFor(() -> page.contestDetails != null);
        WebView view = (WebView) page.webView.getView();
        ShadowWebView web = shadowOf(view);
        String works = ApiConfig.SERVER_URL + "h5/pages/event/works?id=5002";
        // Replays a navigation to the works page through the shadow. The loaded URL goes into
        // history, the client is asked about the works URL, that URL is pushed, and onPageFinished
        // reports it; after this the share icon is expected to be visible.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.getWebViewClient().shouldOverrideUrlLoading(view, works);
        web.pushEntryToHistory(works);
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.icon_set.getVisibility());

        // Row 0 of the sheet is the WeChat target, and the sheet closes after the tap.
        click(openSheet(page), 0);
        assertFalse(page.shareDialog.isShowing());

        // Row 2 copies the link; the clip's text is CONTEST_SHARE_URL followed by the id, so it
        // ends in 5002.
        click(openSheet(page), 2);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ApiConfig.CONTEST_SHARE_URL + "5002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        openSheet(page);
        // Row 0 of the friends list is the followed user whose chat id is 104, read back below.
        click(page.shareDialog.findViewById(R.id.rv_friends), 0);
        assertEquals("内容分享成功", lastToast());
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("104", EMConversation.EMConversationType.Chat, false).getAllMessages();
        // The newest message in that chat is the card just sent: custom_id carries the contest id
        // and custom_textType the value 7.
        EMCustomMessageBody card = (EMCustomMessageBody) sent.get(sent.size() - 1).getBody();
        assertEquals("5002", card.getParams().get("custom_id"));
        assertEquals("7", card.getParams().get("custom_textType"));

        openSheet(page);
        // Drops intents started earlier in the test so that the next started activity is the one
        // 更多 opens.
        shadowOf(page).clearNextStartedActivities();
        page.shareDialog.findViewById(R.id.tv_more).performClick();
        assertFalse(page.shareDialog.isShowing());
        Intent follows = shadowOf(page).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), follows.getComponent().getClassName());
        // The follow list is opened with postionType 14.
        assertEquals(14, follows.getIntExtra("postionType", 0));
        // logout(true, null) ends the IM session with no callback.
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void weChatAnswerShowsTheShareResult() {
        WXEntryActivity entry = start(WXEntryActivity.class);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // errCode 0 is WeChat's success code, so the entry screen shows the success toast and
        // finishes.
        resp.errCode = 0;
        entry.onResp(resp);
        assertEquals("微信分享成功！", lastToast());
        assertTrue(entry.isFinishing());
    }
}
