/*
 * Lets the signed-in user cancel their account. initView fills the avatar, masked phone number and
 * nickname from userDetail, ties the confirm button's background to the agreement checkbox, and
 * makes the agreement phrase in tv_xieyi a tappable span. A confirm tap with the box checked opens
 * a confirmation dialog; its confirm action shows the loading dialog and submits the cancellation
 * through SetsCancellationPresenter with userToken. onCancelResult closes both dialogs and then
 * either logs out or shows a message. initView must run before any confirm, because onConfirm uses
 * progressDialog without a null check.
 */
package com.mivilia.ylzc.activity.mine;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;

import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.SetsCancellationPresenter;
import unnamed.SetsCancellationView;
import unnamed.ToastUtils;

public class SetsCancellationActivity extends BaseActivity implements SetsCancellationView {

    @BindView(R.id.iv_xieyi)
    public CheckBox iv_xieyi;
    @BindView(R.id.tv_xieyi)
    public TextView tv_xieyi;
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.user_image)
    public ImageView user_image;
    @BindView(R.id.user_phone)
    public TextView user_phone;
    @BindView(R.id.user_nickName)
    public TextView user_nickName;
    /**
     * Created in initView and reused for every submission.
     */
    public LoadingDialog progressDialog;
    /**
     * Built on the first valid confirm tap and reused afterwards, so repeated taps show the same
     * dialog instance.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sets_cancellation;
    }

    @OnClick
    public void click(View v) {
        // Every click passes through this gate, and handling continues only when
        // ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm:  //提交注销
                // The checkbox state, not the button background, decides whether a submission can
                // start; with the box unchecked a tap only shows a toast.
                if (!iv_xieyi.isChecked()) {
                    ToastUtils.showToast("请选同意协议");
                } else {
                    if (confirmDialog == null) {
                        // The anonymous subclass supplies both button actions, and onConfirm reads
                        // userToken when it is tapped, not when the dialog is built.
                        confirmDialog = new ConfirmDialog(this, getString(R.string.dialog_zhuxiao), 4) {
                            @Override
                            public void onConfirm() {
                                SetsCancellationActivity.this.progressDialog.show();
                                // A fresh presenter is created for each submission, with this
                                // activity as its view.
                                new SetsCancellationPresenter(SetsCancellationActivity.this).submitCancellation(SetsCancellationActivity.this.userToken);

                            }

                            @Override
                            public void onCancel() {
                                dismiss();
                            }
                        };
                    }
                    confirmDialog.show();
                }
                break;
        }
    }

    @Override
    public void initView() {
        setTitle2(getString(R.string.sets_af));
        progressDialog = new LoadingDialog(this);
        ImageLoader.load(this, userDetail.getAvatar() + "", user_image);
        // Masks the middle four digits of each run of eleven digits, so 13812345678 becomes
        // 138****5678; text without such a run is shown unchanged.
        user_phone.setText(userDetail.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        user_nickName.setText(userDetail.getNickname() + "");
        // The listener fires only on changes, so the button's starting background comes from the
        // layout.
        iv_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!iv_xieyi.isChecked()) {
                    confirm.setBackgroundResource(R.drawable.color_cccccc_5_background);
                } else {
                    confirm.setBackgroundResource(R.drawable.color_ffc90d_5_background);
                }
            }
        });
        initAgreementText();
    }

    public final void initAgreementText() {
        SpannableStringBuilder xieyiTips = new SpannableStringBuilder();
        xieyiTips.append(getString(R.string.login_my_you));
        //选择部分为服务协议
        int xieyiIndex = xieyiTips.toString().indexOf(getString(R.string.login_service_agreement));
        // The span covers exactly the phrase, from its index to its index plus its length.
        xieyiTips.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolors the link text and removes the underline that ClickableSpan's default
                // draw state adds.
                ds.setColor(getResources().getColor(R.color.color_text9));//设置链接中的文字颜色
                ds.setUnderlineText(false);//去下划线
            }

            @Override
            public void onClick(View view) {
                ToastUtils.showToast("缺少协议地址");
            }
        }, xieyiIndex, xieyiIndex + getString(R.string.login_service_agreement).length(), 0);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(xieyiTips, TextView.BufferType.SPANNABLE);
        // A transparent highlight keeps the tapped span from flashing the default selection color.
        tv_xieyi.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void onCancelResult(ResponseBean result) {
        // Both dialogs are closed first so that neither outlives the request, whatever the
        // outcome.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (result != null) {
            // Success (200) and the codes 401, 40001 and 40003 all end in logout(); any other code
            // shows the server's message, and a null result shows a network-error toast.
            switch (result.getCode()) {
                case 401:
                case 40001:
                case 40003:
                case 200:
                    logout();
                    break;
                default:
                    ToastUtils.showToast(result.getMsg());
                    break;
            }
        } else {
            ToastUtils.showToast("网络异常");
        }
    }

}
