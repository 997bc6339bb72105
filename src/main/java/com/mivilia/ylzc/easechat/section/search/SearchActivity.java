/*
 * Base screen for in-app search, with a title bar, a search box with clear and cancel controls,
 * and a vertical divided result list. initView binds the views and raises the keyboard. initData
 * installs the list layout and the adapter the subclass builds in createAdapter, and initListener
 * wires the input. Both later steps read the bound fields, so initView must run first. A search
 * action with non-blank text goes to the subclass's doSearch, a row tap goes to onResultItemClick,
 * and emptying the box clears the results.
 */
package com.mivilia.ylzc.easechat.section.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.easechat.section.base.BaseInitActivity;

public abstract class SearchActivity extends BaseInitActivity {
    public EaseTitleBar titleBar;
    public EditText searchEditText;
    public ImageButton clearButton;
    public EaseRecyclerView recyclerView;
    public TextView cancelText;

    public EaseBaseRecyclerViewAdapter adapter;

    @Override
    public void initData() {
        super.initData();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // adapter stays null until this line, so the listeners that call clearData rely on
        // initData having run before any text change or clear tap.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Forwards the tapped row's position unchanged so the subclass can look the item
                // up in its own adapter.
                SearchActivity.this.onResultItemClick(view, position);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                onBackPressed();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit. On an empty box the button becomes INVISIBLE, which
                // keeps its space in the row, and the old results are dropped so a keyword erased
                // by hand leaves no stale list.
                if(s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                }else {
                    clearButton.setVisibility(View.INVISIBLE);
                    adapter.clearData();
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is handled; other actions return false so the
                // EditText keeps its default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed first, so a box holding only spaces runs no search; for example "
                    // tea " searches "tea".
                    String keyword = searchEditText.getText().toString().trim();
                    if(!TextUtils.isEmpty(keyword)) {
                        doSearch(keyword);
                    }
                    // The keyboard is hidden and the event consumed even when no search ran.
                    SearchActivity.this.hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged with length 0, which hides this
                // button and clears the list; the direct clearData call empties it as well.
                searchEditText.getText().clear();
                adapter.clearData();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titleBar);
        searchEditText = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.btn_clear);
        recyclerView = findViewById(R.id.recyclerView);
        cancelText = findViewById(R.id.tv_cancel);

        // Focus plus SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as the screen shows.
        searchEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.em_activity_search_chat;
    }

    public abstract EaseBaseRecyclerViewAdapter createAdapter();

    public abstract void onResultItemClick(View view, int position);

    public abstract void doSearch(String keyword);
}
