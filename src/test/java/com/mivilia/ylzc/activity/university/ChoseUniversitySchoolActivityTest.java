/*
 * Checks that ChoseUniversitySchoolActivity narrows its school list as text is typed, then returns
 * the tapped school as JSON. The full list has eight schools: a query with no match shows
 * rl_nodata, and 上海 leaves two, with 复旦大学 first.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mivilia.ylzc.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16, choose a school: the list narrows as the user types, and the tapped school goes back to the caller. */
public class ChoseUniversitySchoolActivityTest extends AppTestBase {
    /**
     * The second before the wait lets the typed text take effect; the second after lets the new
     * rows settle before they are read or tapped.
     */
    private static void search(ChoseUniversitySchoolActivity activity, String text, int rows) {
        activity.main_topSearchEd.setText(text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> activity.adapter.getData().size() == rows);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void searchAndPickReturnsTheSchool() {
        signIn("13800000002");
        ChoseUniversitySchoolActivity activity = start(ChoseUniversitySchoolActivity.class);
        waitFor(() -> activity.adapter.getData().size() == 8);

        search(activity, "不存在的学校", 0);
        assertEquals(View.VISIBLE, activity.rl_nodata.getVisibility());

        search(activity, "上海", 2);
        assertEquals(View.GONE, activity.rl_nodata.getVisibility());
        View first = activity.recyclerView.getChildAt(0);
        // Each row is itself a TextView holding the school name.
        assertEquals("复旦大学", ((TextView) first).getText().toString());
        first.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The school goes back as JSON under "universityStudentStr", and the check looks for its
        // schoolCode field.
        String school = shadowOf(activity).getResultIntent().getStringExtra("universityStudentStr");
        assertTrue(school, school.contains("\"schoolCode\":\"10246\""));
    }
}
