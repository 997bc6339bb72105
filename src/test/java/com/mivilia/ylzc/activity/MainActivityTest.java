/*
 * Signs in a new user, waits for the unread badge, then taps through the tabs in turn, checking
 * each time that the chosen tab's page is shown and the previous page is hidden.
 */
package com.mivilia.ylzc.activity;

import android.view.View;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3, main tabs: each tab shows its page; the messages tab carries the unread count. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsSwitchPagesAndMessagesShowTheUnreadCount() {
        signIn("13900000009"); // a new user, welcomed with one unread notice
        MainActivity main = start(MainActivity.class);
        // The badge fills in only once the unread-count request answers, so it is awaited before
        // being read.
        waitFor(() -> main.findViewById(R.id.tv_msgnum).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.tv_msgnum));
        assertTrue(main.findViewById(R.id.mBanner).isShown());

        tap(main, R.id.home_third_view);
        assertTrue(main.findViewById(R.id.webView).isShown());
        assertFalse(main.findViewById(R.id.mBanner).isShown());

        tap(main, R.id.rl_home_four_view);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.home_four_view)).isChecked());
        // The messages page shows its own count, which arrives later, so it is awaited as well.
        waitFor(() -> main.findViewById(R.id.message_notice_right).isShown());
        assertEquals("1", text(main, R.id.message_notice_right));
        assertFalse(main.findViewById(R.id.webView).isShown());

        tap(main, R.id.home_five_view);
        // The expected nickname ends in the signed-in phone's last four digits.
        waitFor(() -> "悦享用户0009".equals(text(main, R.id.mine_userNickName)));
        assertFalse(main.findViewById(R.id.message_notice).isShown());

        tap(main, R.id.home_first_view);
        assertTrue(main.findViewById(R.id.mBanner).isShown());
        assertFalse(main.findViewById(R.id.mine_userNickName).isShown());
    }
}
