/*
 * Wires up two grids in initView and loads the shop preview once there, while onResume loads the
 * sign-in status each time the screen returns. The results come back through the view callbacks.
 * onSignInStatusResult stores the status in signInStatus and fills the screen from it, and
 * signInStatus in turn gates the sign-in button. A tap on sign-in shows the loading dialog,
 * onSignInResult dismisses it, and on success it asks for the status again.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.adapter.mine.IntegralShopRecycleViewAdapter;
import com.mivilia.ylzc.adapter.mine.MySigninDayListRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.mine.IntegralShopBean;
import com.mivilia.ylzc.bean.mine.MySignInStatusBean;

import java.util.List;

import unnamed.ClickUtils;
import unnamed.IntegralShopRequest;
import unnamed.IntegralShopView;
import unnamed.LoadingDialog;
import unnamed.SignInPresenter;
import unnamed.SignInStatusPresenter;
import unnamed.SignInView;
import unnamed.ToastUtils;

/**
 * 每日签到: the points held, the days signed in a row and this round's seven days; signing in once
 * a day; a few goods of the points shop. The points open the points records (MySigninIntegralActivity);
 * "查看全部" and "兑换记录" open the shop's goods and its orders in NewsListActivity (types 15 and 16).
 * The status is loaded again each time the screen shows, so points spent elsewhere show here.
 */
public class MySignInActivity extends BaseActivity implements SignInView, IntegralShopView {
    /**
     * Page 1 with this size gives two rows in the two-column shop grid.
     */
    public static final int SHOP_PREVIEW_SIZE = 4;

    public TextView signIn_count;
    public TextView signIn_title;
    public TextView signIn_button;
    public MySigninDayListRecycleViewAdapter dayAdapter;
    public IntegralShopRecycleViewAdapter shopAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Null until a status has loaded, and null again after a 200 reply with no data. While it is
     * null, taps on the sign-in button do nothing.
     */
    public MySignInStatusBean signInStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_sign_in;
    }

    @Override
    public void initView() {
        setTitle2(getString(R.string.sign_in_title));
        loadingDialog = new LoadingDialog(this);
        signIn_count = findViewById(R.id.signIn_count);
        signIn_title = findViewById(R.id.signIn_title);
        signIn_button = findViewById(R.id.signIn_button);

        dayAdapter = new MySigninDayListRecycleViewAdapter();
        RecyclerView dayList = findViewById(R.id.signIn_day_recycleView);
        // Seven columns, one for each day of the round.
        dayList.setLayoutManager(new GridLayoutManager(this, 7));
        dayList.setNestedScrollingEnabled(false);
        dayList.setAdapter(dayAdapter);

        shopAdapter = new IntegralShopRecycleViewAdapter();
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.canClick()) {
                Intent intent = new Intent(this, MySigninShopDetailsActivity.class);
                // The detail screen gets the product id under "shopId". position indexes the
                // adapter's current data.
                intent.putExtra("shopId", shopAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        RecyclerView shopList = findViewById(R.id.signIn_shop_recycleView);
        shopList.setLayoutManager(new GridLayoutManager(this, 2));
        shopList.setNestedScrollingEnabled(false);
        shopList.setAdapter(shopAdapter);

        signIn_button.setOnClickListener(view -> {
            // A tap before the status has loaded, or after today's sign-in, does nothing. The
            // dialog shown here is dismissed in onSignInResult whatever the outcome.
            if (ClickUtils.isValidClick() && signInStatus != null && !signInStatus.isIsSign()) {
                loadingDialog.show();
                new SignInPresenter(this).requestSignIn(userToken);
            }
        });
        signIn_count.setOnClickListener(view -> openActivity(MySigninIntegralActivity.class));
        findViewById(R.id.signIn_shop_all).setOnClickListener(view -> openShopList(15));
        findViewById(R.id.signIn_exchange_record).setOnClickListener(view -> openShopList(16));

        // The shop preview is loaded only here. The status, by contrast, reloads in onResume.
        new IntegralShopRequest(this).loadData(userToken, 1, SHOP_PREVIEW_SIZE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after initView on the first show, so this covers the first load as
        // well as every return to the screen.
        new SignInStatusPresenter(this).loadSignInStatus(userToken);
    }

    /**
     * Shared by the two shop links, which pass 15 or 16.
     */
    public final void openShopList(int positionType) {
        Intent intent = new Intent(this, NewsListActivity.class);
        intent.putExtra("postionType", positionType);
        startActivity(intent);
    }

    @Override
    public void onSignInStatusResult(ResponseBean<MySignInStatusBean> response) {
        // A null response is treated as a network failure, and the screen keeps whatever it showed
        // last.
        if (response == null) {
            ToastUtils.show("网络异常");
            return;
        }
        switch (response.getCode()) {
            case 200:
                // This is assigned even when the data is null, which turns sign-in taps back into
                // no-ops.
                signInStatus = response.getData();
                if (signInStatus != null) {
                    signIn_count.setText(String.valueOf(signInStatus.getCountIntegral()));
                    signIn_title.setText(getString(R.string.sign_in_continue, signInStatus.getContinueSign()));
                    signIn_button.setText(getString(signInStatus.isIsSign() ? R.string.sign_in_done : R.string.sign_in_now));
                    // Disabling the button stops taps at the view. The isIsSign test in the
                    // listener is a second guard for the same case.
                    signIn_button.setEnabled(!signInStatus.isIsSign());
                    // A null day list leaves the grid as it was rather than clearing it.
                    if (signInStatus.getDateSignIntegralList() != null) {
                        dayAdapter.setList(signInStatus.getDateSignIntegralList());
                    }
                }
                break;
            // All three codes sign the user out through BaseActivity's logout.
            case 401:
            case 40001:
            case 40003:
                logout();
                break;
            default:
                ToastUtils.show(response.getMsg());
                break;
        }
    }

    @Override
    public void onSignInResult(ResponseBean response) {
        // Dismissed before any check, so the dialog closes on every path, including a null
        // response.
        loadingDialog.dismiss();
        if (response == null) {
            ToastUtils.show("网络异常");
            return;
        }
        switch (response.getCode()) {
            case 200:
                ToastUtils.show(response.getMsg());
                // Points, streak, days and button are not updated locally. They come from this
                // fresh status request.
                new SignInStatusPresenter(this).loadSignInStatus(userToken);
                break;
            case 401:
            case 40001:
            case 40003:
                logout();
                break;
            default:
                ToastUtils.show(response.getMsg());
                break;
        }
    }

    @Override
    public void onIntegralShopLoaded(ResponseRowBean<List<IntegralShopBean>> responseBean) {
        // Any failure leaves the shop preview unchanged and shows no message.
        if (responseBean != null && responseBean.getCode() == 200 && responseBean.getRows() != null) {
            shopAdapter.setList(responseBean.getRows());
        }
    }
}
