/*
 * Home tab with a promotional banner carousel, a news carousel, a two-column product grid and a
 * row of shortcut entries. initView builds both carousels and the grid adapter with empty data,
 * then initData fires three presenter loads. Their results arrive through the news, banner and
 * shop callbacks and replace each view's data. Each click handler passes ClickUtils.isValidClick
 * first and then opens an activity with Intent extras; a product tap stores its path in pageUrl
 * before openShopPage reads it. Both carousels are destroyed in onDestroy, but only the main one
 * is started and stopped with the fragment.
 */
package com.mivilia.ylzc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.SearchActivity;
import com.mivilia.ylzc.activity.WebLoadActivity;
import com.mivilia.ylzc.activity.mine.MySignInActivity;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.activity.university.UniversityStudentActivity;
import com.mivilia.ylzc.adapter.MainShopRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ShopBean;
import com.mivilia.ylzc.bean.commonality.BannerBean;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.mivilia.ylzc.utils.banner.ImageAdapter;
import com.mivilia.ylzc.utils.banner.ImageNewAdapter;
import com.mivilia.ylzc.view.UpDownSwipeRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ShopListCallback;
import unnamed.BannerPresenter;
import unnamed.ApiConstants;
import unnamed.SpUtils;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.ItemClickListener;
import unnamed.StringUtils;
import unnamed.BannerListCallback;
import unnamed.ClickUtils;
import unnamed.NewsListCallback;
import unnamed.NewsPresenter;
import unnamed.ShopPresenter;

/**
 * 首页
 */
public class MainFragment extends BaseFragment implements NewsListCallback, BannerListCallback, ShopListCallback {
    @BindView(R.id.rlrl_title)
    public View rlrl_title;
    @BindView(R.id.games_image)
    public ImageView games_image;
    @BindView(R.id.signin_image)
    public ImageView signin_image;
    @BindView(R.id.swipe_layout)//刷新
    public UpDownSwipeRefreshLayout swipe_layout;
    @BindView(R.id.mBanner)//轮播
    public Banner mBanner;
    @BindView(R.id.main_shopTitle)//商品标题
    public TextView main_shopTitle;
    @BindView(R.id.main_shopMore)//商品-更多
    public TextView main_shopMore;
    @BindView(R.id.banner_news)//新闻轮播
    public Banner banner_news;
    @BindView(R.id.indicator)
    public RoundLinesIndicator indicator;

    /**
     * Both adapters start on the empty lists created in initBanner and initNewsBanner; loaded data
     * later goes in through each Banner's setDatas.
     */
    public ImageAdapter bannerAdapter;
    public ImageNewAdapter newsAdapter;
    @BindView(R.id.main_shopRecyclerView)//商品
    public RecyclerView main_shopRecyclerView;
    public MainShopRecycleViewAdapter shopAdapter;
    public List<BannerBean> bannerList;
    public List<NewsListBean> newsList;
    /**
     * Path appended to ApiConfig.SHOP_URL by openShopPage; it holds whatever the last product tap
     * set.
     */
    public String pageUrl;

    @Override
    public void loadData() {

    }

    /**
     * 初始化轮播
     */
    public final void initBanner() {
        // The click listener reads banners back through bannerAdapter.getData(position), so it
        // sees whatever setDatas last put in.
        bannerList = new ArrayList<>();
        bannerAdapter = new ImageAdapter(bannerList, getContext());
        mBanner.setAdapter(bannerAdapter);
        mBanner.setIndicator(new CircleIndicator(this.getContext()));
        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A rejected click exits before any banner data is read.
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                // Banners with no type, or with a code other than the two handled below, do
                // nothing on tap.
                if (bannerAdapter.getData(position).getType() != null) {
                    switch (bannerAdapter.getData(position).getType().getCode()) {
                        // An external banner opens the web page only when it has both a non-empty
                        // link and a banner image; the image path also goes along as the share
                        // image.
                        case "EXTERNAL_LINKS":
                            //外部链接
                            if (!StringUtils.isEmpty(bannerAdapter.getData(position).getLinkUrl())) {
                                if (bannerAdapter.getData(position).getBannerImg() != null) {
                                    //跳转H5
                                    Intent intent = new Intent(getContext(), WebLoadActivity.class);
                                    intent.putExtra("shareImageTitle", bannerAdapter.getData(position).getTitle());
                                    intent.putExtra("isToken", bannerAdapter.getData(position).isToken());
                                    intent.putExtra("shareImageDescribe", bannerAdapter.getData(position).getLinkeDescribe());
                                    intent.putExtra("webUrl", bannerAdapter.getData(position).getLinkUrl());
                                    intent.putExtra("shareImagePath", bannerAdapter.getData(position).getBannerImg());
                                    startActivity(intent);
                                }
                            }
                            break;
                        case "INTERNAL_LINK":
                            //内部链接
                            if (bannerAdapter.getData(position).getLinkUrl() != null) {
                                // The link value selects the target: "cms_information" opens the
                                // news detail for param, "syb_event" opens a web page, and
                                // "GAME_PUZZLE" opens the game page. Any other value does nothing.
                                if (bannerAdapter.getData(position).getLinkUrl().equals("cms_information")) {
                                    //资讯详情
                                    Intent intent = new Intent(getContext(), NewsDetailsActivity.class);
                                    intent.putExtra("newsDetailsId", bannerAdapter.getData(position).getParam());
                                    startActivity(intent);
                                } else if (bannerAdapter.getData(position).getLinkUrl().equals("syb_event")) {
                                    //比赛报名活动
                                    Intent intent = new Intent(getContext(), WebLoadActivity.class);
                                    intent.putExtra("contestDetailsId", bannerAdapter.getData(position).getParam());
                                    intent.putExtra("navTitle", getString(R.string.tv_contest_free));
                                    // The address is CONTEST_URL followed directly by the banner's
                                    // param and the stored user token. For example, param 42 gives
                                    // CONTEST_URL + "42&token=" + token, so the param is appended
                                    // with no separator of its own.
                                    intent.putExtra("webUrl", ApiConfig.CONTEST_URL + bannerAdapter.getData(position).getParam() + "&token=" + SpUtils.get("userToken", "").toString());
                                    intent.putExtra("shareImagePath", "112233");
                                    intent.putExtra("postionType", 1);
                                    startActivity(intent);
                                } else if (bannerAdapter.getData(position).getLinkUrl().equals("GAME_PUZZLE")) {
                                    Intent intent = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
                                    intent.putExtra("shopToken", "responseBean.getData()");
                                    intent.putExtra("activityType", 2);
                                    // Builds the same game address as the games_image shortcut in
                                    // click: GAME_URL, then "?token=", then the token stored under
                                    // "userToken".
                                    intent.putExtra("webUrlStr", ApiConfig.GAME_URL + "?token=" + SpUtils.get("userToken", "").toString());
                                    startActivity(intent);
                                }
                            }
                            break;
                    }
                }
            }
        });
        mBanner.start();
    }

    /**
     * 新闻轮播
     */
    public final void initNewsBanner() {
        newsList = new ArrayList<>();
        newsAdapter = new ImageNewAdapter(newsList, getContext());
        banner_news.setAdapter(newsAdapter);
        banner_news.setIndicator(new CircleIndicator(this.getContext()));
        banner_news.setBannerGalleryEffect(20, 10);
        banner_news.setIndicator(indicator, false);
        banner_news.setIndicatorSelectedWidth(15);
        //设置点击事件
        banner_news.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                //跳转咨询详情
                Intent intent = new Intent(getContext(), NewsDetailsActivity.class);
                // Looks the item up through newsAdapter, which holds the list last given to
                // setDatas.
                intent.putExtra("newsDetailsId", newsAdapter.getData(position).getId());
                startActivity(intent);
            }
        });
        //不支持循环滚动
        banner_news.isAutoLoop(false);
        banner_news.start();
    }

    @Override
    public void onNewsListLoaded(ResponseBean<List<NewsListBean>> responseBean) {
        // A null response is treated as a network failure. Otherwise the server code decides: 200
        // fills the carousel, 401, 40001 and 40003 log out, and anything else shows the server
        // message.
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200: {
                    if (responseBean.getData() != null) {
                        // An empty or missing list leaves the carousel showing its previous items.
                        if (responseBean.getData().size() > 0) {
                            banner_news.setDatas(responseBean.getData());
                        }
                    }
                    break;
                }
                case 401:
                case 40001:
                case 40003: {
                    logout();
                    break;
                }
                default: {
                    ToastUtils.show(responseBean.getMsg());
                    break;
                }
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onShopListLoaded(ResponseBean<List<ShopBean>> responseBean) {
        if (responseBean != null) {
            // Unlike the news callback, only 40001 logs out here; a 401 falls to the default
            // branch and shows the message.
            switch (responseBean.getCode()) {
                case 200: {
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        // The title and More views are null-checked before use. A nonempty list
                        // shows them, and an empty one hides them with GONE so the section takes
                        // no space.
                        if (main_shopTitle != null) {
                            main_shopTitle.setVisibility(View.VISIBLE);
                        }
                        if (main_shopMore != null) {
                            main_shopMore.setVisibility(View.VISIBLE);
                        }
                        // The old items are cleared and the grid notified before the new list is
                        // added, so a reload replaces the products instead of appending; for
                        // example, 4 shown and 6 loaded leaves 6.
                        shopAdapter.getData().clear();
                        shopAdapter.notifyDataSetChanged();
                        shopAdapter.addData(responseBean.getData());
                    } else {
                        //隐藏标题与更多
                        if (main_shopTitle != null) {
                            main_shopTitle.setVisibility(View.GONE);
                        }
                        if (main_shopMore != null) {
                            main_shopMore.setVisibility(View.GONE);
                        }
                    }

                    break;
                }
                case 40001: {
                    logout();
                    break;
                }
                default: {
                    ToastUtils.show(responseBean.getMsg());
                    break;
                }
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    @Override
    public void onBannersLoaded(ResponseBean<List<BannerBean>> responseBean) {
        if (responseBean != null) {
            // Same handling as the news callback except that only 40001 logs out; on 200 a
            // nonempty list replaces the banner items and an empty one keeps the old ones.
            switch (responseBean.getCode()) {
                case 200: {
                    if (responseBean.getData() != null) {
                        if (responseBean.getData().size() > 0) {
                            mBanner.setDatas(responseBean.getData());
                        }
                    }
                    break;
                }
                case 40001: {
                    logout();
                    break;
                }
                default: {
                    ToastUtils.show(responseBean.getMsg());
                    break;
                }
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    /**
     * Starts three independent loads with the userToken inherited from the base class. Each call
     * builds new presenters with this fragment as the callback, so a pull-to-refresh calling it
     * again repeats all three requests.
     */
    public void initData() {
        NewsPresenter newsPresenter = new NewsPresenter(this);
        newsPresenter.load(userToken, ApiConstants.NEWS_TYPE);
        ShopPresenter brandPresenter = new ShopPresenter(this);
        brandPresenter.load(userToken);
        //获取轮播数据
        BannerPresenter brandPresenter1 = new BannerPresenter(this);
        brandPresenter1.load(userToken);
    }

    @Override
    public void initView() {
        rlrl_title.setVisibility(View.GONE);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off right after initData returns, not when the callbacks
                // arrive.
                initData();
                // 停止刷新
                swipe_layout.setRefreshing(false);
            }
        });
        //商品
        shopAdapter = new MainShopRecycleViewAdapter();
        shopAdapter.setAnimationEnable(true);
        // Two columns; vertical scrolling is switched off so the grid does not scroll on its own
        // inside the page.
        main_shopRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        main_shopRecyclerView.setAdapter(shopAdapter);
        //条目点击事件
        shopAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                // Builds the product path from the tapped item's id; for example, id 7 gives
                // "/pages/detail/detail?id=7", which openShopPage appends to SHOP_URL.
                pageUrl = "/pages/detail/detail?id=" + shopAdapter.getData().get(position).getId();
                openShopPage();
            }
        });

        ImageLoader.loadImage(getContext(), R.mipmap.gif_games, games_image);
        ImageLoader.loadImage(getContext(), R.mipmap.gif_signin, signin_image);
        //轮播
        initNewsBanner();
        initBanner();
        // Runs last because its callbacks write into the carousels and the grid adapter built
        // above.
        initData();
    }

    /**
     * 打开商城页面
     */
    public final void openShopPage() {
        // Reads pageUrl, so the caller sets it first; the page opens with activityType 2 and
        // SHOP_URL + pageUrl as its address.
        Intent intent = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
        intent.putExtra("shopToken", "responseBean.getData()");
        intent.putExtra("activityType", 2);
        intent.putExtra("webUrlStr", ApiConfig.SHOP_URL + pageUrl);
        startActivity(intent);
    }

    @OnClick({R.id.games_image, R.id.video, R.id.music, R.id.activity,
            R.id.news, 2131297178, R.id.signin_image, R.id.search_more})
    public void click(View view) {
        if (!ClickUtils.isValidClick()) {
            return;
        }
        // One handler serves all eight bound views, told apart by id once the click guard passes.
        switch (view.getId()) {
            case R.id.music:
                //校园音乐
                openActivity(UniversityStudentActivity.class);
                break;
            case R.id.video:
                //热舞视频
                ToastUtils.show("暂未开放");
                break;
            case R.id.news:
                //更多资讯
                Intent newsIntent = new Intent(getContext(), NewsListActivity.class);
                // Passes postionType -1 to the news list, unlike the other entry, which opens it
                // with no extras.
                newsIntent.putExtra("postionType", -1);
                startActivity(newsIntent);
                break;
            case 2131297178:
                openActivity(NewsListActivity.class);
                break;
            // Casts the host to MainActivity, so this fragment must sit inside MainActivity for
            // this tap to work.
            case R.id.activity:
                //热门活动
                ((MainActivity) getActivity()).switchToActivityTab();
                break;
            case R.id.games_image:
                //小游戏
                Intent intentGameOne = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
                intentGameOne.putExtra("shopToken", "responseBean.getData()");
                intentGameOne.putExtra("activityType", 2);
                intentGameOne.putExtra("webUrlStr", ApiConfig.GAME_URL + "?token=" + SpUtils.get("userToken", "").toString());
                startActivity(intentGameOne);
                break;
            case R.id.signin_image:
                //签到
                openActivity(MySignInActivity.class);
                break;
            // Opens com.mivilia.ylzc.activity.SearchActivity, not the chat search screen.
            case R.id.search_more:
                //搜索
                openActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onDestroy() {
        // Both carousels are released before the fragment's own teardown.
        if (mBanner != null) {
            mBanner.destroy();
        }
        if (banner_news != null) {
            banner_news.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Only the main carousel is resumed here and paused in onStop; the news carousel is left
        // as it is.
        if (mBanner != null) {
            mBanner.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (mBanner != null) {
            mBanner.stop();
        }
        super.onStop();
    }
}
