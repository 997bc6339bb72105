/*
 * Drives the resource and project lists of NewsListActivity and the ResourceDetailsActivity screen
 * against the backend, then checks their titles, counts and toasts. The "postionType" extra picks
 * what loads: 5 is the resource list, 3 the project list, and 2 opens a contest work in the
 * details screen. The first test opens a resource from its row, collects it, follows its author
 * and comments through the CommentDialog fragment. It then reopens the same intent to show that
 * the collected state comes back from the server. The other tests filter projects through a
 * PickerDialog and a school link, and vote twice on one work.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.view.dialog.CommentDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.PickerDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 13, resources and projects: the lists, and the details of a resource, a project or a contest work. */
public class NewsListActivityResourcesTest extends AppTestBase {
    /**
     * Every list in this class is opened through this intent; only the "postionType" value differs
     * between tests.
     */
    private static Intent list(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", type);
    }

    /**
     * Moves the main looper's clock on by one second, so work queued by the previous step is due
     * before the next tap.
     */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aResourceIsCollectedCommentedAndItsAuthorFollowed() {
        signIn("13800000001");
        // The wait below counts three rows before any row is tapped, so getChildAt(0) is a bound
        // row.
        NewsListActivity resources = start(NewsListActivity.class, list(5));
        waitFor(() -> resources.resourceAdapter.getData().size() == 3);
        resources.recyclerView.getChildAt(0).performClick();
        // The row starts the details screen for a result, so the intent is taken from the
        // for-result queue; it is kept to open the same resource a second time.
        Intent open = shadowOf(resources).getNextStartedActivityForResult().intent;
        ResourceDetailsActivity details = start(ResourceDetailsActivity.class, open);
        // userHomeDetail only becomes non-null once the details answer has arrived, so the text
        // checks after it see filled views.
        waitFor(() -> details.userHomeDetail != null);
        assertEquals("毕业设计答辩PPT模板", details.titleView.getText().toString());
        assertEquals("适用行业：视觉传达", details.industryView.getText().toString());
        // 27 is the count before this user collects: the tap below must raise it to 28, and the
        // uncollect on the reopened screen must bring it back to 27.
        assertEquals("27", text(details, R.id.news_detailsTextCollect));

        later();
        tap(details, R.id.news_detailsImageCollect);
        waitFor(() -> "28".equals(text(details, R.id.news_detailsTextCollect)));
        assertEquals("收藏成功", lastToast());
        later();
        details.followButton.performClick();
        waitFor(() -> "已关注".equals(details.followButton.getText().toString()));

        tap(details, R.id.news_detailsImageComment);
        // The comment box is looked up as a fragment by its "comment" tag rather than through
        // ShadowDialog.
        CommentDialog dialog = (CommentDialog) details.getSupportFragmentManager().findFragmentByTag("comment");
        dialog.commentInput.setText("很实用，谢谢分享");
        dialog.sendButton.performClick();
        // The sent comment must be the only row, so the resource starts with no comments and the
        // first row is this one.
        waitFor(() -> details.mAdapter.getData().size() == 1);
        assertEquals("很实用，谢谢分享", details.mAdapter.getData().get(0).getContent());

        // Opened again, the collected resource is shown collected, so a tap takes it out.
        ResourceDetailsActivity again = start(ResourceDetailsActivity.class, open);
        // A new screen from the same intent loads the collect state from the server again, so its
        // first collect tap uncollects.
        waitFor(() -> again.userHomeDetail != null);
        later();
        tap(again, R.id.news_detailsImageCollect);
        waitFor(() -> "27".equals(text(again, R.id.news_detailsTextCollect)));
        // The uncollect toast is compared with the string resource, not with a literal.
        assertEquals(again.getString(R.string.uncollect_success), lastToast());
    }

    @Test
    public void projectsAreFilteredByTypeAndBySchool() {
        signIn("13800000001");
        NewsListActivity projects = start(NewsListActivity.class, list(3));
        // Both the four projects and secondDictList must be loaded before the filter icon is
        // tapped.
        waitFor(() -> projects.projectAdapter.getData().size() == 4 && projects.secondDictList != null);
        tap(projects, R.id.icon_set);
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        // Idling lets the picker's list bind its rows, so child 1 exists when it is clicked.
        idle();
        ((RecyclerView) picker.findViewById(R.id.rv_dialog_list)).getChildAt(1).performClick();   // 建筑设计
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // the list's refresh animation
        // Filtering by that type leaves one of the four projects, the one titled below.
        waitFor(() -> projects.projectAdapter.getData().size() == 1);
        assertEquals("社区图书馆改造图纸", projects.projectAdapter.getData().get(0).getTitle());

        later();
        // The school name on the filtered row starts a plain activity, so getNextStartedActivity
        // (not the for-result queue) gives its intent.
        projects.recyclerView.getChildAt(0).findViewById(R.id.tv_school).performClick();
        NewsListActivity school = start(NewsListActivity.class, shadowOf(projects).getNextStartedActivity());
        waitFor(() -> school.projectAdapter.getData().size() == 2);
        // 10246 is the same code ChoseUniversitySchoolActivityTest gets back for 复旦大学.
        assertEquals("10246", school.schoolCode);
    }

    @Test
    public void aContestWorkTakesOneVoteADay() {
        signIn("13800000001");
        // A contest work is opened directly by id, without a list, using postionType 2.
        ResourceDetailsActivity work = start(ResourceDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ResourceDetailsActivity.class).putExtra("resourceDetailsId", "5103").putExtra("postionType", 2));
        // myWorksDetailsBean is non-null only after the work has loaded, so the vote count is
        // already shown.
        waitFor(() -> work.myWorksDetailsBean != null);
        assertEquals("12票", text(work, R.id.news_vote_count));
        tap(work, R.id.news_vote);
        waitFor(() -> "13票".equals(text(work, R.id.news_vote_count)));
        // The second vote on the same day is checked with no wait, right after the tap.
        tap(work, R.id.news_vote);
        assertEquals("您今天为此作品已投过票了！", lastToast());
    }
}
