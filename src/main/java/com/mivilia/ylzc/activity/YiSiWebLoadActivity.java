/*
 * Shows a single web page whose address and optional title arrive as the "webUrl" and "navTitle"
 * intent extras, or a no-data view when the address is empty. initView reads the extras and
 * chooses which views are visible, then initWebView configures the WebView and loads the page. Any
 * link followed from inside the page is not loaded in the WebView but handed to another app
 * through an ACTION_VIEW intent.
 */
package com.mivilia.ylzc.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;

import unnamed.ClickUtils;
import unnamed.StringUtils;

public class YiSiWebLoadActivity extends BaseActivity {
  @BindView(2131297900)
  public WebView webView;
  @BindView(2131297440)
  public View rl_nodata;
  @BindView(2131296967)
  public View load;
  @BindView(2131297445)
  public View rl_title;

  public String webUrl;
  public String navTitle;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_ysweb;
  }

  /**
   * init WebView
   */
  public final void initWebView() {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);                     //支持js
    settings.setDomStorageEnabled(true);
    String u = settings.getUserAgentString();
    // Appends a fixed marker to the platform user agent, so the server receives "<default
    // agent>;Coterie2.0.0".
    settings.setUserAgentString(u + ";Coterie2.0.0");
    // 设置透明背景
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    // Clearing cache and history before loading makes each visit fetch the page afresh and leaves
    // nothing to go back to.
    webView.clearCache(true);
    webView.clearHistory();
    //如果不设置WebViewClient，请求会跳转系统浏览器
    webView.setWebViewClient(new ContentWebViewClient());
    webView.loadUrl(webUrl);
  }

  public class ContentWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      new StringBuilder().append(" 9987 ss ").append(url);
      // Returning true below stops the WebView from loading the link in every case. The external
      // app is launched only when ClickUtils.canClick() allows it, so a refused click does nothing
      // at all.
      if (ClickUtils.canClick()) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);  //Uri.parse()是将一个路径字符串转换为uri
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No installed app handles this link; ignore it.
        }
      }
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // Hides the loading view whenever a page finishes; initView has already hidden it when a URL
      // is present.
      load.setVisibility(View.GONE);
    }
  }


  @Override
  public void initView() {
    navTitle = getIntent().getStringExtra("navTitle");
    webUrl = getIntent().getStringExtra("webUrl");
    // An empty or missing URL shows rl_nodata and never touches the WebView.
    if (!StringUtils.isEmpty(webUrl)) {
      load.setVisibility(View.GONE);
      rl_nodata.setVisibility(View.GONE);
      if (!StringUtils.isEmpty(navTitle)) {
        rl_title.setVisibility(View.VISIBLE);
        setTitle2(navTitle);
      } else {
        rl_title.setVisibility(View.GONE);
      }
      initWebView();
    } else {
      rl_nodata.setVisibility(View.VISIBLE);
      load.setVisibility(View.GONE);
    }
  }


}
