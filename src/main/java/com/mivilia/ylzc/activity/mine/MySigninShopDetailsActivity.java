/*
 * Shows one points-shop item. initView sends a sign-in status request, and only a 200 answer to it
 * starts the item details request, so the point balance is known before the page is filled. The
 * details callback fills the price, title and sales, sets up an image pager, pulls img sources out
 * of the HTML description and loads a local asset page into the WebView. That page's client then
 * passes the escaped description to the page script and wires each image's click to JsBridge. The
 * confirm button checks the stored balance and stock before opening order confirmation, and an
 * image tap opens a full-screen viewer over the parsed list.
 */
package com.mivilia.ylzc.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.mine.MySigninShopImageViewPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.mine.IntegralShopDetailsBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ShopDetailsPresenter;
import unnamed.ShopDetailsView;
import unnamed.SignInStatusPresenter;
import unnamed.SignInStatusView;
import unnamed.ClickUtils;
import unnamed.NumberFormatUtil;
import unnamed.ToastUtils;

public class MySigninShopDetailsActivity extends BaseActivity implements ShopDetailsView, SignInStatusView {
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.integral_no_view)
    public View integral_no_view;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.shop_integral)
    public TextView shop_integral;
    @BindView(R.id.shop_price)
    public TextView shop_price;
    @BindView(R.id.shop_sales)
    public TextView shop_sales;
    @BindView(R.id.shop_title)
    public TextView shop_title;
    @BindView(R.id.viewPage)
    public ViewPager viewPage;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Set only by the 200 branch of onSignInStatusResult and null on any other outcome, which the
     * confirm click reports with its network-error toast.
     */
    public MySignInStatusBean signInStatus;
    /**
     * onPageFinished reads the description from this bean; that works because initWebView is
     * called only after this field is set in the same callback.
     */
    public IntegralShopDetailsBean shopDetails;

    // 图片列表使用数据
    public ArrayList<String> paths;
    /**
     * fmList is cleared but never filled in this class, so the viewer gets it empty; fileTypes
     * gets one "P" per entry of paths, keeping those two lists the same length.
     */
    public ArrayList<String> fmList;
    public ArrayList<String> fileTypes;
    /**
     * Taken from the "shopId" extra and passed unchanged to loadShopDetails; the order screen
     * later gets the id from the loaded bean instead.
     */
    public String shopId;
    /**
     * img sources in document order, or null when the description has none; openImage copies them
     * into paths on every tap.
     */
    public List<String> imageUrls;

    /**
     * Both ShopWebViewClient callbacks compare URLs against this exact string to decide whether
     * the bridge and the description belong to the page.
     */
    private static final String DETAILS_PAGE_URL = "file:///android_asset/html/newsdetails.html";

    @Override
    public void initView() {
        paths = new ArrayList<>();
        fmList = new ArrayList<>();
        fileTypes = new ArrayList<>();

        shopId = getIntent().getStringExtra("shopId");

        // 设置删除线(中划线)
        shop_price.setPaintFlags(shop_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 获取签到状态
        SignInStatusPresenter presenter = new SignInStatusPresenter(this);
        // The details request waits for a successful answer here, so load stays visible across
        // both requests until onShopDetailsResult hides it.
        presenter.loadSignInStatus(userToken);

    }


    @Override
    public void onSignInStatusResult(ResponseBean<MySignInStatusBean> response) {
        if (response != null) {
            // 401, 40001 and 40003 end the session through logout; any other non-200 code shows
            // the server message and hides the loader itself, because no details request will
            // follow to hide it.
            switch (response.getCode()) {
                case 200:
                    signInStatus = response.getData();
                    // 获取商品详情内容
                    ShopDetailsPresenter presenter2 = new ShopDetailsPresenter(MySigninShopDetailsActivity.this);
                    presenter2.loadShopDetails(userToken, shopId);
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // The null check covers callbacks that arrive after the bindings were cleared.
                    if (load != null) {
                        load.setVisibility(View.GONE);
                    }
                    ToastUtils.show(response.getMsg());
                    break;
            }
        } else {
            if (load != null) {
                load.setVisibility(View.GONE);
            }
            ToastUtils.show("网络异常");
        }
    }


    @Override
    public void onShopDetailsResult(ResponseBean<IntegralShopDetailsBean> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    shopDetails = response.getData();
                    if (response.getData() != null) {
                        // With 500 required points and a price of 20, the text is 500, the
                        // integral string, the plus string, 20 run through
                        // NumberFormatUtil.format, then the baht string; a price of 0 or less
                        // shows the points part only.
                        if (shopDetails.getPrice() > 0) {
                            shop_integral.setText(shopDetails.getRequiredIntegral() + getString(R.string.integral) + getString(R.string.plus)
                                    + NumberFormatUtil.format(shopDetails.getPrice() + "") + getString(R.string.baht));
                        } else {
                            shop_integral.setText(shopDetails.getRequiredIntegral() + getString(R.string.integral));
                        }

                        // Shown with the strike-through flag set in initView.
                        shop_price.setText(shopDetails.getOriginalPrice() + getString(R.string.baht));
                        shop_title.setText("" + shopDetails.getName());
                        shop_sales.setText(getString(R.string.shop_sales2) + shopDetails.getSales());

                        // The pager gets an adapter only when there is at least one image;
                        // otherwise it keeps no adapter.
                        if (response.getData().getImages() != null && response.getData().getImages().size() > 0) {
                            MySigninShopImageViewPagerAdapter viewPagerAdapter = new MySigninShopImageViewPagerAdapter(response.getData().getImages(), MySigninShopDetailsActivity.this);
                            viewPage.setAdapter(viewPagerAdapter);
                        }

                        // This is null when the description is null or holds no img tags.
                        imageUrls = parseImageSources(shopDetails.getDescription());
                        // Needs shopDetails to be set, because the page-finished callback reads
                        // its description.
                        initWebView();

                        // With 600 points and an item needing 500, integral_no_view is hidden and
                        // the button gets the wipe text if stock is below 1, or the active
                        // background otherwise; with 300 points none of this runs and the views
                        // keep their current state.
                        if (signInStatus != null && signInStatus.getCountIntegral() >= shopDetails.getRequiredIntegral()) {
                            if (rl_nodata != null) {
                                integral_no_view.setVisibility(View.GONE);
                            }
                            if (shopDetails.getStock() < 1) {
                                if (confirm != null) {
                                    confirm.setText(getString(R.string.wipe));
                                }
                            } else {
                                if (confirm != null) {
                                    confirm.setBackgroundResource(R.drawable.select_next_button_background);
                                }
                            }
                        }

                        // The no-data cover is hidden only for a 200 answer that carries data.
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(response.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Runs after every branch, including null responses and error codes, so the loader never
        // stays on screen.
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Forwards the activity pause and resume to the WebView so the page pauses and resumes
            // with the screen.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_myshop_details;
    }

    @OnClick({R.id.back, R.id.confirm})
    public void click(View view) {
        hideSoftKeyboard();
        // Taps are dropped whenever ClickUtils.canClick returns false; the switch has a case only
        // for confirm.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.confirm:
                    // The same checks that styled the button are repeated, so a tap still explains
                    // itself: 300 points against 500 needed gives the shortage toast, and stock 0
                    // gives the stock toast.
                    if (signInStatus != null && shopDetails != null) {
                        if (signInStatus.getCountIntegral() < shopDetails.getRequiredIntegral()) {
                            ToastUtils.show("抱歉，您的积分不足，请赚够积分再来！");
                            return;
                        }
                        if (shopDetails.getStock() < 1) {
                            ToastUtils.show("抱歉，该商品库存不足！");
                            return;
                        }

                        Intent intent = new Intent(MySigninShopDetailsActivity.this, MySigninShopOrderConfirmActivity.class);
                        // Passes the id from the loaded bean, not the shopId extra.
                        intent.putExtra("shopId", shopDetails.getId());
                        startActivity(intent);
                    } else {
                        ToastUtils.show("网络异常，请联系开发人员！");
                    }

                    break;
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView.loadUrl(DETAILS_PAGE_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转
                webView.loadUrl(url);
                return true;
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //屏蔽webview长按事件
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();

        //支持js
        webSettings.setJavaScriptEnabled(true);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setWebViewClient(new ShopWebViewClient());
        // Registered under "test", the name the injected script calls as window.test.
        webView.addJavascriptInterface(new JsBridge(), "test");
        webView.setDrawingCacheEnabled(true);
    }

    /**
     * Navigation to the asset page re-adds the bridge and any other URL removes it, so only that
     * page can call openImage; returning false lets the WebView load the link itself.
     */
    public class ShopWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 仅商品详情页可使用 JS 接口，其他页面仍在当前 webView 中打开
            if (DETAILS_PAGE_URL.equals(url)) {
                view.addJavascriptInterface(new JsBridge(), "test");
            } else {
                view.removeJavascriptInterface("test");
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Other pages get neither the description nor the image handlers.
            if (!DETAILS_PAGE_URL.equals(url)) {
                return;
            }
            // 转义后作为 JS 字符串参数传入
            String description = String.valueOf(shopDetails.getDescription())
                    .replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // Backslashes are doubled before quotes and line breaks are escaped, so the added
            // escapes are not doubled again: it's becomes it\'s and a newline becomes the two
            // characters \n, keeping the literal inside javaCallJs('...') intact; a null
            // description arrives as the text null through String.valueOf.
            webView.loadUrl("javascript:javaCallJs('" + description + "')");

            // Comes after the javaCallJs call, so the handler scan sees whatever markup that call
            // has put into the page.
            injectImageClickListener(webView);
        }

    }

    /**
     * 拦截加载图片链接
     *
     * @param webView
     */
    public static void injectImageClickListener(WebView webView) {
        // Each img present when the script runs gets its index stored as pos and a click handler
        // that calls window.test.openImage with its src and index; images added later get no
        // handler.
        webView.loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].pos = i;"
                + "imgs[i].onclick=function(){"
                + "window.test.openImage(this.src,this.pos);"
                + "}"
                + "}"
                + "})()");
    }

    public class JsBridge {
        @JavascriptInterface
        public void jiaguanzhu(final String artId) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        }

        /**
         * The tapped src, not position, picks the start image, and the viewer is handed the full
         * list.
         */
        @JavascriptInterface
        public void openImage(String url, final int position) {
            if (!ClickUtils.canClick()) {
                return;
            }
            paths.clear();
            fmList.clear();
            fileTypes.clear();
            for (String path : imageUrls) {
                fileTypes.add("P");
                paths.add(path);
            }
            openImageSwitcher(url);
        }
    }


    /**
     * 从html代码中获取图片链接
     *
     * @param html
     * @return
     */
    public static List<String> parseImageSources(String html) {
        List<String> list = new ArrayList<String>();
        // 定义HTML标签的正则表达式
        String imgUrl = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        // Group 1 is the optional quote and group 2 the URL, which must end in one of the listed
        // extensions or at a word boundary; case is ignored, so SRC and .PNG also match.
        Pattern p = Pattern.compile(imgUrl, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(html == null ? "" : html);
        while (matcher.find()) {
            String quote = matcher.group(1);
            // Unquoted values end at the first whitespace: for <img src=a.png alt=x> group 2 is
            // "a.png alt=x" and the split keeps "a.png", while a quoted "a b.png" is kept whole.
            String result = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            list.add(result);
        }
        // A null or image-free description gives null, not an empty list.
        if (list.size() == 0) {
            return null;
        }
        return list;
    }

    public void openImageSwitcher(String paths_url) {
        // ImageSwitcherActivity gets the three lists, the tapped URL as currentPath and flag "1"
        // in one bundle under the "params" extra.
        Bundle params = new Bundle();
        params.putStringArrayList("paths", paths);
        params.putStringArrayList("fmlist", fmList);
        params.putStringArrayList("fileType", fileTypes);
        params.putString("currentPath", paths_url);
        params.putString("flag", "1");
        Intent intent = new Intent(MySigninShopDetailsActivity.this, ImageSwitcherActivity.class);
        intent.putExtra("params", params);
        startActivity(intent);
    }

}
