/*
 * Covers the follows and fans lists hosted in UniversityStudentActivity, opened with postionType 2
 * so the fans fragment is at index 1. The two fans' row buttons start as follow and mutual follow.
 * Following back the first fan and unfollowing the second, after confirming a dialog, must swap
 * both labels. The follows tab, chosen through the tab strip, must then list only the fan who was
 * followed back, and that row must open PersonDetailsActivity with the fan's id.
 */
package com.mivilia.ylzc.fragment.news;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.university.UniversityStudentActivity;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 20, follows and fans: the mine tab's fans entry lists fans; following back and unfollowing change the follow list. */
public class MyFollowFragmentTest extends AppTestBase {
    /**
     * Reads a row by child index, which matches the adapter position only while every row is laid
     * out, as it is with two rows.
     */
    private static String button(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_follow_action)).getText().toString();
    }

    /**
     * Advances the looper clock a second before the click, as the other tests do before each tap.
     */
    private static void tapButton(RecyclerView list, int row) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(row).findViewById(R.id.txt_follow_action).performClick();
        idle();
    }

    @Test
    public void followBackAFanAndUnfollowAMutualFriend() {
        signIn("13800000001"); // fans: 陈一鸣 (102), 建筑系老王 (104, followed back)
        Intent fansEntry = new Intent(RuntimeEnvironment.getApplication(), UniversityStudentActivity.class).putExtra("postionType", 2);
        UniversityStudentActivity activity = start(UniversityStudentActivity.class, fansEntry);
        // fragments index 1 holds the fans list; index 0, used below, holds the follows list.
        MyFollowFragment fans = (MyFollowFragment) activity.fragments.get(1);
        RecyclerView list = fans.recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("陈一鸣", ((TextView) list.getChildAt(0).findViewById(R.id.txt_nick_name)).getText().toString());
        assertEquals("关注", button(list, 0));
        assertEquals("互相关注", button(list, 1));

        tapButton(list, 0);
        waitFor(() -> "互相关注".equals(button(list, 0)));
        tapButton(list, 1);
        // Unfollowing first asks for confirmation; the latest dialog's yes button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> "关注".equals(button(list, 1)));

        ((ViewGroup) activity.pst.getChildAt(0)).getChildAt(0).performClick();
        MyFollowFragment follows = (MyFollowFragment) activity.fragments.get(0);
        // Only one row remains, because the second fan was unfollowed and the first was followed
        // back.
        waitFor(() -> follows.recyclerView.getChildCount() == 1);
        assertEquals("陈一鸣", ((TextView) follows.recyclerView.getChildAt(0).findViewById(R.id.txt_nick_name)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        follows.recyclerView.getChildAt(0).performClick();
        Intent person = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonDetailsActivity.class.getName(), person.getComponent().getClassName());
        // The row carries the id of the fan who was followed back, 102, as personDetailsId.
        assertEquals("102", person.getStringExtra("personDetailsId"));
    }
}
