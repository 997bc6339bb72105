/*
 * Binds ContestEnlistActivity's eight view fields from its layout and clears them again. The
 * constructor finds each required view by id and casts it to its declared type. For
 * user_authorSchool and contest_uploding it also keeps the view and sets a click listener that
 * forwards to target.click, where the view id picks the school picker or the submit path. unbind
 * nulls its target reference first, so a second call throws. It then clears all eight fields and
 * removes both listeners through the kept views.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class ContestEnlistActivity_ViewBinding implements Unbinder {
    public ContestEnlistActivity target;
    /**
     * The two clickable views are kept here because unbind nulls the matching target fields before
     * it removes their listeners.
     */
    public View viewUserAuthorSchool;
    public View viewContestUploding;

    @UiThread
    public ContestEnlistActivity_ViewBinding(final ContestEnlistActivity target, View source) {
        this.target = target;

        View view;
        target.contest_title2 = ViewBindingUtil.findRequiredViewAsType(source, R.id.contest_title2, "field 'contest_title2'", TextView.class);
        target.contest_time = ViewBindingUtil.findRequiredViewAsType(source, R.id.contest_time, "field 'contest_time'", TextView.class);
        target.contest_sponsor = ViewBindingUtil.findRequiredViewAsType(source, R.id.contest_sponsor, "field 'contest_sponsor'", TextView.class);
        target.user_authorName = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_authorName, "field 'user_authorName'", EditText.class);
        target.user_authorPhone = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_authorPhone, "field 'user_authorPhone'", EditText.class);
        target.user_authorEmail = ViewBindingUtil.findRequiredViewAsType(source, R.id.user_authorEmail, "field 'user_authorEmail'", EditText.class);
        // Fetched as a plain View so the same reference serves for the cast field, the click
        // listener and the kept copy; view is reused for contest_uploding below.
        view = ViewBindingUtil.findRequiredView(source, R.id.user_authorSchool, "field 'user_authorSchool' and method 'click'");
        target.user_authorSchool = ViewBindingUtil.castView(view, R.id.user_authorSchool, "field 'user_authorSchool'", TextView.class);
        viewUserAuthorSchool = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.contest_uploding, "field 'contest_uploding' and method 'click'");
        target.contest_uploding = ViewBindingUtil.castView(view, R.id.contest_uploding, "field 'contest_uploding'", TextView.class);
        viewContestUploding = view;
        // Both listeners call the same target.click, which tells the views apart by getId().
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContestEnlistActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.contest_title2 = null;
        target.contest_time = null;
        target.contest_sponsor = null;
        target.user_authorName = null;
        target.user_authorPhone = null;
        target.user_authorEmail = null;
        target.user_authorSchool = null;
        target.contest_uploding = null;

        // Listeners are removed through the kept views, since the target fields are already null
        // here.
        viewUserAuthorSchool.setOnClickListener(null);
        viewUserAuthorSchool = null;
        viewContestUploding.setOnClickListener(null);
        viewContestUploding = null;
    }
}
