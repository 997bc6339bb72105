/*
 * Checks the recommended-users list (type 14). Row 0 is a user the signed-in user does not follow
 * and is offered a follow-back; row 1 is offered a plain follow. Following, unfollowing after a
 * confirmation dialog, and following back each change that row's button text once the server
 * answers. Reopening the list then shows fewer users.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Job 20, recommended users (type 14): follow, unfollow after a confirmation, follow back. */
public class NewsListActivity20Test extends AppTestBase {
    /**
     * Reads a TextView in the row at this child index, which matches the data position only while
     * every row is laid out from the top.
     */
    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Pauses a second before the click so it is not dropped after an earlier tap, then runs what
     * the click posted.
     */
    private static void tapButton(RecyclerView list, int row) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(row).findViewById(R.id.txt_follow_action).performClick();
        idle();
    }

    private NewsListActivity recommended() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", 14);
        NewsListActivity activity = start(NewsListActivity.class, intent);
        // Waits for the first page to load, since the adapter starts empty.
        waitFor(() -> activity.recommendAdapter.getData().size() > 0);
        return activity;
    }

    @Test
    public void followUnfollowAndFollowBack() {
        signIn("13800000001");
        NewsListActivity activity = recommended();
        RecyclerView list = activity.recyclerView;
        assertEquals("推荐关注", text(activity, R.id.head_title_text));
        assertEquals("陈一鸣", cell(list, 0, R.id.txt_nick_name));
        assertEquals("回关", cell(list, 0, R.id.txt_follow_action));
        assertEquals("周周", cell(list, 1, R.id.txt_nick_name));
        assertEquals("关注", cell(list, 1, R.id.txt_follow_action));

        tapButton(list, 1);
        waitFor(() -> "已关注".equals(cell(list, 1, R.id.txt_follow_action)));
        // Tapping an already followed user asks for confirmation instead of unfollowing at once.
        tapButton(list, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> "关注".equals(cell(list, 1, R.id.txt_follow_action)));
        tapButton(list, 0);
        // Following back someone who follows the user turns the button to mutual.
        waitFor(() -> "互相关注".equals(cell(list, 0, R.id.txt_follow_action)));

        NewsListActivity again = recommended(); // those followed are no longer recommended
        // 周周 was followed and then unfollowed, so that user stays and moves to the top of the two
        // rows left.
        assertEquals(2, again.recommendAdapter.getData().size());
        assertEquals("周周", cell(again.recyclerView, 0, R.id.txt_nick_name));
    }
}
