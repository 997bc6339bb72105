/*
 * Shows one page-at-a-time list of search results for the keyword and category set on it, and lets
 * the user open each result or follow its member. loadData4 sends the current pageIndex to
 * SearchEndPresenter, and the reply comes back in onSearchResult, which gives each row an item
 * type from its search code and appends it to the adapter. Row taps switch on that item type to
 * open the matching screen, while a follow tap stores the row's position and member and then calls
 * handleFollow. onFollowResult flips the stored member's follow code. The adapter, dialogs and
 * activityLauncher are created in initView, so the result callbacks rely on initView having run
 * first.
 */
package com.mivilia.ylzc.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.WebLoadActivity;
import com.mivilia.ylzc.activity.news.NewsDetailsActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.activity.user.PersonDetailsActivity;
import com.mivilia.ylzc.adapter.university.SearchEndtListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.news.SearchEndListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.FollowResultView;
import unnamed.LoadingDialog;
import unnamed.NewsPresenterView;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshLoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.SearchEndPresenter;
import unnamed.SearchResultView;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class SearchEndFragment extends BaseFragment implements SearchResultView, FollowResultView {

    /**
     * Search term sent with every page request; it is set through setKeyword before loading.
     */
    public String keyword;

    public String category;

    /**
     * Row index of the last follow tap; onFollowResult writes the new follow code back into this
     * row.
     */
    public int position;
    /**
     * Created in initView, shown before each follow request and dismissed in onFollowResult
     * whatever the outcome.
     */
    public LoadingDialog progressDialog;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    @BindView(R.id.load)
    public View load;

    @BindView(R.id.rl_nodata)
    public View rl_nodata;

    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;

    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;
    /**
     * Built on the first type 11 follow action and reused after that, so its message is reset on
     * every show.
     */
    public ConfirmDialog followDialog;
    /**
     * Page size sent to the server; a reply with fewer rows than this ends load-more.
     */
    public int pageSize = 10;
    /**
     * One-based page counter: load-more raises it, refresh resets it to 1, and a failed later page
     * lowers it again.
     */
    public int pageIndex = 1;
    public SearchEndtListRecycleViewAdapter adapter;
    /**
     * Member of the last follow-tapped row; it is the same object held by the adapter row at
     * position.
     */
    public SearchEndListBean.MemberDTO member;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_end;
    }

    @Override
    public void loadData() {
        loadData4();
    }


    /**
     * Sends the request for the current pageIndex; the reply arrives in onSearchResult, which
     * merges or replaces rows depending on pageIndex.
     */
    public final void loadData4() {
        new SearchEndPresenter(this).loadData(userToken, category, keyword, pageSize, pageIndex);
    }

    /**
     * Type 11 (sent for FOLLOW or MUTUAL rows) must pass a confirmation dialog first, while any
     * other type is sent at once; both paths show progressDialog and wait for onFollowResult.
     */
    public final void handleFollow(int type) {
        NewsPresenterView presenter = new NewsPresenterView(this);
        if (type == 11) {
            // A member without an id gets a toast and no request or dialog.
            if (member.getId() == null) {
                ToastUtils.show("用户信息为空，请联系开发者！");
                return;
            }
            if (followDialog == null) {
                // onConfirm reads the member field when it is tapped, so it sends the id of
                // whichever member was tapped last.
                followDialog = new ConfirmDialog(getContext(), getString(R.string.confirm_cancel) + member.getNickname() + getString(R.string.follow), 1) {
                    @Override
                    public void onConfirm() {
                        dismiss();
                        progressDialog.show();
                        presenter.loadData(userToken, member.getId(), type);
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                };
            }
            // The reused dialog would otherwise keep the nickname of the first member it was built
            // for.
            followDialog.setMessage(getString(R.string.confirm_cancel) + member.getNickname() + getString(R.string.follow));
            followDialog.show();
        } else {
            progressDialog.show();
            presenter.loadData(userToken, member.getId(), type);
        }

    }

    public final void startPersonDetails(String personId) {
        // A null or empty id shows a toast instead of opening the screen.
        if (!StringUtils.isEmpty(personId)) {
            Intent personDetailsIntent = new Intent(getContext(), PersonDetailsActivity.class);
            personDetailsIntent.putExtra("personDetailsId", personId);
            startActivity(personDetailsIntent);
        } else {
            ToastUtils.show(getString(R.string.jumpfailed));
        }
    }

    /**
     * The path is appended to ApiConfig.baseUrl; for example, product 42 gives baseUrl +
     * "/pages/detail/detail?id=42" as webUrlStr.
     */
    public final void startShopPage(String url) {
        Intent shopIntent = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
        shopIntent.putExtra("shopToken", "responseBean.getData()");
        shopIntent.putExtra("activityType", 2);
        shopIntent.putExtra("webUrlStr", ApiConfig.baseUrl + url);
        startActivity(shopIntent);
    }

    @Override
    public void onSearchResult(ResponseRowBean<List<SearchEndListBean>> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    // Page 1 replaces the list, so a refresh does not append rows on top of the
                    // old ones.
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (responseBean.getRows() != null && responseBean.getRows().size() > 0) {
                        for (SearchEndListBean bean : responseBean.getRows()) {
                            // Rows with a null searchType or an unlisted code keep their existing
                            // item type, and the click switch has no case for that; for example,
                            // "RESOURCE" becomes type 1, which opens ResourceDetailsActivity.
                            if (bean.getSearchType() != null) {
                                if (bean.getSearchType().getCode().equals("DESIGN") || bean.getSearchType().getCode().equals("PROJECT")) {
                                    bean.setItemType(0);
                                } else if (bean.getSearchType().getCode().equals("RESOURCE")) {
                                    bean.setItemType(1);
                                } else if (bean.getSearchType().getCode().equals("INFORMATION")) {
                                    bean.setItemType(2);
                                } else if (bean.getSearchType().getCode().equals("MEMBER")) {
                                    // Marks the member as the logged-in user when the ids match; a
                                    // null member id always gives false.
                                    if (bean.getMember().getId() != null && bean.getMember().getId().equals(userDetail.getId())) {
                                        bean.getMember().setMySelf(true);
                                    } else {
                                        bean.getMember().setMySelf(false);
                                    }
                                    bean.setItemType(5);

                                } else if (bean.getSearchType().getCode().equals("TIPS")) {
                                    bean.setItemType(6);
                                } else if (bean.getSearchType().getCode().equals("GOODS")) {
                                    bean.setItemType(7);
                                } else if (bean.getSearchType().getCode().equals("EVENT")) {
                                    bean.setItemType(8);
                                }
                            }
                        }
                        adapter.addData(responseBean.getRows());
                    }
                    // A short or null page ends paging; for example, 7 rows with pageSize 10
                    // disables load-more until onRefresh enables it again.
                    if (refreshLayout != null && (responseBean.getRows() == null || responseBean.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // The no-data view depends on the whole merged list, not just this page, so an
                    // empty later page leaves it hidden.
                    if (adapter.getData().size() > 0) {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                    } else {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // These codes end the session through logout instead of showing a message.
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    // Steps back so the next load-more asks for the same page again; page 1 is
                    // never lowered below 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
        // Runs for every outcome so the refresh and load-more spinners and the load view never
        // stay showing.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

    /**
     * Opens resource details; a RESULT_OK return reloads the list from page 1.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    @Override
    public void initView() {
        progressDialog = new LoadingDialog(getContext());
        // AndroidX requires result callers to be registered before the fragment reaches STARTED.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleActivityResult(result);
        });

        iv_nodatapic.setImageResource(R.drawable.no_content);
        tv_nodatapic.setText(getString(R.string.zwzsj));

        adapter = new SearchEndtListRecycleViewAdapter(new ArrayList<>());
        // Enable item animations
        adapter.setAnimationEnable(true);
        //RecycleView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The click goes ahead only when ClickUtils.isFastClick returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Switches on the item type set in onSearchResult: types 0 and 1 open resource
                // details through the launcher with postionType 1 or 0, types 2 and 6 open news
                // details, and types with no case do nothing.
                switch (SearchEndFragment.this.adapter.getData().get(position).getItemType()) {
                    case 0:
                        Intent needIntent = new Intent(getContext(), ResourceDetailsActivity.class);
                        needIntent.putExtra("resourceDetailsId", SearchEndFragment.this.adapter.getData().get(position).getProjectDesign().getId());
                        needIntent.putExtra("postionType", 1);
                        activityLauncher.launch(needIntent);
                        break;
                    case 1:
                        Intent buddyIntent = new Intent(getContext(), ResourceDetailsActivity.class);
                        buddyIntent.putExtra("resourceDetailsId", SearchEndFragment.this.adapter.getData().get(position).getResource().getId());
                        buddyIntent.putExtra("postionType", 0);
                        activityLauncher.launch(buddyIntent);
                        break;
                    case 2:
                        Intent questionIntent = new Intent(getContext(), NewsDetailsActivity.class);
                        questionIntent.putExtra("newsDetailsId", SearchEndFragment.this.adapter.getData().get(position).getInformation().getId());
                        startActivity(questionIntent);
                        break;
                    case 5:
                        startPersonDetails(SearchEndFragment.this.adapter.getData().get(position).getMember().getId());
                        break;
                    case 6:
                        Intent commonIntent2 = new Intent(getContext(), NewsDetailsActivity.class);
                        commonIntent2.putExtra("newsDetailsId", SearchEndFragment.this.adapter.getData().get(position).getTips().getId());
                        commonIntent2.putExtra("newsDetailsPostionType", 1);
                        startActivity(commonIntent2);
                        break;
                    case 7:
                        startShopPage("/pages/detail/detail?id=" + SearchEndFragment.this.adapter.getData().get(position).getProduct().getId());
                        break;
                    case 8:
                        Intent commonIntent3 = new Intent(getContext(), WebLoadActivity.class);
                        commonIntent3.putExtra("contestDetailsId", SearchEndFragment.this.adapter.getData().get(position).getEvent().getId());
                        commonIntent3.putExtra("navTitle", getContext().getString(R.string.jymn));
                        // The token is read from SpUtils on each click and appended after the
                        // event id.
                        commonIntent3.putExtra("webUrl", ApiConfig.eventUrl + SearchEndFragment.this.adapter.getData().get(position).getEvent().getId() + "&token=" + SpUtils.get("userToken", "").toString());
                        commonIntent3.putExtra("shareImagePath", "112233");
                        commonIntent3.putExtra("postionType", 1);
                        startActivity(commonIntent3);
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // tv_school opens a list filtered by the row's school code, and tv_follow starts a
                // follow action.
                switch (view.getId()) {
                    case R.id.tv_school:
                        Intent courseIntent = new Intent(getContext(), NewsListActivity.class);
                        courseIntent.putExtra("postionType", 13);
                        courseIntent.putExtra("schoolCode", SearchEndFragment.this.adapter.getData().get(position).getProjectDesign().getSchoolCode());
                        courseIntent.putExtra("schoolName", SearchEndFragment.this.adapter.getData().get(position).getProjectDesign().getSchoolName());
                        startActivity(courseIntent);
                        break;
                    case R.id.tv_follow:
                        // Both values are stored before handleFollow so that onFollowResult can
                        // update the same row later.
                        SearchEndFragment.this.position = position;
                        member = SearchEndFragment.this.adapter.getData().get(position).getMember();
                        if (member == null) {
                            ToastUtils.show("用户信息为空，请联系开发者！");
                            return;
                        }
                        // NOT_FOLLOW and FANS send type 10, FOLLOW and MUTUAL send type 11, and
                        // any other code sends nothing.
                        if (member.getFollowType().getCode().equals("NOT_FOLLOW")) {
                            handleFollow(10);
                        } else if (member.getFollowType().getCode().equals("FOLLOW")) {
                            handleFollow(11);
                        } else if (member.getFollowType().getCode().equals("FANS")) {
                            handleFollow(10);
                        } else if (member.getFollowType().getCode().equals("MUTUAL")) {
                            handleFollow(11);
                        }
                        break;
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                pageIndex++;
                // pageIndex is raised before the request, and a failure in onSearchResult lowers
                // it again.
                loadData4();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 1;
                // Re-enables load-more, which a short page may have turned off.
                refreshLayout.setEnableLoadMore(true);
                loadData4();
            }
        });
    }


    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // autoRefresh fires onRefresh, which reloads from page 1 so the list picks up changes
            // made on the details screen.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFollowResult(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    // On success the state flips: NOT_FOLLOW becomes FOLLOW and FANS becomes
                    // MUTUAL, while FOLLOW becomes NOT_FOLLOW and MUTUAL becomes FANS. member is the
                    // same object as the row at position, so one branch reads the old code and
                    // writes the new one.
                    if (member.getFollowType().getCode().equals("NOT_FOLLOW")) {
                        adapter.getData().get(position).getMember().getFollowType().setCode("FOLLOW");
                    } else if (member.getFollowType().getCode().equals("FOLLOW")) {
                        adapter.getData().get(position).getMember().getFollowType().setCode("NOT_FOLLOW");
                    } else if (member.getFollowType().getCode().equals("FANS")) {
                        adapter.getData().get(position).getMember().getFollowType().setCode("MUTUAL");
                    } else if (member.getFollowType().getCode().equals("MUTUAL")) {
                        adapter.getData().get(position).getMember().getFollowType().setCode("FANS");
                    }
                    // Redraws the list so the follow button shows the flipped state.
                    adapter.notifyDataSetChanged();
                    break;
                // Only 40001 logs out here; 401 and 40003 fall through to the toast.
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
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
