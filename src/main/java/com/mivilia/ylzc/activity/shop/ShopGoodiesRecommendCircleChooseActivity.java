/*
 * Hosts a web page in the Tencent X5 WebView and connects it to native payment, poster sharing,
 * phone dialing and page closing through a JavaScript bridge named "android". initView reads the
 * shop token, merchant id, activity type and circle id from the intent, and it builds and loads
 * the web view only when the token is non-empty; the start URL comes from the "webUrlStr" extra.
 * Bridge calls are ignored unless the page recorded in pageUrl is on the same host as that start
 * URL. An order sent by the page becomes a ShopGoodiesOrderInfo that goes to PayPresenter, and
 * handlePayResponse then runs Alipay on a worker thread, whose result returns through the handler,
 * or runs WeChat through WXPayEntryActivity and onActivityResult; both paths report back to the
 * page through javascript:payResult. A poster request downloads the first image with Glide,
 * compresses it with Luban when it is over 32 KB, and opens a share dialog with the resulting
 * bitmap.
 */
package com.mivilia.ylzc.activity.shop;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.shop.ShopGoodiesH5OrderBean;
import com.mivilia.ylzc.bean.shop.ShopGoodiesH5ShareBean;
import com.mivilia.ylzc.bean.shop.up.ShopGoodiesOrderInfo;
import com.mivilia.ylzc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ApiConstants;
import unnamed.BitmapUtils;
import unnamed.PickerDialog;
import unnamed.CallDialog;
import unnamed.ClickUtils;
import unnamed.DensityUtil;
import unnamed.DeviceUtils;
import unnamed.KeyboardHeightHelper;
import unnamed.LoadingDialog;
import unnamed.PayPresenter;
import unnamed.PayResult;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.PayView;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import top.zibin.luban.Luban;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * 类：商超-H5 商品-推荐到圈子
 */
public class ShopGoodiesRecommendCircleChooseActivity extends BaseActivity implements PayView {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.rl_title)
    public View rl_title;
    /**
     * Its height follows the soft keyboard: the keyboard listener in initView sets it to the
     * keyboard height when the keyboard is shown and to 1 pixel when it is hidden.
     */
    @BindView(R.id.bottomeView)
    public View bottomeView;// 底部视图

    /**
     * Computed once in initView and passed to the page's getCodeHeaderLine function after every
     * page load, whatever the page's host.
     */
    public int statusBarHeight;

    public String shopToken;
    public int merId;
    public int activityType;
    public String circleId;// 参数：商超token、商家id、活动类型、圈子id
    /**
     * Third argument to PayPresenter.pay. toOrderData sets it to 5 for form type 1 and to 1 for
     * other form types. It stays 4 only when there is no order bean.
     */
    public int orderState;// 订单页面对应的支付状态

    /**
     * Kept across bridge calls, so a call with an empty payload reuses the previous order.
     */
    public ShopGoodiesH5OrderBean orderBean;// 返回参数校验后的订单数据初始对象
    /**
     * Created on the first order and then reused. Each order overwrites the id, subject, amount
     * and pay mode, while addressId is written only for form type 1.
     */
    public ShopGoodiesOrderInfo orderInfo;// 支付参数
    public ShopGoodiesH5ShareBean shareBean;// 返回参数分享实体类

    public CallDialog telDialog;// 拨号
    /**
     * Written in shouldOverrideUrlLoading just before the dialog is shown and read when the user
     * confirms, so the most recent tel: link is the one dialed.
     */
    private String telNumber;// 当前待拨打的号码

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                        // The page's payResult function receives '200' on success and '201'
                        // otherwise, which are the same codes the WeChat path sends from
                        // onActivityResult.
                        webView.loadUrl("javascript:payResult('200')");
                        ToastUtils.show(getString(R.string.ali_pay_success));
                    } else {// 判断resultStatus 为非"9000"则代表支付未成功
                        webView.loadUrl("javascript:payResult('201')");
                        ToastUtils.show(getString(R.string.ali_pay_fail_str) + payResult.getMemo());
                    }
                    break;
                case 2:
                    ToastUtils.show((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Copied from the order's pay mode in toOrderData. A 200 reply acts only on "ALIPAY" or
     * "WECHAT"; any other value does nothing.
     */
    public String payType;
    /**
     * The Alipay order string taken from the response's "body" field and given to PayTask.payV2 on
     * the worker thread.
     */
    public String payBody;

    /**
     * Request code for WXPayEntryActivity. onActivityResult recognizes the WeChat outcome by
     * result code 10099, not by this value.
     */
    public int requestCode = 10096;// 微信支付请求码
    /**
     * Items for the bottom dialog opened by a long press on an image. initView fills it with one
     * entry.
     */
    public List<String> chooseItems;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_card_h5;
    }

    /**
     * Reads the platform flag config_showNavigationBar. Whenever that resource id exists, it also
     * sets the web view's bottom margin to the system navigation_bar_height, whatever the flag
     * says. The qemu.hw.mainkeys system property is read by reflection and then overrides the
     * flag: "1" means no bar and "0" means a bar. Any other value, or a reflection failure, keeps
     * the resource value.
     */
    public boolean checkNavigationBar() {
        boolean haveNav = false;
        Resources resources = getResources();
        int showNavId = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        if (showNavId > 0) {
            haveNav = resources.getBoolean(showNavId);
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int dimen = getResources().getDimensionPixelSize(resourceId);
            // This cast requires the web view's parent to be a LinearLayout; with any other parent
            // it throws ClassCastException.
            LinearLayout.LayoutParams rl_title_LayoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
            rl_title_LayoutParams.setMargins(0, 0, 0, dimen);
            webView.setLayoutParams(rl_title_LayoutParams);
        }

        // 模拟器等设备通过系统属性覆盖导航栏设置
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            String navBarOverride = (String) systemPropertiesClass.getMethod("get", String.class)
                    .invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                haveNav = false;
            } else if ("0".equals(navBarOverride)) {
                haveNav = true;
            }
        } catch (Exception e) {
        }

        return haveNav;
    }

    /**
     * 调节底部虚拟按键空间
     */
    public final void adjustNavigationBar() {
        // Runs checkNavigationBar only when DeviceUtils reports no navigation bar. The call is
        // made for its margin side effect on the web view.
        if (!DeviceUtils.hasNavigationBar(this)) {
            checkNavigationBar();
        }
    }

    @Override
    public void initView() {
        KeyboardHeightHelper.attach(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // The same LinearLayout cast applies here: bottomeView must sit directly in a
                // LinearLayout.
                ViewGroup.LayoutParams layoutParams = bottomeView.getLayoutParams();
                LinearLayout.LayoutParams rl_title_LayoutParams = (LinearLayout.LayoutParams) layoutParams;
                rl_title_LayoutParams.height = height;
                bottomeView.setLayoutParams(rl_title_LayoutParams);
            }

            @Override
            public void onKeyboardHidden(int height) {
                ViewGroup.LayoutParams layoutParams = bottomeView.getLayoutParams();
                LinearLayout.LayoutParams rl_title_LayoutParams = (LinearLayout.LayoutParams) layoutParams;
                rl_title_LayoutParams.height = 1;
                bottomeView.setLayoutParams(rl_title_LayoutParams);
            }
        });

        adjustNavigationBar();// 底部虚拟状态栏间距调整
        statusBarHeight = DensityUtil.getStatusBarHeight(this, DensityUtil.getScreenHeight(this));
        loadingDialog = new LoadingDialog(this);

        chooseItems = new ArrayList<>();
        chooseItems.add(getString(R.string.photo_save_zh));

        rl_title.setVisibility(View.GONE);

        shopToken = getIntent().getStringExtra("shopToken");
        merId = getIntent().getIntExtra("mer_id", 0);
        activityType = getIntent().getIntExtra("activityType", 0);
        circleId = getIntent().getStringExtra("circleId");

        // With an empty token the no-data view replaces the loader, and initWebView never runs.
        // The bridge, the clients and the file choosers are then never installed.
        if (StringUtils.isEmpty(shopToken)) {
            rl_nodata.setVisibility(View.VISIBLE);
            load.setVisibility(View.GONE);
        } else {
            rl_nodata.setVisibility(View.GONE);
            initWebView();
        }
    }

    @Override
    public void handlePayResponse(ResponseBean<Map<String, Object>> resp) {
        if (resp != null) {// 判断返回码
            switch (resp.getCode()) {
                case 200:// 正常返回
                    // 根据支付方式判断跳转逻辑 ALIPAY("支付宝"), WECHAT("微信"),
                    if (payType.equals("ALIPAY")) {// 支付宝

                        try {
                            // If "body" is missing, the exception is swallowed and payBody keeps
                            // whatever value it had before.
                            JSONObject jsonObject = new JSONObject(resp.getData());// 把要返回的信息封装成jSONObject
                            payBody = jsonObject.getString("body");// 具体信息放这个属性里面
                        } catch (Exception e) {
                        }
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread. The result map is posted as message 1, and the handler then
                        // touches the web view on its own looper.
                        Runnable payRunnable = new Runnable() {// 添加到子线程，开启一个异步操作
                            @Override
                            public void run() {// 开启子线程去请求支付宝接口
                                PayTask aliPay = new PayTask(ShopGoodiesRecommendCircleChooseActivity.this);// 封装支付信息
                                Map<String, String> result = aliPay.payV2(payBody, true);// 开启支付
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);// 开启线程
                        payThread.start();// 运行支付

                    } else if (payType.equals("WECHAT")) {// 微信
                        // Each field is read from the server JSON. A missing field throws, which
                        // shows only a parse-error toast and sends nothing to the page.
                        PayReq req = new PayReq();
                        try {
                            JSONObject jsonObject = new JSONObject(resp.getData());// 把要返回的信息封装成jSONObject
                            req.appId = jsonObject.getString("appid");
                            req.partnerId = jsonObject.getString("partnerid");
                            req.prepayId = jsonObject.getString("prepayid");
                            req.nonceStr = jsonObject.getString("noncestr");
                            req.timeStamp = jsonObject.getString("timestamp");
                            req.packageValue = jsonObject.getString("package");
                            req.sign = jsonObject.getString("sign");
                            // The request is serialized with Gson for WXPayEntryActivity. The
                            // result returns in onActivityResult as result code 10099, with the
                            // WeChat error code in the "resultCode" extra.
                            Intent intent = new Intent(this, WXPayEntryActivity.class);// 采用 跳转页面拿结果方式
                            intent.putExtra("payReq", gson.toJson(req));
                            startActivityForResult(intent, requestCode);
                        } catch (Exception exception) {
                            ToastUtils.show("解析异常");
                        }
                    }

                    break;
                case 401:
                case 40001:
                case 40003:// TOKEN相关错误
                    logout();
                    break;
                default:// 其他默认提示
                    ToastUtils.show(resp.getMsg());
                    break;
            }
        } else {// 请求异常
            ToastUtils.show("网络异常");
        }
    }

    // 微信支付回调处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeChat outcome: ERR_OK sends '200', while a user cancel or ERR_COMM sends '201'. Any
        // other error code, or a missing extra (which defaults to -1), does not notify the page.
        if (resultCode == 10099 && data != null) {
            int code = data.getIntExtra("resultCode", -1);
            switch (code) {
                case BaseResp.ErrCode.ERR_OK:// 成功
                    webView.loadUrl("javascript:payResult('200')");
                    ToastUtils.show(getString(R.string.ali_pay_success));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                    webView.loadUrl("javascript:payResult('201')");
                    ToastUtils.show(getString(R.string.wechat_pay_cancel));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    webView.loadUrl("javascript:payResult('201')");
                    ToastUtils.show(getString(R.string.wechat_pay_fail));
                    break;
            }
        }
        // Image picker result. The array callback set by onShowFileChooser takes precedence over
        // the single-URI callback. Each callback is cleared after it is answered once, so the next
        // chooser request can store a new one.
        if (requestCode == 15) {// 选择图片返回结果
            if (uploadCallback == null && fileCallbacks == null) {
                return;
            }
            // A cancelled pick or a missing intent gives null, which tells the single-file chooser
            // that nothing was chosen.
            Uri result = data == null || resultCode != RESULT_OK
                    ? null
                    : data.getData();
            if (fileCallbacks != null) {
                onFileChooseResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        }
    }

    /** The page the web view is showing; only pages on the start page's host may call the bridge. */
    public volatile String pageUrl;

    /**
     * Compares hosts without regard to case. String.valueOf turns a null URL into the text "null",
     * which parses to a Uri with no host, so a null start URL or a null page URL gives false. A
     * start host written in capitals matches the same host in lower case, but a different
     * subdomain does not match.
     */
    private boolean isStartHost(String url) {
        String startHost = Uri.parse(String.valueOf(getIntent().getStringExtra("webUrlStr"))).getHost();
        return startHost != null && startHost.equalsIgnoreCase(Uri.parse(String.valueOf(url)).getHost());
    }

    public class WebClient extends WebViewClient {

        public WebClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Written on the web view's callback thread and read by the bridge methods, which may
            // run on another thread; this is why pageUrl is volatile.
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (load != null) {
                load.setVisibility(View.GONE);
            }
            // The status bar height goes to every page, but the user token and user id below are
            // injected only when the finished page is on the start host.
            webView.loadUrl("javascript:getCodeHeaderLine('" + statusBarHeight + "')");
            if (!isStartHost(url)) {
                return;
            }
            webView.loadUrl("javascript:getToken('" + SpUtils.get("userToken", "").toString() + "')");
            webView.loadUrl("javascript:userId('" + userDetail.getId() + "')");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // tel: links open a confirm dialog instead of navigating. Every other URL is loaded in
            // this same web view and true is returned, so navigation never leaves the activity.
            if (url.startsWith("tel:")) {// 判断电话

                // The dialog is built once and reused; its onConfirm reads telNumber when the user
                // clicks, not when the dialog is built.
                if (telDialog == null) {
                    telDialog = new CallDialog(ShopGoodiesRecommendCircleChooseActivity.this) {

                        @Override
                        public void onConfirm() {
                            super.onConfirm();

                            // ClickUtils throttles repeated taps, so a quick double tap starts the
                            // dialer only once.
                            if (!ClickUtils.isAllowed()) {// 连续点击拦截
                                return;
                            }
                            telDialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + telNumber);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    };
                    telDialog.setTitle(getString(R.string.dialog_call_title));
                    telDialog.setSubTitle("");
                }
                // replaceAll treats "tel:" as a pattern with no special characters, so every
                // occurrence is removed; for example, tel:12345 becomes 12345.
                telNumber = url.replaceAll("tel:", "");
                telDialog.setMessage(url.replaceAll("tel:", "") + "");
                telDialog.show();
                return true;
            } else {// 加载网页
                view.loadUrl(url);
                return true;
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    public final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        String weburl = getIntent().getStringExtra("webUrlStr");// 获取跳转url

        // The long press is always consumed by returning true. On an image hit it also opens the
        // bottom dialog with chooseItems.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    showBottomDialog(new PickerDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        }
                    }, chooseItems);
                }
                return true;
            }
        });

        webSettings.setJavaScriptEnabled(true);// 支持交互
        getWindow().setFormat(PixelFormat.TRANSLUCENT);// 背景透明

        // Turns on the app cache and DOM storage for the page's scripts.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        WebClient webClient = new WebClient();
        webView.setWebViewClient(webClient);

        // The X5 extension can be null (for example, when the X5 core is not loaded), so
        // scrollbars are hidden only when it is present.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // Page scripts reach JsBridge as window.android. Each bridge method checks pageUrl against
        // the start host before it acts.
        webView.addJavascriptInterface(new JsBridge(), "android");

        webView.setWebChromeClient(new WebChromeClient() {
            // Stores the multi-file callback and returns true, which means the app will answer it
            // later from onActivityResult with request code 15.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                fileCallbacks = filePathCallback;
                launchImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                launchImagePicker();
            }
        });

        webView.loadUrl(weburl);
    }

    /**
     * At most one of these two callbacks is answered per pick, and onActivityResult checks
     * fileCallbacks first.
     */
    public ValueCallback<Uri> uploadCallback;// 单个文件选择回调
    public ValueCallback<Uri[]> fileCallbacks;// 多个文件选择回调

    // 指定接口
    public class JsBridge {
        // 关闭页面回调
        @JavascriptInterface
        public void toAppCloseStatus(String str) {
            if (!isStartHost(pageUrl)) {
                return;
            }
            int status = 0;// 默认不关闭
            try {
                if (!StringUtils.isEmpty(str)) {
                    JSONObject jsonObjects = new JSONObject(str);// 把要返回的信息封装成jSONObject
                    status = jsonObjects.getInt("status");
                }
            } catch (Exception e) {
                status = 1;
            }
            if (status == 1) {// 如果是1直接退出当前页面
                finish();
            }
        }

        // 海报回调
        @JavascriptInterface
        public void toAppPoster(String str) {
            if (!isStartHost(pageUrl)) {
                return;
            }
            try {
                if (!StringUtils.isEmpty(str)) {
                    shareBean = gson.fromJson(str, ShopGoodiesH5ShareBean.class);
                }
            } catch (Exception e) {
                shareBean = null;
            }
            if (shareBean == null) {
                ToastUtils.show("生成分享图片失败");
                return;
            }

            Observable.create(new ObservableOnSubscribe<File>() {

                        @Override
                        public void subscribe(ObservableEmitter<File> emitter) {
                            try {
                                // Glide treats Integer.MIN_VALUE for both sizes as the original
                                // size, and get() blocks the io thread until the file is cached.
                                // An empty image array throws here, which leads to the error
                                // toast.
                                emitter.onNext(Glide.with(ShopGoodiesRecommendCircleChooseActivity.this)
                                        .load(shareBean.getImgUrl()[0] + "")
                                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                        .get());
                                emitter.onComplete();
                            } catch (Exception e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                runOnUiThread(() -> {
                                    showSubscribeError();
                                });
                            }
                        }

                        private void showSubscribeError() {
                            ToastUtils.show("生成分享图片失败 subscribe");
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            try {
                                imageFile = file;
                                imagePath = imageFile.getPath();
                                compressImage();

                            } catch (Exception e) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                runOnUiThread(() -> {
                                    showAcceptError();
                                });

                            }
                        }

                        private void showAcceptError() {
                            ToastUtils.show("生成分享图片失败 accept");
                        }
                    });
        }

        // 跳转订单 返回-订单数据
        @JavascriptInterface
        public void toOrderData(String str) {
            if (!isStartHost(pageUrl)) {
                return;
            }
            orderState = 4;
            if (!StringUtils.isEmpty(str)) {
                orderBean = gson.fromJson(str, ShopGoodiesH5OrderBean.class);
            }
            if (orderBean != null) {
                if (orderInfo == null) {
                    orderInfo = new ShopGoodiesOrderInfo();
                }
                orderInfo.setOrderId(orderBean.getOrderId());
                orderInfo.setSubject(orderBean.getStoreName());
                orderInfo.setTotalAmount(orderBean.getPrice());

                // Form type 1 carries a delivery address and is sent with state 5; every other
                // form type is sent with state 1.
                if (orderBean.getFormeType() == 1) {
                    orderState = 5;
                    orderInfo.setAddressId(orderBean.getAddressId());// 配送信息

                } else {
                    orderState = 1;
                }
                payType = orderBean.getPayMode();
                orderInfo.setPayMode(orderBean.getPayMode());
            }
            if (orderInfo != null) {
                orderInfo.setPayAppType(ApiConstants.PAY_APP_TYPE);// 支付来源
                PayPresenter payRequester = new PayPresenter(ShopGoodiesRecommendCircleChooseActivity.this);
                // The request carries userToken rather than the shopToken from the intent; the
                // reply arrives in handlePayResponse.
                payRequester.pay(userToken, gson.toJson(orderInfo), orderState);// 调起支付步骤一
            } else {
                ToastUtils.show("订单信息异常");
            }
        }
    }

    /**
     * 删除所有监听
     */
    @Override
    public void onDestroy() {
        // Removes handler messages still queued, so an Alipay result waiting in the queue is not
        // delivered after the activity is destroyed.
        super.onDestroy();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {// 网页后退
            webView.goBack();
            return false;
        } else {// 系统返回
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        // Forwards the activity's pause to the web view, and onResume below forwards the resume
        // the same way.
        super.onPause();
        if (webView != null) {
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

    // 底部对话框
    public final PickerDialog showBottomDialog(PickerDialog.OnItemClickListener listener, List<String> dataList) {
        // The dialog is returned even when it is not shown because the activity is finishing.
        PickerDialog dialog = new PickerDialog(this, R.style.dialog, listener, dataList);
        if (!isFinishing()) {// Activity被回收无法显示dialog
            dialog.show();
        }
        return dialog;
    }

    public final void launchImagePicker() {
        // Asks for any openable image. The chooser uses request code 15, which onActivityResult
        // routes back to the pending web chooser callback.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 15);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void onFileChooseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 15 || null == fileCallbacks) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        fileCallbacks.onReceiveValue(results);
        fileCallbacks = null;
    }

    /**
     * Both are created once in displayShareDialog and reused for later posters.
     */
    public ShareDialog shareDialog;
    public List<ShareInfo> shareInfos;

    public File imageFile;// 保存图片文件
    public String imagePath;//分享图路径
    public LoadingDialog loadingDialog;
    public Bitmap shareBitmap;// 分享图

    /**
     * UI-thread step for an image small enough to skip compression.
     */
    private void onShareImageReady() {
        displayShareDialog();
    }

    public boolean needCompress;

    /**
     * Runs on the io thread from toAppPoster. Files of 32768 bytes or less are decoded as they are
     * and shown. Larger files go through Luban, and if the result is still over 32768 bytes, it is
     * scaled with BitmapUtils to 300 by 300 and quality-compressed before it is shown.
     */
    public final void compressImage() {
        if (imageFile.length() > 32768L) {
            needCompress = true;
        } else {// 小于32K直接展示
            needCompress = false;
            shareBitmap = BitmapFactory.decodeFile(imagePath);
            runOnUiThread(this::onShareImageReady);
        }
        if (needCompress) {// 需要压缩
            compressCount++;
            Luban.with(this)
                    .load(imagePath)// 添加要进行压缩的文件
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }

                            // gif 不压缩
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {//压缩成功后调用，返回压缩后的图片文件
                            imageFile = file;
                            imagePath = imageFile.getPath();
                            // The size is checked again after compression because Luban's output
                            // can still be over 32 KB.
                            if (imageFile.length() > 32768L) {
                                Bitmap bitmap = BitmapUtils.scale(BitmapFactory.decodeFile(imagePath), 300, 300);
                                shareBitmap = BitmapUtils.compressQuality(bitmap, 128);
                                runOnUiThread(this::onCompressedLarge);
                            } else {// 直接展示
                                shareBitmap = BitmapFactory.decodeFile(imagePath);
                                runOnUiThread(this::onCompressedSmall);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {//当压缩过程出现问题时调用
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // The toast is posted to the UI thread because this callback is not
                            // guaranteed to run there.
                            runOnUiThread(() -> ToastUtils.show("生成分享图片失败"));
                        }

                        private void onCompressedLarge() {
                            displayShareDialog();
                        }

                        private void onCompressedSmall() {
                            displayShareDialog();
                        }
                    }).launch();
        }
    }

    public int compressCount = 0;

    /**
     * Builds a dialog with one share entry, at position 0. Clicking position 0 or 1 shares the
     * shareBean page link, titled with its name, and uses shareBitmap as the thumbnail. Both
     * values are read at click time, so the most recent poster is the one shared.
     */
    public final void displayShareDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (shareDialog == null) {
            shareInfos = new ArrayList<>();
            shareInfos.add(new ShareInfo(0, R.drawable.btn_wechat_friend_selector, getString(R.string.user_share_to_friends)));
            shareDialog = new ShareDialog(this) {
                @Override
                public void onShareItemClick(int position) {
                    if (position == 0 || position == 1) {
                        dismiss();
                        WeChatShareHelper.getInstance().shareWebpage(shareBean.getName(),
                                "", shareBean.getSpuPath(), shareBitmap, position);
                    }
                }
            };
            shareDialog.setData(shareInfos);
        }
        shareDialog.show();
    }
}
