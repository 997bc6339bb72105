/*
 * Binds UniversityStudentActivity's header image, pager and tab strip from source into its public
 * fields, with no click handling. unbind clears those fields and the stored target, and a second
 * call throws because target is already null.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import unnamed.ViewBindingUtil;

public class UniversityStudentActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as cleared.
     */
    public UniversityStudentActivity target;

    @UiThread
    public UniversityStudentActivity_ViewBinding(UniversityStudentActivity target, View source) {
        this.target = target;
        target.news_topBg = ViewBindingUtil.findRequiredViewAsType(source, R.id.news_topBg, "field 'news_topBg'", ImageView.class);
        target.viewPage = ViewBindingUtil.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
        target.pst = ViewBindingUtil.findRequiredViewAsType(source, R.id.pst, "field 'pst'", PagerSlidingTabStrip.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UniversityStudentActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.news_topBg = null;
        target.viewPage = null;
        target.pst = null;
    }
}
