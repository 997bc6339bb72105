/*
 * Signs in a user who starts at 100 points, signs in for the day, and checks the counter, streak
 * and disabled button, then opens the points records from the counter. The records screen holds
 * three fragments, reached through tab by their index in the fragment manager, and the test waits
 * on each until its list loads. A second test stores an expired token and expects the screen to
 * clear it and open the register screen.
 */
package com.mivilia.ylzc.activity.mine;

import android.view.View;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.fragment.mine.MySigninIntegraFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23, daily sign-in and points: sign in once a day; the points and their records. */
public class MySignInActivityTest extends AppTestBase {
    @Test
    public void signingInOnceADayAddsPointsThatTheRecordsShow() {
        signIn("13800000023");
        MySignInActivity activity = start(MySignInActivity.class);
        // signInStatus is filled by the status request; the texts are not set before it.
        waitFor(() -> activity.signInStatus != null);
        assertEquals("100", text(activity, R.id.signIn_count));
        assertEquals("立即签到", text(activity, R.id.signIn_button));

        // A sign-in adds 5 points, so 100 becomes 105 and the streak is one day.
        tap(activity, R.id.signIn_button);
        waitFor(() -> activity.signInStatus.isIsSign());
        assertEquals("签到成功，获得5积分", lastToast());
        assertEquals("105", text(activity, R.id.signIn_count));
        assertEquals("已连续签到1天", text(activity, R.id.signIn_title));
        assertEquals("今日已签到", text(activity, R.id.signIn_button));
        // After signing, the button is disabled, so it cannot be tapped again that day.
        assertFalse(activity.findViewById(R.id.signIn_button).isEnabled());

        // Advances the clock a second before the next tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, R.id.signIn_count);
        MySigninIntegralActivity records = start(MySigninIntegralActivity.class,
                shadowOf(activity).getNextStartedActivity());
        waitFor(() -> records.viewPage.getAdapter() != null);
        MySigninIntegraFragment all = tab(records, 0);
        // The all tab lists two records for this user.
        waitFor(() -> all.adapter.getData().size() == 2);
        assertTrue(all.headerText.getText().toString().startsWith("当前积分：105分"));
        // Switching pages loads that tab. Its load view goes GONE when the request ends; the got
        // tab then has two records and the spent tab none.
        records.viewPage.setCurrentItem(1);
        waitFor(() -> tab(records, 1).load.getVisibility() == View.GONE);
        assertEquals(2, tab(records, 1).adapter.getData().size());
        records.viewPage.setCurrentItem(2);
        waitFor(() -> tab(records, 2).load.getVisibility() == View.GONE);
        assertEquals(0, tab(records, 2).adapter.getData().size());
    }

    @Test
    public void aRefusedTokenEndsTheSession() {
        signIn("13800000023");
        // Overwrites the stored token so that the server refuses it.
        SpUtils.put("userToken", "expired");
        MySignInActivity activity = start(MySignInActivity.class);
        // peekNextStartedActivity does not consume the intent, so it is still there for the check
        // below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The refusal clears userToken to the empty string.
        assertEquals("", SpUtils.get("userToken", ""));
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** One of the record tabs: all, got, spent. */
    private static MySigninIntegraFragment tab(MySigninIntegralActivity records, int index) {
        // Relies on the fragment manager's list order matching the tab order: 0 is all, 1 got, 2
        // spent.
        return (MySigninIntegraFragment) records.getSupportFragmentManager().getFragments().get(index);
    }
}
