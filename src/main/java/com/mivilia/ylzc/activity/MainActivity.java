package com.mivilia.ylzc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.MessageNoReadCountBean;
import com.mivilia.ylzc.fragment.MainFragment;
import com.mivilia.ylzc.fragment.MessageFragment;
import com.mivilia.ylzc.fragment.MineFragment;
import com.mivilia.ylzc.fragment.ShopFragment;

import unnamed.ApiConstants;
import unnamed.MessagePresenter;
import unnamed.MessageView;

/**
 * 主页：首页、商城、消息、我的四个标签，消息标签上显示未读数
 */
public class MainActivity extends BaseActivity implements MessageView {
    @BindView(R.id.home_first_view)
    public RadioButton home_first_view;
    @BindView(R.id.home_third_view)
    public RadioButton home_third_view;
    @BindView(R.id.home_four_view)
    public RadioButton home_four_view;
    @BindView(R.id.home_five_view)
    public RadioButton home_five_view;
    @BindView(R.id.tv_msgnum)
    public TextView tv_msgnum;
    @BindView(R.id.rl_home_four_view)
    public RelativeLayout rl_home_four_view;

    public final Fragment[] fragments = new Fragment[4];
    public int currentTab = -1;
    public BroadcastReceiver messageReadReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragments[0] = new MainFragment();
        fragments[1] = new ShopFragment();
        fragments[2] = new MessageFragment();
        fragments[3] = new MineFragment();
        showTab(0);
        // 消息已读后刷新未读数
        messageReadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadUnreadCount();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReadReceiver, new IntentFilter(ApiConstants.ACTION_MESSAGE_READ));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnreadCount();
    }

    public final void loadUnreadCount() {
        new MessagePresenter(this).loadUnreadCount(userToken);
    }

    @OnClick({R.id.home_first_view, R.id.home_third_view, R.id.rl_home_four_view, R.id.home_five_view})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.home_first_view:
                showTab(0);
                break;
            case R.id.home_third_view:
                showTab(1);
                break;
            case R.id.rl_home_four_view:
                showTab(2);
                break;
            case R.id.home_five_view:
                showTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * 首页"热门活动"切换到活动所在的商城标签
     */
    public void switchToActivityTab() {
        showTab(1);
    }

    /**
     * The shown tab's fragment is told it is visible, which starts BaseFragment's lazy loading.
     */
    public final void showTab(int index) {
        RadioButton[] tabs = {home_first_view, home_third_view, home_four_view, home_five_view};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
        }
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
            fragments[currentTab].setUserVisibleHint(false);
        }
        Fragment target = fragments[index];
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_fragment, target);
        }
        transaction.commitAllowingStateLoss();
        target.setUserVisibleHint(true);
        currentTab = index;
    }

    @Override
    public void onUnreadCountLoaded(ResponseBean<MessageNoReadCountBean> responseBean) {
        if (responseBean == null || tv_msgnum == null) {
            return;
        }
        switch (responseBean.getCode()) {
            case 200: {
                int count = responseBean.getData() != null ? responseBean.getData().getTotalCount() : 0;
                tv_msgnum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                tv_msgnum.setText(count > 99 ? "99+" : String.valueOf(count));
                break;
            }
            case 40001:
                logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (messageReadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReadReceiver);
        }
        super.onDestroy();
    }
}
