/*
 * Connects PlayDetailsActivity to its layout. The constructor finds each required view in source
 * and writes it to the matching public field of the activity, typed when a class is given and as a
 * plain View otherwise. Five views get listeners that all call target.click, and those views are
 * also kept in this object's fields so unbind can detach them. unbind may run only once; it nulls
 * every activity field set here and then removes the listeners.
 */
package com.mivilia.ylzc.activity.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class PlayDetailsActivity_ViewBinding implements Unbinder {
    public PlayDetailsActivity target;

    /**
     * These click sources are held so unbind can remove their listeners; the numbered names follow
     * the order in which they are wired.
     */
    public View appointmentPlayView;
    public View firstClickView;
    public View secondClickView;
    public View thirdClickView;
    public View fourthClickView;

    @UiThread
    public PlayDetailsActivity_ViewBinding(final PlayDetailsActivity target, View source) {
        this.target = target;

        // appointment_playView is both a field and a click source. The lookup
        // result is kept so its listener can be removed in unbind.
        appointmentPlayView = ViewBindingUtil.findRequiredView(source, R.id.appointment_playView, "field 'appointment_playView' and method 'click'");
        target.appointment_playView = appointmentPlayView;
        appointmentPlayView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // rl_title, rl_nodata, load and appointment_view are found without a class, so they are
        // stored as plain View.
        target.rl_title = ViewBindingUtil.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
        target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                RefreshLayout.class);
        target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
        target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
        target.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        target.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);

        // These fields are the appointment form: the two time-choice lists, the phone number text,
        // and the people-count and note inputs.
        target.appointment_view = ViewBindingUtil.findRequiredView(source, R.id.appointment_view, "field 'appointment_view'");
        target.chose_time_top_recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.chose_time_top_recyclerView, "field 'chose_time_top_recyclerView'", RecyclerView.class);
        target.chose_time_bottom_recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.chose_time_bottom_recyclerView, "field 'chose_time_bottom_recyclerView'", RecyclerView.class);
        target.tv_phone_number = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
        target.provision_peopleCount = ViewBindingUtil.findRequiredViewAsType(source, R.id.provision_peopleCount, "field 'provision_peopleCount'", EditText.class);
        target.provision_noteContext = ViewBindingUtil.findRequiredViewAsType(source, R.id.provision_noteContext, "field 'provision_noteContext'", EditText.class);

        // These four views are click-only: the activity has no field for them, and this object
        // holds them just for unbind.
        firstClickView = ViewBindingUtil.findRequiredView(source, R.id.btn_appointment, "method 'click'");
        firstClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        secondClickView = ViewBindingUtil.findRequiredView(source, R.id.appointment_peopleCount_add_btn, "method 'click'");
        secondClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        thirdClickView = ViewBindingUtil.findRequiredView(source, R.id.appointment_peopleCount_minus_btn, "method 'click'");
        thirdClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        fourthClickView = ViewBindingUtil.findRequiredView(source, R.id.provision_submit_btn, "method 'click'");
        fourthClickView.setOnClickListener(new OnClickCallback() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayDetailsActivity target = this.target;
        // Calling unbind again throws, since target is cleared before any field is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the activity no longer references any view of this layout.
        target.appointment_playView = null;
        target.rl_title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.rl_nodata = null;
        target.load = null;
        target.iv_nodatapic = null;
        target.tv_nodatapic = null;

        target.appointment_view = null;
        target.chose_time_top_recyclerView = null;
        target.chose_time_bottom_recyclerView = null;
        target.tv_phone_number = null;
        target.provision_peopleCount = null;
        target.provision_noteContext = null;

        // Each listener captures target, so it is removed here to keep the views from pointing
        // back at the activity.
        appointmentPlayView.setOnClickListener(null);
        appointmentPlayView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;

    }
}
