/*
 * Copies views from an inflated fragment layout into the fragment's fields, and later clears them.
 * The constructor finds each view by resource ID under the given root, stores it on the fragment
 * and keeps the fragment as its target. unbind then nulls the same fields and the target. The
 * calls pair up as one construction followed by at most one unbind, because a second unbind finds
 * no target and throws.
 */
package com.mivilia.ylzc.fragment.university;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.view.FaView;

import unnamed.RefreshLayout;
import unnamed.ViewBindingUtil;

public class UniversityStudentRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor to the fragment whose fields were filled, and reset to null by
     * unbind; null means the bindings are gone.
     */
    public UniversityStudentRecommendFragment target;

    /**
     * Runs on the UI thread, as its annotation says, and fills eleven fragment fields from views
     * found under source.
     */
    @UiThread
    public UniversityStudentRecommendFragment_ViewBinding(UniversityStudentRecommendFragment universityStudentRecommendFragment, View source) {
        this.target = universityStudentRecommendFragment;
        // The AsType lookups also pass the expected class, which gives a typed field such as
        // RecyclerView; the plain lookups below assign an untyped View.
        universityStudentRecommendFragment.recyclerView = ViewBindingUtil.findRequiredViewAsType(source, R.id.rv_recycler, "field 'recyclerView'", RecyclerView.class);
        universityStudentRecommendFragment.refreshLayout = ViewBindingUtil.findRequiredViewAsType(source, R.id.rf_layout, "field 'refreshLayout'", RefreshLayout.class);
        universityStudentRecommendFragment.rl_nodata = ViewBindingUtil.findRequiredView(source, R.id.rl_university_nodata, "field 'rl_nodata'");
        universityStudentRecommendFragment.load = ViewBindingUtil.findRequiredView(source, R.id.ll_load, "field 'load'");
        universityStudentRecommendFragment.university_centContext1 = ViewBindingUtil.findRequiredView(source, R.id.university_student_context1, "field 'university_centContext1'");
        universityStudentRecommendFragment.university_centContext2 = ViewBindingUtil.findRequiredView(source, R.id.university_student_context2, "field 'university_centContext2'");
        universityStudentRecommendFragment.university_centContext3 = ViewBindingUtil.findRequiredView(source, R.id.university_student_context3, "field 'university_centContext3'");
        universityStudentRecommendFragment.university_centContext4 = ViewBindingUtil.findRequiredView(source, R.id.university_student_context4, "field 'university_centContext4'");
        universityStudentRecommendFragment.iv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.iv_nodatapic, "field 'iv_nodatapic'", ImageView.class);
        universityStudentRecommendFragment.tv_nodatapic = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_nodatapic, "field 'tv_nodatapic'", TextView.class);
        universityStudentRecommendFragment.tv_fatie = ViewBindingUtil.findRequiredViewAsType(source, R.id.tv_student_fatie, "field 'tv_fatie'", FaView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copies the target into a local first, so the fields can still be cleared after the
        // shared field is reset.
        UniversityStudentRecommendFragment universityStudentRecommendFragment = this.target;
        if (universityStudentRecommendFragment == null) {
            // A second unbind gets here because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // From here on the fragment's view fields read null, so any later use of them needs a new
        // binding.
        universityStudentRecommendFragment.recyclerView = null;
        universityStudentRecommendFragment.refreshLayout = null;
        universityStudentRecommendFragment.rl_nodata = null;
        universityStudentRecommendFragment.load = null;
        universityStudentRecommendFragment.university_centContext1 = null;
        universityStudentRecommendFragment.university_centContext2 = null;
        universityStudentRecommendFragment.university_centContext3 = null;
        universityStudentRecommendFragment.university_centContext4 = null;
        universityStudentRecommendFragment.iv_nodatapic = null;
        universityStudentRecommendFragment.tv_nodatapic = null;
        universityStudentRecommendFragment.tv_fatie = null;
    }
}
