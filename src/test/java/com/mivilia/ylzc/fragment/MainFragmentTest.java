/*
 * Drives the home feed in MainActivity, signed in against the test server. The test first waits
 * until the goods list holds three rows and both banners have bound a title. It then taps one
 * banner, one news card and one goods card by their visible text. Each tap is judged only by the
 * Intent it queues: the activity class it names and the extra that carries a web URL or an id. The
 * test therefore fixes which extra key each target screen receives.
 */
package com.mivilia.ylzc.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.WebLoadActivity;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4, home feed: banners, recommended news and goods from the backend; a tap opens each one's screen. */
public class MainFragmentTest extends AppTestBase {
    /**
     * Set in the test before tapCard runs; tapCard searches this activity's view tree.
     */
    private MainActivity main;


    /** Taps the card of a list or banner that shows the text, as a user would. */
    private Intent tapCard(int list, String text) {
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        // findViewsWithText yields the TextView itself, so the loop climbs to the direct child of
        // the nearest RecyclerView, which is the row the click is sent to. With no view matching
        // the text, found is empty and get(0) throws.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // Advancing the main looper clock by one second first runs main-thread work scheduled up
        // to then, before the click is made.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        card.performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void feedShowsBannersNewsAndGoodsAndTapsOpenThem() {
        signIn("13800000001");
        main = start(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.main_shopRecyclerView)).getChildCount() == 3
                && ((ViewGroup) main.findViewById(R.id.banner_news)).findViewById(R.id.banner_news_title) != null
                && ((ViewGroup) main.findViewById(R.id.mBanner)).findViewById(R.id.banner_title) != null);

        Intent banner = tapCard(R.id.mBanner, "校园创意设计大赛火热报名中");
        assertEquals(WebLoadActivity.class.getName(), banner.getComponent().getClassName());
        // The expected URL joins the contest base, the banner id and the token that signIn stored,
        // so the banner must add the current session token.
        assertEquals(ApiConfig.CONTEST_URL + "5002&token=" + SpUtils.get("userToken", ""), banner.getStringExtra("webUrl"));

        Intent news = tapCard(R.id.banner_news, "春日露营季开启，城市周边十大营地推荐");
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("1001", news.getStringExtra("newsDetailsId"));

        Intent goods = tapCard(R.id.main_shopRecyclerView, "便携露营折叠椅");
        assertEquals(ShopGoodiesRecommendCircleChooseActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(ApiConfig.SHOP_URL + "/pages/detail/detail?id=2002", goods.getStringExtra("webUrlStr"));
    }
}
