// Stand-in for EaseIMKit's OnItemClickListener: a tap on a row of an EaseBaseRecyclerViewAdapter.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
