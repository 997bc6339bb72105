/*
 * Reaches the policy screen the way a user does: it taps the privacy link in the first-run
 * agreement dialog and starts the intent that tap fires. The test checks the title and the loaded
 * URL, then asks the web view client about another policy URL and expects a browser view intent
 * for it. A policy screen started with no extras shows the no-data layout.
 */
package com.mivilia.ylzc.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 32, the policy page: the first run's agreement opens the privacy policy; its links go to the browser. */
public class YiSiWebLoadActivityTest extends AppTestBase {
    @Test
    public void agreementOpensThePolicyPageAndWithoutAPageShowsNoData() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yinsi).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        YiSiWebLoadActivity policy = start(YiSiWebLoadActivity.class, intent);
        assertEquals("《隐私政策》", text(policy, R.id.head_title_text));
        WebView page = policy.findViewById(R.id.x5_content);
        ShadowWebView web = shadowOf(page);
        // The intent from the dialog makes the screen load PRIVACY_TWO_URL.
        assertEquals(ApiConfig.PRIVACY_TWO_URL, web.getLastLoadedUrl());

        // The client hands this link to an ACTION_VIEW intent that carries the same URL.
        web.getWebViewClient().shouldOverrideUrlLoading(page, ApiConfig.PRIVACY_ONE_URL);
        Intent browser = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ApiConfig.PRIVACY_ONE_URL, browser.getDataString());

        // Started without the dialog's intent, the screen has no page to load.
        YiSiWebLoadActivity empty = start(YiSiWebLoadActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_nodata).getVisibility());
    }
}
