package com.mivilia.ylzc.easechat.section.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.mivilia.ylzc.base.BaseActivity;

/**
 * Base of the chat screens: after BaseActivity has set the layout and called initView, it calls
 * initListener and then initData.
 */
public abstract class BaseInitActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
        initData();
    }

    public void initListener() {
    }

    public void initData() {
    }
}
