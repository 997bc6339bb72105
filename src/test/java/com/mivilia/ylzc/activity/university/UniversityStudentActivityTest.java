/*
 * Checks the university student screen's two tabs, recommended works and the works of followed
 * students, and where a tapped row leads. Rows are read through their laid-out child views, so
 * each check waits until the list has children. The followed tab is reached by clicking the tab
 * strip's second tab. Two more tests cover the publish dialog, which sends an unverified user to
 * identification, and an expired token, which clears the session and returns to sign-in.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.fragment.university.UniversityStudentFollowFragment;
import com.mivilia.ylzc.fragment.university.UniversityStudentRecommendFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15, university students: recommended works, the followed students' works, and what a tap opens. */
public class UniversityStudentActivityTest extends AppTestBase {
    /**
     * Reads a TextView by id from the row at that child index; only rows already laid out can be
     * read.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((android.widget.TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void recommendedAndFollowedWorksOpenTheirDetails() {
        signIn("13800000002"); // follows 林小雨 (101) only
        UniversityStudentActivity activity = start(UniversityStudentActivity.class);
        UniversityStudentRecommendFragment recommended = (UniversityStudentRecommendFragment) activity.fragments.get(0);
        waitFor(() -> recommended.recyclerView.getChildCount() > 0);
        assertEquals("绿色校园摄影大赛", text(recommended.recyclerView, 0, R.id.contest_title));

        ((ViewGroup) activity.pst.getChildAt(0)).getChildAt(1).performClick();
        UniversityStudentFollowFragment followed = (UniversityStudentFollowFragment) activity.fragments.get(1);
        waitFor(() -> followed.recyclerView.getChildCount() > 0);
        // The count is taken from the adapter's data, which covers rows not yet laid out.
        assertEquals(3, followed.adapter.getData().size());
        assertEquals("可持续露营装备系列", text(followed.recyclerView, 0, R.id.tv_model_title));
        assertEquals("林小雨", text(followed.recyclerView, 0, R.id.tv_student));

        // A one-second pause comes before the row click, as in the other screen tests.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        followed.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The intent carries the work's id as a string extra.
        assertEquals("7003", details.getStringExtra("resourceDetailsId"));
    }

    @Test
    public void publishingAModelAsksAnUnverifiedUserToIdentify() {
        signIn("13800000002");
        UniversityStudentActivity activity = start(UniversityStudentActivity.class);
        UniversityStudentRecommendFragment recommended = (UniversityStudentRecommendFragment) activity.fragments.get(0);
        // tv_fatie opens the publish-type dialog.
        recommended.tv_fatie.performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_publish_type);
        // The dialog's list needs a layout pass before child 2, the third type, exists.
        idle();
        types.getChildAt(2).performClick();
        // The next screen starts asynchronously, so the test polls with peek, which leaves the
        // intent in place for the following get.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(StudentIdentificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedOutTokenEndsTheSession() {
        signIn("13800000002");
        SpUtils.put("userToken", "expired");
        UniversityStudentActivity activity = start(UniversityStudentActivity.class);
        // The default "x" keeps an absent key apart from a token cleared to empty.
        waitFor(() -> "".equals(SpUtils.get("userToken", "x")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After starting sign-in, the screen finishes itself.
        assertTrue(activity.isFinishing());
    }
}
