/*
 * Creates server data as the signed-in user through post, then checks the lists MyTabActivity
 * shows for its three tab sets. The bookings test posts an activity reservation and a venue lease
 * for tomorrow, tells the two rows apart by item type, and drives payment and both cancel paths.
 * The other test opens the works set with tabPostionType 1 and the collections set with 2. Rows
 * are reached by child index, so rowText and tapRow act on laid-out rows in visible order, and
 * tapRow advances the clock a second before each tap.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.LeaseOrderConfirmActivity;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.fragment.news.MyAppintmentFragment;
import com.mivilia.ylzc.fragment.news.MyCollectFragment;
import com.mivilia.ylzc.fragment.news.MySendFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 19, my collections, works and bookings: the three tab sets of MyTabActivity. */
public class MyTabActivityTest extends AppTestBase {
    /** Posts as the app does, with the signed-in user's token (the bookings and collections are made on other screens). */
    private void post(String path, String json) {
        // blockingFirst waits for the first response, and any code other than 200 fails the test
        // at the post.
        assertEquals(200, ApiRequests.postJsonBody(ApiConfig.BASE_URL + path, ApiConstants.TOKEN_PREFIX + token, json)
                .blockingFirst().getCode());
    }

    /**
     * getChildAt counts laid-out children, which match adapter positions only while the list is
     * not scrolled.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int row, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(row).findViewById(id).performClick();
        idle();
    }

    @Test
    public void bookingsArePaidOrCancelledFromTheList() {
        signIn("13800000003");
        // LocalDate.toString gives yyyy-MM-dd for tomorrow, and the times below are appended to
        // it.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        post("activityReservation", "{\"activityId\":\"3001\",\"reservationTime\":\"" + tomorrow + " 14:00-16:00\",\"reservationNumber\":2}");
        post("venueLeasingOrder", "{\"venueLeasingId\":\"4001\",\"leaseStartTime\":\"" + tomorrow + " 09:00:00\",\"leaseEndTime\":\"" + tomorrow + " 11:00:00\"}");

        MyTabActivity activity = start(MyTabActivity.class);
        MyAppintmentFragment all = (MyAppintmentFragment) activity.fragments.get(0);
        RecyclerView list = all.recyclerView;
        // Both rows and the dictionary list must be present before the states are read.
        waitFor(() -> list.getChildCount() == 2 && all.dictList != null);
        // The order of the two bookings is not fixed. If row 0 has item type 1, it is the lease,
        // so lease is 0 and play is 1; otherwise lease is 1 and play is 0.
        int lease = all.adapter.getData().get(0).getItemType() == 1 ? 0 : 1, play = 1 - lease;
        // The unpaid lease reads 待付款 and the reservation reads 待消费.
        assertEquals("待付款", rowText(list, lease, R.id.item_my_my_play_list_tv_State));
        assertEquals("待消费", rowText(list, play, R.id.item_my_my_play_list_tv_State));

        // Tapping an unpaid lease's state opens the order confirm screen with postionType 2.
        tapRow(list, lease, R.id.item_my_my_play_list_tv_State);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaseOrderConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("postionType", 0));

        // Cancelling the lease needs the yes of a confirm dialog; the row's state then reads 已取消.
        tapRow(list, lease, R.id.item_my_my_play_list_tv_DeleteOrder);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> "已取消".equals(rowText(list, lease, R.id.item_my_my_play_list_tv_State)));
        assertEquals("取消成功", lastToast());

        // Cancelling the reservation opens a reason list. idle lays it out so that row 1 exists to
        // tap before confirming.
        tapRow(list, play, R.id.item_my_my_play_list_tv_State);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        idle();
        reasons.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitFor(() -> "已取消".equals(rowText(list, play, R.id.item_my_my_play_list_tv_State)));
        assertEquals("取消成功", lastToast());
    }

    @Test
    public void ownWorksAndCollectedNewsAreListed() {
        signIn("13800000001");
        Intent works = new Intent(RuntimeEnvironment.getApplication(), MyTabActivity.class).putExtra("tabPostionType", 1);
        MyTabActivity activity = start(MyTabActivity.class, works);
        assertEquals("我的作品", text(activity, R.id.head_title_text));
        MySendFragment mine = (MySendFragment) activity.fragments.get(0);
        // The works list for this user holds three items.
        waitFor(() -> mine.adapter.getData().size() == 3);

        // Collects news 1001 before the collections set opens, so its list has that one row.
        post("memberCollect", "{\"bizId\":\"1001\",\"type\":\"INFORMATION\"}");
        Intent collections = new Intent(RuntimeEnvironment.getApplication(), MyTabActivity.class).putExtra("tabPostionType", 2);
        activity = start(MyTabActivity.class, collections);
        assertEquals("我的收藏", text(activity, R.id.head_title_text));
        MyCollectFragment news = (MyCollectFragment) activity.fragments.get(0);
        waitFor(() -> news.recyclerView.getChildCount() == 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        news.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the row opens news details with the collected id.
        assertEquals("1001", details.getStringExtra("newsDetailsId"));
    }
}
