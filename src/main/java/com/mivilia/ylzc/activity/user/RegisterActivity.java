/*
 * Runs phone-number sign-in for registration in two ways: an SMS code typed into the phone and
 * code panels, or a carrier one-key login page driven by PhoneNumberAuthHelper. In the SMS route,
 * click sends the code through SendCodeTask, and onSendCodeResult starts a 60-second countdown and
 * swaps the phone panel for the code panel. A six-character entry in onCodeEntered then posts the
 * login through PhoneLoginTask. In the one-key route, tryOneKeyLogin calls initAuthHelper and then
 * configAuthUi, the token listener passes the access token to loginWithAccessToken, and
 * onOneKeyLoginResult handles the reply. Both token results store the token and request user
 * details, and onUserDetailResult keeps them in userDetail3 and calls loginEmClient, whose success
 * saves the profile and opens MainActivity.
 */
package com.mivilia.ylzc.activity.user;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.MyApplication;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.up.PhoneCodeInfo;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.mivilia.ylzc.bean.user.up.UserLoginOnKeyInfo;
import com.mivilia.ylzc.bean.user.up.UserLoginPhoneCodeInfo;
import com.mivilia.ylzc.view.MyCodeEditTextView;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.SpUtils;
import unnamed.RegisterView;
import unnamed.ChatSessionHelper;
import unnamed.RegisterPresenter;
import unnamed.ChatLoginCallback;
import unnamed.LoginResultListener;
import unnamed.AccountManager;
import unnamed.PhoneLoginTask;
import unnamed.RomUtils;
import unnamed.AppActivityManager;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.ImManager;
import unnamed.TextStyleHelper;
import unnamed.LoadingDialog;
import unnamed.AuthStateListener;
import unnamed.UserInfoPresenter;
import unnamed.LoginStateListener;
import unnamed.MessageSender;
import unnamed.ClickUtils;
import unnamed.SendCodeTask;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements LoginResultListener, AuthStateListener, LoginStateListener,
        RegisterView, MyCodeEditTextView.CodeCompleteListener {

    @BindView(R.id.user_phone_num)
    public EditText user_phone_num;//手机号码

    @BindView(R.id.tv_onkey_login)
    public TextView tv_onkey_login;

    @BindView(R.id.pwd_login_textView)
    public TextView pwd_login_textView;//密码登录

    @BindView(R.id.tv_code)
    public TextView tv_code;//获取验证码

    @BindView(R.id.register_getCode)
    public TextView register_getCode;

    @BindView(R.id.clear_user_phone)
    public ImageView clear_user_phone;

    @BindView(R.id.is_accp)
    public CheckBox is_accp;

    @BindView(R.id.phone_bg)
    public View phone_bg;

    @BindView(R.id.register_codeTitle2)
    public TextView register_codeTitle2;

    @BindView(R.id.register_codeTitle3)
    public TextView register_codeTitle3;

    @BindView(R.id.code_bg)
    public View code_bg;


    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;


    /**
     * Starts at 0 and becomes 1 only when the one-key button is tapped; onTokenFailed reads it to
     * tell a user-started attempt from the automatic one made by initView.
     */
    public int loginType = 0;//0 短信  1 一键登录

    @BindView(R.id.user_code)
    public MyCodeEditTextView user_code;


    /**
     * Created first in initView; setPushVendor writes the device vendor and push token into it,
     * and loginWithAccessToken copies those two values into the one-key request.
     */
    public UserLoginPhoneCodeInfo phoneCodeLoginInfo;//请求 验证码 登录
    /**
     * Replaced by tryOneKeyLogin on each automatic attempt and created on demand in
     * loginWithAccessToken if still null.
     */
    public UserLoginOnKeyInfo onKeyLoginInfo;// 请求一键登录

    /**
     * Set to "ANDROID" in initView and sent in both the SMS and the one-key login bodies.
     */
    public String sourceType;//客户端类型

    /**
     * Covers the code-sending and SMS-login requests; the authorization page uses progressDialog
     * instead, which dismissLoadingDialog closes.
     */
    public LoadingDialog loadingDialog;

    public ProgressDialog progressDialog;
    /**
     * Must be set before loginEmClient runs, because the IM login callback and reportUserLogin
     * both read the user id and profile from it.
     */
    public UserDetailBean userDetail3;


    /**
     * Seconds left before another code may be requested; onSendCodeResult sets it to 60 and the
     * handler counts it down.
     */
    public int countdown = 0;       //剩余时间
    /**
     * Message 11 drives a self-rescheduling tick: each tick shows the remaining seconds,
     * decrements, and posts itself again one second later. When countdown reaches 0 the label is
     * cleared, the get-code link is shown again and the chain stops. Starting from 60, the label
     * shows 60 down to 1, and the tick about 60 seconds later ends it.
     */
    public Handler countdownHandler = new Handler() {//定时
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    // Skips the text update if the view binding is gone but still reschedules, so
                    // the countdown keeps decrementing.
                    if (register_codeTitle3 != null) {
                        if (countdown <= 0) {
                            register_codeTitle3.setText("");
                            register_getCode.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            register_codeTitle3.setText(countdown + getString(R.string.register_codeTitle3));
                            countdown--;
                            register_codeTitle3.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                        }
                    }
                    // onDestroy sets the handler to null, so this check keeps a late tick from
                    // posting again.
                    if (countdownHandler != null) {
                        countdownHandler.sendEmptyMessageDelayed(11, 1000);
                    }
                    break;
            }
        }
    };


    @Override
    public void onSendCodeResult(ResponseBean response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    // Posting with zero delay makes the first tick show 60 at once instead of one
                    // second later.
                    countdown = 60;
                    countdownHandler.sendEmptyMessageDelayed(11, 0);
                    ToastUtils.showToast(getString(R.string.verificationCode) + getString(R.string.toastSent));
                    if (register_codeTitle2 != null) {
                        // Shows which number the code went to, read from the input field at the
                        // time the reply arrives.
                        register_codeTitle2.setText(getString(R.string.register_codeTitle2) + user_phone_num.getText().toString());
                    }
                    if (phone_bg != null) {
                        phone_bg.setVisibility(View.GONE);
                    }
                    if (code_bg != null) {
                        code_bg.setVisibility(View.VISIBLE);
                    }
                    break;

                // Code 40001 goes to logout() from BaseActivity in every response handler here.
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.showToast(response.getMsg());
                    break;
            }
        } else {
            ToastUtils.showToast("网络异常");
        }
        // click disables tv_code before sending; it is enabled again here whatever the outcome, so
        // the user can retry after a failure.
        if (tv_code != null) {
            tv_code.setEnabled(true);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTokenLoginResult(ResponseBean<String> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    if (response.getData() != null) {
                        SpUtils.put("mobile", user_phone_num.getText().toString());
                        SpUtils.put("userToken", response.getData());
                        // userToken is not declared in this class; it is stored with
                        // ApiConstants.TOKEN_PREFIX prepended, while the unprefixed token is what
                        // goes into preferences and the second fetchUserInfo argument.
                        userToken = ApiConstants.TOKEN_PREFIX + response.getData();

                        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(this);
                        userInfoPresenter.fetchUserInfo(userToken, response.getData());
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.showToast(response.getMsg());
                    break;
            }
        } else {
            ToastUtils.showToast("网络异常");
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onUserDetailResult(ResponseBean<UserDetailBean> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    if (response.getData() != null) {
                        userDetail3 = response.getData();
                        // userDetail3 is assigned first because loginEmClient and its callback
                        // read it; the IM password is a fixed string, not anything the user
                        // entered.
                        loginEmClient(response.getData().getId(), "IM_PASSWORD_PLACEHOLDER");//环信登录
                    } else {
                        ToastUtils.showToast("获取用户信息失败！");
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.showToast(response.getMsg());
                    break;
            }
        } else {
            ToastUtils.showToast("网络异常");
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        phoneCodeLoginInfo = new UserLoginPhoneCodeInfo();
        backButton.setVisibility(View.GONE);

        loadingDialog = new LoadingDialog(this);

        sourceType = "ANDROID";

        // Only ever shows the clear icon on a focus change when text exists; hiding it is left to
        // the text watcher.
        user_phone_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (user_phone_num.getText().toString().length() > 0) {
                    clear_user_phone.setVisibility(View.VISIBLE);
                }

            }
        });

        user_phone_num.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            /**
             * 输入完成后，监听事件发生改变
             * @param s
             */
            public void afterTextChanged(Editable s) {
                // A non-empty field switches to bold 17 and shows the clear icon; clearing it to
                // empty goes back to normal 14 and hides the icon.
                if (s.length() > 0) {
                    user_phone_num.setTextSize(17);
                    user_phone_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    clear_user_phone.setVisibility(View.VISIBLE);
                } else {
                    user_phone_num.setTextSize(14);
                    user_phone_num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    clear_user_phone.setVisibility(View.GONE);
                }
            }
        });

        // Only recolors the get-code button; the agreement check that actually blocks sending is
        // done again in click.
        is_accp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!is_accp.isChecked()) {
                    tv_code.setBackgroundResource(R.drawable.login_btn_gary);
                } else {
                    tv_code.setBackgroundResource(R.drawable.login_btn_bg);
                }
            }
        });
        //设置自定义字体大小部分
        TextStyleHelper.applyStyle(this, pwd_login_textView);
        initData();//获取数据

        // A network type of 0 is treated as no network, so the automatic one-key attempt is
        // skipped and only a toast is shown.
        if (MyApplication.getInstance().getNetworkType() == 0) {//当前网络不可用
            ToastUtils.showToast("当前暂无网络");
        } else {//网络可用
            //获取一键登录
            tryOneKeyLogin();
        }
        // Registers this activity as the code-complete listener, which is how onCodeEntered is
        // reached.
        user_code.setBackData(this);
        //设备厂商
        setPushVendor();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_register;
    }


    @OnClick({R.id.tv_onkey_login, 2131297396, R.id.register_getCode, R.id.tv_code, R.id.ll_logon, R.id.clear_user_phone})
    public void click(View v) {
        if (ClickUtils.isValidClick()) {
            hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.tv_onkey_login://一键登录
                    // Marks the attempt as user-started so a missing-mobile-data failure shows a
                    // hint instead of silently hiding the button.
                    loginType = 1;
                    startOneKeyLogin();
                    break;
                case 2131297396://返回
                    // While the code panel is visible, back returns to the phone panel instead of
                    // closing the screen.
                    if (code_bg.getVisibility() == View.VISIBLE) {
                        if (phone_bg != null) {
                            phone_bg.setVisibility(View.VISIBLE);
                        }
                        if (code_bg != null) {
                            code_bg.setVisibility(View.GONE);
                        }
                    } else {
                        finish();
                    }
                    break;
                case R.id.register_getCode://获取验证码
                case R.id.tv_code:

                    // Empty phone and unchecked agreement are rejected before the link is hidden;
                    // the later format check runs after hiding it.
                    if (StringUtils.isEmpty(user_phone_num.getText().toString().trim())) {
                        ToastUtils.showToast("请输入手机号");
                        return;
                    }
                    if (!is_accp.isChecked()) {
                        ToastUtils.showToast("请先勾选同意后再发送验证码");
                        return;
                    }

                    if (register_getCode != null) {
                        register_getCode.setVisibility(View.GONE);
                    }

                    String mobile = user_phone_num.getText().toString().trim();

                    if (StringUtils.isEmpty(mobile)) {
                        ToastUtils.showToast("手机号为空");
                        return;
                    }

                    //检查手机号是否正确
                    if (!StringUtils.isPhoneNumber(mobile)) {
                        ToastUtils.showToast("手机号不正确");
                        return;
                    }
                    // Disabled until onSendCodeResult enables it again, so repeated taps cannot
                    // send several requests at once.
                    tv_code.setEnabled(false);
                    loadingDialog.show();//获取验证码
                    PhoneCodeInfo codeInfo = new PhoneCodeInfo();
                    codeInfo.setMobile(mobile);
                    codeInfo.setType(ApiConstants.PHONE_CODE_TYPE);
                    SendCodeTask sendCodeTask = new SendCodeTask(this);
                    // The current userToken is sent along with the JSON body holding the mobile
                    // number and ApiConstants.PHONE_CODE_TYPE.
                    sendCodeTask.execute(userToken, gson.toJson(codeInfo));
                    break;
                case R.id.ll_logon:
                    hideSoftKeyboard();
                    break;

                case R.id.clear_user_phone:
                    user_phone_num.setText("");//清除输入框
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 登录环信账号
     */
    public final void loginEmClient(String em_userID, String em_userPwd) {


        // Registers this activity with AccountManager and stores the credentials in its user
        // config before the IM service is started and the login is sent.
        AccountManager.getInstance().addLoginStateListener(this);

        AccountManager.getInstance().getUserConfig().setUserId(em_userID);
        AccountManager.getInstance().getUserConfig().setPassword(em_userPwd);
        ImManager.getInstance().start();
        EMClient.getInstance().login(em_userID, em_userPwd, new ChatLoginCallback() {
            @Override
            public void onSuccess() {

                // On success the profile from userDetail3 is cached under fixed keys and also
                // under keys built from the user id, such as id plus "nick" for the nickname.
                AccountManager.getInstance().setLoggedIn(true);
                ChatSessionHelper.getInstance(RegisterActivity.this).init(userDetail3.getId());
                if (userDetail3.getNickname() != null) {
                    SpUtils.put("nickname", "" + userDetail3.getNickname());
                    SpUtils.put(userDetail3.getId() + "nick", "" + userDetail3.getNickname());
                }
                // A missing avatar is stored as an empty string, so a value saved for an earlier
                // user under the same keys is overwritten.
                if (userDetail3.getAvatar() != null) {
                    SpUtils.put("avatar", "" + userDetail3.getAvatar());
                    SpUtils.put(userDetail3.getId(), "" + userDetail3.getAvatar());
                    AccountManager.getInstance().getSessionConfig().setAvatar("" + userDetail3.getAvatar());
                } else {
                    SpUtils.put("avatar", "");
                    SpUtils.put(userDetail3.getId(), "");
                    AccountManager.getInstance().getSessionConfig().setAvatar("");
                }
                AccountManager.getInstance().getSessionConfig().save();
                //用户信息保存在本地
                SpUtils.put("userDetail", gson.toJson(userDetail3));
                ToastUtils.showToast(getString(R.string.login_success));

                // authHelper is only non-null once the one-key route has started; its page is
                // closed here after a successful one-key login.
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                }

                openActivity(MainActivity.class);
                // MainActivity is started before the activity stack is finished so the app still
                // has a screen to show.
                AppActivityManager.getInstance().finishAllActivities();

            }

            @Override
            public void onError(int code, String error) {//登录失败
                // On failure the chat session helper is cleared and the progress dialog closed;
                // loadingDialog was already closed by onUserDetailResult.
                new StringBuilder().append(code).append("环信登录失败").append(error);
                ChatSessionHelper.getInstance(RegisterActivity.this).clear();
                new StringBuilder().append("环信登录失败222222").append(error);
                ToastUtils.showToast("登录失败，请重新登录");

                dismissLoadingDialog();
            }
        });

        // Runs right after the IM login is sent, without waiting for its callback, so the alias is
        // reported whether that login succeeds or not.
        reportUserLogin(userDetail3.getId());
    }


    /**
     * 请求登录Token
     *
     * @param timeOut
     */
    public void requestLoginToken(int timeOut) {
        // The timeout is passed straight to the SDK; configAuthUi calls this with 5000. The
        // progress dialog shown here is closed by either token-listener callback.
        authHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }


    @Override
    public void onOneKeyLoginResult(ResponseBean<String> response) {

        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    if (response.getData() != null) {
                        // The mobile saved here is whatever the phone field holds, which in this
                        // route may be empty or the number filled in by initData.
                        SpUtils.put("mobile", user_phone_num.getText().toString());
                        SpUtils.put("userToken", (String) response.getData());
                        userToken = ApiConstants.TOKEN_PREFIX + response.getData();
                        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(this);
                        userInfoPresenter.fetchUserInfo(userToken, (String) response.getData());
                    }
                    break;
                case 40001:
                    if (authHelper != null) {
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                    }
                    logout();
                    break;
                default:
                    if (authHelper != null) {
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                    }
                    ToastUtils.showToast(response.getMsg());
                    break;
            }
        } else {
            if (authHelper != null) {
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
            }
            ToastUtils.showToast("网络异常");
        }
        dismissLoadingDialog();
    }

    @Override
    public void onCodeEntered(String code) {

        new StringBuilder().append("===========").append(code);


        if (code != null) {
            if (code.length() == 6) {
                // The phone number is read and validated again because the field can change after
                // the code was sent.
                String mobile = user_phone_num.getText().toString().trim();

                if (StringUtils.isEmpty(mobile)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }

                if (!StringUtils.isPhoneNumber(mobile)) {
                    ToastUtils.showToast("手机号不正确");
                    return;
                }

                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }


                loadingDialog.show();
                // The vendor and push token set by setPushVendor stay on the same object and go
                // out with these fields.
                phoneCodeLoginInfo.setSourceType(sourceType);//客户端类型
                phoneCodeLoginInfo.setVerificationCode(code);//验证码
                phoneCodeLoginInfo.setMobile(mobile);//手机号码
                gson.toJson(phoneCodeLoginInfo);
                PhoneLoginTask phoneLoginTask = new PhoneLoginTask(this);
                phoneLoginTask.execute(gson.toJson(phoneCodeLoginInfo));

            }
        }

    }

    /**
     * 用一键登录获取的 accessToken 请求登录
     *
     * @param accessToken 一键登录获取的Token
     */
    public void loginWithAccessToken(String accessToken) {
        if (accessToken != null && accessToken.length() > 0) {
            if (onKeyLoginInfo == null) {
                onKeyLoginInfo = new UserLoginOnKeyInfo();
            }
            onKeyLoginInfo.setAccessToken(accessToken);//一键登录token
            onKeyLoginInfo.setSourceType(sourceType);//客户端类型
            // Copying from phoneCodeLoginInfo gives both login routes the same device vendor and
            // push token.
            onKeyLoginInfo.setDeviceVendor(phoneCodeLoginInfo.getDeviceVendor());//设备
            onKeyLoginInfo.setPushToken(phoneCodeLoginInfo.getPushToken());//推送id
            // The one-key login is posted through RegisterPresenter, and its reply is handled in
            // onOneKeyLoginResult.
            RegisterPresenter oneKeyLoginPresenter = new RegisterPresenter(this);
            oneKeyLoginPresenter.register(gson.toJson(onKeyLoginInfo));
        }
    }

    /**
     * Closes only progressDialog; loadingDialog has to be dismissed on its own.
     */
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 获取默认值
     */
    public final void initData() {
        // "mobile" is written after each successful token login, so a returning user finds the
        // last number already filled in.
        String userName = SpUtils.get("mobile", "").toString();
        SpUtils.get("pswd", "").toString();
        if (StringUtils.isNotEmpty(userName)) {
            user_phone_num.setText(userName);
        }

    }


    /**
     * 启动一键登录
     */
    public final void startOneKeyLogin() {
        // initAuthHelper must run first, because it builds tokenListener, which configAuthUi
        // passes to PhoneNumberAuthHelper.getInstance again.
        initAuthHelper(ApiConstants.AUTH_SDK_INFO);
        configAuthUi();
    }

    /**
     * 尝试一键登录
     */
    public final void tryOneKeyLogin() {
        // 初始化
        onKeyLoginInfo = new UserLoginOnKeyInfo();
        // Any exception while setting up the SDK or the page hides the one-key button, leaving
        // only the SMS route.
        try {
            startOneKeyLogin();
        } catch (Exception e) {
            new StringBuilder().append(e).append("1");
            hideOnKeyLoginButton();
        }

    }

    /**
     * 设置厂商
     */
    public final void setPushVendor() {
//        推送设置 推送中心（推送Id）
        if (!RomUtils.isRongCloud()) {
            if (RomUtils.isHuawei()) {//华为
                phoneCodeLoginInfo.setDeviceVendor(ApiConstants.VENDOR_HUAWEI);//华为厂商
                phoneCodeLoginInfo.setPushToken(SpUtils.get("hwPushToken", "").toString());
            } else if (RomUtils.isVivo()) {//vivo
                phoneCodeLoginInfo.setDeviceVendor(ApiConstants.VENDOR_VIVO);//vivo
                phoneCodeLoginInfo.setPushToken(SpUtils.get("ryPushToken", "").toString());
            }
        }
    }


    /**
     * 隐藏一键登录按钮
     */
    public final void hideOnKeyLoginButton() {
        tv_onkey_login.setVisibility(View.GONE);
    }

    /**
     * 配置授权页面
     */
    public final void configAuthUi() {

        // Fetched again with the current tokenListener; the custom configs are removed first so
        // that calling this a second time, from the button after the automatic try, does not add a
        // second custom layout.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        //竖屏
        int screenOrientation;//Android 8.0 单独处理屏幕方向
        // Android 8.0 (API O) gets a different orientation constant from all other versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = 3;
        } else {
            screenOrientation = 7;
        }
        // Adds a custom XML layout to the page; its view delegate does nothing with the created
        // view.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_layout, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                    }
                }).build());

        // 一键登录 view：屏幕高度（dp）的一半，作为各控件纵向偏移的基准
        int halfScreenDp = (int) Math.ceil(MyApplication.screenHeight / MyApplication.screenDensity / 2f);

        // 自定义授权界面样式
        AuthUIConfig.Builder ToolBar = new AuthUIConfig.Builder()
                .setLogoHidden(false)//logo
                .setLogoImgDrawable(getResources().getDrawable(2131624037))
                .setLogoWidth(80)//图片宽度 dp
                .setLogoHeight(80)//图片高度 dp
                .setSloganHidden(false)
                .setSloganText(getString(R.string.slogan_text))
                .setSloganTextSizeDp(13)//尺寸
                .setSloganTextColor(getResources().getColor(2131099784))
                .setAppPrivacyOne(getString(R.string.agreement1), ApiConfig.PRIVACY_ONE_URL)
                .setAppPrivacyTwo(getString(R.string.agreement2), ApiConfig.PRIVACY_TWO_URL)
                .setAppPrivacyColor(getResources().getColor(R.color.color_929292), getResources().getColor(R.color.color_ff6600))
                .setNavHidden(true)//导航栏
                .setPrivacyState(false)//隐私协议是否默认勾选
                .setCheckboxHidden(false)//隐私协议是否显示勾选框
                .setCheckedImgDrawable(getResources().getDrawable(2131623955))
                .setUncheckedImgDrawable(getResources().getDrawable(2131623954))
                .setLightColor(true)//在android 6.0及以上版本中设置状态栏字体是否为深色

                // 状态栏
                .setStatusBarHidden(true)//隐藏状态栏
                .setStatusBarColor(getResources().getColor(2131099722))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setWebViewStatusBarColor(getResources().getColor(R.color.white))
                .setWebNavColor(getResources().getColor(R.color.white))
                .setWebNavTextColor(getResources().getColor(2131099761))
                .setWebNavReturnImgPath("back_black")//设置网页返回图标
                .setWebNavTextSize(16)
                .setWebViewStatusBarColor(getResources().getColor(R.color.white))
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_CROP)//设置导航栏返回按钮图标缩放类型

                .setNumberSizeDp(23)
                .setNumFieldOffsetY(halfScreenDp - 68)
                .setNumberColor(getResources().getColor(R.color.color_929292))

                .setLogBtnOffsetY(halfScreenDp - 23)
                .setLogBtnTextSizeDp(17)
                .setLogBtnMarginLeftAndRight(29)
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_bg))
                .setLogBtnTextColor(getResources().getColor(R.color.white))
                .setLogBtnHeight(48)
                .setSwitchAccHidden(false)
                .setSwitchAccText(getString(R.string.swichAccTip2))
                .setSwitchAccTextColor(getResources().getColor(R.color.color_929292))
                .setSwitchOffsetY(halfScreenDp + 58)
                .setSwitchAccTextSizeDp(17)//字体尺寸

                // 设置页面中进入和退出登录页面的动画
                .setAuthPageActIn("bottomview_anim_enter", "bottomview_anim_exit")
                .setAuthPageActOut("bottomview_anim_enter", "bottomview_anim_exit")
                //设置供应商协议隐私前缀后缀
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setPrivacyOffsetY_B(35)//隐私条款相对于底部的偏移
                .setPrivacyTextSize(12)
                .setScreenOrientation(screenOrientation);

        // Vertical offsets count from halfScreenDp, which is screen height in pixels over density,
        // halved and rounded up: 2340 px at density 3.0 gives 780 dp and then 390, so the number
        // sits at 322, the login button at 367 and the switch text at 448.
        authHelper.setAuthUIConfig(ToolBar.create());//初始化界面


        // Asks for a token as soon as the page is configured, which opens the authorization page.
        requestLoginToken(5000);//超时时间

    }

    /**
     * 初始化一键登录
     */
    public void initAuthHelper(String sdkInfo) {
        // Both callbacks close the progress dialog first; the listener is detached after a failure
        // or after a token is taken, so later SDK events are ignored.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String ret) {//获取token失败
                new StringBuilder().append("获取token一键登录失败：").append(ret);


                dismissLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Per the code's comments, 600008 means mobile data is off: a user-started
                    // attempt gets a hint, while the automatic attempt just hides the button.
                    // Codes not checked by name also hide it, and 700001 only closes the page.
                    if ("700000".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();//退出授权页
                        ToastUtils.showToast(tokenRet.getMsg() + "");
                    } else if ("600008".equals(tokenRet.getCode())) {//没有打开手机的数据移动网络
                        authHelper.quitLoginPage();//退出授权页
                        if (loginType == 1) {
                            ToastUtils.showToast("使用一键登录,请先打手机的移动网络");
                        } else {
                            hideOnKeyLoginButton();
                        }
                    } else if ("700001".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else {
                        authHelper.quitLoginPage();//退出授权页
                        hideOnKeyLoginButton();//短信登录
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs even when parsing the result throws, so the listener is always dropped
                // after a failure.
                authHelper.setAuthListener(null);

            }

            @Override
            public void onTokenSuccess(String ret) {
                new StringBuilder().append("唤起授权页成功：").append(ret);
                // Any success callback proves one-key login works on this device, so the button is
                // made visible.
                tv_onkey_login.setVisibility(View.VISIBLE);

                dismissLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);

                    // 600001 only means the page was shown; only 600000 carries a token, which
                    // starts the server login.
                    if ("600001".equals(tokenRet.getCode())) {//唤起授权成功，
                        new StringBuilder().append("唤起授权页成功：").append(ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {//获取token成功
                        new StringBuilder().append("获取token成功：").append(ret);
                        loginWithAccessToken(tokenRet.getToken());//一键登录
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error closes the page and asks the user to log in again instead of
                    // leaving it open.
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();
                    ToastUtils.showToast("登录失败，请重新登录");
                }
            }
        };
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);//登录SDK对象初始化
        // Turns the SDK's console logging on.
        authHelper.getReporter().setLoggerEnable(true);//控制台日志 true 显示日志 false 隐藏日志
        // The SDK info string comes from ApiConstants.AUTH_SDK_INFO through startOneKeyLogin.
        authHelper.setAuthSDKInfo(sdkInfo);

    }

    /**
     * 上报用户登录，以用户id作为账号标识
     */
    public final void reportUserLogin(String userId) {
        // requestSeq is not declared in this class; it is increased before each call so every
        // report carries a new sequence number, and the user id is sent as an alias with action 2.
        MessageSender.MessageParams messageParams = new MessageSender.MessageParams();
        messageParams.action = 2;
        requestSeq++;
        messageParams.alias = userId;
        messageParams.isAliasAction = true;
        MessageSender.getInstance().handleAction(getApplicationContext(), requestSeq, messageParams);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            countdownHandler.removeMessages(11);
            countdownHandler = null;
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog(String value) {
        // One spinner dialog is created lazily and reused, with only its message changing; it can
        // be cancelled with back.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(value);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }
}
