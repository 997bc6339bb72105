/*
 * Drives search from keyword to results. The search screen hands the keyword on to the results
 * screen, whose tabs are fragments filled from the backend, and the members tab is used to follow
 * a member and then, after a confirm dialog, to unfollow. Both tests start from a signed-in user
 * with LitePal initialised, and reopen or reload the search screen to check what the history kept.
 */
package com.mivilia.ylzc.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.fragment.news.SearchEndFragment;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 31, search: a search is kept in the history and shows its results per category, where a member can be followed. */
public class SearchActivityTest extends AppTestBase {
    @Before
    public void installedApp() {
        // What MyApplication.initSdks does when an installed app starts: the history lives in LitePal.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        signIn("13800000001");
    }

    private static Intent search(SearchActivity activity, String keyword) {
        // Runs main-looper work due within the next second before the keyword is typed and sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.main_topSearchEd.setText(keyword);
        tap(activity, R.id.ll_search_send);
        // Null when the search was refused and nothing was started, as with an empty keyword.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static TextView followButton(SearchEndFragment tab) {
        // findViewHolderForAdapterPosition returns null until the rows are laid out, so pending
        // looper work runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow);
    }

    @Test
    public void aSearchIsKeptAndItsResultsLetTheUserFollowAMember() {
        SearchActivity activity = start(SearchActivity.class);
        Intent next = search(activity, "露营");
        assertEquals("露营", next.getStringExtra("searchStr"));

        // Robolectric records the started intent without launching it, so the results screen is
        // started by hand from that intent.
        SearchEndActivity results = start(SearchEndActivity.class, next);
        SearchEndFragment all = (SearchEndFragment) results.tabFragments.get(0);
        waitFor(() -> all.adapter.getData().size() > 0);
        assertEquals("春日露营季开启，城市周边十大营地推荐", all.adapter.getData().get(0).getInformation().getTitle());

        ((ViewGroup) results.pst.getChildAt(0)).getChildAt(2).performClick();
        // Index 2 is the third tab, the one clicked on the tab strip just above.
        SearchEndFragment members = (SearchEndFragment) results.tabFragments.get(2);
        waitFor(() -> members.adapter.getData().size() == 1);
        assertEquals("周周", members.adapter.getData().get(0).getMember().getNickname());
        followButton(members).performClick();
        waitFor(() -> "已关注".equals(followButton(members).getText().toString()));
        // A second tap unfollows only after the confirm dialog's yes button is pressed.
        followButton(members).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> "关注".equals(followButton(members).getText().toString()));

        // A fresh search screen shows the keyword as the newest history entry, and tapping that
        // entry searches again with the same keyword.
        SearchActivity again = start(SearchActivity.class);
        assertEquals("露营", again.adapter.getData().get(0).getTitle());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        again.search_recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("露营", shadowOf(again).getNextStartedActivity().getStringExtra("searchStr"));
    }

    @Test
    public void anEmptySearchIsRefusedAndARepeatedOneMovesToTheTop() {
        SearchActivity activity = start(SearchActivity.class);
        assertNull(search(activity, ""));
        assertEquals("搜索内容不能为空", lastToast());
        // Each round is answered with RESULT_OK, so the search screen reloads its history every
        // time.
        for (String keyword : new String[]{"露营", "咖啡", "露营"}) {
            // Back from the results, which answer RESULT_OK: the history reloads.
            shadowOf(activity).receiveResult(search(activity, keyword), Activity.RESULT_OK, null);
        }
        // The repeated keyword is not stored twice: it moves to the top, which leaves two entries.
        assertEquals(2, activity.adapter.getData().size());
        assertEquals("露营", activity.adapter.getData().get(0).getTitle());
    }
}
