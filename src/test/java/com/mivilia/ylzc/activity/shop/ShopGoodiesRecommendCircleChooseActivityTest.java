/*
 * Opens the shop web page in ShopGoodiesRecommendCircleChooseActivity and calls the JsBridge
 * registered under "android" directly, as the page's script would. Order calls with payMode ALIPAY
 * or WECHAT answer the page by loading javascript:payResult('201') and show a toast; WECHAT goes
 * through WXPayEntryActivity and that screen's result. The poster call fills the share dialog, the
 * file chooser hands a picked Uri back through the page's callback, and close ends the screen.
 * Close with status 1 works after a start on the shop page, but not after a start on another site.
 * An ended session during an order clears the token and opens RegisterActivity.
 */
package com.mivilia.ylzc.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiConfig;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 33, the goods page (H5): the page's order call pays through Alipay (stand-in: unpaid) or WeChat
 * (real SDK, no app here) and tells the page; its poster call opens the share sheet, its file input the
 * picture chooser (the pick goes back to the page), its close call ends the page.
 */
public class ShopGoodiesRecommendCircleChooseActivityTest extends AppTestBase {
    /**
     * %s takes the payMode; every other field stays the same in each test.
     */
    private static final String ORDER = "{\"orderId\":\"SHOP2001\",\"storeName\":\"校园文创帆布包\",\"price\":\"39.90\",\"payMode\":\"%s\",\"formeType\":0}";
    /**
     * page and web are set by open(), so every test calls open() before using them.
     */
    private ShopGoodiesRecommendCircleChooseActivity page;
    private ShadowWebView web;

    private ShopGoodiesRecommendCircleChooseActivity.JsBridge open() {
        // The same URL is asserted as loaded and then passed to onPageStarted.
        String url = ApiConfig.shopUrl + "/pages/detail/detail?id=2001";
        page = start(ShopGoodiesRecommendCircleChooseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShopGoodiesRecommendCircleChooseActivity.class).putExtra("shopToken", "responseBean.getData()")
                .putExtra("activityType", 2).putExtra("webUrlStr", url));
        // webView wraps the view; getView() gives the android WebView that Robolectric's shadow is
        // taken from.
        web = shadowOf((WebView) page.webView.getView());
        assertEquals(url, web.getLastLoadedUrl());
        // Robolectric runs no page, so the start a real load would report is sent by hand before
        // any bridge call.
        web.getWebViewClient().onPageStarted((WebView) page.webView.getView(), url, null);
        // The bridge object is the one the activity registered on the WebView under the name
        // "android".
        return (ShopGoodiesRecommendCircleChooseActivity.JsBridge) web.getJavascriptInterface("android");
    }

    @Test
    public void orderPaidWithAlipayStaysUnpaid() {
        signIn("13800000001");
        open().toOrderData(String.format(ORDER, "ALIPAY"));
        // The page is answered by loading a javascript: URL, so the test polls getLastLoadedUrl
        // until that call shows up.
        waitFor(() -> "javascript:payResult('201')".equals(web.getLastLoadedUrl()));
        assertEquals("支付失败：支付服务不可用，订单未支付", lastToast());
    }

    @Test
    public void orderPaidWithWeChatOpensItsPayScreenAndACancelTellsThePage() {
        signIn("13800000001");
        open().toOrderData(String.format(ORDER, "WECHAT"));
        // WECHAT launches WXPayEntryActivity for a result, so the test waits on the for-result
        // queue.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WXPayEntryActivity.class.getName(), pay.intent.getComponent().getClassName());
        // Starting that screen from the same intent shows the app-not-installed toast in this
        // environment.
        start(WXPayEntryActivity.class, pay.intent);
        assertEquals("您未安装微信，请先安装微信", lastToast());

        // 10099 is the activity result code, and the "resultCode" extra carries the SDK's
        // user-cancel code.
        shadowOf(page).receiveResult(pay.intent, 10099, new Intent().putExtra("resultCode", BaseResp.ErrCode.ERR_USER_CANCEL));
        // Read without waiting: the answer to the page is already loaded when receiveResult
        // returns, and it matches the failed ALIPAY case.
        assertEquals("javascript:payResult('201')", web.getLastLoadedUrl());
        assertEquals("已取消支付", lastToast());
    }

    @Test
    public void pageCallsOpenTheShareSheetAndThePickerAndCloseThePage() {
        signIn("13800000001");
        ShopGoodiesRecommendCircleChooseActivity.JsBridge bridge = open();
        // A poster with one image URL, a name and the goods page path.
        bridge.toAppPoster("{\"imgUrl\":[\"" + ApiConfig.SERVER_URL + "img/goods-2001.png\"],\"name\":\"校园文创帆布包\",\"spuPath\":\"/pages/detail/detail?id=2001\"}");
        waitFor(() -> page.shareDialog != null && page.shareDialog.isShowing());
        // One item in the share sheet.
        assertEquals(1, page.shareDialog.shareAdapter.getItemCount());

        // A one-slot array lets the callback lambda store the Uris, since a local it captures must
        // be effectively final.
        Uri[][] chosen = new Uri[1][];
        // The callback passed is the ValueCallback<Uri[]> the page would get; the chooser params
        // are null.
        web.getWebChromeClient().onShowFileChooser((WebView) page.webView.getView(), uris -> chosen[0] = uris, null);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The picked picture comes back as the result's data, and the page's callback receives it
        // as the first element.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, chosen[0][0]);

        // Status 0 leaves the screen open.
        bridge.toAppCloseStatus("{\"status\":0}");
        assertFalse(page.isFinishing());
        // A link to another site opens in the same view; that page's calls get no answer.
        web.getWebViewClient().onPageStarted((WebView) page.webView.getView(), "https://elsewhere.example/", null);
        bridge.toAppCloseStatus("{\"status\":1}");
        assertFalse(page.isFinishing());
        // Once a shop page has started again, the same status 1 call finishes the screen.
        web.getWebViewClient().onPageStarted((WebView) page.webView.getView(), ApiConfig.shopUrl + "/pages/detail/detail?id=2001", null);
        bridge.toAppCloseStatus("{\"status\":1}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void payWithAnEndedSessionSignsOut() {
        signIn("13800000001");
        // Overwrites the signed-in token, so the order request goes out with an ended session.
        SpUtils.put("userToken", "ended");
        open().toOrderData(String.format(ORDER, "ALIPAY"));
        // The default "x" separates an unset key from one cleared to "", so the wait ends only
        // once the token has been emptied.
        waitFor(() -> "".equals(SpUtils.get("userToken", "x")));
        assertEquals(RegisterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
