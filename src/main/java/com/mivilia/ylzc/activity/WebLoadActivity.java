/*
 * Shows a web page in an embedded WebView whose address, title and options come from intent
 * extras, and when opened with postionType 1 it also works as a contest detail screen with
 * sharing. initView reads the extras, shows the no-data view when webUrl or shareImagePath is
 * empty, and otherwise sets up and loads the WebView. In contest mode the share icon starts a
 * chain that runs generateShareImage, then compressShareImage, then showShareDialog, while
 * loadMyFollowList fetches the follow list that the dialog uses to send a chat message. JavaScript
 * on the page calls JsBridge to open enlist, upload and works screens, and enlist or upload
 * results reload the page and fetch the contest again. contestDetails is shared by all of these
 * and stays null until onContestDetails succeeds, so share and bridge actions do nothing until
 * then.
 */
package com.mivilia.ylzc.activity;

import android.Manifest;
import android.content.Intent;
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
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.university.ContestEndDetailsActivity;
import com.mivilia.ylzc.activity.university.ContestEnlistActivity;
import com.mivilia.ylzc.activity.university.ContestWorksUploadActivity;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiCall;
import unnamed.ApiConfig;
import unnamed.BitmapUtils;
import unnamed.ClickUtils;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.ContestDetailsPresenter;
import unnamed.ContestDetailsView;
import unnamed.DateFormatUtils;
import unnamed.FollowListRequest;
import unnamed.FollowListView;
import unnamed.ImageCompressor;
import unnamed.LoadingDialog;
import unnamed.PhoneDialog;
import unnamed.SchedulerProvider;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Implements both presenter callback interfaces, so contest details arrive in onContestDetails and
 * the follow list arrives in onFollowListLoaded.
 */
public class WebLoadActivity extends BaseActivity implements ContestDetailsView, FollowListView {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.rl_title)
    public View rl_title;
    @BindView(R.id.icon_set)
    public ImageView icon_set;
    /**
     * Page address from the "webUrl" extra. With needToken, "&token=" is appended directly, so the
     * URL must already carry a query string.
     */
    public String webUrl;

    /**
     * A single-entry list that is cleared and refilled for each tel: link before it is handed to
     * PhoneDialog.
     */
    public List<String> phoneList;
    public String navTitle;
    /**
     * Read from the "postionType" extra, spelled as written. Only the value 1 turns on the contest
     * share icon, the details fetch and the reload after a result.
     */
    public int positionType; //1.赛事分享详情
    public String contestId;
    /**
     * Stays null until a 200 response arrives in onContestDetails, and is replaced on each later
     * fetch.
     */
    public ContestDetailsBean contestDetails;
    /**
     * May still be null when the share dialog is first built. onFollowListLoaded pushes it into
     * the dialog once it arrives.
     */
    public List<MyFollowListBean> followList;

    public List<ShareInfo> shareInfos;
    public ShareDialog shareDialog;

    /**
     * Only checked for emptiness as an entry condition. The share image itself is built from the
     * contest cover.
     */
    public String shareImagePath;
    public String shareImageTitle;   //分享标题
    public String shareImageDescribe; //分享简述

    /**
     * Path of the downloaded cover, or of its compressed copy. Null means no share image exists
     * yet, so the next icon tap downloads it again. onError resets it to null for that reason.
     */
    public String imagePath;
    public File shareImageFile;      //分享图片
    /**
     * Thumbnail bitmap handed to the WeChat share helper.
     */
    public Bitmap shareBitmap;       //分享图片
    /**
     * From the "isToken" extra, false by default. When true, the stored user token is added to the
     * loaded URL.
     */
    public boolean needToken;
    public LoadingDialog loadingDialog;

    public boolean needCompress;

    /**
     * Receives results from the enlist and upload screens and passes them to onShareResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_webview;
    }

    public int requestCode = 10096;
    /**
     * Sets up in this order: loading dialog, result launcher, contest mode, intent extras, then
     * either the empty state or the WebView.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        positionType = getIntent().getIntExtra("postionType", 0);

        // registerForActivityResult must be called during initialization, before the activity is
        // started, so it is done here and not in a bridge method.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> this.onShareResult(result));

        if (positionType == 1) {//赛事分享详情
            icon_set.setImageResource(R.mipmap.icon_sharecontestdetail);
            icon_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is handled only when ClickUtils.isFastClick() returns true.
                    if (ClickUtils.isFastClick()) {
                        // The first tap shows the loading dialog and starts the image download and
                        // the follow-list request together. Once imagePath is set, later taps
                        // reuse the cached image and dialog.
                        if (imagePath == null){
                            if (loadingDialog != null){
                                loadingDialog.show();
                            }
                            generateShareImage();
                            loadMyFollowList();
                        }else {
                            showShareDialog();
                        }
                    }
                }
            });
            contestId = getIntent().getStringExtra("contestDetailsId");
            // Details are requested before the entry-parameter check below, so in contest mode the
            // fetch runs even if the empty view is shown.
            new ContestDetailsPresenter(this).getContestDetails(userToken, contestId);
        }
        navTitle = getIntent().getStringExtra("navTitle");
        webUrl = getIntent().getStringExtra("webUrl");
        shareImagePath = getIntent().getStringExtra("shareImagePath");
        shareImageTitle = getIntent().getStringExtra("shareImageTitle");
        shareImageDescribe = getIntent().getStringExtra("shareImageDescribe");
        needToken = getIntent().getBooleanExtra("isToken", false);
        phoneList = new ArrayList();
        // If either extra is missing, the no-data view is shown and initWebView never runs.
        // Methods that use webView assume it has been initialized.
        if (StringUtils.isEmpty(webUrl) || StringUtils.isEmpty(shareImagePath)) {//没有入口参数
            rl_nodata.setVisibility(View.VISIBLE);
            load.setVisibility(View.GONE);
            return;
        }
        load.setVisibility(View.GONE);
        rl_nodata.setVisibility(View.GONE);

        // The title bar is shown only when a navTitle extra is given.
        if (!StringUtils.isEmpty(navTitle)) {
            rl_title.setVisibility(View.VISIBLE);
            setTitle2(navTitle);
        } else {
            rl_title.setVisibility(View.GONE);
        }
        initWebView();
    }

    /**
     * Status codes 401, 40001 and 40003 log the user out, other codes show the server message, and
     * a null response shows a network toast.
     */
    @Override
    public void onContestDetails(ResponseBean<ContestDetailsBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    contestDetails = responseBean.getData();
                    if (contestDetails != null) {
                        if (contestDetails.getStatus() != null && contestDetails.getStatus().getCode().equals("RECRUIT")) {
                            //报名中的赛事
                            contestDetails.isIsApply();
                        }
                    }

                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Runs in every case, so this also closes the loading dialog opened by onShareResult when
        // it refetches.
        if (load != null) {
            load.setVisibility(View.GONE);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Keeps the rows from a 200 response. If the dialog already exists it gets the list now; if
     * not, showShareDialog uses followList when it builds the dialog.
     */
    @Override
    public void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    followList = responseBean.getRows();
                    if (shareDialog != null){
                        shareDialog.setFollowList(followList);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

    }

    /**
     * -1 is Activity.RESULT_OK. After a successful enlist or upload, the page reloads and the
     * contest is fetched again, and onContestDetails closes the loading dialog.
     */
    private void onShareResult(ActivityResult result){
        if (result.getResultCode() == -1){
            //返回刷新页面
            if (positionType == 1){//赛事分享详情
                webView.reload();

                loadingDialog.show();
                new ContestDetailsPresenter(this).getContestDetails(userToken, contestId);
            }

        }
    }


    /**
     * Needs contestDetails. Without it the method closes the loading dialog and shows a toast, so
     * an early tap made before the fetch returns ends here.
     */
    public final void generateShareImage() {
        if (contestDetails == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.show("网络出现异常");
            return;
        }


        // The download runs on the io scheduler and the result is delivered on the main thread. On
        // success, accept runs compressShareImage on the main thread.
        ApiCall.create(new ObservableOnSubscribe<File>() {
                           @Override
                           public void subscribe(ObservableEmitter<File> emitter) {
                               try {
                                   // Glide's downloadOnly with Integer.MIN_VALUE sizes fetches the
                                   // original image. get() blocks, which is why this runs off the
                                   // main thread. Adding "" turns a null cover into the string
                                   // "null".
                                   File file = Glide.with(WebLoadActivity.this).load(contestDetails.getCover() + "").downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                                   emitter.onNext(file);
                                   emitter.onComplete();
                               } catch (Exception e) {
                                   if (loadingDialog != null) {
                                       loadingDialog.dismiss();
                                   }
                                   new StringBuilder().append(e).append("kongde 111");
                                   runOnUiThread(() -> showSubscribeError());

                               }
                           }

                           private void showSubscribeError() {
                               ToastUtils.show("生成分享图片失败 subscribe");
                           }
                       }
        ).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) {
                try {
                    shareImageFile = file;
                    imagePath = shareImageFile.getPath();
                    compressShareImage();
                } catch (Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    new StringBuilder().append(e).append("kongde ");
                    runOnUiThread(() -> showAcceptError());

                }
            }

            private void showAcceptError() {
                ToastUtils.show("生成分享图片失败 accept");
            }
        });
    }


    /**
     * 压缩分享图片
     */
    public final void compressShareImage() {

        // The threshold is 32 * 1024 = 32768 bytes. For example, a 20 KB cover is decoded as it is
        // and the dialog opens at once, while a 200 KB cover goes to ImageCompressor and the
        // dialog opens from its listener.
        if (shareImageFile.length() > 32 * 1024) {
            needCompress = true;
        } else {
            needCompress = false;
            // Called from accept on the main thread, so runOnUiThread shows the dialog right away.
            shareBitmap = BitmapFactory.decodeFile(imagePath);
            runOnUiThread(() -> showShareDialogOnUi());
        }
        new StringBuilder().append("111ko222ngde ").append(imagePath);
        new StringBuilder().append("111ko222ngde ").append(shareImageFile.length());
        if (needCompress) {
            compressCount++;
            // Compresses at quality 100. GIF files and empty paths are filtered out, and the
            // loading dialog is closed whenever the filter is checked.
            ImageCompressor.with(this)
                    .load(imagePath)
                    .quality(100)
                    .filter(new CompressFilter() {
                        @Override
                        public boolean shouldCompress(String path) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // The ".gif" check ignores case because of toLowerCase.
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .listener(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        // The compressed file replaces shareImageFile and imagePath, so later taps
                        // reuse it.
                        @Override
                        public void onSuccess(File file) {
                            shareImageFile = file;
                            imagePath = shareImageFile.getPath();
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(shareImageFile.length());
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(imagePath);

                            // If the file is still over 32768 bytes, it is decoded, scaled with
                            // BitmapUtils.scale(…, 300, 300) and passed to BitmapUtils.compress
                            // with 32. Otherwise it is decoded directly. Both branches open the
                            // dialog on the UI thread.
                            if (shareImageFile.length() > 32 * 1024) {
                                Bitmap compressed = BitmapUtils.scale(BitmapFactory.decodeFile(imagePath), 300, 300);
                                shareBitmap = BitmapUtils.compress(compressed, 32);
                                runOnUiThread(() -> finishLarge());
                            } else {
                                shareBitmap = (BitmapFactory.decodeFile(imagePath));
                                runOnUiThread(() -> finishSmall());
                            }
                        }

                        // No dialog opens on error. Clearing imagePath makes the next icon tap
                        // download the image again.
                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(e);
                            imagePath = null;
                        }

                        private void finishLarge() {
                            showShareDialog();
                        }

                        private void finishSmall() {
                            showShareDialog();
                        }
                    })
                    .start();
        }
    }


    /**
     * Counts compression runs. It goes up once for each cover larger than 32768 bytes.
     */
    public int compressCount = 0;

    private void showShareDialogOnUi() {
        showShareDialog();
    }

    /**
     * 展示分享对话框
     */
    public final void showShareDialog() {
        // The dialog is built once and reused. Its three entries use type ids 0, 1 and 2, which
        // match the cases in onShareTypeClick.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (shareDialog == null) {
            shareInfos = new ArrayList<>();
            shareInfos.add(new ShareInfo(0, R.mipmap.icon_wechat, getString(R.string.wechat)));
            shareInfos.add(new ShareInfo(1, R.mipmap.icon_circleoffriends, getString(R.string.circleoffriends)));
            shareInfos.add(new ShareInfo(2, R.mipmap.icon_copy, getString(R.string.copy)));
            (shareDialog = new ShareDialog(this) {
                @Override
                public void onShareTypeClick(int shareType) {
                    switch (shareType) {
                        case 0:
                        case 1:
                            //分享到微信和朋友圈
                            dismiss();
                            WeChatShareHelper.getInstance().shareWebpage(contestDetails.getTitle(), "", ApiConfig.CONTEST_SHARE_URL + contestDetails.getId(), shareBitmap, shareType);
                            break;
                        case 2:
                            //复制链接
                            dismiss();
                            WebLoadActivity.this.copyText(ApiConfig.CONTEST_SHARE_URL + contestDetails.getId());
                            break;
                        default:
                            break;
                    }
                }

                // An empty chatUserId means the followed user has no chat account and is reported
                // as deregistered. Otherwise one custom chat message is sent to that user.
                @Override
                public void onUserSelected(String chatUserId) {
                    if (StringUtils.isEmpty(chatUserId)) {
                        ToastUtils.show("此用户已注销本平台账号");
                    } else {
                        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                        EMCustomMessageBody body = new EMCustomMessageBody("customText");
                        Map<String, String> params = new HashMap<>();
                        params.put("custom_id", contestDetails.getId() + "");
                        params.put("custom_title", contestDetails.getTitle() + "");
                        params.put("custom_image", contestDetails.getCover() + "");
                        // The message carries the contest id, title, cover and a textType of "7"
                        // as parameters, plus the sender's avatar and nickname as attributes.
                        // Adding "" turns null values into "null".
                        params.put("custom_textType", 7 + "");

                        message.setAttribute("avatar", userDetail.getAvatar() + "");
                        message.setAttribute("nickname", userDetail.getNickname() + "");

                        body.setParams(params);
                        message.addBody(body);
                        message.setTo(chatUserId);
                        message.setChatType(EMMessage.ChatType.Chat);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        ToastUtils.show("内容分享成功");
                        this.dismiss();
                    }
                }
            }).setShareInfos(shareInfos);

            // Here followList may still be null if the follow request has not returned yet.
            shareDialog.setFollowList(followList);
        }

        shareDialog.show();
    }


    /**
     * Requests page pageNum of size pageSize, so the first 10 entries. Results arrive in
     * onFollowListLoaded.
     */
    public final void loadMyFollowList() {
        new FollowListRequest(this).request(userToken, 0, null, pageSize, pageNum);
    }
    public int pageNum = 1;
    public int pageSize = 10;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * The dialog is built every time but shown only while the activity is not finishing. It is
     * returned either way.
     */
    public final PhoneDialog showPhoneDialog(PhoneDialog.OnPhoneItemClickListener onItemClickListener, List<String> list) {
        PhoneDialog phoneDialog = new PhoneDialog(this, 2131952415, onItemClickListener, list);
        if (!isFinishing()) {
            phoneDialog.show();
        }
        return phoneDialog;
    }

    /**
     * JavaScript must be on for JsBridge to work. Cache and history are cleared before the load,
     * so back navigation starts at webUrl.
     */
    public final void initWebView() {

        // 使用X5的WebView控件
        WebSettings settings = webView.getSettings();
        // 支持js
        settings.setJavaScriptEnabled(true);
        // 是否支持本地存储
        settings.setDomStorageEnabled(true);
        // Appends ";Coterie2.0.0" to the existing user agent string.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + ";Coterie2.0.0");

        /**透明背景*/
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        webView.clearCache(true);
        webView.clearHistory();

        // Scroll bars are turned off only when the extension object is available.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false); //垂直不显示滚动条

        }

        PageClient client = new PageClient();
        webView.setWebViewClient(client);

        // Registered as "android", so page scripts call, for example, android.goApply(info).
        webView.addJavascriptInterface(new JsBridge(), "android");
        // For example, a webUrl ending in "?id=5" is loaded as "?id=5&token=" followed by the
        // stored "userToken". An empty string is used when no token is stored.
        webView.loadUrl(needToken ? webUrl + "&token=" + SpUtils.get("userToken", "").toString() : webUrl);
        if (needToken) {
            new StringBuilder().append(webUrl).append("&token=").append(SpUtils.get("userToken", "").toString());
        }
    }

    /**
     * Steps back in the web history first and hides the share icon. The activity closes only when
     * there is no history left.
     */
    @Override
    public void onBackClick() {
        if (webView.canGoBack()) {
            webView.goBack();
            if (icon_set != null) {
                icon_set.setVisibility(View.GONE);
            }
        } else {
            super.onBackClick();
        }
    }

    public class PageClient extends WebViewClient {
        /**
         * Every URL stays inside this WebView, because both branches return true. tel: links open
         * a one-entry dialog instead of loading.
         */
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            new StringBuilder().append(" 9987 ss ").append(url);
            if (url.startsWith("tel:")) {
                try {
                    phoneList.clear();
                    // replaceAll strips each "tel:" from the link, so the dialog shows just the
                    // number.
                    phoneList.add("呼叫 + " + "　" + url.replaceAll("tel:", ""));
                    showPhoneDialog(new PhoneDialog.OnPhoneItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // Position 0, the only entry, opens the dialer with ACTION_DIAL, which
                            // lets the user confirm the call.
                            if (position == 0) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + url.replaceAll("tel:", ""));
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }
                    }, phoneList);
                } catch (Exception e) {
                    new StringBuilder().append(e).append("11111 9987 ss ").append(url);
                }
                return true;
            } else {
                new StringBuilder().append("11111 9987 ss ").append(url);
                view.loadUrl(url);
                return true;
            }
        }

        /**
         * Hides the load view. In contest mode the share icon is shown again once the WebView has
         * history to go back to.
         */
        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
            load.setVisibility(View.GONE);
            if (positionType == 1){
                if (WebLoadActivity.this.webView.canGoBack()){
                    if (icon_set != null){
                        icon_set.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Each method ignores its info argument. All except toShare and goBack do nothing until
     * contestDetails is loaded.
     */
    public class JsBridge {
        /**
         * Only asks for the storage permission with request code 10010. No share is started from
         * here.
         */
        @JavascriptInterface
        public void toShare(String info){
            //检验存储权限
            if(!hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)){//没有获取权限
                requestPermission(10010,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        }

        /**
         * Closes the whole activity, not one step of web history.
         */
        @JavascriptInterface
        public void goBack(String info){
            finish();
        }

        /**
         * Passes the sponsor, a "start - end" date range built with DateFormatUtils, the title and
         * the id. It is launched through resultLauncher, so an OK result reloads the page.
         */
        @JavascriptInterface
        public void goApply(String info){
            if (contestDetails == null) return;
            Intent intent = new Intent(WebLoadActivity.this,ContestEnlistActivity.class);
            intent.putExtra("sponsorStr",contestDetails.getSponsor());
            intent.putExtra("timeStr",DateFormatUtils.formatDate(contestDetails.getStartTime()) +" - "+DateFormatUtils.formatDate(contestDetails.getEndTime()));
            intent.putExtra("titleStr",contestDetails.getTitle());
            intent.putExtra("contestDetailsId",contestDetails.getId());
            resultLauncher.launch(intent);
        }

        /**
         * Launched through resultLauncher with the contest id, so a successful upload triggers the
         * reload in onShareResult.
         */
        @JavascriptInterface
        public void uploadWorks(String info){
            if (contestDetails == null) return;
            Intent intent = new Intent(WebLoadActivity.this,ContestWorksUploadActivity.class);
            intent.putExtra("contestDetailsId",contestDetails.getId());
            resultLauncher.launch(intent);
        }

        /**
         * Opens the same upload screen keyed by the event work id. It uses startActivity, so its
         * result does not reload the page.
         */
        @JavascriptInterface
        public void editWorks(String info){
            if (contestDetails == null) return;
            Intent intent = new Intent(WebLoadActivity.this,ContestWorksUploadActivity.class);
            intent.putExtra("contestDetailsWorksId",contestDetails.getEventWorkId());
            startActivity(intent);
        }

        /**
         * Opens the ended-contest screen for this contest id. No result is expected.
         */
        @JavascriptInterface
        public void allWorks(String info){
            if (contestDetails == null) return;
            Intent intent = new Intent(WebLoadActivity.this,ContestEndDetailsActivity.class);
            intent.putExtra("contestDetailsId",contestDetails.getId());
            startActivity(intent);
        }
    }


    /**
     * Results from resultLauncher go to onShareResult, not here. Code 123 checks the storage
     * permission again on Android M and later, and shows a settings hint if it is still not
     * granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 123:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//没有获取权限
                        ToastUtils.show("请在手机设置应用权限打开你的存储权限，才能分享");
                    }
                }
                break;
            case 10099:
                if (data != null){
                    data.getIntExtra("resultCode",-1);
                }
                break;
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy. Clearing handler messages is wrapped so
     * that a failure there cannot stop the teardown.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
        }
    }

    /**
     * The back key steps back in web history and hides the share icon while history remains.
     * Otherwise the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键
            webView.goBack();   //后退
            if (icon_set != null) {
                icon_set.setVisibility(View.GONE);
            }
            return false;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The pause is passed to the WebView so it follows the activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

    }

    /**
     * The resume is passed to the WebView, matching the forwarding in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
