/*
 * Tests the mine tab of MainActivity, which starts signed in before each test. The first test
 * waits until the nickname, fans count, an order badge and the school image are shown. It then
 * checks the texts, the badges and the verify button that stay hidden, and the Intents that two
 * entries queue. The second test ends the session on the server with a raw HTTP POST. On the next
 * load of the tab it expects the stored token and user details to be cleared, RegisterActivity to
 * open and a toast to be shown.
 */
package com.mivilia.ylzc.fragment;

import android.view.View;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.mine.SetsMyDataActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 18, the mine tab: the user's details, counts and badges, its entries; a signed-out answer ends the session. */
public class MineFragmentTest extends AppTestBase {
    private MainActivity main;

    /**
     * Runs before each test, so token holds the session that the logout test ends on the server.
     */
    @Before
    public void openMain() {
        signIn("13800000001");
        main = start(MainActivity.class);
    }


    @Test
    public void showsTheUserCountsAndBadgesAndOpensEntries() {
        tap(main, R.id.home_five_view);
        // These views are bound from separate answers, so the wait requires all of them before any
        // text is asserted.
        waitFor(() -> "林小雨".equals(text(main, R.id.mine_userNickName))
                && main.findViewById(R.id.mine_userFans).isShown() && main.findViewById(R.id.mine_orderNumberState3).isShown()
                && main.findViewById(R.id.mine_userSchoolImage).isShown());
        assertEquals("热爱设计，热爱生活", text(main, R.id.mine_userInfo));
        assertEquals("关注 1", text(main, R.id.mine_userFollow));
        assertEquals("粉丝 2", text(main, R.id.mine_userFans));
        assertEquals("1", text(main, R.id.mine_orderNumberState3));
        // The state-1 order badge stays hidden while the state-3 badge shows 1, so the badges must
        // be set per order state.
        assertEquals(View.GONE, main.findViewById(R.id.mine_orderNumberState1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_studentIdentficationButton).getVisibility());

        tap(main, R.id.mine_dataRelative);
        assertEquals(SetsMyDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(main, R.id.mine_orderNumberState1Relative);
        // The order entry passes startType 1 on the web URL under the extra webUrlStr.
        assertEquals(ApiConfig.WEB_URL + "/pages/order/order?startType=1",
                shadowOf(main).getNextStartedActivity().getStringExtra("webUrlStr"));
    }

    @Test
    public void aSignedOutAnswerEndsTheSession() throws Exception {
        // The logout goes straight to the test server and bypasses the app, so the token the app
        // holds is now stale.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.baseUrl() + "logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", token);
        assertEquals(200, logout.getResponseCode());

        tap(main, R.id.home_five_view);
        waitFor(() -> "".equals(SpUtils.get("userToken", "")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The cached user details must be cleared along with the token.
        assertEquals("", SpUtils.get("userDetail", ""));
        assertEquals("已退出登录", lastToast());
    }
}
