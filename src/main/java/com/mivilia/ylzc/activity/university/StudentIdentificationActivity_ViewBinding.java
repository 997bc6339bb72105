/*
 * Binds StudentIdentificationActivity's views and clicks. The constructor looks up each view in
 * source and casts it into the matching public field of the activity. For seven views it installs
 * a listener that passes the clicked view to the activity's click method, whose switch on the view
 * ID decides what happens. Each clickable view is also kept in a field here so unbind can detach
 * its listener. The name EditText is bound without a listener, and unbind clears every reference
 * and may run only once per binding.
 */
package com.mivilia.ylzc.activity.university;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hyphenate.easecallkit.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class StudentIdentificationActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public StudentIdentificationActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    public View educationView;

    public View schoolView;

    public View joinTimeView;

    public View credentialImageView;

    public View deleteImageView;

    public View submitView;

    public View backView;

    /**
     * Must run on the UI thread, and source must contain every ID looked up here, since each
     * lookup is a required one.
     */
    @UiThread
    public StudentIdentificationActivity_ViewBinding(final StudentIdentificationActivity target, View source) {
        this.target = target;
        target.student_identificationNameContext = ViewBindingUtil.findRequiredViewAsType(source, R.id.student_identificationNameContext, "field 'student_identificationNameContext'", EditText.class);
        // Views with a click binding are fetched as plain View, kept in view so the listener can
        // be attached, and then cast for the field. The description names both the field and the
        // method.
        View view = ViewBindingUtil.findRequiredView(source, R.id.student_identificationEducationContext, "field 'student_identificationEducationContext' and method 'click'");
        target.student_identificationEducationContext = ViewBindingUtil.castView(view, R.id.student_identificationEducationContext, "field 'student_identificationEducationContext'", TextView.class);
        educationView = view;
        // All seven listeners call the same click method, which tells them apart by view ID.
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.student_identificationSchoolContext, "field 'student_identificationSchoolContext' and method 'click'");
        target.student_identificationSchoolContext = ViewBindingUtil.castView(view, R.id.student_identificationSchoolContext, "field 'student_identificationSchoolContext'", TextView.class);
        schoolView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.student_identificationJoinTimeContext, "field 'student_identificationJoinTimeContext' and method 'click'");
        target.student_identificationJoinTimeContext = ViewBindingUtil.castView(view, R.id.student_identificationJoinTimeContext, "field 'student_identificationJoinTimeContext'", TextView.class);
        joinTimeView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.student_identificationJoinCredentialImage, "field 'student_identificationJoinCredentialImage' and method 'click'");
        target.student_identificationJoinCredentialImage = ViewBindingUtil.castView(view, R.id.student_identificationJoinCredentialImage, "field 'student_identificationJoinCredentialImage'", ImageView.class);
        credentialImageView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.student_identificationDeleteImage, "field 'student_identificationDeleteImage' and method 'click'");
        target.student_identificationDeleteImage = ViewBindingUtil.castView(view, R.id.student_identificationDeleteImage, "field 'student_identificationDeleteImage'", ImageView.class);
        deleteImageView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = ViewBindingUtil.findRequiredView(source, R.id.must_uploding, "field 'must_uploding' and method 'click'");
        target.must_uploding = ViewBindingUtil.castView(view, R.id.must_uploding, "field 'must_uploding'", TextView.class);
        submitView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // cl_back has no field on the activity and gets only the click listener.
        view = ViewBindingUtil.findRequiredView(source, R.id.cl_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StudentIdentificationActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so this binding no longer refers to the activity.
        this.target = null;

        target.student_identificationNameContext = null;
        target.student_identificationEducationContext = null;
        target.student_identificationSchoolContext = null;
        target.student_identificationJoinTimeContext = null;
        target.student_identificationJoinCredentialImage = null;
        target.student_identificationDeleteImage = null;
        target.must_uploding = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        educationView.setOnClickListener(null);
        educationView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        joinTimeView.setOnClickListener(null);
        joinTimeView = null;
        credentialImageView.setOnClickListener(null);
        credentialImageView = null;
        deleteImageView.setOnClickListener(null);
        deleteImageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
