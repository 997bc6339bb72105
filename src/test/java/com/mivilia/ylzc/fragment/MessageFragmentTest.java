/*
 * Checks the message tab end to end against the test server. The first test seeds the server
 * through the API clients. A second user follows the signed-in user and replies to their comment,
 * and the signed-in user exchanges points goods, which leaves an order message. It then opens
 * MainActivity's message tab and reads one unread count per list. Opening each list in turn must
 * show one row, allow the action on it (follow back, reply) and hide that list's count. The second
 * test stores a token the server rejects and expects a message list to clear it and open
 * RegisterActivity.
 */
package com.mivilia.ylzc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopOrderDetailsActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AddressSavePresenter;
import unnamed.ApiConfig;
import unnamed.ApiRequests;
import unnamed.IntegralApi;
import unnamed.SpUtils;
import unnamed.UserApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 22, messages: the tab counts unread messages; each list shows its messages and marks them read; an order message opens its order. */
public class MessageFragmentTest extends AppTestBase {
    /**
     * entry is the view id of a row on the message tab. The list is started from the Intent that
     * the tap queued, so each call consumes one started activity from MainActivity.
     */
    private NewsListActivity open(MainActivity main, int entry) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, entry);
        return start(NewsListActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * findViewHolderForAdapterPosition returns null until row 0 is laid out, so callers wait for
     * the adapter's data before calling this.
     */
    private static void tapInRow(NewsListActivity list, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void countsShowUntilEachListIsOpenedWhereTheUserFollowsBackAndReplies() {
        // A new user gets a welcome notice; another user follows them and replies to their comment.
        signIn("13800000009");
        // The signed-in user's id is read back from the server so that the follow and the reply
        // below can target that user.
        String me = UserApi.getUserDetail(ApiConfig.BASE_URL, token).blockingFirst().getData().getId();
        String other = "Bearer " + server.signIn("13800000003");
        // Every seeding call uses blockingFirst, so the server state exists before MainActivity
        // loads its counts.
        ApiRequests.updateFollowState(ApiConfig.BASE_URL + "memberFollow/follow", other, me, 10).blockingFirst();
        // The comment on news 1001 returns its id, which the reply uses as both commentId and
        // replyId, with toId set to the signed-in user.
        String comment = ApiRequests.getCommentDetails(ApiConfig.BASE_URL, token,
                "{\"type\":\"INFORMATION\",\"bizId\":\"1001\",\"content\":\"我也想去\"}").blockingFirst().getData().getId();
        ApiRequests.getCommentReplyDetails(ApiConfig.BASE_URL, other, "{\"commentId\":\"" + comment + "\",\"replyId\":\""
                + comment + "\",\"toId\":\"" + me + "\",\"type\":\"COMMENT\",\"content\":\"一起呀\"}").blockingFirst();
        // They exchange points goods, which leaves an order message.
        String address = (String) ((Map<?, ?>) ApiRequests.updateFollowState(ApiConfig.BASE_URL + AddressSavePresenter.ADDRESS, token,
                "{\"name\":\"张三\",\"mobile\":\"13912345678\",\"province\":\"广东省\",\"city\":\"广州市\",\"district\":\"天河区\","
                        + "\"detailAddress\":\"中山路1号\"}", 0).blockingFirst().getData()).get("id");
        // The address id comes from the address saved just above. The returned order id is what
        // the order message must carry later.
        String order = IntegralApi.confirmIntegralShopOrder(ApiConfig.BASE_URL, token,
                "{\"integralProductId\":\"9001\",\"addressId\":\"" + address + "\"}").blockingFirst().getData().getOrderId();

        MainActivity main = start(MainActivity.class);
        tap(main, R.id.rl_home_four_view);
        // fragments[2] is the message tab shown after tapping its button. Its count views are read
        // directly.
        MessageFragment tab = (MessageFragment) main.fragments[2];
        // The counts arrive asynchronously, so the fans count becoming visible is the signal that
        // the others can be asserted.
        waitFor(() -> tab.fansCount.getVisibility() == View.VISIBLE);
        assertEquals("1", tab.likeCount.getText().toString());
        assertEquals("1", tab.noticeCount.getText().toString());
        assertEquals("1", tab.commentCount.getText().toString());

        NewsListActivity fans = open(main, R.id.message_fans);
        waitFor(() -> fans.commentFansAdapter.getData().size() == 1);
        assertEquals("周周", fans.commentFansAdapter.getData().get(0).getCreateUserInfo().getNickname());
        // Following back from the fans list must relabel the row's button as mutual follow, and
        // only then hide the fans count on the tab.
        tapInRow(fans, R.id.follow);
        waitFor(() -> "互相关注".equals(((TextView) fans.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow)).getText().toString()));
        waitFor(() -> tab.fansCount.getVisibility() == View.GONE);

        NewsListActivity likes = open(main, R.id.message_news);
        waitFor(() -> likes.commentFansAdapter.getData().size() == 1);
        assertEquals("一起呀", likes.commentFansAdapter.getData().get(0).getContent());
        tapInRow(likes, R.id.reply);
        // The reply box is a DialogFragment registered under the tag comment, so the test types
        // into the box's dialog and presses send there.
        DialogFragment box = (DialogFragment) likes.getSupportFragmentManager().findFragmentByTag("comment");
        ((EditText) box.getDialog().findViewById(R.id.et_comment_text)).setText("好呀");
        box.getDialog().findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> "回复评论成功！".equals(lastToast()));
        waitFor(() -> tab.likeCount.getVisibility() == View.GONE);

        NewsListActivity notices = open(main, R.id.message_notice);
        waitFor(() -> notices.messageAdapter.getData().size() == 1);
        assertEquals("欢迎加入校园社区", notices.messageAdapter.getData().get(0).getTitle());
        waitFor(() -> tab.noticeCount.getVisibility() == View.GONE);

        NewsListActivity orders = open(main, R.id.message_comment);
        // Both checks are needed because the click below goes to a laid-out RecyclerView child,
        // not to an adapter position.
        waitFor(() -> orders.messageAdapter.getData().size() == 1 && orders.recyclerView.getChildCount() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        orders.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(MySigninShopOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The order id from the exchange must pass through the order message into the details
        // Intent unchanged.
        assertEquals(order, details.getStringExtra("orderId"));
    }

    @Test
    public void anEndedSessionSignsOutFromAMessageList() {
        signIn("13800000001");
        // Overwrites the token that signIn saved, so the list's first request is answered as
        // signed out.
        SpUtils.put("userToken", "expired");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", 12);
        NewsListActivity list = start(NewsListActivity.class, intent);
        // The default x tells a cleared token, which is an empty string, apart from a key that was
        // never written.
        waitFor(() -> "".equals(SpUtils.get("userToken", "x")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
