/*
 * Shows one of many paged lists on a single screen, chosen by the integer extra "postionType":
 * news, contests, my contest works, project models (all, or one school's), resources, lease and
 * play items, suggestions, like and follow messages, comment and notice messages, recommended
 * friends, and sign-in shop goods and orders. initView builds the header, adapter and click
 * handlers for that type, then wires pull-to-refresh and load-more to initData. initData sends the
 * request that matches the type, using pageNum and pageSize, and the request reports back to one
 * of the on...Loaded callbacks, which replace or append rows and decide whether load-more stays
 * on. Fields such as pageNum, selectedIndex and the selected comment or recommendation carry state
 * from a click to the callback that answers it. The contest list adds a share flow: download the
 * cover, shrink it, then open a share dialog that can share to WeChat, copy a link, or send a chat
 * message to a followed user.
 */
package com.mivilia.ylzc.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.mivilia.ylzc.activity.WebLoadActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopDetailsActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopLogisticsActivity;
import com.mivilia.ylzc.activity.mine.MySigninShopOrderDetailsActivity;
import com.mivilia.ylzc.activity.mine.SuggestAddActivity;
import com.mivilia.ylzc.activity.mine.SuggestDetailsActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.activity.university.ContestWorksUploadActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.adapter.mine.IntegralShopOrderListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.mine.IntegralShopRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.NewsListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.SuggestListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.ContestListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.ContestMyWorkListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.LeaseListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.MessageCommentAndFansListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.MessageListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.PlayListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.ProjectModelListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.ResourceListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.user.RecommendFirendsListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.commonality.IssueListBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.mine.IntegralShopBean;
import com.mivilia.ylzc.bean.mine.IntegralShopOrderBean;
import com.mivilia.ylzc.bean.mine.MessageListBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;
import com.mivilia.ylzc.bean.news.LeaseListBean;
import com.mivilia.ylzc.bean.news.MessageCommentAndFansListBean;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.mivilia.ylzc.bean.news.PlayListBean;
import com.mivilia.ylzc.bean.news.up.CommentReplyAddInfo;
import com.mivilia.ylzc.bean.university.ContestListBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;
import com.mivilia.ylzc.bean.university.ProjectModelListBean;
import com.mivilia.ylzc.bean.university.ResourceListBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.bean.user.RecommendFirendsListBean;
import com.mivilia.ylzc.view.dialog.CommentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiCall;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.BitmapUtils;
import unnamed.ClickUtils;
import unnamed.CommentReplyAddRequest;
import unnamed.CommentReplyAddView;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.ConfirmDialog;
import unnamed.ContestListRequest;
import unnamed.ContestMyWorksRequest;
import unnamed.ContestView;
import unnamed.DictListPresenter;
import unnamed.DictListView;
import unnamed.FollowListRequest;
import unnamed.FollowListView;
import unnamed.FollowResultView;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import unnamed.IntegralShopOrdersCallback;
import unnamed.IntegralShopOrdersRequest;
import unnamed.IntegralShopRequest;
import unnamed.IntegralShopView;
import unnamed.IssueListRequest;
import unnamed.IssueListView;
import unnamed.LeaseListCallback;
import unnamed.LeaseListRequest;
import unnamed.LoadingDialog;
import unnamed.MessageCommentRequest;
import unnamed.MessageCommentView;
import unnamed.MessageListCallback2;
import unnamed.MessageListRequest;
import unnamed.MessageReadRequest;
import unnamed.MessageReadView;
import unnamed.MyWorksView;
import unnamed.NewsListRequest;
import unnamed.NewsListView;
import unnamed.NewsPresenterView;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshListener;
import unnamed.PickerDialog;
import unnamed.PlayListRequest;
import unnamed.PlayListView;
import unnamed.ProjectModelListRequest;
import unnamed.ProjectModelView;
import unnamed.RecommendFriendsRequest;
import unnamed.RecommendFriendsView;
import unnamed.RefreshLayout;
import unnamed.ResourceListRequest;
import unnamed.ResourceListView;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;

/**
 * Every request built in this class is given this activity as its callback, so the activity
 * implements each result interface and all list, dictionary, follow, reply and read-status results
 * arrive in the methods below.
 */
public class NewsListActivity extends BaseActivity implements NewsListView, ResourceListView, ProjectModelView, ContestView, MyWorksView,
    DictListView, PlayListView, LeaseListCallback, IssueListView, MessageCommentView, FollowResultView, CommentReplyAddView, MessageListCallback2, MessageReadView, RecommendFriendsView, IntegralShopView, IntegralShopOrdersCallback, FollowListView {


    /**
     * Title-bar icon that only the project list (type 3) makes visible; tapping it loads the
     * category dictionaries or opens the picker.
     */
    @BindView(R.id.icon_set)
    public ImageView icon_set;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    /**
     * Top background: some types load an image into it, some paint it white, and type 13 hides it
     * because its own school header takes its place.
     */
    @BindView(R.id.news_topBg)
    public ImageView news_topBg;
    /**
     * Right-hand title text; only the contest list (type 1) makes it visible, and click() acts on
     * it only in that type.
     */
    @BindView(R.id.right_text)
    public TextView right_text;
    /**
     * Empty-state view; most list callbacks show it when their adapter holds no rows after a
     * successful load and hide it otherwise.
     */
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    /**
     * Hidden in type 13, where the inflated school header supplies its own back button and title.
     */
    @BindView(R.id.rl_title)
    public View rl_title;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;
    /**
     * Loading placeholder; the list callbacks hide it once any response arrives, whether it
     * succeeded, failed or was null.
     */
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    /**
     * A single RecyclerView serves every type; initView gives it a linear layout manager, or a
     * two-column grid for the shop goods list.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The like/follow row whose follow button was last pressed. toggleFollow and onFollowResult
     * check it first and fall back to selectedRecommend when it is null; only types 9 and 11 set
     * it.
     */
    public MessageCommentAndFansListBean selectedComment;
    /**
     * schoolCode and schoolName come from the intent in type 13; shareImagePath points at the
     * downloaded cover, and later at the compressed copy.
     */
    public String schoolCode, schoolName, shareImagePath;
    public LoadingDialog loadingDialog;
    /**
     * Built the first time the picker is opened with its dictionary loaded, then reused, so later
     * taps only call show().
     */
    public PickerDialog pickerDialog;
    public TextView schoolNameView;
    public ImageView schoolBg, schoolAddButton, schoolBackButton, leaseIcon, playIcon;
    /**
     * The recommended-friend row whose follow button was last pressed; only type 14 sets it.
     */
    public RecommendFirendsListBean selectedRecommend;
    public boolean needsCompress;
    public File shareImageFile;
    /**
     * Built on the first unfollow request and reused; its message is set again before every show
     * so it names the current user.
     */
    public ConfirmDialog followDialog;
    /**
     * Reused for every reply; onSend overwrites all of its fields before serializing it.
     */
    public CommentReplyAddInfo replyInfo;
    /**
     * Thumbnail bitmap handed to the WeChat share; compressShareImage sets it before the share
     * dialog is opened.
     */
    public Bitmap shareBitmap;
    /**
     * Child screens launched through this launcher cause a reload when they finish with RESULT_OK.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * pickedName and pickedCode hold the picker choice sent with project list requests and stay
     * null until the first pick. The other three are copied from a contest row when its share
     * button is pressed and read later by the share dialog.
     */
    public String pickedCode, pickedName, shareCoverUrl, contestTitle, contestId;
    /**
     * Both lists gain an extra "all" entry at index 0 when they arrive, so the real entries start
     * at index 1.
     */
    public List<DictListByTypeBean> dictList, secondDictList;
    /**
     * itemCounter counts news rows across pages to style every third one. pageNum is 1-based.
     * dictLoadStage is 0 while the first dictionary is wanted and 1 for the second. selectedIndex
     * is the adapter row of the last follow button pressed.
     */
    public int positionType, itemCounter, pageSize = 10, pageNum = 1, dictLoadStage = 0, selectedIndex;
    /**
     * Only the adapter for the current positionType is created in initView; the rest stay null,
     * and each list callback uses its own adapter without a null check.
     */
    public NewsListRecycleViewAdapter newsAdapter;
    public ContestListRecycleViewAdapter contestAdapter;
    public ProjectModelListRecycleViewAdapter projectAdapter;
    public ResourceListRecycleViewAdapter resourceAdapter;
    public LeaseListRecycleViewAdapter leaseAdapter;
    public PlayListRecycleViewAdapter playAdapter;
    public SuggestListRecycleViewAdapter suggestAdapter;
    public ContestMyWorkListRecycleViewAdapter myWorkAdapter;
    public MessageCommentAndFansListRecycleViewAdapter commentFansAdapter;
    public MessageListRecycleViewAdapter messageAdapter;
    public RecommendFirendsListRecycleViewAdapter recommendAdapter;
    public IntegralShopRecycleViewAdapter integralShopAdapter;
    public IntegralShopOrderListRecycleViewAdapter integralOrderAdapter;

    public List<ShareInfo> shareItems;
    public ShareDialog shareDialog;
    /**
     * Stays null until onFollowListLoaded runs; the contest share button requests it only while it
     * is null or empty.
     */
    public List<MyFollowListBean> followList;

    /**
     * 加载字典表
     */
    public final void loadDictList() {
        DictListPresenter request = new DictListPresenter(this);
        // Stage 1 requests the second dictionary type, any other stage the first. onDictListResult
        // files the answer by the same field, so dictLoadStage must not change between this call
        // and its result.
        String url = dictLoadStage == 1 ? ApiConstants.DICT_TYPE_SECOND : ApiConstants.DICT_TYPE_FIRST;
        request.getDictListByType(userToken, url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_list;
    }

    /**
     * Sends one request for the current positionType with the current pageNum and pageSize and
     * returns at once; the rows arrive in the matching on...Loaded callback. A type with no case
     * here, such as 4, sends nothing.
     */
    public final void initData(){

        switch (positionType){
            case 0:
            case -1:
                // Types 0 and -1 share one request. This is the only case here that passes
                // positionType itself as an argument.
                NewsListRequest newsListRequest = new NewsListRequest(this);
                newsListRequest.loadData(userToken, positionType, pageSize, pageNum);
                break;
            case 1:
                ContestListRequest contestListRequest = new ContestListRequest(this);
                contestListRequest.loadData(userToken, pageSize, pageNum);
                break;
            case 2:
                ContestMyWorksRequest myWorksRequest = new ContestMyWorksRequest(this);
                myWorksRequest.loadData(userToken, null, pageSize, pageNum);
                break;
            case 3:
                ProjectModelListRequest projectModelListRequest = new ProjectModelListRequest(this);
                // Type 3 passes null as the last argument, while type 13 passes the schoolCode
                // read from the intent; both send the picker's name and code, which are null
                // before the first pick.
                projectModelListRequest.loadData(userToken, pageSize, pageNum, pickedName, pickedCode, null);
                break;
            case 13:
                ProjectModelListRequest projectModel = new ProjectModelListRequest(this);
                projectModel.loadData(userToken, pageSize, pageNum, pickedName, pickedCode, schoolCode);
                break;
            case 5:
                ResourceListRequest resourceListRequest = new ResourceListRequest(this);
                resourceListRequest.loadData(userToken, pageSize, pageNum);
                break;
            case 6:
                LeaseListRequest leaseListRequest = new LeaseListRequest(this);
                leaseListRequest.loadData(userToken, pageSize, pageNum);
                break;
            case 7:
                PlayListRequest playListRequest = new PlayListRequest(this);
                playListRequest.loadData(userToken, pageSize, pageNum);
                break;
            case 14://最近推荐
                RecommendFriendsRequest recommendFriendsRequest = new RecommendFriendsRequest(this);
                // No paging arguments. initView turns off both refresh and load-more for this
                // type, so the list loads once.
                recommendFriendsRequest.loadData(userToken);
                break;
            case 8:
                IssueListRequest issueListRequest = new IssueListRequest(this);
                issueListRequest.loadData(userToken, pageSize, pageNum);
                break;
            case 9:
            case 11:
                /**
                 * 点赞和关注列表
                 */
                MessageCommentRequest messageCommentRequest = new MessageCommentRequest(this);
                // Type 9 sends 0 and type 11 sends 1. A read-mark request goes out with the list
                // request and reports to onMessagesRead, so the two results can arrive in either
                // order.
                messageCommentRequest.loadData(userToken, positionType==9? 0 : 1, pageSize, pageNum);
                MessageReadRequest messageReadRequest = new MessageReadRequest(this);
                messageReadRequest.loadData(userToken, positionType == 9 ? "0" : "1", 1);
                break;
            case 12:
            case 10:
                MessageListRequest messageListRequest = new MessageListRequest(this);
                // Type 12 asks for comment messages and type 10 for notices. The read-mark request
                // uses the same constant with a third argument of 0, where types 9 and 11 pass 1.
                messageListRequest.loadData(userToken, pageSize, pageNum, null, positionType == 12? ApiConstants.MESSAGE_TYPE_COMMENT : ApiConstants.MESSAGE_TYPE_NOTICE);
                MessageReadRequest readRequest = new MessageReadRequest(this);
                readRequest.loadData(userToken, positionType == 12? ApiConstants.MESSAGE_TYPE_COMMENT : ApiConstants.MESSAGE_TYPE_NOTICE, 0);
                break;
            case 15://签到商品列表
                IntegralShopRequest integralShopRequest = new IntegralShopRequest(this);
                // These two shop requests take pageNum before pageSize, the reverse of most
                // requests above.
                integralShopRequest.loadData(userToken, pageNum, pageSize);
                break;
            case 16://签到订单列表
                IntegralShopOrdersRequest integralOrderRequest = new IntegralShopOrdersRequest(this);
                integralOrderRequest.loadData(userToken, pageNum, pageSize);
                break;



        }

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);

        // AndroidX only accepts launcher registration before the activity reaches STARTED, which
        // is why it happens here. An OK result calls autoRefresh, which runs onRefresh and reloads
        // page 1.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshLayout.autoRefresh();
            }
        });
        // A missing extra gives 0, which is the news list with the lease and play header.
        positionType = getIntent().getIntExtra("postionType", 0);
        switch (positionType){
            case 0:
            case -1:
                // Stays null for type -1, so that list gets no header.
                View headerView = null;
                if (positionType == 0) {
                    setTitle2(getString(R.string.news_title_main2));
                    ImageLoader.loadResource(this, R.drawable.img_title_bg, news_topBg);
                    headerView = LayoutInflater.from(this).inflate(R.layout.header_new_purce, null);
                    leaseIcon = headerView.findViewById(R.id.lease_icon);
                    playIcon = headerView.findViewById(R.id.play_icon);
                    ImageLoader.loadResource(this, R.drawable.img_purce_lease, leaseIcon);
                    ImageLoader.loadResource(this, R.drawable.img_purce_play, playIcon);
                    leaseIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every click handler in this class returns early when
                            // ClickUtils.canClick() is false.
                            if (!ClickUtils.canClick()) {
                                return;
                            }
                            // The lease and play icons open another instance of this activity, as
                            // type 6 and type 7.
                            Intent intent = new Intent(NewsListActivity.this, NewsListActivity.class);
                            intent.putExtra("postionType", 6);
                            startActivity(intent);
                        }
                    });
                    playIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils.canClick()) {
                                return;
                            }
                            Intent intent = new Intent(NewsListActivity.this, NewsListActivity.class);
                            intent.putExtra("postionType", 7);
                            startActivity(intent);
                        }
                    });
                } else {
                    setTitle2(getString(R.string.news_title_main));
                }


                newsAdapter = new NewsListRecycleViewAdapter(new ArrayList<>());
                newsAdapter.setAnimationEnable(true);
                if (headerView != null) {
                    // The header is added before the adapter is attached, so it sits above the
                    // first news row.
                    newsAdapter.addHeaderView(headerView);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(newsAdapter);
                newsAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, NewsDetailsActivity.class);
                        // The id is read from the adapter's current data at the clicked position,
                        // so the list must not change between drawing and clicking.
                        intent.putExtra("newsDetailsId", newsAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 1:
                setTitle2(getString(R.string.contest_details_title));
                ImageLoader.loadResource(this, R.drawable.img_title_bg, news_topBg);
                right_text.setText(getString(R.string.contest_details_title_right));
                right_text.setVisibility(View.VISIBLE);
                contestAdapter = new ContestListRecycleViewAdapter();
                contestAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(contestAdapter);
                contestAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, WebLoadActivity.class);
                        intent.putExtra("contestDetailsId", contestAdapter.getData().get(position).getId());
                        intent.putExtra("navTitle", getString(R.string.contest_details_2));
                        // The details URL is the configured base, then the contest id, then
                        // "&token=" and the token stored under "userToken" in SpUtils, not the
                        // userToken field.
                        intent.putExtra("webUrl", ApiConfig.CONTEST_DETAILS_URL + contestAdapter.getData().get(position).getId()+"&token="+SpUtils.get("userToken", "").toString());
                        intent.putExtra("shareImagePath", "112233");
                        intent.putExtra("postionType", 1);


                        startActivity(intent);
                    }
                });
                contestAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }

                        switch (view.getId()) {
                            // The share button stores the row's title, id and cover for the share
                            // dialog and starts the cover download. The follow list is fetched
                            // only when none is held yet, so its request runs alongside the
                            // download.
                            case R.id.contest_end:
                                if (loadingDialog != null) {
                                    // The loading dialog stays up until the share dialog opens or
                                    // a step fails; both paths dismiss it.
                                    loadingDialog.show();
                                }
                                contestTitle = contestAdapter.getData().get(position).getTitle();
                                contestId = contestAdapter.getData().get(position).getId();
                                shareCoverUrl = contestAdapter.getData().get(position).getCover();
                                generateShareImage();
                                if (followList == null || followList.size() < 1) {
                                    loadFansList();
                                }
                                break;
                        }
                    }
                });
                break;
            case 2:
                setTitle2(getString(R.string.contest_details_title_right));
                // Types 2, 6, 7 and 8 paint the top background white instead of loading the title
                // image.
                news_topBg.setBackgroundColor(getResources().getColor(R.color.white));
                myWorkAdapter = new ContestMyWorkListRecycleViewAdapter();
                myWorkAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(myWorkAdapter);
                myWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, ResourceDetailsActivity.class);
                        intent.putExtra("resourceDetailsId", myWorkAdapter.getData().get(position).getId());
                        // ResourceDetailsActivity receives "postionType" 2 from my works, 1 from
                        // project lists and 0 from resources.
                        intent.putExtra("postionType", 2);

                        startActivity(intent);
                    }
                });
                myWorkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }

                        // The child view with id delete opens ContestWorksUploadActivity for that
                        // work through resultLauncher, so an OK result reloads the list.
                        if (view.getId() == R.id.delete) {
                            Intent intent = new Intent(NewsListActivity.this, ContestWorksUploadActivity.class);
                            intent.putExtra("contestDetailsWorksId", myWorkAdapter.getData().get(position).getId());
                            resultLauncher.launch(intent);
                        }
                    }
                });

                break;
            case 3:
            case 13:
                if(positionType == 3) {
                    setTitle2(getString(R.string.project_title));
                }
                // Only type 3 gets the title filter icon; type 13 takes the else branch and builds
                // a school header.
                if (positionType == 3) {
                    ImageLoader.loadResource(this, R.drawable.img_title_bg, news_topBg);
                    icon_set.setImageResource(R.drawable.icon_search_studyroom_select);
                    icon_set.setVisibility(View.VISIBLE);
                    icon_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens only after both dictionaries are loaded. A tap
                            // while one is missing requests it and returns, so that tap opens
                            // nothing.
                            if(dictList == null || dictList.size() < 1){
                                dictLoadStage = 0;
                                loadDictList();
                                return;
                            }
                            if(secondDictList == null || secondDictList.size() < 1){
                                dictLoadStage = 1;
                                loadDictList();
                                return;
                            }
                            if (pickerDialog == null) {
                                // onTabChanged swaps the picker's items by tab: tab 0 shows
                                // dictList and any other tab shows secondDictList.
                                pickerDialog = new PickerDialog(NewsListActivity.this) {
                                    @Override
                                    public void onPicked(String category, String detail) {
                                        // A pick stores the category and detail, then autoRefresh
                                        // runs onRefresh, which resets pageNum to 1 and requests
                                        // with the new filter.
                                        pickedName = category;
                                        pickedCode = detail;
                                        refreshLayout.autoRefresh();
                                    }
                                    @Override
                                    public void onTabChanged(int tabIndex) {
                                        if (tabIndex == 0) {
                                            pickerDialog.setItems(dictList);
                                        } else {
                                            pickerDialog.setItems(secondDictList);
                                        }
                                    }
                                };

                                // Two default selections are set: the "all" entry marked selected
                                // and the "head" entry unselected.
                                List<DictListByTypeBean> selectedItems = new ArrayList<>();
                                selectedItems.add(new DictListByTypeBean(NewsListActivity.this.getString(R.string.sort_all), NewsListActivity.this.getString(R.string.sort_all), true));
                                selectedItems.add(new DictListByTypeBean(NewsListActivity.this.getString(R.string.sort_head), NewsListActivity.this.getString(R.string.sort_head), false));
                                pickerDialog.setSelectedItems(selectedItems);
                                pickerDialog.setItems(dictList);
                            }
                            pickerDialog.show();
                        }
                    });
                }else{
                    // Type 13 shows one school's projects; code and name come from the tv_school
                    // click of a type 3 list.
                    schoolCode = getIntent().getStringExtra("schoolCode");
                    schoolName = getIntent().getStringExtra("schoolName");
                    news_topBg.setVisibility(View.GONE);
                    rl_title.setVisibility(View.GONE);
                    View heard_schoolContact= LayoutInflater.from(this).inflate(R.layout.header_school_project, null);
                    schoolBg = heard_schoolContact.findViewById(R.id.bg_iv);
                    schoolAddButton = heard_schoolContact.findViewById(R.id.add_iv);
                    schoolBackButton = heard_schoolContact.findViewById(R.id.back_iv);
                    schoolNameView = heard_schoolContact.findViewById(R.id.title_tv);
                    ImageLoader.loadResource(this, R.drawable.img_bg_school_project, schoolBg);
                    // Without a schoolName extra the header reads "# null", since string
                    // concatenation turns null into that text.
                    schoolNameView.setText("#" + " "+schoolName);
                    TextView titleFlag = heard_schoolContact.findViewById(R.id.title_bg);
                    if (titleFlag != null) {
                        titleFlag.setVisibility(View.VISIBLE);
                        // The cast needs title_bg's parent to be a ConstraintLayout. Adding the
                        // status bar height stretches the view beneath the status bar; for example
                        // a height of 44 plus a status bar of 24 gives 68.
                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) titleFlag.getLayoutParams();
                        params.height = params.height + StatusBarUtils.getStatusBarHeight(this);
                        titleFlag.setLayoutParams(params);
                    }
                    schoolBackButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils.canClick()) {
                                return;
                            }
                            finish();
                        }
                    });
                    schoolAddButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The school picker needs only dictList. onDictListResult does not
                            // chain the second load for type 13, so secondDictList stays null here
                            // unless it was loaded some other way.
                            if(dictList == null || dictList.size()<1){
                                dictLoadStage = 0;
                                loadDictList();
                                return;
                            }
                            if (pickerDialog == null) {
                                pickerDialog = new PickerDialog(NewsListActivity.this) {
                                    @Override
                                    public void onPicked(String category, String detail) {
                                        pickedName = category;
                                        pickedCode = detail;
                                        refreshLayout.autoRefresh();
                                    }
                                    @Override
                                    public void onTabChanged(int tabIndex) {
                                        if (tabIndex == 0) {
                                            pickerDialog.setItems(dictList);
                                        } else {
                                            pickerDialog.setItems(secondDictList);
                                        }
                                    }
                                };

                                // Only the "all" entry is preselected here, unlike the two
                                // defaults used by type 3.
                                List<DictListByTypeBean> selectedItems = new ArrayList<>();
                                selectedItems.add(new DictListByTypeBean(NewsListActivity.this.getString(R.string.sort_all), NewsListActivity.this.getString(R.string.sort_all), true));
                                pickerDialog.setSelectedItems(selectedItems);
                                pickerDialog.setItems(dictList);
                            }
                            pickerDialog.show();
                        }
                    });
                    projectAdapter = new ProjectModelListRecycleViewAdapter();
                    projectAdapter.setAnimationEnable(true);
                    projectAdapter.addHeaderView(heard_schoolContact);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(projectAdapter);
                    projectAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            if (!ClickUtils.canClick()) {
                                return;
                            }
                            Intent intent = new Intent(NewsListActivity.this, ResourceDetailsActivity.class);
                            intent.putExtra("resourceDetailsId", projectAdapter.getData().get(position).getId());
                            intent.putExtra("postionType", 1);
                            // Opened through resultLauncher, so an OK return from the details
                            // screen reloads this list.
                            resultLauncher.launch(intent);

                        }
                    });

                    /**
                     * 加载课题相关字典表
                     */
                    dictLoadStage = 0;
                    // Loads the first dictionary up front so the picker has data. The break that
                    // follows keeps type 13 out of the type 3 setup below.
                    loadDictList();
                    break;
                }

                // Type 3 reaches this point; unlike type 13 it has no header and adds a school
                // link on each row.
                projectAdapter = new ProjectModelListRecycleViewAdapter();
                projectAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(projectAdapter);
                projectAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, ResourceDetailsActivity.class);
                        intent.putExtra("resourceDetailsId", projectAdapter.getData().get(position).getId());
                        intent.putExtra("postionType", 1);
                        resultLauncher.launch(intent);

                    }
                });
                projectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        // Tapping a row's school opens this activity again as type 13 for that
                        // school.
                        if(view.getId() == R.id.tv_school){
                            Intent intent = new Intent(NewsListActivity.this, NewsListActivity.class);
                            intent.putExtra("postionType", 13);
                            intent.putExtra("schoolCode", projectAdapter.getData().get(position).getSchoolCode());
                            intent.putExtra("schoolName", projectAdapter.getData().get(position).getSchoolName());
                            startActivity(intent);
                        }

                    }
                });

                /**
                 * 加载课题相关字典表
                 */
                dictLoadStage = 0;
                // Starts at stage 0; onDictListResult then requests the second dictionary by
                // itself for this type.
                loadDictList();
                break;
            case 5:
                setTitle2(getString(R.string.resource_list_title));
                ImageLoader.loadResource(this, R.drawable.img_title_bg, news_topBg);
                resourceAdapter = new ResourceListRecycleViewAdapter();
                resourceAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(resourceAdapter);
                resourceAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, ResourceDetailsActivity.class);
                        intent.putExtra("resourceDetailsId", resourceAdapter.getData().get(position).getId());
                        intent.putExtra("postionType", 0);
                        resultLauncher.launch(intent);
                    }
                });
                break;
            case 6:
                setTitle2(getString(R.string.lease_list_title));
                news_topBg.setBackgroundColor(getResources().getColor(R.color.white));
                leaseAdapter = new LeaseListRecycleViewAdapter();
                leaseAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(leaseAdapter);
                leaseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, LeaseDetailsActivity.class);
                        intent.putExtra("leaseId", leaseAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 7:
                setTitle2(getString(R.string.play_list_title));
                news_topBg.setBackgroundColor(getResources().getColor(R.color.white));
                playAdapter = new PlayListRecycleViewAdapter();
                playAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(playAdapter);
                playAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }

                        Intent intent = new Intent(NewsListActivity.this, PlayDetailsActivity.class);
                        intent.putExtra("playId", playAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 8: {
                setTitle2(getString(R.string.suggest_list_title));
                news_topBg.setBackgroundColor(getResources().getColor(R.color.white));
                View suggestHeaderView = LayoutInflater.from(this).inflate(R.layout.header_suggest_list, null);
                ImageView avaIV = suggestHeaderView.findViewById(R.id.ava_iv);
                TextView nameTV = suggestHeaderView.findViewById(R.id.name_tv);
                TextView submitTV = suggestHeaderView.findViewById(R.id.submit_tv);
                // Concatenating with an empty string gives the text "null" when the avatar or
                // nickname is null.
                ImageLoader.loadUrl(this, "" + userDetail.getAvatar(), avaIV);
                nameTV.setText("" + userDetail.getNickname());
                submitTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        // Opened with openActivity, not resultLauncher, and refresh is off for
                        // this type, so returning from it does not reload the list.
                        openActivity(SuggestAddActivity.class);
                    }
                });
                suggestAdapter = new SuggestListRecycleViewAdapter();
                suggestAdapter.setAnimationEnable(true);
                suggestAdapter.addHeaderView(suggestHeaderView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(suggestAdapter);
                suggestAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, SuggestDetailsActivity.class);
                        // The row object is sent as JSON text, built with the gson instance from
                        // BaseActivity.
                        intent.putExtra("suggestStr", gson.toJson(suggestAdapter.getData().get(position)));
                        startActivity(intent);
                    }
                });
                // Pull-to-refresh is off for suggestions; load-more stays on until a short page
                // arrives.
                refreshLayout.setEnableRefresh(false);

                break;
            }
            case 9:
            case 11:
                setTitle2(positionType==9? getString(R.string.like_list_title): getString(R.string.follow_list_title));
                commentFansAdapter = new MessageCommentAndFansListRecycleViewAdapter(new ArrayList<>());
                commentFansAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(commentFansAdapter);
                // For like and follow rows a plain row tap does nothing beyond the click throttle.
                commentFansAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                    }
                });
                commentFansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }

                        switch (view.getId()) {
                            case R.id.reply:
                                // Rows without a type cannot be replied to. COMMENT rows pass a
                                // null replyId and REPLY rows pass their own, and showReplyDialog
                                // chooses the reply type from that.
                                if (commentFansAdapter.getData().get(position).getType() == null) break;
                                if (commentFansAdapter.getData().get(position).getType().getCode().equals("COMMENT") ) {
                                    showReplyDialog(position, commentFansAdapter.getData().get(position).getCommentId(), commentFansAdapter.getData().get(position).getCreateUserInfo(), null);
                                }else if(commentFansAdapter.getData().get(position).getType().getCode().equals("REPLY")) {
                                    showReplyDialog(position, commentFansAdapter.getData().get(position).getCommentId(), commentFansAdapter.getData().get(position).getCreateUserInfo(), commentFansAdapter.getData().get(position).getReplyId());
                                }
                                break;
                            case R.id.http_head_img:
                                // Passes a null id when the row has no creator info.
                                openPersonDetails(commentFansAdapter.getData().get(position).getCreateUserInfo() != null? commentFansAdapter.getData().get(position).getCreateUserInfo().getId(): null);
                                break;
                            case R.id.follow:
                                // The row and its index are stored before the request because
                                // onFollowResult reads them. NOT_FOLLOW and FANS send 10 (follow);
                                // FOLLOW and MUTUAL send 11 (unfollow, after a confirm dialog);
                                // any other code does nothing.
                                selectedIndex = position;
                                selectedComment = commentFansAdapter.getData().get(position);
                                if(selectedComment.getFollowType().getCode().equals("NOT_FOLLOW")){
                                    toggleFollow(10);
                                }else if(selectedComment.getFollowType().getCode().equals("FOLLOW")){
                                    toggleFollow(11);
                                }else if(selectedComment.getFollowType().getCode().equals("FANS")){
                                    toggleFollow(10);
                                }else if(selectedComment.getFollowType().getCode().equals("MUTUAL")){
                                    toggleFollow(11);
                                }
                                break;

                        }
                    }
                });

                break;
            case 12:
            case 10:
                setTitle2(positionType==12? getString(R.string.comment_list_title): getString(R.string.manager_list_title));
                messageAdapter = new MessageListRecycleViewAdapter(new ArrayList<>());
                messageAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(messageAdapter);
                messageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        // itemType 2 marks notice rows, set in onMessageListLoaded for type 10.
                        // Their bizType codes open logistics screens, while other rows open order
                        // screens. Codes are compared exactly as spelled, for example
                        // "OMS_OREDER_LOGISTICS".
                        if (messageAdapter.getData().get(position).getItemType() == 2 && messageAdapter.getData().get(position).getBizType() != null){
                            if(messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_OREDER_LOGISTICS")){//查看普通商品订单物流
                                Intent intent = new Intent(NewsListActivity.this, ShopGoodiesRecommendCircleChooseActivity.class);
                                intent.putExtra("shopToken", "responseBean" + ".getData()");
                                intent.putExtra("activityType", 2);
                                // The web page URL is the shop base plus a path, the message's
                                // bizId as orderId, and a fixed type of 1.
                                intent.putExtra("webUrlStr", ApiConfig.SHOP_WEB_URL + "/pages/order/orderDetails?orderId="+messageAdapter.getData().get(position).getBizId()+"&type=1");
                                startActivity(intent);
                            }

                            if(messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_INTEGRAL_OREDER_LOGISTICS")){//查看签到商品订单物流
                                // Sign-in shop logistics opens a native screen with the message's
                                // image, title and bizId, not a web page.
                                Intent intent = new Intent(NewsListActivity.this, MySigninShopLogisticsActivity.class);
                                intent.putExtra("shopImage", messageAdapter.getData().get(position).getMsgsImageUrl());
                                intent.putExtra("shopTitle", messageAdapter.getData().get(position).getTitle());
                                intent.putExtra("orderId", messageAdapter.getData().get(position).getBizId());
                                startActivity(intent);

                            }

                            if(messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_GAME_OREDER_LOGISTICS")){//查看游戏装备订单物流
                                Intent intent = new Intent(NewsListActivity.this, ShopGoodiesRecommendCircleChooseActivity.class);
                                intent.putExtra("shopToken", "responseBean" + ".getData()");
                                intent.putExtra("activityType", 2);
                                intent.putExtra("webUrlStr", ApiConfig.SHOP_WEB_URL + "/pages/other/expressInfo?orderId="+messageAdapter.getData().get(position).getBizId()+"&expressType=2");
                                startActivity(intent);
                            }
                        } else {
                            // Non-notice rows whose bizType is null, or whose code matches none of
                            // the checks, do nothing on tap.
                            if(messageAdapter.getData().get(position).getBizType() != null) {
                                if (messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_OREDER") || messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_ORDER_RETURN_APPLY")) {//查看普通商品订单
                                    Intent intent = new Intent(NewsListActivity.this, ShopGoodiesRecommendCircleChooseActivity.class);
                                    intent.putExtra("shopToken", "responseBean" + ".getData()");
                                    intent.putExtra("activityType", 2);
                                    intent.putExtra("webUrlStr", ApiConfig.SHOP_WEB_URL + "/pages/order/orderDetails?orderId="+messageAdapter.getData().get(position).getBizId()+"&type=1");
                                    startActivity(intent);
                                }

                                if (messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_INTEGRAL_OREDER")) {//查看签到商品订单
                                    Intent intent = new Intent(NewsListActivity.this, MySigninShopOrderDetailsActivity.class);
                                    intent.putExtra("orderId", messageAdapter.getData().get(position).getBizId());
                                    startActivity(intent);
                                }

                                if (messageAdapter.getData().get(position).getBizType().getCode().equals("OMS_GAME_OREDER")) {//查看游戏装备商品订单
                                    Intent intent = new Intent(NewsListActivity.this, ShopGoodiesRecommendCircleChooseActivity.class);
                                    intent.putExtra("shopToken", "responseBean" + ".getData()");
                                    intent.putExtra("activityType", 2);
                                    intent.putExtra("webUrlStr", ApiConfig.SHOP_WEB_URL + "/pages/other/gameOrderDetail?id=" + messageAdapter.getData().get(position).getBizId());
                                    startActivity(intent);
                                }

                            }

                        }
                    }
                });
                break;
            case 14:
                setTitle2(getString(R.string.recommend_list_title));
                recommendAdapter = new RecommendFirendsListRecycleViewAdapter();
                recommendAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        // Passes a null id when the recommendation has no user info.
                        openPersonDetails(recommendAdapter.getData().get(position).getUserInfo() != null ?
                                recommendAdapter.getData().get(position).getUserInfo().getId() : null);
                    }
                });
                recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.txt_follow_action:
                                selectedIndex = position;
                                selectedRecommend = recommendAdapter.getData().get(position);
                                // Both branches make the same choice, so only isFollow decides: a
                                // followed user gets 11 (unfollow) and any other gets 10 (follow).
                                if(selectedRecommend.isFollowedMe()){
                                    if(selectedRecommend.isFollow()){
                                        toggleFollow(11);
                                    }else{
                                        toggleFollow(10);
                                    }

                                }else{
                                    if(selectedRecommend.isFollow()){
                                        toggleFollow(11);
                                    }else{
                                        toggleFollow(10);
                                    }
                                }
                                break;

                        }
                    }
                });
                // Both gestures are off for recommendations, so the list loads only once, from
                // initData at the end of initView.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                break;
            case 15:
                setTitle2(getString(R.string.integral));
                integralShopAdapter = new IntegralShopRecycleViewAdapter();
                integralShopAdapter.setAnimationEnable(true);
                // Shop goods use a two-column grid; every other type uses a vertical linear list.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setAdapter(integralShopAdapter);
                integralShopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, MySigninShopDetailsActivity.class);
                        intent.putExtra("shopId", integralShopAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                break;
            case 16:
                setTitle2(getString(R.string.integral_shop_order_title));
                integralOrderAdapter = new IntegralShopOrderListRecycleViewAdapter();
                integralOrderAdapter.setAnimationEnable(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(integralOrderAdapter);
                integralOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (!ClickUtils.canClick()) {
                            return;
                        }
                        Intent intent = new Intent(NewsListActivity.this, MySigninShopOrderDetailsActivity.class);
                        intent.putExtra("orderId", integralOrderAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
                break;

        }



        // Set after the switch, so it applies to every type. onRefresh sets pageNum to 1 and turns
        // load-more back on, because the callbacks switch it off when a short page arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayout.setEnableLoadMore(true);
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum goes up before the request, and the callbacks step it back on failure.
                // For example a failed page 3 returns pageNum to 2, so the next load-more asks for
                // page 3 again.
                pageNum++;
                initData();
            }
        });



        // First load for the type chosen above; the spinners stop in the callback.
        initData();

    }

    /**
     * Page size used by loadFansList for the follow list; list requests use pageSize.
     */
    public int defaultPageSize = 10;
    @Override
    public void onNewsListLoaded(ResponseRowBean<List<NewsListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (positionType == -1 || positionType == 0){
                        if (pageNum == 1){
                            itemCounter = 0;
                            newsAdapter.getData().clear();
                            newsAdapter.notifyDataSetChanged();
                        }
                        if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                            // 每第三条使用另一种条目样式
                            for (NewsListBean bean : responseBean.getRows()){
                                // itemCounter runs across pages, so with 10 rows a page, rows 3, 6
                                // and 9 of page 1 get type 1, and on page 2 the counter reaches
                                // 12, 15 and 18, which are its 2nd, 5th and 8th rows.
                                if (++itemCounter % 3 == 0){
                                    bean.setItemType(1);
                                } else {
                                    bean.setItemType(0);
                                }
                            }
                            newsAdapter.addData(responseBean.getRows());

                        }
                        // A page shorter than pageSize counts as the last one; for example 7 rows
                        // with pageSize 10 turns load-more off until the next refresh.
                        if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // The news list hides the empty view even when no rows came back, because
                        // its header is part of the list.
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    }
                    break;
                // Codes 401, 40001 and 40003 end the session via logout() instead of showing the
                // rows.
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    // Undoes the increment from onLoadMore so the failed page is asked for again;
                    // page 1 is never lowered.
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            // A null response is treated as a network failure and gets the same page rollback.
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        // Both spinners are finished, whichever one started the request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onContestListLoaded(ResponseRowBean<List<ContestListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    // Contest rows follow the shared pattern: clear on page 1, append rows, stop
                    // load-more on a short page, then show or hide the empty view from the
                    // adapter's size.
                    if (pageNum == 1){
                        contestAdapter.getData().clear();
                        contestAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        contestAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (contestAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onProjectListLoaded(ResponseRowBean<List<ProjectModelListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    // The project list clears without notifying here; type 13 notifies further
                    // down, after the rows are added.
                    if (pageNum == 1){
                        projectAdapter.getData().clear();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        projectAdapter.addData(responseBean.getRows());
                    }

                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // Type 13 keeps the empty view hidden because its school header is part of the
                    // list, and shows a toast when no rows remain.
                    if (positionType != 13) {
                        if (projectAdapter.getData().size() > 0) {
                            if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                        } else {
                            if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // Redraws the whole list, the header included, after the page-1 clear and
                        // the append.
                        projectAdapter.notifyDataSetChanged();
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                        if(projectAdapter.getData().size()<1){
                            ToastUtils.show("此分类下暂无相关内容！");
                        }
                    }

                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onResourceListLoaded(ResponseRowBean<List<ResourceListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        // Resources, lease, play, suggestions and messages all follow the same
                        // pattern as contests, each with its own adapter.
                        resourceAdapter.getData().clear();
                        resourceAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        resourceAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (resourceAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onLeaseListLoaded(ResponseRowBean<List<LeaseListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        leaseAdapter.getData().clear();
                        leaseAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        leaseAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (leaseAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onPlayListLoaded(ResponseRowBean<List<PlayListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        playAdapter.getData().clear();
                        playAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        playAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (playAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onIssueListLoaded(ResponseRowBean<List<IssueListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        suggestAdapter.getData().clear();
                        suggestAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        suggestAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (suggestAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onMessageListLoaded(ResponseRowBean<List<MessageListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        messageAdapter.getData().clear();
                        messageAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        // Type 12 marks rows as itemType 0 and type 10 as itemType 2; the item
                        // click in initView relies on 2 to choose the logistics handling.
                        for (MessageListBean bean : responseBean.getRows()){
                            if(positionType == 12){
                                bean.setItemType(0);
                            }else{
                                bean.setItemType(2);
                            }
                        }
                        messageAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (messageAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onMessageCommentsLoaded(ResponseRowBean<List<MessageCommentAndFansListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        commentFansAdapter.getData().clear();
                        commentFansAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        for(MessageCommentAndFansListBean bean : responseBean.getRows()){
                            if(bean.getType() != null) {
                                // DESIGN and REPLY rows become itemType 0 and FOLLOW rows itemType
                                // 1; rows with any other code, or with no type, keep their default
                                // type.
                                if (bean.getType().getCode().equals("DESIGN")) {
                                    bean.setItemType(0);
                                } else if (bean.getType().getCode().equals("FOLLOW")) {
                                    // Marks the creator as the current user when the ids match,
                                    // comparing with userDetail from BaseActivity.
                                    if (bean.getCreateUserInfo().getId().equals(userDetail.getId())) {
                                        bean.getCreateUserInfo().setMySelf(true);
                                    } else {
                                        bean.getCreateUserInfo().setMySelf(false);
                                    }
                                    bean.setItemType(1);
                                } else if (bean.getType().getCode().equals("REPLY")) {
                                    bean.setItemType(0);
                                }
                            }
                        }
                        commentFansAdapter.addData(responseBean.getRows());
                    }
                    if (responseBean.getRows() == null || responseBean.getRows().size() < pageSize){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (commentFansAdapter.getData().size() > 0) {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendListLoaded(ResponseBean<List<RecommendFirendsListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    // Recommendations have no paging, so each success replaces the whole list and
                    // no pageNum rollback is needed on failure.
                    recommendAdapter.getData().clear();
                    recommendAdapter.notifyDataSetChanged();
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        recommendAdapter.addData(responseBean.getData());
                    }
                    if (recommendAdapter.getData().size() > 0){
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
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

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onIntegralShopLoaded(ResponseRowBean<List<IntegralShopBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        integralShopAdapter.getData().clear();
                        integralShopAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        integralShopAdapter.addData(responseBean.getRows());

                    }
                    // The shop lists stop load-more by the server total, not by page length: with
                    // a total of 23 and 10 rows a page, the adapter holds 23 after page 3 and
                    // load-more turns off.
                    if (responseBean.getRows() == null || responseBean.getTotal() <= integralShopAdapter.getData().size()){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (integralShopAdapter.getData().size() > 0){
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }

    @Override
    public void onIntegralShopOrdersLoaded(ResponseRowBean<List<IntegralShopOrderBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (pageNum == 1){
                        integralOrderAdapter.getData().clear();
                        integralOrderAdapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0){
                        integralOrderAdapter.addData(responseBean.getRows());
                    }
                    // Same total-based stop as the goods list: load-more ends once the adapter
                    // holds at least getTotal() orders.
                    if (responseBean.getRows() == null || responseBean.getTotal() <= integralOrderAdapter.getData().size()){
                        refreshLayout.setEnableLoadMore(false);
                    }
                    if (integralOrderAdapter.getData().size() > 0){
                        if (rl_nodata != null) rl_nodata.setVisibility(View.GONE);
                    } else {
                        if (rl_nodata != null) rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    if (pageNum > 1) pageNum--;
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) load.setVisibility(View.GONE);
    }


    @OnClick({R.id.right_text})
    public void click(View view){
        if (!ClickUtils.canClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.right_text:
                if (positionType == 1){
                    Intent intent = new Intent(NewsListActivity.this, NewsListActivity.class);
                    intent.putExtra("postionType", 2);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onDictListResult(ResponseBean<List<DictListByTypeBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        if (dictLoadStage == 0) {
                            dictList = responseBean.getData();
                            // add(0, ...) changes the list returned in the response, so that list
                            // must be mutable.
                            dictList.add(0, new DictListByTypeBean(getString(R.string.sort_all1), null, true));

                            // 接着加载第二组字典表
                            dictLoadStage = 1;
                            // Type 13 moves to stage 1 but sends no second request, so
                            // secondDictList stays as it was.
                            if (positionType != 13) {
                                loadDictList();
                            }
                        }else if(dictLoadStage == 1){
                            secondDictList = responseBean.getData();
                            secondDictList.add(0, new DictListByTypeBean(getString(R.string.sort_all1), null, true));

                        }

                    }
                    break;
                // Only 40001 logs out here; 401 and 40003 fall through to the default toast.
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

        // Dismissed on every outcome, although the dictionary requests never show this dialog.
        if (loadingDialog != null) loadingDialog.dismiss();
    }


    @Override
    public void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    followList = responseBean.getRows();
                    if (shareDialog != null) shareDialog.setFollowList(followList);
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

    @Override
    public void onMyWorksLoaded(ResponseRowBean<List<ContestMyWorksListBean>> responseBean) {
        // 隐藏加载动画
        if (load != null) load.setVisibility(View.GONE);

        if (responseBean == null) {
            if (pageNum > 1) pageNum--;
            ToastUtils.show("网络异常");
            // 关闭刷新/加载状态
            closeRefreshAndLoading();
            return;
        }

        switch (responseBean.getCode()) {
            case 200:
                // 处理列表数据
                if (pageNum == 1) {
                    myWorkAdapter.getData().clear();
                    myWorkAdapter.notifyDataSetChanged();
                }

                List<ContestMyWorksListBean> rows = responseBean.getRows();
                if (rows != null && !rows.isEmpty()) {
                    myWorkAdapter.addData(rows);
                }

                // 控制分页加载
                if (rows == null || rows.size() < pageSize) {
                    refreshLayout.setEnableLoadMore(false);
                }

                // 控制空数据视图显示
                updateEmptyViewVisibility(myWorkAdapter.getData().isEmpty());
                break;
            case 401:
            case 40001:
            case 40003:
                logout();
                break;
            // Rolls back pageNum, shows the message, and falls out of the switch to close the
            // spinners.
            default:
                if (pageNum > 1) pageNum--;
                ToastUtils.show(responseBean.getMsg());
        }

        // 关闭刷新/加载状态
        closeRefreshAndLoading();
    }
    /**
     * 更新空数据视图显示
     */
    private void updateEmptyViewVisibility(boolean isEmpty) {
        // Only the empty view changes; the list itself is not touched.
        if (rl_nodata != null) {
            rl_nodata.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 关闭刷新和加载状态
     */
    private void closeRefreshAndLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFollowResult(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    if(selectedComment != null){
                        // The code read here is still the old one, because selectedComment was
                        // taken from the adapter row at selectedIndex and the chain stops at the
                        // first match. NOT_FOLLOW becomes FOLLOW and FANS becomes MUTUAL; FOLLOW
                        // becomes NOT_FOLLOW and MUTUAL becomes FANS.
                        if(selectedComment.getFollowType().getCode().equals("NOT_FOLLOW")){
                            commentFansAdapter.getData().get(selectedIndex).getFollowType().setCode("FOLLOW");
                        }else if(selectedComment.getFollowType().getCode().equals("FOLLOW")){
                            commentFansAdapter.getData().get(selectedIndex).getFollowType().setCode("NOT_FOLLOW");
                        }else if(selectedComment.getFollowType().getCode().equals("FANS")){
                            commentFansAdapter.getData().get(selectedIndex).getFollowType().setCode("MUTUAL");
                        }else if(selectedComment.getFollowType().getCode().equals("MUTUAL")){
                            commentFansAdapter.getData().get(selectedIndex).getFollowType().setCode("FANS");
                        }
                        commentFansAdapter.notifyDataSetChanged();
                    }else{
                        // The recommend branch inverts the row's follow flag whatever isFollowedMe
                        // holds: a followed user becomes unfollowed and the reverse.
                        if(selectedRecommend.isFollowedMe()){
                            if(selectedRecommend.isFollow()){
                                recommendAdapter.getData().get(selectedIndex).setFollow(false);
                            }else{
                                recommendAdapter.getData().get(selectedIndex).setFollow(true);

                            }
                        }else{

                            if(selectedRecommend.isFollow()){
                                recommendAdapter.getData().get(selectedIndex).setFollow(false);
                            }else{
                                recommendAdapter.getData().get(selectedIndex).setFollow(true);
                            }
                        }

                        recommendAdapter.notifyDataSetChanged();
                    }
                    break;
                // Only 40001 logs out here; the loading dialog shown by toggleFollow is dismissed
                // on every outcome.
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onCommentReplied(ResponseBean<CommentReplyBean> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() != 200) {
                ToastUtils.show(responseBean.getMsg());
            } else {
                ToastUtils.show("回复评论成功！");
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onMessagesRead(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()){
                case 200:
                    // 通知其他页面消息已读
                    Intent intent = new Intent(ApiConstants.ACTION_MESSAGE_READ);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;
                case 40001:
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
     * 加载关注列表
     */
    public final void loadFansList(){
        // Asks for page `page` of the follow list with defaultPageSize rows; the 0 and null
        // arguments go to the request as given. The result arrives in onFollowListLoaded.
        FollowListRequest followListRequest = new FollowListRequest(this);
        followListRequest.loadData(userToken, 0, null, defaultPageSize, page);
    }

    public int page = 1;

    /**
     * Called from accept on the main thread once the cover is on disk. Files up to 32 * 1024 =
     * 32768 bytes are decoded as they are and the share dialog opens; a larger file, say 120000
     * bytes, goes through ImageCompressor at quality 100 first.
     */
    public final void compressShareImage() {
        if (shareImageFile.length() > 32 * 1024) { // 超过32KB时压缩
            needsCompress = true;
        } else {
            needsCompress = false;
            shareBitmap = BitmapFactory.decodeFile(shareImagePath);
            // The dialog opens through runOnUiThread so the same call works from the compressor's
            // listener thread.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    showShareDialog();
                }
            });
        }
        new StringBuilder().append("111ko222ngde ").append(this.shareImagePath);
        new StringBuilder().append("111ko222ngde ").append(shareImageFile.length());
        if (needsCompress) {
            compressAttempts++;
            ImageCompressor.with(this)
                    .load(shareImagePath)

                    .setQuality(100)
                    .filter(new CompressFilter() {
                        // The filter dismisses the loading dialog and compresses only paths that
                        // are non-empty and do not end in ".gif", ignoring case.
                        @Override public boolean shouldCompress(String imagePath) {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            return !TextUtils.isEmpty(imagePath) && !imagePath.toLowerCase().endsWith(".gif");

                        }

                    })
                    .setCompressListener(new CompressListener() {
                        @Override public void onStart() {

                        }

                        @Override public void onSuccess(File outputFile) {
                            // The compressed file replaces the downloaded one, so shareImagePath
                            // now names the output.
                            shareImageFile = outputFile;
                            shareImagePath = shareImageFile.getPath();
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(shareImageFile.length());
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(shareImagePath);

                            // When the output is still over 32768 bytes, for example 50000, the
                            // image is scaled to 300 by 300 and passed to BitmapUtils.compress
                            // with 32 before it is shared.
                            if (shareImageFile.length() > 32 * 1024) { // 仍超过32KB时缩放后再压缩
                                Bitmap bitmap = BitmapFactory.decodeFile(shareImagePath);
                                Bitmap scaledBitmap = BitmapUtils.scale(bitmap,300, 300);

                                shareBitmap = BitmapUtils.compress(scaledBitmap, 32);
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        showShareDialog();
                                    }
                                });
                            } else {
                                shareBitmap = BitmapFactory.decodeFile(shareImagePath);
                                runOnUiThread(new Runnable() {
                                    @Override public void run() {
                                        showShareDialog();
                                    }
                                });
                            }
                        }

                        // A failed compression dismisses the loading dialog and shows a message;
                        // no share dialog opens.
                        @Override public void onError(Throwable e) {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            new StringBuilder().append("111ko222ngde 压缩出现问题").append(e);
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    ToastUtils.show("生成分享图片失败");
                                }
                            });
                        }
                    }).launch();
        }

    }


    public int compressAttempts = 0;

    /**
     * The download runs on the io scheduler because Glide's get() blocks until the file is ready,
     * and the result is delivered on the main thread. An empty cover URL dismisses the loading
     * dialog and stops at once.
     */
    public final void generateShareImage() {

        if (StringUtils.isEmpty(shareCoverUrl)) {
            if (loadingDialog != null) loadingDialog.dismiss();
            ToastUtils.show("网络出现异常");
            return;
        }

        ApiCall<File> observable = ApiCall.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    File file;

                    // downloadOnly with SIZE_ORIGINAL fetches the full-size source file; appending
                    // "" turns a null URL into text, though the empty check above has already run.
                    file = Glide.with(NewsListActivity.this)
                            .load(shareCoverUrl+"")
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    emitter.onNext(file);
                    emitter.onComplete();
                } catch (Exception e) {
                    if (loadingDialog != null) loadingDialog.dismiss();
                    new StringBuilder().append(e).append("kongde 111");
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            showError();
                        }
                    });
                }
            }

            private void showError() {
                ToastUtils.show("生成分享图片失败 subscribe");
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        try {
                            shareImageFile = file;
                            shareImagePath = shareImageFile.getPath();
                            // compressShareImage is called directly on the main thread; any
                            // exception it throws here dismisses the dialog and shows the failure
                            // toast.
                            compressShareImage();
                        } catch (Exception e) {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            new StringBuilder().append(e).append("kongde ");
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    showError();
                                }

                            });
                        }
                    }

                    private void showError() {
                        ToastUtils.show("生成分享图片失败 accept");
                    }
                });

    }

    public final void showShareDialog() {
        // The loading dialog is dismissed first, whether or not the share dialog already exists.
        if (loadingDialog != null) loadingDialog.dismiss();
        // Built once and reused, so its item list and overrides come from the first share.
        // contestId, contestTitle and shareBitmap are read when an item is tapped, so they reflect
        // the most recent share.
        if (shareDialog == null) {
            shareItems = new ArrayList<>();
            shareItems.add(new ShareInfo(0, R.drawable.icon_wx_friend2, getString(R.string.share_wx_friend)));
            shareItems.add(new ShareInfo(1, R.drawable.icon_share_moments, getString(R.string.share_pyq)));
            shareItems.add(new ShareInfo(2, R.drawable.icon_wx_friend, getString(R.string.share_link)));
            shareDialog = new ShareDialog(this) {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0://微信分享好友
                        case 1://微信分享朋友圈
                            dismiss();
                            // The item position is passed last, so item 0 and item 1 choose the
                            // WeChat target; the title comes from the contest and the description
                            // is empty.
                            WeChatShareHelper.getInstance().shareWebpage(contestTitle, "", ApiConfig.CONTEST_DETAILS_URL+contestId, shareBitmap, position);
                            break;
                        case 2://分享链接
                            dismiss();
                            // The copied link uses CONTEST_SHARE_URL, while the WeChat share uses
                            // CONTEST_DETAILS_URL; both end with the contest id.
                            copyText(ApiConfig.CONTEST_SHARE_URL+contestId);
                            break;
                    }
                }

                @Override
                public void onFriendSelected(String userId) {
                    // An empty user id in the follow list is treated as an account that no longer
                    // exists, and nothing is sent.
                    if (StringUtils.isEmpty(userId)) {
                        ToastUtils.show("此用户已注销本平台账号");
                        return;
                    }
                    // Sends a one-to-one custom chat message: the body carries the contest id,
                    // title, cover and text type "7", and the sender's avatar and nickname go in
                    // message attributes.
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("customText");
                    Map<String, String> params = new HashMap<>();
                    params.put("custom_id", ""+contestId);
                    params.put("custom_title", ""+contestTitle);
                    params.put("custom_image", ""+shareCoverUrl);
                    params.put("custom_textType", "7");
                    //把需要的数据传进去
                    message.setAttribute("avatar", ""+userDetail.getAvatar());
                    message.setAttribute("nickname", ""+userDetail.getNickname());
                    body.setParams(params);
                    message.addBody(body);
                    //设置消息接收方
                    message.setTo(userId);
                    //设置消息类型（单聊/群聊）此处为单聊
                    message.setChatType(EMMessage.ChatType.Chat);
                    //发送消息（消息将显示在聊天框）
                    EMClient.getInstance().chatManager().sendMessage(message);
                    ToastUtils.show("内容分享成功");
                    dismiss();
                }
            }.setShareItems(shareItems);
            // The follow list may still be loading. onFollowListLoaded pushes it into this
            // dialog when it arrives, so the order of the two does not matter.
            shareDialog.setFollowList(followList);
        }
        shareDialog.show();

    }


    /**
     * Rows without creator info or with an empty creator id get a toast and no dialog. The reply
     * goes out as JSON through CommentReplyAddRequest, and its result arrives in onCommentReplied.
     */
    public final void showReplyDialog(int position, String commentId, MessageCommentAndFansListBean.CreateUserInfoDTO createUserInfo, String replyId) {
        if (createUserInfo == null || StringUtils.isEmpty(createUserInfo.getId())) {
            ToastUtils.show(getString(R.string.user_check_toast));
            return;
        }
        CommentDialog commentDialog = new CommentDialog("回复  "+createUserInfo.getNickname(), "发  送", new CommentDialog.CommentCallback() {
            @Override
            public void onSend(String content) {
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                if (replyInfo == null) replyInfo = new CommentReplyAddInfo();
                replyInfo.setToId(createUserInfo.getId());
                replyInfo.setContent(content);
                replyInfo.setCommentId(commentId);
                // With no replyId the reply targets the comment itself: type COMMENT and replyId
                // set to commentId. Otherwise it is type REPLY with the given replyId; for example
                // a reply to reply r5 under comment c1 sends commentId c1, replyId r5.
                if(TextUtils.isEmpty(replyId)){
                    replyInfo.setType("COMMENT");
                    replyInfo.setReplyId(commentId);
                }else{
                    replyInfo.setType("REPLY");
                    replyInfo.setReplyId(replyId);
                }
                gson.toJson(replyInfo);
                CommentReplyAddRequest addRequest = new CommentReplyAddRequest(NewsListActivity.this);
                addRequest.addReply(userToken, gson.toJson(replyInfo));
            }
        });
        commentDialog.show(getSupportFragmentManager(), "comment");
    }

    /**
     * 关注或取消关注用户
     *
     * @param bizType 10 关注，11 取消关注（需确认）
     */
    public final void toggleFollow(int bizType) {
        // 创建 NewsPresenterView 实例
        NewsPresenterView followRequest = new NewsPresenterView(this);
        // A non-null selectedComment means a like/follow list, which identifies the target by
        // getUserId(); recommendations use the id inside getUserInfo().
        if (selectedComment != null) {

            if (bizType == 11) {
                if (selectedComment.getCreateUserInfo() == null) {
                    // 用户信息为空时提示
                    ToastUtils.show("用户信息为空，请联系开发者！");
                    return;
                }
                // 如果 followDialog 为空，则初始化对话框实例
                if (followDialog == null) {
                    followDialog = new ConfirmDialog(this, getString(R.string.follow_toast1) + selectedComment.getCreateUserInfo().getNickname() + getString(R.string.follow_toast2), 1) {
                        @Override
                        public void onConfirm() {
                            dismiss();
                            loadingDialog.show();
                            followRequest.loadData(userToken, selectedComment.getUserId(), bizType);
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    };
                }
                // 更新确认对话框的文本信息
                followDialog.setMessage(getString(R.string.follow_toast1) + selectedComment.getCreateUserInfo().getNickname() + getString(R.string.follow_toast2));
                followDialog.show();

            } else {
                // Following (10) needs no confirmation: the loading dialog opens and the request
                // goes out at once, with the result arriving in onFollowResult.
                loadingDialog.show();
                followRequest.loadData(userToken, selectedComment.getUserId(), bizType);

            }
        } else {

            // The recommend path mirrors the comment path: unfollow asks for confirmation and
            // follow sends at once.
            if (bizType == 11) {

                if (selectedRecommend.getUserInfo() == null) {
                    // 用户信息为空时提示
                    ToastUtils.show("用户信息为空，请联系开发者！");
                    return;
                }
                // 如果 followDialog 为空，则初始化对话框实例
                if (followDialog == null) {
                    followDialog = new ConfirmDialog(this, getString(R.string.follow_toast1) + selectedRecommend.getUserInfo().getNickname() + getString(R.string.follow_toast2), 1) {
                        @Override
                        public void onConfirm() {
                            dismiss();
                            loadingDialog.show();
                            followRequest.loadData(userToken, selectedRecommend.getUserInfo().getId(), bizType);

                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    };
                }
                // 更新确认对话框的文本信息
                followDialog.setMessage(getString(R.string.follow_toast1) + selectedRecommend.getUserInfo().getNickname() + getString(R.string.follow_toast2));
                followDialog.show();

            } else {
                loadingDialog.show();
                followRequest.loadData(userToken, selectedRecommend.getUserInfo().getId(), bizType);

            }
        }
    }

}
