/*
 * Reserves an activity from NewsListActivity's type 7 list through PlayDetailsActivity, then
 * cancels it with a reason in MyTabActivity's first fragment. details() opens each details screen:
 * it waits for playDetails, spaces the tap and opens the booking panel with btn_appointment. The
 * people-count stepper is checked at its lower bound of 1 and with a cleared field, and a second
 * booking of the same slot is refused by the server. The second test stores a stale token and
 * expects the list to send the user to RegisterActivity with the stored user detail emptied.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.mine.MyTabActivity;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.fragment.news.MyAppintmentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7, activities: list and details, a reservation of the first free slot, its cancel with a reason. */
public class PlayDetailsActivityTest extends AppTestBase {
    /** Lets the next tap pass ClickUtils. */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * findViewHolderForAdapterPosition returns null until the RecyclerView is measured and laid
     * out, so each lookup does both first; only positions that fit in 1920 pixels get a holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Type 7 is the activity list used by both tests.
     */
    private NewsListActivity list(int type) {
        return start(NewsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", type));
    }

    /**
     * playDetails is set once the details have loaded; a one-second gap then comes before
     * btn_appointment, whose tap makes appointment_playView visible.
     */
    private PlayDetailsActivity details(Intent intent) {
        PlayDetailsActivity details = start(PlayDetailsActivity.class, intent);
        waitFor(() -> details.playDetails != null);
        later();
        tap(details, R.id.btn_appointment);
        return details;
    }

    @Test
    public void reserveFromTheListAndCancelInBookingsWithAReason() {
        signIn("13800000001");
        NewsListActivity list = list(7);
        waitFor(() -> list.playAdapter.getData().size() == 3);
        // Laying out the list also binds the first row, so the lease_title looked up from the
        // activity below is that row's title.
        View first = row(list.recyclerView, 0);
        assertEquals("周末剧本杀·校园奇案", text(list, R.id.lease_title));
        first.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        PlayDetailsActivity details = details(open);
        assertEquals("周末剧本杀·校园奇案", details.titleText.getText().toString());
        assertEquals(View.VISIBLE, details.appointment_playView.getVisibility());
        later();
        // The count starts at 1, so minus is refused with a toast and the count stays.
        tap(details, R.id.appointment_peopleCount_minus_btn);
        assertEquals("最小选择数量是1", lastToast());
        later();
        // Add takes the count from 1 to 2.
        tap(details, R.id.appointment_peopleCount_add_btn);
        assertEquals("2", text(details, R.id.provision_peopleCount));
        // Traced: "" is read as 1, and the next add gives 2, the same as from a typed 1.
        details.provision_peopleCount.setText(""); // a cleared count counts as 1
        later();
        tap(details, R.id.appointment_peopleCount_add_btn);
        assertEquals("2", text(details, R.id.provision_peopleCount));
        later();
        // Submit books the slot and the screen finishes on success, which the wait below watches
        // for.
        tap(details, R.id.provision_submit_btn);
        waitFor(details::isFinishing);
        assertEquals("预约成功！", lastToast());

        // The same slot again is refused by the server, and the screen says so.
        PlayDetailsActivity again = details(open);
        later();
        tap(again, R.id.provision_submit_btn);
        waitFor(() -> "您已预约该时段".equals(lastToast()));

        // Started with no extras; fragment 0 is the list that holds every booking.
        MyTabActivity bookings = start(MyTabActivity.class);
        MyAppintmentFragment all = (MyAppintmentFragment) bookings.getSupportFragmentManager().getFragments().get(0);
        // The booking and dictList must both be loaded before the state is tapped.
        waitFor(() -> all.adapter.getData().size() == 1 && all.dictList != null);
        later();
        // The state label of an unused booking is itself the cancel control.
        TextView state = row(all.recyclerView, 0).findViewById(R.id.item_my_my_play_list_tv_State);
        assertEquals("待消费", state.getText().toString());
        state.performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The reason dialog's list is a RecyclerView, so row() lays it out before the reason at
        // position 1 is picked and confirmed.
        row(reasons.findViewById(R.id.recyclerView), 1).performClick();
        reasons.findViewById(R.id.confirmButton).performClick();
        // The cancel is confirmed in the adapter's data, and only then is the row laid out again
        // to read its new label.
        waitFor(() -> "CANCEL".equals(all.adapter.getData().get(0).getActivityReservation().getStatus().getCode()));
        assertEquals("取消成功", lastToast());
        assertEquals("已取消", ((TextView) row(all.recyclerView, 0).findViewById(R.id.item_my_my_play_list_tv_State)).getText().toString());
    }

    @Test
    public void aStaleSessionOnTheListSignsOut() {
        signIn("13800000001");
        // Overwrites the token signIn stored, so the list's first request goes out with a stale
        // session.
        SpUtils.put("userToken", "stale");
        NewsListActivity list = list(7);
        // peek leaves the intent in the queue; the get on the next line takes it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The default "x" tells a missing key from an emptied one: a removed key would give "x"
        // and fail, so the detail must be stored as an empty string.
        assertTrue(((String) SpUtils.get("userDetail", "x")).isEmpty());
    }
}
