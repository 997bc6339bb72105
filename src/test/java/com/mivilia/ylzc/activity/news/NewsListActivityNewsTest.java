/*
 * Exercises the news list, started without a type extra, and the news details screen. The first
 * test opens the second row and checks its id and collection count. It then posts a comment
 * through the dialog fragment tagged "comment" and replies to an existing comment. Collecting
 * raises the count from 12 to 13, and the third share target copies a share link to the clipboard.
 * The second test shows that blank text is refused and that a rejected token signs the user out.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5, news: the paged list opens the details, where the user comments, replies, collects and shares. */
public class NewsListActivityNewsTest extends AppTestBase {
    /** Types into the comment box the screen opened and taps send. */
    private static void send(NewsDetailsActivity activity, String text) {
        // Runs pending work first, so the comment dialog fragment is attached before it is looked
        // up by its tag.
        idle();
        DialogFragment box = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment");
        ((EditText) box.getDialog().findViewById(R.id.et_comment_text)).setText(text);
        box.getDialog().findViewById(R.id.tv_send_comment).performClick();
        idle();
    }

    /**
     * Finds the row bound at an adapter position, not a child index, then clicks a view inside it.
     */
    private static void tapInRow(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void listOpensDetailsWhereTheUserCommentsRepliesCollectsAndShares() {
        signIn("13800000001");
        NewsListActivity list = start(NewsListActivity.class);
        waitFor(() -> list.newsAdapter.getData().size() > 0);
        assertEquals("春日露营季开启，城市周边十大营地推荐", list.newsAdapter.getData().get(0).getTitle());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Row 1 holds the news with id 1001, passed on as a string extra.
        assertEquals("1001", next.getStringExtra("newsDetailsId"));

        NewsDetailsActivity details = start(NewsDetailsActivity.class, next);
        waitFor(() -> details.commentAdapter.getData().size() == 2);
        assertEquals("12", text(details, R.id.news_detailsTextCollect));

        tap(details, R.id.news_detailsCommentEdit);
        send(details, "已收藏，周末出发");
        waitFor(() -> "评论添加成功！".equals(lastToast()));
        // A new comment is put at the top of the list.
        assertEquals("已收藏，周末出发", details.commentAdapter.getData().get(0).getContent());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This control in the row at adapter position 2 opens the comment box for a reply.
        tapInRow(details.recyclerView, 2, R.id.item_comment_tv_deleteComment);
        send(details, "第三个是哪个？");
        waitFor(() -> "回复评论成功！".equals(lastToast()));
        // The reply is appended after the comment's existing reply.
        assertEquals("第三个是哪个？", details.commentAdapter.getData().get(1).getReplyList().get(1).getContent());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(details, R.id.news_detailsCollect);
        // The shown count goes from 12 to 13 once the server confirms the collect.
        waitFor(() -> "13".equals(text(details, R.id.news_detailsTextCollect)));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(details, R.id.icon_set);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.rv_share);
        // The third share target copies the link, which ends with the share path and the news id.
        targets.findViewHolderForAdapterPosition(2).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share/news?id=1001"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAnEndedSessionSignsOut() {
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("newsDetailsId", "1001");
        NewsDetailsActivity details = start(NewsDetailsActivity.class, intent);
        waitFor(() -> details.commentAdapter.getData().size() == 2);
        tap(details, R.id.news_detailsCommentEdit);
        // Text of only spaces counts as empty; the refusal is checked at once, without waiting for
        // the server.
        send(details, "   ");
        assertEquals("评论内容不能为空", lastToast());

        SpUtils.put("userToken", "expired");
        NewsDetailsActivity signedOut = start(NewsDetailsActivity.class, intent);
        // Opening details with a token the server rejects empties the stored token.
        waitFor(() -> "".equals(SpUtils.get("userToken", "x")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
    }
}
