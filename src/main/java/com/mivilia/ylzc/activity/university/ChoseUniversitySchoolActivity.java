/*
 * Shows a searchable list of schools and returns the one the user taps to the calling activity.
 * Every edit of the search field triggers the refresh panel, and the panel's refresh callback
 * passes the current text to SchoolListPresenter. onSchoolList then replaces the adapter's
 * contents with the response rows. A tap serialises the tapped school with gson into the
 * "universityStudentStr" extra and finishes with RESULT_OK. One unfiltered request, with a null
 * name, is sent at the end of initView.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.university.UniversityStudentChoseSchoolRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.ItemClickListener;
import unnamed.RefreshListener;
import unnamed.RefreshPanel;
import unnamed.SchoolListPresenter;
import unnamed.SchoolListView;
import unnamed.ToastUtils;

public class ChoseUniversitySchoolActivity extends BaseActivity implements SchoolListView {

    @BindView(R.id.main_topSearchEd)
    public EditText main_topSearchEd;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshPanel refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;

    public UniversityStudentChoseSchoolRecycleViewAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chose_universi_school;
    }

    @Override
    public void initView() {

        main_topSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bold marks a non-empty query. Clearing the field restores normal weight and
                // still refreshes, which reloads with the empty string rather than null.
                if (s.length() > 0) {
                    main_topSearchEd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    main_topSearchEd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Each keystroke starts a full refresh, so typing three letters sends three
                // requests, and each response replaces the list.
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshPanel layout) {
                //刷新页面
                requestSchools(main_topSearchEd.getText().toString());
            }
        });
        // Requests carry no page number and the whole list comes in one response, so only
        // pull-to-refresh is used.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UniversityStudentChoseSchoolRecycleViewAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isValidClick()) {
                    Intent intent = new Intent();
                    // Reads the activity's own adapter field rather than the wildcard-typed
                    // callback parameter, so the row comes back as a UniversitySchoolListBean for
                    // gson.
                    intent.putExtra("universityStudentStr", gson.toJson(ChoseUniversitySchoolActivity.this.adapter.getData().get(position)));
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

        });
        requestSchools(null);
    }

    public final void requestSchools(String schoolName) {
        // A new presenter is built per request; its answer arrives in onSchoolList because this
        // activity is passed in as the SchoolListView.
        new SchoolListPresenter(this).getSchoolList(userToken, schoolName);
    }

    @Override
    public void onSchoolList(ResponseRowBean<List<UniversitySchoolListBean>> bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    // The old rows are cleared before adding, so a code-200 response with no rows
                    // leaves an empty list and shows the no-data view.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        adapter.addData(bean.getRows());
                    }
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
                default:
                    // Codes 401, 40001 and 40003 end in logout. Any other non-200 code only shows
                    // the server message and leaves the current list in place.
                    if (bean.getCode() == 401 || bean.getCode() == 40001 || bean.getCode() == 40003) {
                        logout();
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

        // Runs after every outcome, a null response included, so the refresh spinner and the load
        // overlay are always stopped.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }
}
