/*
 * Shows one feedback entry's question and answer, parsed with the inherited gson from the JSON
 * string in the "suggestStr" extra.
 */
package com.mivilia.ylzc.activity.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.commonality.IssueListBean;

import unnamed.StringUtils;

public class SuggestDetailsActivity extends BaseActivity {
    @BindView(2131297623)
    public TextView suggest_questionContext;
    @BindView(2131297621)
    public TextView suggest_answerContext;


    @Override
    public int getLayoutResId() {
        return 2131492941;
    }

    @Override
    public void initView() {
        // A missing or empty extra leaves both text views as laid out.
        String str = getIntent().getStringExtra("suggestStr");
        if (!StringUtils.isEmpty(str)) {
            IssueListBean issueListBean = gson.fromJson(str, IssueListBean.class);
            if (issueListBean != null) {
                // Concatenation with an empty string turns the value into text, so a null field
                // shows as the word null.
                suggest_questionContext.setText("" + issueListBean.getQuestion());
                suggest_answerContext.setText("" + issueListBean.getAnswer());
            }
        }
    }
}
