/*
 * Shows the signed-in user's phone number with its middle digits masked and offers two actions.
 * One changes the phone number, launched for a result; the other opens account cancellation. When
 * the phone screen returns RESULT_OK, loadUserDetail asks UserInfoPresenter for fresh user
 * details. onUserDetailResult then replaces userDetail, saves it as JSON under "userDetail" and
 * masks the new number again. The launcher is registered in initView, so it must exist before the
 * first change-phone tap.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import unnamed.ClickUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.UserDetailView;
import unnamed.UserInfoPresenter;

/**
 * 账户与安全界面
 */
public class SetsAccountSafeActivity extends BaseActivity implements UserDetailView {
    @BindView(2131297799)
    public TextView tv_phone_number;

    /**
     * Registered in initView and used by click to open SetsPhonePwdActivity; its callback decides
     * whether to reload.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutResId() {
        return 2131492934;
    }

    @OnClick({2131297797, 2131297732})
    public void click(View view) {
        // Fast repeated taps are dropped before either action is looked at.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        switch (view.getId()) {
            case 2131297797:
                //修改手机号
                Intent intent = new Intent(this, SetsPhonePwdActivity.class);
                intent.putExtra("str", 0);
                resultLauncher.launch(intent);
                break;
            case 2131297732:
                //注销账号
                openActivity(SetsCancellationActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        setTitle2(getString(2131886274));
        // The pattern keeps the first three and the last four of an eleven-digit run and replaces
        // the middle four with stars, so 13812345678 becomes 138****5678. A number with no such
        // run is shown unchanged.
        tv_phone_number.setText(userDetail.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})",
                "$1****$2"));
        // Only RESULT_OK triggers a reload. A cancelled phone change leaves the displayed number
        // as it was.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    //处理activity返回结果
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        loadUserDetail();
                    }
                });
    }

    public final void loadUserDetail() {
        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(this);
        userInfoPresenter.fetchUserInfo(userToken, null);
    }

    @Override
    public void onUserDetailResult(ResponseBean<UserDetailBean> userInfo) {
        // A null response shows a network-error toast. Code 200 updates the stored and shown data
        // only when data is present; 200 without data does nothing. Code 40001 logs out, and any
        // other code shows the server's message.
        if (userInfo != null) {
            switch (userInfo.getCode()) {
                case 200:
                    if (userInfo.getData() != null) {
                        userDetail = userInfo.getData();
                        SpUtils.put("userDetail", gson.toJson(userInfo.getData()));
                        tv_phone_number.setText(userDetail.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})",
                                "$1****$2"));
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(userInfo.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

    }
}
