/*
 * Connects the upload activity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and routes clicks on the cover image and the submit button
 * to the activity's click method. unbind reverses this by clearing the fields and both listeners,
 * and works only once, because a second call finds no target and throws.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class ContestWorksUploadActivity_ViewBinding implements Unbinder {
    /**
     * b is the bound activity; c and d are the two clickable views, kept so unbind can remove
     * their listeners.
     */
    public ContestWorksUploadActivity b;
    public View c;
    public View d;

    @UiThread
    public ContestWorksUploadActivity_ViewBinding(final ContestWorksUploadActivity target, View source) {
        this.b = target;
        target.recyclerView = (RecyclerView)ViewBindingUtil.findRequiredViewAsType(source, 2131297387, "field 'recyclerView'", RecyclerView.class);
        target.works_title = (EditText)ViewBindingUtil.findRequiredViewAsType(source, 2131297914, "field 'works_title'", EditText.class);
        target.works_context = (EditText)ViewBindingUtil.findRequiredViewAsType(source, 2131297908, "field 'works_context'", EditText.class);
        // This view both fills a field and carries a click handler, so it is looked up once and
        // then cast, rather than found as a typed view.
        View view = ViewBindingUtil.findRequiredView(source, 2131297156, "field 'must_indexImage' and method 'click'");
        target.must_indexImage = (ImageView) ViewBindingUtil.castView(view, 2131297156, "field 'must_indexImage'", ImageView.class);
        this.c = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, 2131297164, "field 'must_uploding' and method 'click'");
        target.must_uploding = (TextView) ViewBindingUtil.castView(view, 2131297164, "field 'must_uploding'", TextView.class);
        this.d = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_imageCover = (TextView)ViewBindingUtil.findRequiredViewAsType(source, 2131297770, "field 'tv_imageCover'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContestWorksUploadActivity target = this.b;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing b first makes any later call hit the check above and throw.
        this.b = null;
        target.recyclerView = null;
        target.works_title = null;
        target.works_context = null;
        target.must_indexImage = null;
        target.must_uploding = null;
        target.tv_imageCover = null;
        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
    }
}
