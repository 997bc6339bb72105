/*
 * Hosts an X5 WebView that shows the shop home page and wires it to the native app in both
 * directions. initView must run after the views are bound: it makes the status bar transparent,
 * stores its height, hides the title and no-data views, then calls initWebView to configure and
 * load homeUrl. ShopWebViewClient writes the current address into pageUrl as each page starts.
 * ShopJsBridge and onPageFinished then compare that address with homeUrl through isHomeHost, so
 * the user token and id are pushed only to pages on the shop's host. tel: links open a chooser
 * dialog instead of being navigated.
 */
package com.mivilia.ylzc.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.base.BaseFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ChooserDialog;
import unnamed.DensityUtil;
import unnamed.SpUtils;

public class ShopFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.rl_title)
    public View rl_title;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;


    /**
     * Set from ApiConfig.shopUrl in initWebView. It is the first page loaded, the reference host
     * for isHomeHost, and the prefix of the address built in hideTabbar.
     */
    public String homeUrl;

    /** The page the web view is showing; only the shop's own pages may call the bridge. */
    public volatile String pageUrl;

    /**
     * The status bar height after DensityUtil.px2dp; it is passed to every finished page as the
     * getCodeHeaderLine argument.
     */
    public int statusBarHeight;

    /**
     * Reused for each tel: link and cleared first, so the chooser always lists exactly one entry.
     */
    public List<String> dialOptions;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {

        dialOptions = new ArrayList<>();

        // Uses getActivity(), so the fragment must already be attached when initView runs.
        setTransparentStatusBar(getActivity());

        int statusminHeight = DensityUtil.getStatusBarHeight(getContext());
        statusBarHeight = DensityUtil.px2dp(getContext(), statusminHeight);

        rl_nodata.setVisibility(View.GONE);
        rl_title.setVisibility(View.GONE);

        initWebView();
    }

    @Override
    public void loadData() {


    }


    /**
     * Registered under the JavaScript name "android", so page script calls
     * android.hideTabbar(params); pageUrl is volatile because the client writes it and this bridge
     * reads it.
     */
    public class ShopJsBridge {
        @JavascriptInterface
        public void hideTabbar(String params) {
            if (!isHomeHost(pageUrl)) {
                return;
            }
            new StringBuilder().append(" 9987 1111ss ").append(params);

            Intent intent = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
            intent.putExtra("shopToken", "responseBean.getData()");
            intent.putExtra("activityType", 2);
            // Plain concatenation with no separator, so params must carry its own path or query
            // start; homeUrl "H" with params "p" gives "Hp".
            intent.putExtra("webUrlStr", homeUrl + params);
            startActivity(intent);
        }
    }


    /**
     * 设置透明状态栏，布局延伸到状态栏下方并使用深色状态栏图标
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the page draw under the status bar, which is why its height is
        // sent to the page; LIGHT_STATUS_BAR switches the icons to dark.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Returns the dialog even when it was not shown, so the caller can still hold or dismiss it.
     */
    public final ChooserDialog createChooser(ChooserDialog.OnItemClickListener listener, List<String> chooserlist) {
        //显示菜单选择对话框
        ChooserDialog elasticDialog = new ChooserDialog
                (getActivity(), R.style.ElasticDialog, listener, chooserlist);

        //确保当前在activity没有被销毁的状态下才显示对话框
        if (!getActivity().isFinishing()) {
            elasticDialog.show();
        }

        return elasticDialog;
    }


    /**
     * Compares hosts only, ignoring case, scheme, port and path; a null url or homeUrl, or a
     * homeUrl without a host, gives false.
     */
    private boolean isHomeHost(String url) {
        if (url == null || homeUrl == null) {
            return false;
        }
        String homeHost = Uri.parse(homeUrl).getHost();
        return homeHost != null && homeHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    @SuppressLint("JavascriptInterface")
    public final void initWebView() {

        // Set before loadUrl and before any client or bridge callback, because isHomeHost reads
        // it.
        homeUrl = ApiConfig.shopUrl;

        WebSettings settings = webView.getSettings();

        // Required both for the javascript: calls in onPageFinished and for the bridge.
        settings.setJavaScriptEnabled(true);

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        ShopWebViewClient shopWebViewClient = new ShopWebViewClient();

        webView.setWebViewClient(shopWebViewClient);// 使页面获得响应

        // 隐藏x5内核的滚动条
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // Added before the first loadUrl so the home page can reach the bridge as soon as it
        // loads.
        webView.addJavascriptInterface(new ShopJsBridge(), "android");

        webView.loadUrl(homeUrl);
    }


    public class ShopWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Fires again for each navigation and redirect, so pageUrl follows the page that is
            // currently loading.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Hidden after every finished page, not only the first one.
            load.setVisibility(View.GONE);

            webView.loadUrl("javascript:getCodeHeaderLine('" + statusBarHeight + "')");
            // The token, read from SpUtils under "userToken" with "" as the default, and the user
            // id go only to pages whose host matches homeUrl.
            if (isHomeHost(url)) {
                webView.loadUrl("javascript:getToken('" + SpUtils.get("userToken", "").toString() + "')");
                webView.loadUrl("javascript:userId('" + userDetail.getId() + "')");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            new StringBuilder().append(" 9987 ss ").append(url);
            // tel: links never load. The entry shows a label plus the number, and picking position
            // 0 opens the dialer with ACTION_DIAL, which fills in the number without placing the
            // call.
            if (url.startsWith("tel:")) {
                //判断是拨打电话url,则激活系统的拨打电话功能.

                try {
                    dialOptions.clear();
                    dialOptions.add("呼叫 + 　" + url.replaceAll("tel:", ""));
                    createChooser(new ChooserDialog.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (position == 0) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + url.replaceAll("tel:", ""));
                                intent.setData(data);
                                startActivity(intent);

                            }
                        }

                    }, dialOptions);

                } catch (Exception e) {

                    new StringBuilder().append(e).append("11111 9987 ss ");
                };

                // Returning true stops the WebView from trying to open the tel: address itself.
                return true;
            }
            // Any other address is loaded into this same WebView, so links never leave the
            // fragment.
            view.loadUrl(url);
            return true;
        }
    }

}
