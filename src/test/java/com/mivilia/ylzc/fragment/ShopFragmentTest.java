package com.mivilia.ylzc.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 32, the H5 shop: the shop tab loads the shop page, hands it the session, and the page's call opens a goods page (another site's page gets no answer). */
public class ShopFragmentTest extends AppTestBase {
    @Test
    public void shopTabLoadsTheShopAndThePageOpensGoods() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.home_third_view);
        ShopFragment shop = (ShopFragment) main.fragments[1];
        WebView page = (WebView) shop.webView.getView();
        ShadowWebView web = shadowOf(page);
        assertEquals(ApiConfig.shopUrl, web.getLastLoadedUrl());

        web.getWebViewClient().onPageStarted(page, web.getLastLoadedUrl(), null);
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
        assertEquals(View.GONE, shop.load.getVisibility());
        assertEquals("javascript:userId('101')", web.getLastLoadedUrl());

        ((ShopFragment.ShopJsBridge) web.getJavascriptInterface("android")).hideTabbar("/pages/detail/detail?id=2001");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopGoodiesRecommendCircleChooseActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(ApiConfig.shopUrl + "/pages/detail/detail?id=2001", goods.getStringExtra("webUrlStr"));

        // A link to another site opens in the same view; that page gets no answer from the bridge.
        web.getWebViewClient().onPageStarted(page, "https://elsewhere.example/page", null);
        ((ShopFragment.ShopJsBridge) web.getJavascriptInterface("android")).hideTabbar("/pages/detail/detail?id=2001");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
