// Stand-in for EaseIMKit's EaseRecyclerView: a RecyclerView.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EaseRecyclerView extends RecyclerView {
    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
