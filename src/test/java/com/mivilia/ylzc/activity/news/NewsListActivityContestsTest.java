/*
 * Tests the contest list (type 1) and the end of a session. A contest row opens a web page whose
 * URL carries the contest id and the session token. A call on that page's JavaScript bridge opens
 * the finished contest's works. The list's header button opens the user's own works. The second
 * test saves a token the server does not know, and expects the list to empty it and open the
 * registration screen.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.WebLoadActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.activity.university.ContestEndDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10, contests: the list, a contest's page, the works of a finished contest and the user's own works. */
public class NewsListActivityContestsTest extends AppTestBase {
    /**
     * Builds an intent for the shared list screen, whose content depends on the "postionType"
     * extra.
     */
    private static Intent list(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", type);
    }

    @Test
    public void aFinishedContestOpensItsPageAndWorksAndTheUserSeesOwnWorks() {
        signIn("13800000004");
        NewsListActivity contests = start(NewsListActivity.class, list(1));
        waitFor(() -> contests.contestAdapter.getData().size() == 3);
        assertEquals("城市更新概念设计赛", contests.contestAdapter.getData().get(0).getTitle());

        contests.recyclerView.getChildAt(0).performClick();
        Intent page = shadowOf(contests).getNextStartedActivity();
        assertEquals(WebLoadActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is built from contest id 5001 and the current session token.
        assertTrue(page.getStringExtra("webUrl").contains("detail?id=5001&token=" + token));
        WebLoadActivity web = start(WebLoadActivity.class, page);
        // Waits for the page's contest details to load before the bridge is called.
        waitFor(() -> web.contestDetails != null);
        web.new JsBridge().allWorks("");   // the page's "all works" button
        ContestEndDetailsActivity finished = start(ContestEndDetailsActivity.class, shadowOf(web).getNextStartedActivity());
        waitFor(() -> finished.worksAdapter.getData().size() == 2);
        assertEquals("城市更新概念设计赛", finished.titleView.getText().toString());
        // The heading's count matches the two works loaded.
        assertEquals("参赛作品（2）", finished.worksCountView.getText().toString());

        // Spaces this tap a second after the earlier clicks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(contests, R.id.right_text);
        NewsListActivity mine = start(NewsListActivity.class, shadowOf(contests).getNextStartedActivity());
        waitFor(() -> mine.myWorkAdapter.getData().size() == 2);
        assertEquals("我的作品", text(mine, R.id.head_title_text));
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsEndsTheSession() {
        signIn("13800000004");
        // Replaces the saved token with a value the server rejects.
        SpUtils.put("userToken", "expired");
        NewsListActivity contests = start(NewsListActivity.class, list(1));
        waitFor(() -> shadowOf(contests).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(contests).getNextStartedActivity().getComponent().getClassName());
        // Ending the session leaves the stored token empty.
        assertEquals("", SpUtils.get("userToken", "x"));
    }
}
