/*
 * Lets the user bind a new phone number using an SMS code. initView reads the mode from the
 * intent, prefills user_phonenum with the current mobile, and adds watchers that bold non-empty
 * input and recolor confirm once the code is long enough. Tapping get_code checks the number and
 * sends a code request; on success, onSendCodeResult starts a 60-second countdown on get_code
 * through countdownHandler, which re-enables the button at zero. Tapping confirm in mode 0 sends
 * the new number and code as JSON through SetPhonePwdPresenter, and on success onChangePhoneResult
 * returns the number to the caller and closes the screen. Each button is disabled while its
 * request is outstanding. Every result branch re-enables it, except a successful code send, where
 * the countdown does so.
 */
package com.mivilia.ylzc.activity.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.up.PhoneCodeInfo;
import com.mivilia.ylzc.bean.user.up.UserChangePhoneInfo;

import unnamed.ApiConstants;
import unnamed.LoadingDialog;
import unnamed.LoginStateListener;
import unnamed.SendCodeTask;
import unnamed.SetPhonePwdPresenter;
import unnamed.SetPhonePwdView;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 手机号
 * 修改绑定手机号
 */
public class SetsPhonePwdActivity extends BaseActivity implements LoginStateListener, SetPhonePwdView {

    @BindView(R.id.confirm)
    public TextView confirm;
    //验证码
    @BindView(R.id.get_code)
    public TextView get_code;
    @BindView(R.id.user_phonenum)
    public EditText user_phonenum;
    @BindView(R.id.yz_code)
    public EditText yz_code;
    /**
     * Sent as the type of every code request; set from ApiConstants.CODE_TYPE in initView.
     */
    public String codeType;
    /**
     * Seconds left on get_code; set to 60 on a successful send and decreased once per handler
     * tick.
     */
    public int countdown = 0;

    public LoadingDialog loadingDialog;

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        // Read from the "str" extra with a default of 0; confirm submits only when mode is 0, so
        // with any other value a confirm tap does nothing beyond hiding the keyboard.
        mode = getIntent().getIntExtra("str", 0);
        setTitle2(getString(R.string.sets_password2));
        codeType = ApiConstants.CODE_TYPE;
        // Forces the three input views visible whatever the layout's initial state.
        user_phonenum.setVisibility(View.VISIBLE);
        get_code.setVisibility(View.VISIBLE);
        yz_code.setVisibility(View.VISIBLE);
        user_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is bold while any character is present and normal again once the field is
                // emptied.
                if (s.length() > 0) {
                    user_phonenum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    user_phonenum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        yz_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    yz_code.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    yz_code.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Only the background changes: 5 or more characters give the ffc90d background and
                // 4 or fewer the cccccc one; confirm stays clickable either way.
                if (s.length() > 4) {
                    confirm.setBackgroundResource(R.drawable.color_ffc90d_5_background);
                } else {
                    confirm.setBackgroundResource(R.drawable.color_cccccc_5_background);
                }


            }
        });
        initData();
    }

    /**
     * 数据初始化
     */
    public final void initData() {


        // Prefills the field with the current mobile, which the user then edits into the new
        // number.
        user_phonenum.setText(userDetail.getMobile() + "");


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sets_phone;
    }

    @OnClick
    public void click(View v) {
        // Every click hides the soft keyboard before the switch.
        hideSoftKeyboard();
        switch (v.getId()) {
            case R.id.back:
                hideSoftKeyboard();
                break;
            case R.id.get_code://获取验证码
                String phone = user_phonenum.getText().toString().trim();
                // The checks use the raw text, not the trimmed phone value: empty text is refused
                // first, then any length other than 11 characters.
                if (StringUtils.isEmpty(user_phonenum.getText().toString())) {
                    ToastUtils.showToast("手机号为空");
                    return;
                }

                if (user_phonenum.getText().toString().length() != 11) {
                    //手机号不合法
                    ToastUtils.showToast("手机号不正确");
                    return;
                }
                // The untrimmed text is what gets sent.
                sendVerificationCode(user_phonenum.getText().toString());
                break;
            case R.id.confirm:
                //确认修改
                if (mode == 0) {

                    if (StringUtils.isEmpty(user_phonenum.getText().toString())) {
                        ToastUtils.showToast("请输入手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(yz_code.getText().toString())) {
                        ToastUtils.showToast("请输入验证码");
                        return;
                    }
                    // Disabled before the request so repeated taps cannot submit twice; every
                    // branch of onChangePhoneResult re-enables it.
                    confirm.setEnabled(false);

                    UserChangePhoneInfo userChangePhoneInfo = new UserChangePhoneInfo();
                    userChangePhoneInfo.setVerificationCode(yz_code.getText().toString());
                    userChangePhoneInfo.setNewMobile(user_phonenum.getText().toString());

                    // The request body is the Gson serialisation of UserChangePhoneInfo, and the
                    // token is passed separately.
                    new SetPhonePwdPresenter(this).resetPhonePassword(userToken, gson.toJson(userChangePhoneInfo));
                }

                break;
        }
    }

    /**
     * 输入手机号获取验证码
     *
     * @param phone
     */
    public final void sendVerificationCode(String phone) {
        // The loading dialog stays open and get_code stays disabled until onSendCodeResult; on
        // success get_code stays disabled until the countdown ends.
        loadingDialog.show();
        get_code.setEnabled(false);
        PhoneCodeInfo phoneCodeInfo = new PhoneCodeInfo();
        phoneCodeInfo.setMobile(phone);
        phoneCodeInfo.setType(codeType);

        new SendCodeTask(this).execute(userToken, gson.toJson(phoneCodeInfo));
    }

    public int mode;

    /**
     * Created as a field initializer while the activity is constructed on the main thread, so its
     * messages run there and can touch views.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // get_code is null once the bindings are cleared. The view update and the next tick
                // are skipped in that case.
                if (get_code != null) {
                    // With countdown at 60, the first tick shows 60 and leaves 59; the tick at
                    // about 59 s shows 1 and leaves 0; the tick at about 60 s restores the label
                    // and enables the button. Returning here ends the chain of delayed messages.
                    if (countdown <= 0) {
                        get_code.setText(getString(R.string.forget_31));
                        get_code.setTextColor(getResources().getColor(R.color.color_text9));
                        get_code.setEnabled(true);
                        return;
                    } else {
                        get_code.setText(countdown + getString(R.string.forget_32));
                        get_code.setTextColor(getResources().getColor(R.color.gray_cc));
                        countdown--;
                    }
                }
                // Queues the next tick one second later; after the first message, this is the only
                // place a tick is scheduled.
                if (countdownHandler != null && get_code != null) {
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    @Override
    public void onSendCodeResult(ResponseBean result) {
        if (result != null) {
            switch (result.getCode()) {
                case 200:
                    //倒计时60秒
                    countdown = 60;
                    // A zero delay shows the first value at once, and because get_code is still
                    // disabled, a second countdown cannot start while this one runs.
                    countdownHandler.sendEmptyMessageDelayed(0, 0);
                    ToastUtils.showToast(getString(R.string.setsphonepwd));
                    break;
                // 40001 re-enables the button and logs out; other codes show the server message,
                // and a null result shows a network-error toast.
                case 40001:
                    get_code.setEnabled(true);

                    logout();
                    break;
                default:
                    get_code.setEnabled(true);

                    ToastUtils.showToast(result.getMsg());
                    break;
            }
        } else {
            get_code.setEnabled(true);

            ToastUtils.showToast("网络异常");
        }
        // Dismissed after every outcome, including a null result.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 4444 closes this screen; other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 4444) {
            finish();
        }
    }

    @Override
    public void onChangePhoneResult(ResponseBean result) {
        if (result != null) {
            switch (result.getCode()) {
                case 200:
                    confirm.setEnabled(true);

                    // The caller receives the submitted number under the "phone" extra, together
                    // with RESULT_OK.
                    Intent data = new Intent();
                    data.putExtra("phone", user_phonenum.getText().toString());
                    setResult(RESULT_OK, data);
                    ToastUtils.showToast(getString(R.string.setsphonepwd2));
                    finish();
                    break;
                case 40001:
                    confirm.setEnabled(true);

                    logout();
                    break;
                default:
                    confirm.setEnabled(true);

                    ToastUtils.showToast(result.getMsg());
                    break;
            }
        } else {
            confirm.setEnabled(true);

            ToastUtils.showToast("网络异常");
        }
    }
}
