/*
 * Runs the search entry screen: a text box, a flow-laid-out list of past searches stored through
 * LitePal, and a send button. Sending a non-empty query rewrites the history table and then opens
 * SearchEndActivity through resultLauncher. Tapping a history entry fills the box and opens the
 * same screen without touching the table. When SearchEndActivity returns RESULT_OK, loadHistory
 * reloads the list. The list field therefore holds the newest-first snapshot that click trims and
 * deduplicates against.
 */
package com.mivilia.ylzc.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.HistorySeachRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.database.search.HistorySeachInfoDb;
import com.mivilia.ylzc.view.rmg.FlowLayoutManager;

import java.util.List;

import org.litepal.LitePal;

import unnamed.ClickUtils;
import unnamed.ToastUtils;
import unnamed.ItemClickListener;
import unnamed.StringUtils;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.main_topSearchEd)
    public EditText main_topSearchEd;
    @BindView(R.id.search_recyclerView)
    public RecyclerView search_recyclerView;

    public List<HistorySeachInfoDb> list;
    public HistorySeachRecycleViewAdapter adapter;
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * History cap checked in click: once the loaded list holds more than 15 rows, the oldest is
     * deleted on the next send.
     */
    public int count = 15;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Registered inside initView so the launcher exists before any send or history tap calls
        // startSearchEnd.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onSearchResult(result);
        });

        main_topSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Bold while the box has text, normal again once it is emptied.
                if (editable.length() > 0) {
                    main_topSearchEd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    main_topSearchEd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        //流式布局
        search_recyclerView.setLayoutManager(new FlowLayoutManager());
        adapter = new HistorySeachRecycleViewAdapter();
        search_recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Tap is ignored when ClickUtils.canClick() returns false, the same guard click
                // uses.
                if (!ClickUtils.canClick()) {
                    return;
                }
                // Reads the tapped row's title from the adapter's data and launches the result
                // screen directly, so the history save in click is bypassed.
                main_topSearchEd.setText("" + SearchActivity.this.adapter.getData().get(i).getTitle());
                startSearchEnd();
            }
        });

        loadHistory();
    }

    private void onSearchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadHistory(); // 刷新历史搜索列表
        }
    }

    public final void loadHistory() {
        // Ordered by id descending, so the most recently saved search is first and the oldest is
        // last.
        list = LitePal.order("id desc").find(HistorySeachInfoDb.class);
        // On an empty result the adapter keeps whatever rows it already shows.
        if (list != null && list.size() > 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.addData(list);
        }
    }

    public final void startSearchEnd() {
        Intent intent = new Intent(this, SearchEndActivity.class);
        intent.putExtra("searchStr", main_topSearchEd.getText().toString());
        resultLauncher.launch(intent);
    }

    @OnClick(R.id.ll_search_send)
    public void click(View view) {
        if (!ClickUtils.canClick())
              return;
        int i = view.getId();
        if (i == R.id.ll_search_send) {
            if (!StringUtils.isEmpty(main_topSearchEd.getText().toString())) {
                // Example: with 16 rows loaded, 16 > 15 removes the last, oldest entry from both
                // the table and the list; only one entry is trimmed per send, and the delete
                // matches every row with that title.
                if (list.size() > count) {
                    LitePal.deleteAll(HistorySeachInfoDb.class, "title=?", list.get(list.size() - 1).getTitle());
                    list.remove(list.size() - 1);
                }
                // Rows with the same title are deleted before saving, so a repeated query ends up
                // as one row with the newest id, at the top after reload.
                if (list != null && list.size() > 0) {
                    LitePal.deleteAll(HistorySeachInfoDb.class, "title=?",
                        main_topSearchEd.getText().toString());
                }
                HistorySeachInfoDb b = new HistorySeachInfoDb();
                b.setTitle("" + main_topSearchEd.getText().toString());
                b.save();
                // The list field is not reloaded here; it is refreshed when the result screen
                // returns RESULT_OK.
                startSearchEnd();
            } else {
                ToastUtils.show("搜索内容不能为空");
            }
        }
    }
}
