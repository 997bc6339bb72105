/*
 * Binds MapViewActivity's map view, search box, two refresh-and-list pairs, a third list, several
 * plain views and the address-history controls to the activity's fields. Three views also get
 * click listeners that all call MapViewActivity.click. Those three are kept in separate fields so
 * unbind can detach their listeners. unbind works once only: it drops the target, nulls all twelve
 * bound fields and then clears the three listeners.
 */
package com.mivilia.ylzc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.mivilia.ylzc.R;

import unnamed.OnClickCallback;
import unnamed.ViewBindingUtil;
import unnamed.RefreshLayout;

public class MapViewActivity_ViewBinding implements Unbinder {
  public MapViewActivity target;

  public View view7f09007c;

  public View view7f09007f;

  public View view7f0904a5;

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = ViewBindingUtil.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.et_seach = ViewBindingUtil.findRequiredViewAsType(source, R.id.et_seach, "field 'et_seach'", EditText.class);
    // Both refresh layouts are bound as RefreshLayout and fail on a type mismatch, the same way the typed
    // lookups do.
    target.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rl_nodata, load and address_view are stored as plain View, so no type is checked for them.
    target.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_nodata, "field 'rl_nodata'");
    target.load = ViewBindingUtil.findRequiredView(source, R.id.load, "field 'load'");
    target.address_view = ViewBindingUtil.findRequiredView(source, R.id.address_view, "field 'address_view'");
    target.refreshLayout2 = ViewBindingUtil.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", RefreshLayout.class);
    target.recyclerView2 = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.adders_history_view, "field 'adders_history_view' and method 'click'");
    // The found View is assigned directly because this field takes a plain View, and the click
    // listener goes on the same instance.
    target.adders_history_view = view;
    view7f09007f = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView3 = ViewBindingUtil.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    view = ViewBindingUtil.findRequiredView(source, R.id.adders_history_delete, "field 'adders_history_delete' and method 'click'");
    // This view is both an ImageView field and a click source, so it is cast after lookup while
    // the uncast view is kept for unbind.
    target.adders_history_delete = ViewBindingUtil.castView(view, R.id.adders_history_delete, "field 'adders_history_delete'", ImageView.class);
    view7f09007c = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rl_search_view has no field on the activity; this listener is all that is bound for it, and
    // view7f0904a5 is the only reference used to clear it.
    view = ViewBindingUtil.findRequiredView(source, R.id.rl_search_view, "method 'click'");
    view7f0904a5 = view;
    view.setOnClickListener(new OnClickCallback() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapViewActivity target = this.target;
    // Calling unbind twice throws instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.et_seach = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.rl_nodata = null;
    target.load = null;
    target.address_view = null;
    target.refreshLayout2 = null;
    target.recyclerView2 = null;
    target.adders_history_view = null;
    target.recyclerView3 = null;
    target.adders_history_delete = null;

    // Clears listeners through the views stored during construction, including rl_search_view,
    // which the activity never held.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
  }
}
