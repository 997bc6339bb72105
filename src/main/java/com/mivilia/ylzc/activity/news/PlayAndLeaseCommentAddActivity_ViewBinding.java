/*
 * Connects PlayAndLeaseCommentAddActivity to its layout. The constructor looks up each required
 * view in source, stores it in the activity's public field, and gives the submit view, the back
 * view and one more view id listeners that forward to target.click. unbind reverses this once,
 * nulling those fields and removing each listener.
 */
package com.mivilia.ylzc.activity.news;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class PlayAndLeaseCommentAddActivity_ViewBinding implements Unbinder {
    public PlayAndLeaseCommentAddActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    public View commentAddView;
    public View firstClickView;
    public View secondClickView;

    @UiThread
    public PlayAndLeaseCommentAddActivity_ViewBinding(final PlayAndLeaseCommentAddActivity target, View source) {
        this.target = target;

        target.common_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        target.suggest_add_title_editView = ViewBindingUtil.findRequiredViewAsType(source, R.id.suggest_add_title_editView, "field 'suggest_add_title_editView'", EditText.class);
        target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        // comment_add is looked up once as a plain View because it is both a field and a click
        // source; that same instance is then cast for the field.
        commentAddView = ViewBindingUtil.findRequiredView(source, R.id.comment_add, "field 'comment_add' and method 'click'");
        target.comment_add = ViewBindingUtil.castView(commentAddView, R.id.comment_add, "field 'comment_add'", TextView.class);
        commentAddView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.iv_xieyi = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", CheckBox.class);
        firstClickView = ViewBindingUtil.findRequiredView(source, R.id.back, "method 'click'");
        firstClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        secondClickView = ViewBindingUtil.findRequiredView(source, 2131296455, "method 'click'");
        secondClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayAndLeaseCommentAddActivity target = this.target;
        // A second call throws, because the first one sets target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.suggest_add_title_editView = null;
        target.recyclerView = null;
        target.comment_add = null;
        target.iv_xieyi = null;
        // Each listener captures the activity, so it is removed to stop the views from pointing
        // back at it.
        commentAddView.setOnClickListener(null);
        commentAddView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
