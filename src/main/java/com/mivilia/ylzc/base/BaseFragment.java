/*
 * Base for fragments that caches its root view and loads data lazily. onCreateView inflates and
 * binds only the first time, pads the header, reads the cached token and user detail, calls
 * initView and marks the view ready. setUserVisibleHint records visibility. loadDataIfReady calls
 * loadData only once both flags hold, then clears both. Since the ready flag is set only when
 * rootView is first built, loadData runs at most once per fragment instance. Logout works like the
 * activity version.
 */
package com.mivilia.ylzc.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.bean.user.UserDetailBean;

import unnamed.ApiConstants;
import unnamed.AccountManager;
import unnamed.AppActivityManager;
import unnamed.MessageSender;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 基类 Fragment
 *
 */
public abstract class BaseFragment extends Fragment {

    public boolean viewInitialized = false; // 控件是否加载完成
    public boolean visibleToUser = false;   // 当前fragment的显示状态

    public View rootView;
    public ImageView backButton;
    public Gson gson;
    public UserDetailBean userDetail;
    public String userToken = "";
    public int requestSeq = 1;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        // The view is reused when the fragment's view is recreated, so binding, initView and the
        // header padding happen only once.
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            TextView linearLayout = (TextView) rootView.findViewById(R.id.head_linear_layout);
            if(linearLayout != null){
                linearLayout.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams objNew = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                objNew.height += StatusBarUtils.getStatusBarHeight(getContext());
                linearLayout.setLayoutParams(objNew);
            }

            backButton = (ImageView) rootView.findViewById(R.id.img_back_btn);

            gson = new Gson();
            userToken = ApiConstants.TOKEN_PREFIX + SpUtils.get("userToken", "").toString();
            if(StringUtils.isNotEmpty(SpUtils.get("userDetail", "").toString())){//登录的缓存
                userDetail = gson.fromJson(SpUtils.get("userDetail", "").toString (), UserDetailBean.class);
            }
            initView();
            // The flag is set after initView, so the lazy load below always sees initialized
            // views.
            viewInitialized = true;
            loadDataIfReady();//进行懒加载
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The cached view may still be attached to its old container; adding a view that already
        // has a parent throws, so it is detached first.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 获取布局
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化布局
     */
    public abstract void initView();
    /**
     * 加载数据
     */
    public abstract void loadData();

    public final void loadDataIfReady() {
        // A fragment becoming visible before its view exists loads later, when onCreateView calls
        // this; one created while hidden waits for setUserVisibleHint(true).
        if (viewInitialized && visibleToUser) {
            loadData();//调用子类加载
            viewInitialized = false;
            visibleToUser = false;
        }
    }

    /**
     * 清除账户
     */
    public void logout(){
        AccountManager.getInstance().logout(true, new EMCallBack() {//退出环信
            @Override
            public void onSuccess() {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if(StringUtils.isNotEmpty(SpUtils.get("userToken", "").toString())){//是已经登陆了的~
                            ToastUtils.show(getString(R.string.logout_success_txt));
                        }
                        SpUtils.put("userDetail", "");
                        SpUtils.put("userToken", "");
                        openActivity(RegisterActivity.class);
                        AppActivityManager.getInstance().finishAllActivities();
                    }
                });
            }

            @Override
            public void onError(final int code, final String message) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        new StringBuilder().append(code).append("环信推出失败").append(message);
                    }
                });
            }
            @Override
            public void onProgress(int arg0, String arg1) {
            }
        });

        // As in the activity, the message is sent immediately and not after the logout callback.
        if(userDetail != null){
            sendTextMessage(userDetail.getId());
        }
    }

    private void sendTextMessage(String friendId) {
        MessageSender.MessageParams msgParams = new MessageSender.MessageParams();
        msgParams.action = 3;
        // Incremented first, so the first message from this fragment uses sequence 2.
        requestSeq += 1;
        msgParams.alias = friendId;
        msgParams.isAliasAction = true;
        MessageSender.getInstance().handleAction(getContext(), requestSeq, msgParams);
    }

    /**
     * 对用户可见时标记状态，并在控件已加载时进行懒加载
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            loadDataIfReady();//懒加载
        } else {
            // Hiding clears only the visibility flag; the view stays initialized.
            visibleToUser = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 界面跳转
     *
     * @param activity
     */
    public void openActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        startActivity(intent);
    }
}
