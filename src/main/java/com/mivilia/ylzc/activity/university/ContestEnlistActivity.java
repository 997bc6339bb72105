/*
 * Collects a user's registration details for a contest and posts them. initView fills the header
 * from intent extras, sets the event id, and registers the school-picker launcher. It also
 * attaches text watchers and pre-fills fields saved after the last successful submission. Every
 * field change and school pick calls updateSubmitButton to switch the submit background. click
 * validates the input and sends contestInfo as JSON through PostRequest, with this activity as the
 * callback. onResponse saves the submitted values and finishes with RESULT_OK on code 200, and
 * logs out on 401, 40001 or 40003.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;
import com.mivilia.ylzc.bean.university.up.ContestEnlistInfo;

import unnamed.LoadingDialog;
import unnamed.PostRequest;
import unnamed.ResponseCallback;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ClickUtils;
import unnamed.ToastUtils;

public class ContestEnlistActivity extends BaseActivity implements ResponseCallback {

    @BindView(R.id.contest_title2)
    public TextView contest_title2;
    @BindView(R.id.contest_time)
    public TextView contest_time;
    @BindView(R.id.contest_sponsor)
    public TextView contest_sponsor;
    @BindView(R.id.user_authorName)
    public EditText user_authorName;
    @BindView(R.id.user_authorPhone)
    public EditText user_authorPhone;
    @BindView(R.id.user_authorEmail)
    public EditText user_authorEmail;
    @BindView(R.id.user_authorSchool)
    public TextView user_authorSchool;
    @BindView(R.id.contest_uploding)
    public TextView contest_uploding;
    //(赛事报名提交后需要把姓名、学校、电话、邮箱存在本地； 赛事id：eventId；姓名：name；电话：mobile；邮箱：email；学校：schoolCode)
    public ContestEnlistInfo contestInfo;

    @Override
    public int getLayoutResId() {
        return 2131492898;
    }

    @Override
    public void initView() {
        // A fresh holder on each initView; it is the single object serialized on submit, and its
        // school code is set only by the picker or the saved preferences, never from the school
        // text view.
        contestInfo = new ContestEnlistInfo();
        progressDialog = new LoadingDialog(this);
        setTitle2(this.getString(2131886364));
        // Each header line is a string resource prefix plus an intent extra; a missing extra
        // arrives as null and string concatenation then shows the text "null".
        contest_title2.setText(this.getString(2131886366) + getIntent().getStringExtra("titleStr"));
        contest_time.setText(this.getString(2131887614) + getIntent().getStringExtra("timeStr"));
        contest_sponsor.setText(this.getString(2131886367) + getIntent().getStringExtra("sponsorStr"));
        // The event id comes only from the "contestDetailsId" extra and nothing below changes it.
        contestInfo.setEventId(getIntent().getStringExtra("contestDetailsId"));

        // The picker returns the chosen school as JSON under "universityStudentStr"; any other
        // result code or an empty string leaves the current school and code as they were.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String dataStr = result.getData().getStringExtra("universityStudentStr");
                if (!StringUtils.isEmpty(dataStr)) {
                    UniversitySchoolListBean student = gson.fromJson(dataStr, UniversitySchoolListBean.class);
                    user_authorSchool.setText("" + student.getSchoolName());
                    user_authorSchool.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // The code, not the displayed name, is what updateSubmitButton and the submit
                    // checks read, so it must be set before the background is recomputed.
                    contestInfo.setSchoolCode(student.getSchoolCode());
                    updateSubmitButton();
                }
            }
        });
        user_authorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is bold while the field has content. The submit background is
                // recomputed on every change.
                updateSubmitButton();
                if (editable.length() > 0) {
                    user_authorName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    user_authorName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        // Same rule as the name watcher: recompute the submit background, bold only while the
        // field is non-empty.
        user_authorPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
                if (editable.length() > 0) {
                    user_authorPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    user_authorPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        // Same rule again for the email field.
        user_authorEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
                if (editable.length() > 0) {
                    user_authorEmail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    user_authorEmail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        // Pre-filling happens only when a saved name exists; the phone, email, school name and
        // school code are then restored together, each defaulting to an empty string.
        if (!StringUtils.isEmpty(SpUtils.get("ContestEnlistName", "").toString())) {
            user_authorName.setText("" + SpUtils.get("ContestEnlistName", "").toString());
            user_authorPhone.setText("" + SpUtils.get("ContestEnlistPhone", "").toString());
            user_authorEmail.setText("" + SpUtils.get("ContestEnlistEmails", "").toString());
            user_authorSchool.setText("" + SpUtils.get("ContestEnlistSchoolName", "").toString());
            // The school TextView has no watcher, so setting its text changes nothing else; only
            // this line makes the restored school count for validation.
            contestInfo.setSchoolCode(SpUtils.get("ContestEnlistSchoolCode", "").toString());
            // Still needed although setText on the EditTexts fires their watchers: those calls run
            // before the school code is set, so they leave the inactive background, and this call
            // recomputes it with the code present.
            updateSubmitButton();
        }
    }

    // Shows the active submit background only when every field is filled in
    public final void updateSubmitButton() {
        // Checks run name, phone, email, school code and stop at the first empty one; with name
        // "A" and an empty phone, the inactive background is set. Only emptiness is tested here,
        // so a 5-digit phone still shows the active background while click rejects it.
        if (StringUtils.isEmpty(user_authorName.getText().toString())) {
            contest_uploding.setBackgroundResource(2131230908);
        } else if (StringUtils.isEmpty(user_authorPhone.getText().toString())) {
            contest_uploding.setBackgroundResource(2131230908);
        } else if (StringUtils.isEmpty(user_authorEmail.getText().toString())) {
            contest_uploding.setBackgroundResource(2131230908);
        } else if (StringUtils.isEmpty(contestInfo.getSchoolCode())) {
            contest_uploding.setBackgroundResource(2131230908);
        } else {
            contest_uploding.setBackgroundResource(2131230910);
        }
    }

    @OnClick
    public void click(View view) {
        // When ClickUtils.canClick() is false, both submit and the school picker are ignored.
        if (!ClickUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.contest_uploding:
                // Fields are copied into contestInfo before validation, so it holds the current
                // text even when a check below fails.
                contestInfo.setName(user_authorName.getText().toString());
                contestInfo.setMobile(user_authorPhone.getText().toString());
                contestInfo.setEmail(user_authorEmail.getText().toString());
                if (StringUtils.isEmpty(contestInfo.getName()) || contestInfo.getName().length() < 1) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                // The phone must be at least 11 characters: "1380000" (7) is rejected and 11
                // digits pass; content is not checked.
                if (StringUtils.isEmpty(contestInfo.getMobile()) || contestInfo.getMobile().length() < 11) {
                    ToastUtils.show("您的手机号不符合规则");
                    return;
                }
                if (StringUtils.isEmpty(contestInfo.getEmail()) || contestInfo.getEmail().indexOf(".com") == -1) {
                    ToastUtils.show("您的邮箱不符合规则");
                    return;
                }
                if (StringUtils.isEmpty(contestInfo.getSchoolCode())) {
                    ToastUtils.show("请选择学校");
                    return;
                }
                // Shown right before sending; onResponse dismisses it whatever the outcome.
                progressDialog.show();
                PostRequest request = new PostRequest(this);
                // The whole contestInfo, with event id, name, mobile, email and school code, is
                // serialized by gson and sent with userToken; the reply arrives in onResponse.
                request.send(userToken, gson.toJson(contestInfo), 0);
                break;
            case R.id.user_authorSchool:
                // The picked school comes back through the launcher callback registered in
                // initView.
                Intent intent = new Intent(this, ChoseUniversitySchoolActivity.class);
                launcher.launch(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(ResponseBean response) {
        // A null response is treated as a network failure and only shows a toast.
        if (null != response) {
            switch (response.getCode()) {
                case 200:
                    // Saved values are those in contestInfo at submit time; initView reads them
                    // back under the same keys to pre-fill the form next time.
                    SpUtils.put("ContestEnlistName", contestInfo.getName());
                    SpUtils.put("ContestEnlistPhone", contestInfo.getMobile());
                    SpUtils.put("ContestEnlistEmails", contestInfo.getEmail());
                    // The school name is read from the TextView because contestInfo holds only the
                    // code.
                    SpUtils.put("ContestEnlistSchoolName", user_authorSchool.getText().toString());
                    SpUtils.put("ContestEnlistSchoolCode", contestInfo.getSchoolCode());

                    // RESULT_OK tells the launching screen the registration went through before
                    // this one closes.
                    setResult(RESULT_OK);
                    finish();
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
        } else {
            ToastUtils.show("网络异常");
        }
        // Runs after every branch, including logout, error toasts and a null response.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * Both are assigned in initView; launcher must exist before the school view is clicked.
     */
    public LoadingDialog progressDialog;
    public ActivityResultLauncher<Intent> launcher;
}
