/*
 * Shows the paged recommendation feed of student works, projects, resources and events, along with
 * four shortcut tiles and a publish button. initView sets up the tiles, the publish dialog, the
 * item taps and the refresh/load-more listener. loadList asks a new RecommendListPresenter for
 * page pageIndex, and onRecommendListLoaded tags and appends the returned rows. The third publish
 * option first asks StudentDetailsPresenter for the student's verification status, and
 * onStudentDetails then opens the identification screen, the upload screen, or shows an in-review
 * message. Screens started through resultLauncher send their result to handleActivityResult, which
 * refreshes the list on RESULT_OK.
 */
package com.mivilia.ylzc.fragment.university;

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
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.university.LittleTipsActivity;
import com.mivilia.ylzc.activity.university.ResourceDetailsActivity;
import com.mivilia.ylzc.activity.university.ResourceUploadActivity;
import com.mivilia.ylzc.activity.university.StudentIdentificationActivity;
import com.mivilia.ylzc.adapter.university.UniversityStudentRecommendRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;
import com.mivilia.ylzc.view.FaView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ClickUtils;
import unnamed.LoadingDialog;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnRefreshListener;
import unnamed.PublishTypeDialog;
import unnamed.RecommendListPresenter;
import unnamed.RecommendListView;
import unnamed.RefreshLayout;
import unnamed.SpUtils;
import unnamed.StudentDetailsPresenter;
import unnamed.StudentDetailsView;
import unnamed.ToastUtils;

//高校大学生应用推荐
public class UniversityStudentRecommendFragment extends BaseFragment implements StudentDetailsView,RecommendListView {
    @BindView(R.id.university_centContext1)
    public View university_centContext1;
    @BindView(R.id.university_centContext2)
    public View university_centContext2;
    @BindView(R.id.university_centContext3)
    public View university_centContext3;
    @BindView(R.id.university_centContext4)
    public View university_centContext4;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;

    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;
    @BindView(R.id.tv_fatie)
    public FaView tv_fatie;

    /**
     * Holds every row loaded so far across pages; the click listeners read the tapped row from it
     * by position.
     */
    public UniversityStudentRecommendRecycleViewAdapter recommendAdapter;
    /**
     * A page with fewer rows than this ends paging. pageIndex starts at 1 and is reset to 1 on
     * refresh.
     */
    public int pageSize = 10;
    public int pageIndex = 1;

    /**
     * Created on the first publish tap and reused for later taps.
     */
    public PublishTypeDialog popupDialog;
    /**
     * Shown while the verification request runs and dismissed in onStudentDetails whatever the
     * outcome.
     */
    public LoadingDialog loadingDialog;
    /**
     * Used for the upload and detail screens so that an OK result from them triggers a refresh.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_university_student_recommend;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getContext());
        // Results from every launch through resultLauncher are passed to handleActivityResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result));

        university_centContext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile does nothing unless ClickUtils.isClickable() returns true.
                if (!ClickUtils.isClickable()) return;

                Intent intent = new Intent(getContext(), NewsListActivity.class);
                // The first three tiles open NewsListActivity and differ only in postionType: 1, 5
                // and 3.
                intent.putExtra("postionType",1);
                startActivity(intent);
            }
        });
        university_centContext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickable()) return;

                Intent intent = new Intent(getContext(),NewsListActivity.class);
                intent.putExtra("postionType",5);
                startActivity(intent);
            }
        });
        university_centContext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickable()) return;

                Intent intent = new Intent(getContext(),NewsListActivity.class);
                intent.putExtra("postionType",3);
                startActivity(intent);
            }
        });
        /**
         * 小贴士
         */
        university_centContext4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickable()) return;

                // The fourth tile opens LittleTipsActivity through the base class's openActivity.
                openActivity(LittleTipsActivity.class);
            }
        });

        //发布按钮点击回调
        tv_fatie.setOnClickListener(new FaView.OnFaClickListener() {

            @Override
            public void onFaClick() {
                // The anonymous subclass overrides onItemSelect so the dialog's choice is handled
                // inside this fragment.
                if (popupDialog==null){
                    popupDialog = new PublishTypeDialog(getContext()) {
                        @Override
                        public void onItemSelect(int postion) {
                            super.onItemSelect(postion);
                            // Options 0 and 1 open ResourceUploadActivity with the same number as
                            // postionType. Option 2 opens nothing yet: it shows the loading dialog
                            // and waits for onStudentDetails.
                            if (postion == 0){
                                //跳转发布
                                Intent intent = new Intent(UniversityStudentRecommendFragment.this.getContext(), ResourceUploadActivity.class);
                                intent.putExtra("postionType", 0);
                                resultLauncher.launch(intent);
                            }else if (postion == 1){
                                Intent intent = new Intent(UniversityStudentRecommendFragment.this.getContext(), ResourceUploadActivity.class);
                                intent.putExtra("postionType", 1);
                                resultLauncher.launch(intent);
                            }else if (postion == 2){
                                if (loadingDialog != null) {
                                    loadingDialog.show();
                                }
                                StudentDetailsPresenter presenter = new StudentDetailsPresenter(UniversityStudentRecommendFragment.this);
                                presenter.requestStudentDetails(userToken);
                            }
                            // The dialog is closed after every choice, including positions other
                            // than 0 to 2.
                            dismiss();
                        }
                    };
                }
                popupDialog.show();
            }
        });

        recommendAdapter = new UniversityStudentRecommendRecycleViewAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ClickUtils.isClickable()) {
                    switch (view.getId()) {
                        //高校点击
                        case R.id.tv_school:
                            //跳转高校动态详情
                            Intent intent = new Intent(getContext(), NewsListActivity.class);
                            // postionType 13, together with the school code and name from the
                            // row's project design, opens that school's news list.
                            intent.putExtra("postionType", 13);
                            intent.putExtra("schoolCode", recommendAdapter.getData().get(position).getProjectDesign().getSchoolCode());
                            intent.putExtra("schoolName", recommendAdapter.getData().get(position).getProjectDesign().getSchoolName());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        /**
         * 点击监听
         */
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isClickable()) {
                    // Types 0 and 1 open their screens through resultLauncher, so an OK return
                    // refreshes the feed. Type 2 uses startActivity, so returning from the event
                    // page does not refresh. Any other type is ignored.
                    switch (recommendAdapter.getData().get(position).getItemType()) {
                        case 0:
                            //跳转作品、项目
                            Intent intent = new Intent(getContext(), ResourceDetailsActivity.class);
                            // Works and projects pass the project-design id with postionType 1,
                            // while resources pass the resource id with postionType 0.
                            intent.putExtra("resourceDetailsId", recommendAdapter.getData().get(position).getProjectDesign().getId());
                            intent.putExtra("postionType", 1);
                            resultLauncher.launch(intent);
                            break;
                        case 1:
                            //跳转资源
                            Intent intent1 = new Intent(getContext(), ResourceDetailsActivity.class);
                            intent1.putExtra("resourceDetailsId", recommendAdapter.getData().get(position).getResource().getId());
                            intent1.putExtra("postionType", 0);
                            resultLauncher.launch(intent1);
                            break;
                        case 2:
                            //跳转赛事活动
                            Intent intent2 = new Intent(getContext(), WebLoadActivity.class);
                            intent2.putExtra("contestDetailsId",recommendAdapter.getData().get(position).getEvent().getId());
                            intent2.putExtra("navTitle",getString(R.string.recommend_game));
                            // The event id is appended directly to ApiConfig.webBaseUrl, followed
                            // by a token parameter. The token is read from SpUtils under
                            // "userToken", with an empty string as the default, and not from the
                            // userToken field.
                            intent2.putExtra("webUrl", ApiConfig.webBaseUrl + recommendAdapter.getData().get(position).getEvent().getId() + "&token=" + SpUtils.get("userToken", "").toString());
                            intent2.putExtra("shareImagePath", "112233");
                            intent2.putExtra("postionType", 1);
                            startActivity(intent2);
                            break;
                    }
                }
            }
        });


        //下拉刷新上拉加载接口回调
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, since an earlier short
                // page may have turned it off.
                pageIndex = 1;
                refreshLayout.setEnableLoadMore(true);
                loadList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the callback steps it back if the
                // request fails.
                pageIndex = pageIndex + 1;
                loadList();
            }
        });

    }

    @Override
    public void loadData() {
        loadList();
    }

    /**
     * 获取推荐列表
     */
    public final void loadList(){
        // A new presenter is made for each request, and the result arrives in
        // onRecommendListLoaded.
        RecommendListPresenter presenter = new RecommendListPresenter(this);
        presenter.requestRecommendList(userToken, pageSize, pageIndex);
    }
    @Override
    public void onStudentDetails(ResponseBean<UserStudentDetailsBean> responseBean) {
        if (null != responseBean) {
            switch (responseBean.getCode()) {
                case 200:
                    // A missing record or a FAIL status opens the identification screen. VERIFIED
                    // opens the upload screen with postionType 2 through resultLauncher. Any other
                    // status shows the in-review message.
                    if (responseBean.getData() == null || responseBean.getData().getStatus().getCode().equals("FAIL")) {
                        //未认证或审核不通过
                        openActivity(StudentIdentificationActivity.class);
                    } else if (responseBean.getData().getStatus().getCode().equals("VERIFIED")) {
                        //已审核
                        Intent intent1 = new Intent(getContext(), ResourceUploadActivity.class);
                        intent1.putExtra("postionType", 2);
                        resultLauncher.launch(intent1);
                    } else {
                        //未审核
                        ToastUtils.show(getString(R.string.in_the_review));
                    }
                    break;
                // Codes 401, 40001 and 40003 log the user out. Other non-200 codes show the
                // server's message.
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
        // Runs after every branch, so the loading dialog opened by publish option 2 is always
        // closed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRecommendListLoaded(ResponseRowBean<List<UniversityStudentRecommendListBean>> responseRowBean) {
        if (null != responseRowBean) {
            switch (responseRowBean.getCode()) {
                case 200:
                    // On the first page the old rows are cleared before the new rows are added, so
                    // a refresh replaces the list.
                    if (pageIndex == 1) {
                        recommendAdapter.getData().clear();
                        recommendAdapter.notifyDataSetChanged();
                    }
                    if (responseRowBean.getRows() != null && responseRowBean.getRows().size() > 0) {
                        for (UniversityStudentRecommendListBean listBean : responseRowBean.getRows()) {
                            if (listBean.getPublishType() != null) {
                                // Tags the rows for the click handler and adapter: DESIGN or
                                // PROJECT gives 0, RESOURCE gives 1, EVENT gives 2. Other codes,
                                // or a missing publish type, leave the item type unchanged.
                                if (listBean.getPublishType().getCode().equals("DESIGN")
                                        || listBean.getPublishType().getCode().equals("PROJECT")) {
                                    //作品、项目展示
                                    listBean.setItemType(0);
                                } else if (listBean.getPublishType().getCode().equals("RESOURCE")) {
                                    //资源展示
                                    listBean.setItemType(1);
                                } else if (listBean.getPublishType().getCode().equals("EVENT")) {
                                    //赛事活动
                                    listBean.setItemType(2);
                                }
                            }
                        }
                        recommendAdapter.addData(responseRowBean.getRows());
                    }

                    // For example, with pageSize 10, a page of 4 rows or a null row list turns
                    // load-more off.
                    if (refreshLayout != null && (responseRowBean.getRows() == null || responseRowBean.getRows().size() < pageSize)) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // The empty view depends on the whole accumulated list, not on the page just
                    // received.
                    if (recommendAdapter.getData().size() > 0){
                        if (rl_nodata != null){
                            rl_nodata.setVisibility(View.GONE);
                        }
                    }else {
                        if (rl_nodata != null){
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                // Any other code shows the server's message and steps the page back, so the next
                // load-more asks for the same page again.
                default:
                    ToastUtils.show(responseRowBean.getMsg());
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    break;
            }

        } else {
            // A null response is handled as a network failure and steps the page back in the same
            // way.
            ToastUtils.show("网络异常");
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
        }
        // Runs after every branch, so both animations stop and the loading view is hidden.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

    private void handleActivityResult(ActivityResult result) {
        // Only RESULT_OK triggers the refresh; any other result code, such as a cancelled screen,
        // leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
