/*
 * Walks a venue booking from the lease list (type 6) through details, time choice, payment and
 * cancellation. pickTime works the real date-time dialog by walking its view tree for NumberPicker
 * wheels and the confirm button. Confirming the same start and end first draws a refusal; stepping
 * one end wheel forward then gives a valid span. Payment is tried unpaid, then via WeChat with no
 * app installed, then with PayTask's paid flag set. The @After hook clears that flag.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8, venue lease: details and comments, book a time, pay (Alipay's stand-in, WeChat's real SDK), the order, its cancel. */
public class LeaseDetailsActivityTest extends AppTestBase {
    /**
     * Advances the main looper one second so delayed posts run and successive taps are spaced
     * apart.
     */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Depth-first collection of views of the given type. A match is not searched further, so any
     * matching views nested inside a match are left out.
     */
    private static <T extends View> void views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Opens the time picker from its button, turns its last wheel that can still go on one step (as a swipe does) if asked, confirms. */
    private static void pickTime(TextView button, boolean later) {
        later();
        button.performClick();
        idle();
        // The picker is the latest dialog shown; its decor view is the root searched for wheels
        // and buttons.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        views(picker, NumberPicker.class, wheels);
        // Scans from the last wheel backwards and stops at the first one below its maximum, so at
        // most one wheel moves by one step. With later false the loop body never runs.
        for (int i = wheels.size() - 1; later && i >= 0; i--) {
            NumberPicker wheel = wheels.get(i);
            if (wheel.getValue() < wheel.getMaxValue()) {
                // Scrolling through the accessibility provider moves the wheel as a swipe does and
                // reports the change to its listener. NumberPicker.setValue does not report the
                // change.
                wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
                later();
                // After time has passed, computeScroll lets the wheel's scroller finish so its
                // value settles.
                wheel.computeScroll();
                break;
            }
        }
        List<TextView> texts = new ArrayList<>();
        views(picker, TextView.class, texts);
        // Finds the confirm button by its text; get() throws if no such button exists.
        texts.stream().filter(t -> "确定".contentEquals(t.getText())).findFirst().get().performClick();
        idle();
    }

    /**
     * The paid flag is set through a static call and so outlives a test; it is reset after each
     * one.
     */
    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void bookPayAndCancelAVenue() {
        signIn("13800000001");
        NewsListActivity list = start(NewsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", 6));
        waitFor(() -> list.leaseAdapter.getData().size() == 3);
        RecyclerView rows = list.recyclerView;
        // Measuring and laying out the list at 1080×1920 binds its rows, so
        // findViewHolderForAdapterPosition can return one.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("多功能报告厅", text(list, R.id.lease_name));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        LeaseDetailsActivity details = start(LeaseDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> details.commentAdapter.getData().size() == 1);
        assertEquals("多功能报告厅", details.titleText.getText().toString());
        assertEquals("场地干净，投影清晰。", details.commentAdapter.getData().get(0).getContent());
        later();
        tap(details, R.id.appointment_button);
        assertEquals("请选择开始时间", lastToast());

        // Confirming both pickers untouched gives equal start and end times, which the next tap
        // must refuse.
        pickTime(details.startTimeButton, false);
        pickTime(details.endTimeButton, false);
        tap(details, R.id.appointment_button);
        waitFor(() -> "结束时间需晚于开始时间".equals(lastToast()));
        // Stepping one end wheel forward makes the end later than the start.
        pickTime(details.endTimeButton, true);
        later();
        tap(details, R.id.appointment_button);
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);

        Intent pay = shadowOf(details).getNextStartedActivity();
        LeaseOrderConfirmActivity confirm = start(LeaseOrderConfirmActivity.class, pay);
        assertEquals("500.00", text(confirm, R.id.lease_price));
        tap(confirm, R.id.pay_ok);
        // With the paid flag still false, payment reports it is not complete and the confirm
        // screen stays open.
        waitFor(() -> "支付未完成".equals(lastToast()));
        assertFalse(confirm.isFinishing());

        tap(confirm, R.id.rl_pay_wechat);
        tap(confirm, R.id.pay_ok);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The WeChat choice starts WXPayEntryActivity, which in this environment reports that
        // WeChat is not installed.
        start(WXPayEntryActivity.class, shadowOf(confirm).getNextStartedActivity());
        assertEquals("您未安装微信，请先安装微信", lastToast());

        tap(confirm, R.id.rl_pay_apply);
        // The flag is set just before this attempt, so this attempt completes and the screen
        // finishes.
        PayTask.setPaidForTest(true);
        tap(confirm, R.id.pay_ok);
        waitFor(confirm::isFinishing);
        assertEquals("支付成功", lastToast());
        String orderId = confirm.leaseOrderBean.getId();
        // The order's paid state on the server changes only through this call, which must succeed
        // for the new order id.
        assertTrue(server.markPaid(orderId));

        LeaseOrderDetailsActivity order = start(LeaseOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseOrderDetailsActivity.class).putExtra("leaseOrderId", orderId));
        waitFor(() -> order.leaseOrderBean != null);
        assertEquals("待使用", text(order, R.id.lease_orderType));
        tap(order, R.id.lease_orderCancel);
        // Cancelling asks for confirmation; the yes button in that dialog sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> "已取消".equals(text(order, R.id.lease_orderType)));
        assertEquals("申请退款成功", lastToast());
        // A cancelled order no longer shows the cancel control.
        assertEquals(View.GONE, order.lease_orderCancel.getVisibility());
    }
}
