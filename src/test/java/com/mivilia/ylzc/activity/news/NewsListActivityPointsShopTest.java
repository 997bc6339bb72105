/*
 * Covers the points shop: goods list (type 15), goods details, order confirmation with a saved
 * address, orders list (type 16), order details and logistics. saveAddress posts the address to
 * the server with the session token, so the confirm screen finds it when it loads. The first test
 * exchanges goods for points and follows a shipped order to its tracking entries. The second,
 * under another user, covers a missing address, a payment left unfinished, too few points, and an
 * unpaid order that changes once marked paid.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.mine.MySigninShopDetailsActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopLogisticsActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopOrderConfirmActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopOrderDetailsActivity;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderConfirmBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AddressSavePresenter;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24, points shop: goods (type 15), details, an order with an address, pay, orders (type 16), details, logistics. */
public class NewsListActivityPointsShopTest extends AppTestBase {
    /** The delivery address, saved as the address screen saves it. */
    private void saveAddress() {
        // The address is flagged as the default one.
        String json = "{\"name\":\"张三\",\"mobile\":\"13912345678\",\"province\":\"广东省\",\"city\":\"广州市\","
                + "\"district\":\"天河区\",\"districtCode\":\"440106\",\"detailAddress\":\"中山路1号\",\"default\":true}";
        // Posts the JSON to the address endpoint with the prefixed token and blocks until the
        // reply arrives; code 200 means it was saved.
        assertEquals(200, ApiRequests.updateFollowState(ApiConfig.BASE_URL + AddressSavePresenter.ADDRESS,
                ApiConstants.TOKEN_PREFIX + token, json, 0).blockingFirst().getCode());
    }

    /**
     * Opens the shared list screen with the given type.
     */
    private NewsListActivity list(int type) {
        return start(NewsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("postionType", type));
    }

    /** A tap after a pause: the app drops a tap that follows another within half a second. */
    private static void press(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    /**
     * Waits until exactly count rows are laid out, pauses a second, clicks the row at that child
     * index and returns the intent it started.
     */
    private static Intent tapRow(Activity activity, int row, int count) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == count);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows.getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens goods details by id, waits for them to load, taps exchange and starts the confirm
     * screen from the intent that tap fired.
     */
    private MySigninShopOrderConfirmActivity order(String shopId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySigninShopDetailsActivity.class).putExtra("shopId", shopId);
        MySigninShopDetailsActivity details = start(MySigninShopDetailsActivity.class, intent);
        waitFor(() -> details.shopDetails != null);
        press(details, R.id.confirm);
        return start(MySigninShopOrderConfirmActivity.class, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void goodsAreExchangedForPointsAndASentOrderShowsItsLogistics() {
        signIn("13800000001");
        saveAddress();
        NewsListActivity goods = list(15);
        // The goods list shows four rows, and the first one is opened.
        MySigninShopDetailsActivity details = start(MySigninShopDetailsActivity.class, tapRow(goods, 0, 4));
        waitFor(() -> details.shopDetails != null);
        assertEquals("校园社区定制笔记本", text(details, R.id.shop_title));
        assertEquals("50积分", text(details, R.id.shop_integral));
        // Goods whose description the server leaves out have no pictures in it.
        assertNull(MySigninShopDetailsActivity.parseImageSources(null));
        press(details, R.id.confirm);
        MySigninShopOrderConfirmActivity confirm = start(MySigninShopOrderConfirmActivity.class, shadowOf(details).getNextStartedActivity());
        // The confirm screen's loading view is hidden once its data has arrived.
        waitFor(() -> confirm.load.getVisibility() == View.GONE);
        assertEquals("张三", text(confirm, R.id.order_address_nodata_title));
        // The address line joins province, city, district and detail address with no separators.
        assertEquals("广东省广州市天河区中山路1号", text(confirm, R.id.order_address_context));
        press(confirm, R.id.confirm);
        waitFor(confirm::isFinishing);
        assertEquals("兑换成功", lastToast());

        NewsListActivity orders = list(16);
        // The orders list shows two rows; row 1 is the shipped order.
        MySigninShopOrderDetailsActivity sent = start(MySigninShopOrderDetailsActivity.class, tapRow(orders, 1, 2));
        waitFor(() -> sent.orderDetails != null);
        assertEquals("已发货", text(sent, R.id.order_shop_type));
        press(sent, R.id.confirm);
        MySigninShopLogisticsActivity logistics = start(MySigninShopLogisticsActivity.class, shadowOf(sent).getNextStartedActivity());
        waitFor(() -> logistics.adapter.getData().size() == 3);
        // Carrier and tracking number are joined by a full-width space.
        assertEquals("顺丰速运　SF1000000001", text(logistics, R.id.logistics_code));
    }

    @Test
    public void tooFewPointsAreRefusedAndAnOrderWithMoneyWaitsForPayment() {
        signIn("13800000024");
        // This user has no saved address yet, so the exchange is refused at once.
        MySigninShopOrderConfirmActivity confirm = order("9003");
        waitFor(() -> confirm.load.getVisibility() == View.GONE);
        press(confirm, R.id.confirm);
        assertEquals("请选择收货地址", lastToast());

        saveAddress();
        MySigninShopOrderConfirmActivity withAddress = order("9003");
        // Also waits for the address id, since the address was saved just before this screen
        // opened.
        waitFor(() -> withAddress.addressId != null && withAddress.load.getVisibility() == View.GONE);
        press(withAddress, R.id.confirm);
        waitFor(withAddress::isFinishing);
        Intent payIntent = shadowOf(withAddress).getNextStartedActivity();
        // The order id is read from the JSON that the confirm screen passes to the payment screen.
        String orderId = new Gson().fromJson(payIntent.getStringExtra("integralShopOrderConfirmBeanStr"), IntegralShopOrderConfirmBean.class).getOrderId();
        LeaseOrderConfirmActivity pay = start(LeaseOrderConfirmActivity.class, payIntent);
        press(pay, R.id.pay_ok);
        // Payment is left unfinished, so the order stays unpaid.
        waitFor(() -> "支付未完成".equals(lastToast()));

        MySigninShopDetailsActivity details = start(MySigninShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySigninShopDetailsActivity.class).putExtra("shopId", "9001"));
        waitFor(() -> details.shopDetails != null);
        press(details, R.id.confirm);
        // Goods 9001 cost more points than this user has.
        assertEquals("抱歉，您的积分不足，请赚够积分再来！", lastToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySigninShopOrderDetailsActivity.class).putExtra("orderId", orderId);
        MySigninShopOrderDetailsActivity unpaid = start(MySigninShopOrderDetailsActivity.class, intent);
        waitFor(() -> unpaid.orderDetails != null);
        assertEquals("待付款", text(unpaid, R.id.order_shop_type));
        assertEquals("立即支付", text(unpaid, R.id.confirm));
        // The order's state changes only when the server is told it was paid; a fresh details
        // screen then shows it awaiting shipment and hides the pay button.
        assertTrue(server.markPaid(orderId));
        MySigninShopOrderDetailsActivity paid = start(MySigninShopOrderDetailsActivity.class, intent);
        waitFor(() -> paid.orderDetails != null);
        assertEquals("待发货", text(paid, R.id.order_shop_type));
        assertEquals(View.GONE, paid.findViewById(R.id.confirm).getVisibility());
    }
}
