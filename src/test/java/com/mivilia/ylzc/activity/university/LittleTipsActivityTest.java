/*
 * Drives the tips screen against the test server. After signing in, the test waits for each tab's
 * fragment to load its first page. It then switches tabs through the tab strip, clicks a tip row,
 * and follows the recorded intent into the details screen. The second test stores a bad token
 * before start and waits for the session to be cleared and sign-in to be launched. waitFor polls
 * until its condition holds, so each assertion runs only after the load it depends on.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.fragment.news.LittleTipsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, little tips: two tabs, each a paged grid of its own tips; a tip opens its details without the comment bar. */
public class LittleTipsActivityTest extends AppTestBase {
    @Test
    public void eachTabShowsItsTipsAndATipOpensItsDetails() {
        signIn("13800000001");
        LittleTipsActivity activity = start(LittleTipsActivity.class);
        LittleTipsFragment health = (LittleTipsFragment) activity.fragments.get(0);
        LittleTipsFragment life = (LittleTipsFragment) activity.fragments.get(1);
        waitFor(() -> health.adapter.getData().size() == 2);
        assertEquals("新生入学必备清单", health.adapter.getData().get(0).getTitle());

        ((ViewGroup) activity.pst.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> life.adapter.getData().size() == 2);
        assertEquals(1, activity.viewPage.getCurrentItem());
        assertEquals("露营装备怎么选", life.adapter.getData().get(0).getTitle());

        // Advancing the main looper by one second lets pending layout and timed work run before
        // the row is looked up and clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        life.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1103", next.getStringExtra("newsDetailsId"));
        NewsDetailsActivity details = start(NewsDetailsActivity.class, next);
        // The comment bar is checked before the details arrive, so it is hidden from the start
        // when opened from a tip.
        assertEquals(View.GONE, details.findViewById(R.id.collect_commentView).getVisibility());
        waitFor(() -> details.newsDetails != null);
        assertEquals("露营装备怎么选", details.titleView.getText().toString());
    }

    @Test
    public void anEndedSessionSignsOut() {
        signIn("13800000001");
        SpUtils.put("userToken", "expired");
        LittleTipsActivity activity = start(LittleTipsActivity.class);
        // The default "x" keeps an absent key apart from a token that was cleared to an empty
        // string.
        waitFor(() -> "".equals(SpUtils.get("userToken", "x")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
