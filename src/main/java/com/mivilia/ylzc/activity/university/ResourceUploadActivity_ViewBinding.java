/*
 * Binds a ResourceUploadActivity to its layout. The constructor looks up seventeen required views
 * by id and stores each in the matching activity field. It also attaches a click listener to six
 * of them, each of which forwards the clicked view to the activity's single click method. Those
 * six clickable views are kept in this binding as well, so that unbind, after setting every
 * activity field to null, can still detach their listeners. Build the binding on the UI thread;
 * unbind is single-use, and a second call throws IllegalStateException.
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

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.cuse.SwitchButton;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;

public class ResourceUploadActivity_ViewBinding implements Unbinder {
  public ResourceUploadActivity target;

  /**
   * These are the binding's own references to the six clickable views, set as each one is bound
   * and used only by unbind to clear its listener; rightTextView holds the right_text view.
   */
  public View resource_addressContextView;

  public View rightTextView;

  public View university_imageView;

  public View must_typeContext1View;

  public View must_typeContext2View;

  public View authorize_contextView;

  @UiThread
  public ResourceUploadActivity_ViewBinding(final ResourceUploadActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are bound in one call with their expected class. Views with a
    // handler go through findRequiredView and then castView, so the raw View can be reused.
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.works_title = ViewBindingUtil.findRequiredViewAsType(source, R.id.works_title, "field 'works_title'", EditText.class);
    target.works_context = ViewBindingUtil.findRequiredViewAsType(source, R.id.works_context, "field 'works_context'", EditText.class);
    target.resource_typeTitle = ViewBindingUtil.findRequiredViewAsType(source, R.id.resource_typeTitle, "field 'resource_typeTitle'", TextView.class);
    target.resource_typeContext = ViewBindingUtil.findRequiredViewAsType(source, R.id.resource_typeContext, "field 'resource_typeContext'", EditText.class);
    target.resource_ctypeView = ViewBindingUtil.findRequiredView(source, R.id.resource_ctypeView, "field 'resource_ctypeView'");
    target.resource_addressTitle = ViewBindingUtil.findRequiredViewAsType(source, R.id.resource_addressTitle, "field 'resource_addressTitle'", TextView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.resource_addressContext, "field 'resource_addressContext' and method 'click'");
    target.resource_addressContext = ViewBindingUtil.castView(view, R.id.resource_addressContext, "field 'resource_addressContext'", TextView.class);
    resource_addressContextView = view;
    // All six listeners call the same target.click, so the activity must tell the sources apart
    // from the View it receives. The captured target keeps the activity reachable from each view
    // until unbind clears that view's listener.
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.resource_location = ViewBindingUtil.findRequiredViewAsType(source, R.id.resource_location, "field 'resource_location'", ImageView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'click'");
    target.right_text = ViewBindingUtil.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.resource_view = ViewBindingUtil.findRequiredView(source, R.id.resource_view, "field 'resource_view'");
    target.university_view = ViewBindingUtil.findRequiredView(source, R.id.university_view, "field 'university_view'");
    view = ViewBindingUtil.findRequiredView(source, R.id.university_image, "field 'university_image' and method 'click'");
    target.university_image = ViewBindingUtil.castView(view, R.id.university_image, "field 'university_image'", ImageView.class);
    university_imageView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.must_typeContext1, "field 'must_typeContext1' and method 'click'");
    target.must_typeContext1 = ViewBindingUtil.castView(view, R.id.must_typeContext1, "field 'must_typeContext1'", TextView.class);
    must_typeContext1View = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.must_typeContext2, "field 'must_typeContext2' and method 'click'");
    target.must_typeContext2 = ViewBindingUtil.castView(view, R.id.must_typeContext2, "field 'must_typeContext2'", TextView.class);
    must_typeContext2View = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = ViewBindingUtil.findRequiredView(source, R.id.authorize_context, "field 'authorize_context' and method 'click'");
    target.authorize_context = ViewBindingUtil.castView(view, R.id.authorize_context, "field 'authorize_context'", TextView.class);
    authorize_contextView = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // save_imageButton is a SwitchButton from the app's view package and gets no listener from
    // this binding.
    target.save_imageButton = ViewBindingUtil.findRequiredViewAsType(source, R.id.save_imageButton, "field 'save_imageButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceUploadActivity target = this.target;
    // The null check and the reset on the next line make unbind single-use: the first call takes
    // the target reference, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field written in the constructor is set to null here, so a field added to the
    // constructor must also be cleared in this list.
    target.recyclerView = null;
    target.works_title = null;
    target.works_context = null;
    target.resource_typeTitle = null;
    target.resource_typeContext = null;
    target.resource_ctypeView = null;
    target.resource_addressTitle = null;
    target.resource_addressContext = null;
    target.resource_location = null;
    target.right_text = null;
    target.resource_view = null;
    target.university_view = null;
    target.university_image = null;
    target.must_typeContext1 = null;
    target.must_typeContext2 = null;
    target.authorize_context = null;
    target.save_imageButton = null;

    // Listeners are detached through the stored views, not through the activity fields that were
    // just set to null. Each listener is removed before its reference is dropped, so the view no
    // longer holds the callback or the activity it captured.
    resource_addressContextView.setOnClickListener(null);
    resource_addressContextView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    university_imageView.setOnClickListener(null);
    university_imageView = null;
    must_typeContext1View.setOnClickListener(null);
    must_typeContext1View = null;
    must_typeContext2View.setOnClickListener(null);
    must_typeContext2View = null;
    authorize_contextView.setOnClickListener(null);
    authorize_contextView = null;
  }
}
