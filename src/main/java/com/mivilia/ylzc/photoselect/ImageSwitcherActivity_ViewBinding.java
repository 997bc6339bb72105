/*
 * Connects the five view fields of ImageSwitcherActivity to views found by id in a source view,
 * and clears them again in unbind. Each lookup is a required one, given the field name to use in
 * the error.
 */
package com.mivilia.ylzc.photoselect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.photoselect.photoview.PhotoViewPager;

import unnamed.ViewBindingUtil;

public class ImageSwitcherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public ImageSwitcherActivity target;

    @UiThread
    public ImageSwitcherActivity_ViewBinding(ImageSwitcherActivity target, View source) {
        this.target = target;

        // switcher_title is bound as a plain View; the others are cast to their declared types.
        target.switcher_title = ViewBindingUtil.findRequiredView(source, R.id.switcher_title, "field 'switcher_title'");
        target.tv_right = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewPager = ViewBindingUtil.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
        target.tv_count = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageSwitcherActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switcher_title = null;
        target.tv_right = null;
        target.tv_title = null;
        target.viewPager = null;
        target.tv_count = null;
    }
}
