/*
 * Shows one news or journey item, with its body rendered in a local WebView page and a comment
 * list below it, and lets the user collect, comment, reply and share. initView reads the item id
 * and postionType from the intent and asks NewsDetailsController for the item. onNewsDetailsLoaded
 * then fills the header, starts the WebView and requests the first comment page. Each network
 * action goes through a helper object that calls back into one of the view interfaces this
 * activity implements, and those callbacks update the adapter and shared fields such as pageNo,
 * collectState and replyCommentPosition. Sharing downloads the cover on an io thread and shrinks
 * it toward 32 KB before the share dialog opens.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.WelcomeActivity;
import com.mivilia.ylzc.adapter.news.CommentListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.CommentReplyListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.news.CommentBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;
import com.mivilia.ylzc.bean.news.NewsDetailsBean;
import com.mivilia.ylzc.bean.news.up.AddCollectInfo;
import com.mivilia.ylzc.bean.news.up.CommentAddInfo;
import com.mivilia.ylzc.bean.news.up.CommentReplyAddInfo;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.dialog.CommentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.AppActivityManager;
import unnamed.BitmapUtils;
import unnamed.ClickUtils;
import unnamed.CommentAddRequest;
import unnamed.CommentAddView;
import unnamed.CommentListRequest;
import unnamed.CommentReplyAddRequest;
import unnamed.CommentReplyAddView;
import unnamed.CommentReplyRequest;
import unnamed.CommentReplyView;
import unnamed.CommentsView;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.FollowListRequest;
import unnamed.FollowListView;
import unnamed.FollowResultView;
import unnamed.ImageCompressor;
import unnamed.ItemChildClickListener;
import unnamed.LoadingDialog;
import unnamed.NewsDetailsController;
import unnamed.NewsDetailsView;
import unnamed.NewsPresenterView;
import unnamed.OnLoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.ShareDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;

/**
 * Implements seven callback interfaces, one per request type, so each helper object constructed
 * with this activity reports its result through the matching on… method on the main activity
 * instance.
 */
public class NewsDetailsActivity extends BaseActivity implements NewsDetailsView, CommentsView, CommentAddView, CommentReplyView, CommentReplyAddView, FollowResultView, FollowListView {

    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.news_detailsTextCollect)
    public TextView news_detailsTextCollect;
    @BindView(R.id.news_detailsImageCollect)
    public ImageView news_detailsImageCollect;
    @BindView(R.id.news_detailsTextComment)
    public TextView news_detailsTextComment;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.collect_commentView)
    public View collect_commentView;
    @BindView(R.id.icon_set)
    public ImageView icon_set;


    /**
     * Item id taken from the "newsDetailsId" intent extra; it is used for the detail and comment
     * list requests, while share links and collect requests use the id returned in newsDetails.
     */
    public String newsId;
    /**
     * From the "newsDetailsPostionType" extra, default 0. A value of 0 selects the home title and
     * the news share URL, and any other value selects the journey ones. Only the value 1 hides the
     * collect and comment bar and the header's share and reply-count views.
     */
    public int postionType;

    /**
     * Null until onNewsDetailsLoaded receives data; click handlers check it before building
     * collect or comment requests.
     */
    public NewsDetailsBean newsDetails;
    /**
     * Read when the collect button is tapped to choose the request type, and flipped in
     * onFollowResult only after the server answers 200.
     */
    public int collectState = 0;//0未收藏 1已收藏


    public TextView shareView;
    public TextView replyCountView;
    public TextView titleView;
    public WebView webView;
    public TextView timeView;

    /**
     * One-based comment page index; load more increments it before requesting, and a failed
     * response steps it back so the same page is asked for again.
     */
    public int pageNo = 1;
    /**
     * The first page of replies is not requested here, so reply paging starts at page 2;
     * loadReplyPage recomputes this from the comment's stored page before each request.
     */
    public int replyPageNo = 2;//回复第二页

    public AddCollectInfo collectInfo;
    public CommentAddInfo commentAddInfo;
    public CommentReplyAddInfo replyAddInfo;

    public CommentListRecycleViewAdapter commentAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set from the server total on each comment page and incremented locally when a new comment is
     * added.
     */
    public int totalCount;


    public int listType = 1;//默认1 最新
    public int pageSize = 10;
    /**
     * Replies fetched per request when the user asks for more replies under one comment.
     */
    public int replyPageSize = 3;//每页回复条数


    /**
     * Index into commentAdapter's data list, not an adapter position. It is written both by a
     * reply send and by a reply page load, and whichever response arrives next appends to the
     * comment at this index.
     */
    public int replyCommentPosition;//当前回复评论的位置
    public int replyPosition;//当前回复位置
    public CommentReplyListRecycleViewAdapter replyAdapter;

    public LoadingDialog loadingDialog;

    public ShareDialog shareDialog;
    public List<ShareInfo> shareInfos;
    public List<MyFollowListBean> followList;

    /**
     * Null until the first share image is built; once set, later share taps open the dialog
     * without downloading the cover again.
     */
    public Bitmap shareBitmap;
    public int imagePageSize = 10;
    /**
     * Path of the current share image file, first the downloaded cover and then the output of each
     * compression pass.
     */
    public String compressedImagePath; // 用于保存生成的压缩图片路径
    public boolean needCompress;
    /**
     * Counts compression runs; it is incremented but not read anywhere in this class.
     */
    public int compressRetryCount = 0; // 压缩次数计数
    public File imageFile; // 用于保存生成的图片文件


    /**
     * imagePaths, imageFolders and imageFileTypes are passed as parallel lists to
     * ImageSwitcherActivity. openImage refills paths and types, one "P" per path, while
     * imageFolders is only cleared.
     */
    public ArrayList<String> imagePaths;
    public ArrayList<String> imageFolders;
    public ArrayList<String> imageFileTypes;
    /**
     * Image addresses parsed from the item's HTML content in onNewsDetailsLoaded; null when the
     * content has no matching img tag.
     */
    public List<String> contentImages;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_newsdetails;
    }

    @Override
    public void initView() {

        newsId = getIntent().getStringExtra("newsDetailsId");
        postionType = getIntent().getIntExtra("newsDetailsPostionType", 0);

        // Only type 0 gets the home title; every other value, not just 1, gets the journey title.
        if (postionType == 0) {
            setTitle2(getString(R.string.HomeFragmentTV1)+getString(R.string.newsDetailsTV1));
        } else {
            setTitle2(getString(R.string.JourneyFragmentTV1)+getString(R.string.newsDetailsTV1));
        }

        if (postionType == 1) {
            collect_commentView.setVisibility(View.GONE);
        } else {
            collect_commentView.setVisibility(View.VISIBLE);
        }

        imagePaths = new ArrayList<>();
        imageFolders = new ArrayList<>();
        imageFileTypes = new ArrayList<>();

        loadingDialog = new LoadingDialog(this);


        // The header holds the WebView, title, time, share and reply count. It is inflated with no
        // parent and added to the adapter as a header view, so adapter position 0 is the header
        // and comment data index i sits at adapter position i + 1.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_newsdetails, null);
        webView = headView.findViewById(R.id.webView);
        shareView = headView.findViewById(R.id.tv_share);
        replyCountView = headView.findViewById(R.id.tv_comment);
        timeView = headView.findViewById(R.id.tv_time);
        titleView = headView.findViewById(R.id.tv_title);

        if (postionType == 1) {
            replyCountView.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
        } else {
            replyCountView.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
        }

        // onReplyClick receives the adapter's data index and looks up the comment id there, so the
        // reply dialog targets that comment and, when replyId is given, a specific reply under it.
        commentAdapter = new CommentListRecycleViewAdapter() {
            @Override
            public void onReplyClick(int postion, CirclePersonBean circlePersonBean, String replyId) {
                replyToComment(postion, commentAdapter.getData().get(postion).getId(), circlePersonBean, replyId);

            }

            @Override
            public void onUserClick(String userId) {
                openPersonDetails(userId);
            }
        };
        commentAdapter.addHeaderView(headView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);

        commentAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_comment_iv_avatar:
                        // The avatar tap passes the author id, or null when the comment has no
                        // creator info; openPersonDetails receives that value as is.
                        openPersonDetails(commentAdapter.getData().get(position).getCreateUserInfo() != null ? commentAdapter.getData().get(position).getCreateUserInfo().getId() : null);
                        break;
                    case R.id.item_comment_tv_deleteComment:
                        // Despite its id, the item_comment_tv_deleteComment view opens the reply
                        // dialog for the comment's author with no replyId, so the reply is sent as
                        // type COMMENT.
                        replyToComment(position, commentAdapter.getData().get(position).getId(), commentAdapter.getData().get(position).getCreateUserInfo(), null);
                        break;
                    case R.id.item_comment_tv_look:
                        // The fast-click guard keeps a double tap from issuing two requests for
                        // the same reply page, which would both bump the stored page number.
                        if (ClickUtils.isNotFastClick()) {
                            ///回复加载下一页
                            loadReplyPage(position, commentAdapter.getData().get(position).getId(), replyPosition, replyAdapter);
                        }
                        break;
                }

            }
        });

        // Pull to refresh is off; only load more is used, and onCommentsLoaded turns that off once
        // a short page arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadComments();
            }
        });

        // Results come back through onNewsDetailsLoaded; nothing else on the page is loaded until
        // then.
        new NewsDetailsController(this)
                .loadNewsDetails(userToken, newsId, postionType);

    }

    @Override
    public void onNewsDetailsLoaded(ResponseBean<NewsDetailsBean> responseBean) {
        // A null response is treated as a network failure, and a 200 with no data shows the empty
        // view. Codes 401, 40001 and 40003 log the user out, and any other code shows the server
        // message. The loading view is hidden on every path.
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                if (responseBean.getData() != null) {
                    newsDetails = responseBean.getData();
                    // 设置分享图标点击事件
                    icon_set.setVisibility(View.VISIBLE);
                    icon_set.setImageResource(R.mipmap.share_icon);
                    icon_set.setOnClickListener(v -> {
                        // The first tap downloads and compresses the cover and fetches the follow
                        // list in parallel. The share dialog opens once compression ends. Later
                        // taps, with shareBitmap already set, open the dialog straight
                        // away.
                        if (ClickUtils.isNotFastClick()) {
                            //生成图片
                            if (shareBitmap == null) {
                                if (loadingDialog != null){
                                    loadingDialog.show();
                                }
                                generateShareImage();
                                //查询登录用户的关注列表
                                loadRelatedNews();
                            } else {
                                showShareDialog();
                            }
                        }
                    });

                    // The empty-string concatenation makes a null title, time or count display as
                    // the text "null" instead of throwing.
                    titleView.setText("" + newsDetails.getTitle());
                    timeView.setText("" + newsDetails.getReleaseTime());
                    news_detailsTextCollect.setText("" + newsDetails.getCollectCount());

                    // Parsed once here, so the image viewer later shows exactly the images found
                    // in this content.
                    contentImages = findImageSources(newsDetails.getContent());
                    if (newsDetails.isIsCollect()) {
                        collectState = 1;
                        news_detailsImageCollect.setImageResource(R.mipmap.comment_collect_press);
                    } else {
                        collectState = 0;
                        news_detailsImageCollect.setImageResource(R.mipmap.comment_collect);
                    }

                    // The WebView is set up only after newsDetails is assigned, because
                    // PageLoadClient reads newsDetails.getContent() when the page finishes.
                    setupWebView();

                    // The first comment page is requested only after the details arrive, with
                    // pageNo still at 1.
                    loadComments();

                    if (rl_nodata != null) {
                        rl_nodata.setVisibility(View.GONE);
                    }
                } else {
                    if (rl_nodata != null) {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                }
            } else if (responseBean.getCode() == 401 || responseBean.getCode() == 40001 || responseBean.getCode() == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }

        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

    public final void setupWebView() {
        // The asset page is only a shell; the item's HTML is pushed into it by PageLoadClient once
        // it has loaded.
        webView.loadUrl("file:///android_asset/html/newsdetails.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Returning true consumes every long press, so the WebView's default long-press handling
        // does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setWebViewClient(new PageLoadClient());
        // The bridge is registered under the name "test", which is the object
        // injectImageClickHandler calls as window.test.openImage.
        webView.addJavascriptInterface(new WebJsBridge(), "test");
        webView.setDrawingCacheEnabled(true);
    }

    /**
     * Runs two JavaScript calls each time a page finishes loading: the first hands the item
     * content to the page's javaCallJs function, and the second attaches click handlers to the
     * page's images.
     */
    public class PageLoadClient extends WebViewClient {
        public PageLoadClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The content is turned into a single-quoted JavaScript string literal so that quotes,
            // backslashes or line breaks inside the HTML cannot end the string early.
            // String.valueOf makes null content arrive as the text "null".
            webView.loadUrl("javascript:javaCallJs(" + toJsStringLiteral(String.valueOf(newsDetails.getContent())) + ")");
            // This call comes after the content call, and the handler pass binds only img elements
            // present in the document at the moment it runs.
            injectImageClickHandler(webView);
        }
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == 0x7f || c == '\'' || c == '"' || c == '\\' || c == '%'
                    || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                // Formats the code unit as four lowercase hex digits; characters above U+FFFF
                // arrive as two surrogate code units and are copied through unchanged, since none
                // of them matches the list above.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Gives every img element its index as a pos property and an onclick that calls the bridge's
     * openImage with the element's src and that index. Because it is a javascript: URL, loading it
     * runs the script in the current page without navigating away.
     */
    public static void injectImageClickHandler(WebView webView) {
        // 注入JavaScript代码来处理所有的img标签
        String js = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].pos = i;" +
                "imgs[i].onclick=function(){" +
                "window.test.openImage(this.src,this.pos);" +
                "}" +
                "}" +
                "})()";
        webView.loadUrl(js);
    }

    public class WebJsBridge {

        /**
         * Starts a new thread whose run body is empty, so a call from the page has no visible
         * effect.
         */
        @JavascriptInterface
        public void jiaguanzhu(final String id) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                }
            }).start();
        }

        /**
         * The src argument becomes the viewer's current image, and pos is received but not used.
         * The fast-click guard drops a second tap that arrives before the first has opened the
         * viewer.
         */
        @JavascriptInterface
        public void openImage(String img,int pos) {
            if (!ClickUtils.isNotFastClick()) return;
            imagePaths.clear();
            imageFolders.clear();
            imageFileTypes.clear();

            // 加载图片并添加到路径列表
            for (String s : contentImages) {
                imageFileTypes.add("P");
                imagePaths.add(s);
            }
            openImageSwitcher(img);
        }
    }



    /**
     * Returns the address of every img tag whose src matches, in document order, or null rather
     * than an empty list when there are none, so callers must check for null.
     */
    public static List<String> findImageSources(String htmlContent) {
        List<String> imgSrcs = new ArrayList<>();
        // Group 1 is the optional quote mark and group 2 is the address, which must end in one of
        // the listed extensions or at a word boundary. The match is case-insensitive, so for <img
        // class="x" src='pics/a.PNG'> the result is pics/a.PNG.
        String regex = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(htmlContent);
        while (matcher.find()) {
            String quote = matcher.group(1);
            // When the address is unquoted, only the part before the first whitespace is
            // kept. A quoted address is kept whole.
            String src = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            imgSrcs.add(src);
        }
        return imgSrcs.size() == 0 ? null : imgSrcs;
    }

    /**
     * The keys "paths", "fmlist", "fileType", "currentPath" and "flag" are read by
     * ImageSwitcherActivity from the "params" bundle. The lists are passed as they are at call
     * time, after openImage has refilled them.
     */
    public void openImageSwitcher(String image) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", imagePaths);
        bundle.putStringArrayList("fmlist", imageFolders);
        bundle.putStringArrayList("fileType", imageFileTypes);
        bundle.putString("currentPath", image);
        bundle.putString("flag", "1");
        Intent intent = new Intent(this, ImageSwitcherActivity.class);
        intent.putExtra("params", bundle);
        startActivity(intent);
    }

    /**
     * 显示分享弹窗
     */
    public final void showShareDialog() {
        // This method is reached at the end of share image generation, so it also closes the
        // loading dialog that the share tap opened.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The dialog is built once and reused. Its entries are fixed at creation, while its follow
        // list is set here and may be replaced later by onFollowListLoaded if that response
        // arrives after the dialog exists.
        if (shareDialog == null) {
            shareInfos = new ArrayList<>();
            shareInfos.add(new ShareInfo(0, R.mipmap.sharedialog_wechat_icon, getString(R.string.shareDialog_wechat)));
            shareInfos.add(new ShareInfo(1, R.mipmap.sharedialog_friends_icon, getString(R.string.shareDialog_friends)));
            shareInfos.add(new ShareInfo(2, R.mipmap.sharedialog_copyurl_icon, getString(R.string.shareDialog_copyUrl)));

            shareDialog = new ShareDialog(this) {

                @Override
                public void onItemClick(int position) {
                    // Positions 0 and 1 both go to WeChat, and position itself is passed as the
                    // last argument to shareWebpage to choose between the two WeChat entries.
                    // Position 2 copies the link instead. In both cases the link is the news or
                    // journey base URL plus the item id.
                    switch (position) {
                        case 0:
                        case 1:
                            dismiss();
                            WeChatShareHelper.getInstance().shareWebpage(
                                    newsDetails.getTitle(), "", (postionType == 0 ?
                                            ApiConfig.NEWS_SHARE_URL : ApiConfig.JOURNEY_SHARE_URL) + newsDetails.getId(), shareBitmap, position);
                            break;
                        case 2://复制链接
                            dismiss();
                            copyText((postionType == 0 ?
                                    ApiConfig.NEWS_SHARE_URL : ApiConfig.JOURNEY_SHARE_URL) + newsDetails.getId());
                            break;
                    }
                }

                @Override
                public void onUserSelected(String circleId) {
                    //判空
                    if (StringUtils.isEmpty(circleId)) {
                        ToastUtils.show("此用户已注销本平台账号");
                        return;
                    }
                    //分享给关注的用户
                    //1 创建一条自定义消息
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    //2 创建一个自定义消息体
                    EMCustomMessageBody body = new EMCustomMessageBody("customText");
                    //3 创建消息数据（一个map）
                    Map<String, String> params = new HashMap<>();
                    // The receiver identifies the shared item from these custom parameters.
                    // custom_textType is "0" for news and "1" for every other postionType.
                    params.put("custom_id", "" + newsDetails.getId());
                    params.put("custom_title", "" + newsDetails.getTitle());
                    params.put("custom_image", "" + newsDetails.getCoverImage());
                    if (postionType == 0) {
                        params.put("custom_textType", "0");
                    } else {
                        params.put("custom_textType", "1");
                    }

                    //4 设置发送者的头像和昵称
                    message.setAttribute("avatar", "" + userDetail.getAvatar());
                    message.setAttribute("nickname", "" + userDetail.getNickname());

                    //5 把消息数据添加到消息体
                    body.setParams(params);

                    //6 把消息体添加到消息
                    message.addBody(body);

                    //7 给消息设置消息接收者（把消息发给谁，谁能收到消息）
                    message.setTo(circleId);
                    //8 设定消息类型
                    message.setChatType(EMMessage.ChatType.Chat);

                    //9.发送消息
                    EMClient.getInstance().chatManager().sendMessage(message);

                    ToastUtils.show("内容分享成功");
                    dismiss();
                }
            };
            shareDialog.setShareInfos(shareInfos);
            shareDialog.setFollowList(followList);
        }
        shareDialog.show();
    }

    /**
     * One handler for the bottom bar. The comment-list button scrolls back to adapter position 0,
     * which is the header.
     */
    @OnClick({R.id.news_detailsCollect, R.id.news_detailsCommentEdit, R.id.news_detailsCommentList})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.news_detailsCommentList:
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                break;
            case R.id.news_detailsCollect:
                if (ClickUtils.isNotFastClick() && newsDetails != null) {
                    // A single AddCollectInfo is reused across taps; only bizId and type are set
                    // before it is serialised.
                    if (collectInfo == null) {
                        collectInfo = new AddCollectInfo();
                    }
                    collectInfo.setBizId(newsDetails.getId());
                    collectInfo.setType(ApiConstants.NEWS_COLLECT_TYPE);
                    loadingDialog.show();
                    // Type 0 asks to collect and type 1 asks to cancel. The choice is taken from
                    // collectState, which changes only after a successful response.
                    if (collectState == 0) {
                        collectNews(gson.toJson(collectInfo), 0);
                    } else {
                        collectNews(gson.toJson(collectInfo), 1);
                    }
                }
                break;
            case R.id.news_detailsCommentEdit:
                // The comment dialog is not offered before the details arrive, because the request
                // needs newsDetails.getId().
                if (newsDetails == null) {
                    break;
                }
                new CommentDialog("说点啥吧！", "发  送", new CommentDialog.CommentCallback() {
                    @Override
                    public void onSend(String content) {
                        // An empty comment is rejected in the dialog callback and never sent.
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.show("请输入评论内容");
                            return;
                        }
                        if (commentAddInfo == null) {
                            commentAddInfo = new CommentAddInfo();
                        }
                        commentAddInfo.setType(ApiConstants.NEWS_BIZ_TYPE);
                        commentAddInfo.setContent(content);
                        commentAddInfo.setBizId(newsDetails.getId());
                        new CommentAddRequest(NewsDetailsActivity.this)
                                .addComment(userToken, gson.toJson(commentAddInfo));
                    }
                }).show(getSupportFragmentManager(), "comment");
                break;
        }
    }

    //请求评论数据
    public final void loadComments() {
        //请求数据
        new CommentListRequest(NewsDetailsActivity.this)
                .getCommentList(userToken, newsId, pageNo, pageSize, ApiConstants.NEWS_BIZ_TYPE);
    }

    @Override
    public void onCommentsLoaded(ResponseRowBean<List<CommentBean>> responseBean) {
        // Rows are appended to whatever the adapter already holds. Page 1 clears the list first,
        // so a fresh first page replaces old data, while later pages extend it.
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                if (responseBean.getRows() != null) {
                    totalCount = responseBean.getTotal();
                } else {
                    totalCount = 0;
                }
                //处理数据
                if (responseBean.getRows() != null) {
                    if (pageNo == 1) {
                        commentAdapter.getData().clear();
                        commentAdapter.notifyDataSetChanged();
                    }
                    if (commentAdapter != null) {
                        commentAdapter.addData(responseBean.getRows());
                    }
                }
                // A page shorter than pageSize, or no rows at all, ends paging. For example, if 7
                // rows arrive when pageSize is 10, a "no more" footer is added and load more is
                // disabled for the rest of this screen.
                if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize) {

                    View noDataView = LayoutInflater.from(this).inflate(R.layout.listview_load_nomore, recyclerView, false);
                    commentAdapter.addFooterView(noDataView);

                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // Undoing the increment made in onLoadMore means the next load more retries the
                // same page. For example, if page 3 fails, pageNo goes back to 2 and the next pull
                // asks for 3 again. Page 1 is never decremented.
                if (pageNo > 1) pageNo--;
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            if (pageNo > 1) pageNo--;
            ToastUtils.show("网络异常");
        }

        // Both finish calls run on every path, so the load-more spinner stops even after a
        // failure.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    /**
     * The first argument carries the serialised AddCollectInfo JSON despite its name, and type is
     * 0 to collect or 1 to cancel.
     */
    public final void collectNews(String newsId, int type) {
        new NewsPresenterView(this)
                .loadData(userToken, newsId, type);
    }

    @Override
    public void onFollowResult(ResponseBean responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                // The new state is derived from the current collectState, not from the response
                // body. For example, if the state was 0 and the server answers 200, it becomes 1
                // and the count shown rises by one.
                if (collectState == 0) {
                    collectState = 1;//未收藏到收藏
                    if (newsDetails != null && news_detailsTextCollect != null) {
                        newsDetails.setCollectCount(newsDetails.getCollectCount() + 1);
                        news_detailsTextCollect.setText("" + newsDetails.getCollectCount());
                    }

                    news_detailsImageCollect.setImageResource(R.mipmap.comment_collect_press);
                    ToastUtils.show(getString(R.string.collect_success));
                } else {
                    collectState = 0;//已收藏到未收藏
                    if (newsDetails != null && news_detailsTextCollect != null) {
                        newsDetails.setCollectCount(newsDetails.getCollectCount() - 1);
                        news_detailsTextCollect.setText("" + newsDetails.getCollectCount());
                    }

                    news_detailsImageCollect.setImageResource(R.mipmap.comment_collect);
                    ToastUtils.show(getString(R.string.collect_cancel_success));
                }
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // The loading dialog opened by the collect tap is closed on success, on failure and on a
        // null response alike.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCommentAdded(ResponseBean<CommentBean> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                //添加数据，第一条
                totalCount++;
                if (commentAdapter != null) {
                    // The new comment goes to data index 0, which is adapter position 1, just
                    // below the header. The list scrolls there only when the header is still the
                    // first fully visible item, or when nothing is fully visible (-1); otherwise
                    // the user's scroll position is kept.
                    commentAdapter.addData(0, responseBean.getData());
                    if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() < 1) {
                        recyclerView.scrollToPosition(1);
                    }
                }
                ToastUtils.show("评论添加成功！");
            } else {
                //请求失败
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            //网络异常
            ToastUtils.show("网络异常");
        }
    }

    //回复评论
    public final void replyToComment(int postion, String commentId, CirclePersonBean circlePersonBean, String replyId) {
        // Without an author id there is nobody to address the reply to, so the dialog does not
        // open.
        if (circlePersonBean == null || StringUtils.isEmpty(circlePersonBean.getId())) {
            ToastUtils.show(getString(R.string.comment_canotreply));
            return;
        }
        new CommentDialog("回复  " + circlePersonBean.getNickname(), "发  送", new CommentDialog.CommentCallback() {
            @Override
            public void onSend(String content) {
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                //添加回复存储
                replyCommentPosition = postion;//记录回复的是哪个位置

                //添加回复
                if (replyAddInfo == null) {
                    replyAddInfo = new CommentReplyAddInfo();
                }
                replyAddInfo.setToId(circlePersonBean.getId());
                replyAddInfo.setContent(content);
                replyAddInfo.setCommentId(commentId);

                // With no replyId the reply targets the comment itself, so type is COMMENT and
                // replyId repeats commentId. Otherwise it targets an existing reply, so type is
                // REPLY and replyId is that reply's id.
                if (TextUtils.isEmpty(replyId)) {
                    //评论回复，没有回回复的人
                    replyAddInfo.setType("COMMENT");
                    replyAddInfo.setReplyId(commentId);
                } else {
                    //回复回复，有回回复的人
                    replyAddInfo.setType("REPLY");
                    replyAddInfo.setReplyId(replyId);
                }

                new CommentReplyAddRequest(NewsDetailsActivity.this)
                        .addReply(userToken, gson.toJson(replyAddInfo));

            }
        }).show(getSupportFragmentManager(), "comment");

    }

    @Override
    public void onCommentReplied(ResponseBean<CommentReplyBean> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                //处理数据
                if (commentAdapter != null) {
                    //添加数据
                    if (commentAdapter.getData().get(replyCommentPosition).getReplyList() != null) {
                        commentAdapter.getData().get(replyCommentPosition).getReplyList().add(responseBean.getData());
                    } else {
                        List<CommentReplyBean> list = new ArrayList<>();
                        list.add(responseBean.getData());
                        commentAdapter.getData().get(replyCommentPosition).setReplyList(list);
                    }
                    commentAdapter.notifyDataSetChanged();
                }

                ToastUtils.show("回复评论成功！");
            } else {
                //请求失败
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            //网络异常
            ToastUtils.show("网络异常");
        }
    }

    //回复评论加载下一页
    public final void loadReplyPage(int commentPosition, String commentId, int replyPosition, CommentReplyListRecycleViewAdapter adapter) {
        this.replyCommentPosition = commentPosition;
        this.replyPosition = replyPosition;
        //加载回复的下一页数据
        List<CommentReplyBean> currentReplies = commentAdapter.getData().get(commentPosition).getReplyList();
        if (currentReplies != null && currentReplies.size() > 0) {
            if (commentAdapter.getData().get(commentPosition).getPostionPageNo() <= 1) {
                replyPageNo = 2;
            } else {
                replyPageNo = (commentAdapter.getData().get(commentPosition).getPostionPageNo() + 1);
            }
        } else {
            replyPageNo = 2;
        }
        commentAdapter.getData().get(commentPosition).setPostionPageNo(replyPageNo);
        //加载数据
        this.replyAdapter = adapter;
        loadCommentReplies(commentId);
    }

    /**
     * 加载回复列表,默认加载第二页
     *
     * @param commentId
     */
    public final void loadCommentReplies(String commentId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        new CommentReplyRequest(this)
                .getReplyList(userToken, commentId, replyPageNo, replyPageSize);
    }

    @Override
    public void onReplyListLoaded(ResponseRowBean<List<CommentReplyBean>> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                // An empty page adds nothing and leaves the list unchanged. Rows are appended to
                // the comment at replyCommentPosition, in the order the server returned them.
                if (responseBean.getRows() != null && responseBean.getRows().size() > 0) {
                    //处理数据
                    if (commentAdapter != null) {
                        //添加数据
                        if (commentAdapter.getData().get(replyCommentPosition).getReplyList() != null) {
                            commentAdapter.getData().get(replyCommentPosition).getReplyList().addAll(responseBean.getRows());
                        } else {
                            List<CommentReplyBean> list = new ArrayList<>();
                            list.addAll(responseBean.getRows());
                            commentAdapter.getData().get(replyCommentPosition).setReplyList(list);
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                //请求失败
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            //网络异常
            ToastUtils.show("网络异常");
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }


    /**
     * Downloads the cover image on an io thread with a blocking Glide call at original size, then
     * hands the file to compressShareImage on the main thread. With no details loaded it stops at
     * once and closes the loading dialog.
     */
    public final void  generateShareImage(){

        if (newsDetails == null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.show("网络出现异常");
            return;
        }

        // 使用Glide加载图片并生成分享图
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    // The blocking get() is allowed here because subscribeOn(Schedulers.io()) runs
                    // this body off the main thread.
                    File file = Glide.with(NewsDetailsActivity.this)
                            .load("" + newsDetails.getCoverImage())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    emitter.onNext(file);
                    emitter.onComplete();
                } catch (Exception e) {
                    // On a download failure nothing is emitted, so accept never runs and no share
                    // dialog opens; the toast is posted to the main thread because this block runs
                    // on the io thread.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    runOnUiThread(() -> ToastUtils.show("生成分享图片失败 subscribe"));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        try {
                            imageFile = file;
                            compressedImagePath = imageFile.getPath();
                            compressShareImage();

                        } catch (Exception e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            runOnUiThread(() -> ToastUtils.show("生成分享图片失败 accept"));
                        }
                    }
                });

    }


    /**
     * Images of at most 32 * 1024 = 32768 bytes are decoded and shared as they are. Larger ones go
     * through one ImageCompressor pass, and onSuccess may then scale the result further. Every
     * successful path ends in showShareDialog, which also closes the loading dialog.
     */
    public final void compressShareImage() {

        if (imageFile.length() <= 32 * 1024) {
            needCompress = false;
            shareBitmap = BitmapFactory.decodeFile(compressedImagePath);
            // 显示分享弹窗
            runOnUiThread(this::shareAfterCompress);
        } else {
            needCompress = true;
        }


        if (needCompress) {
            // 如果大于32k,重新进行压缩
            compressRetryCount++;
            // 执行压缩
            ImageCompressor.with(this)
                    .load(compressedImagePath)
                    .setIgnoreSize(100)
                    .filter(new CompressFilter() {
                        @Override
                        public boolean shouldCompress(String path) {
                            // 根据需要判断是否需要压缩
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");

                        }
                    })
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressedFile) {

                            // From here on, imageFile and compressedImagePath point at the
                            // compressed output rather than the downloaded cover.
                            imageFile = compressedFile;
                            compressedImagePath = imageFile.getPath();

                            // If the file is still over 32768 bytes after compression, it is
                            // scaled to 300 by 300 and compressed to 32 KB before sharing.
                            // Otherwise the compressed file is decoded directly.
                            if (imageFile.length() > 32 * 1024) {
                                // 压缩后仍大于32k，缩小并再压缩
                                Bitmap originalBitmap = BitmapFactory.decodeFile(compressedImagePath);
                                Bitmap scaledBitmap = BitmapUtils.scale(originalBitmap, 300, 300);
                                shareBitmap = BitmapUtils.compress(scaledBitmap, 32);
                                runOnUiThread(this::onCompressedBlurred);
                            } else {
                                shareBitmap = BitmapFactory.decodeFile(compressedImagePath);
                                // 显示分享弹窗
                                runOnUiThread(this::onCompressed);
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error, the loading dialog is closed, a message
                            // shows and no share dialog appears.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            runOnUiThread(() -> ToastUtils.show("生成分享图片失败"));
                        }

                        // This method and onCompressed are the listener's own methods, which the
                        // this:: references in onSuccess resolve to. Both open the share dialog.
                        private void onCompressedBlurred() {
                            showShareDialog();
                        }

                        private void onCompressed() {
                            showShareDialog();
                        }

                    }).launch();
        }
    }

    /**
     * Path used when the downloaded cover is already small enough to share without compressing.
     */
    private void shareAfterCompress() {
        showShareDialog();
    }


    /**
     * Fetches the logged-in user's follow list for the share dialog, sending page 0, a null
     * argument, imagePageSize (10) and listType (1). It runs alongside image generation, so the
     * list may arrive before or after the dialog exists.
     */
    public final void loadRelatedNews() {
        new FollowListRequest(NewsDetailsActivity.this)
                .getFollowList(userToken, 0, null, imagePageSize, listType);
    }

    @Override
    public void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                // Stored so a dialog created later receives it, and pushed to a dialog that
                // already exists. Rows may be null, which is passed on as is.
                followList = responseBean.getRows();
                if (shareDialog != null) {
                    shareDialog.setFollowList(followList);
                }

            } else if (responseBean.getCode() == 401 || responseBean.getCode() == 40001 || responseBean.getCode() == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the WebView so its page processing follows
        // the activity's lifecycle; the null check covers calls before initView has created it.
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

    @Override
    public void onBackClick() {
        // When no MainActivity is tracked by AppActivityManager, WelcomeActivity is opened first,
        // and the normal back handling then runs.
        if (!AppActivityManager.getInstance().hasActivity(MainActivity.class)) {
            openActivity(WelcomeActivity.class);
        }
        super.onBackClick();
    }
}
