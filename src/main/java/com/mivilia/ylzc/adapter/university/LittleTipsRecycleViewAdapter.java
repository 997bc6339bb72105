/*
 * Binds tip article rows from NewsListBean: cover image, title, release time in short date-time
 * form and a compact view count. The constructor only fixes the row layout, and no child views are
 * registered for clicks.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.NewsListBean;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;

/**
 * @ClassName LittleTipsRecycleViewAdapter
 * @Description (小锦囊列表Adapter)
 */
public class LittleTipsRecycleViewAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {

    public LittleTipsRecycleViewAdapter() {
        super(R.layout.item_recycle_view_little_tips);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsListBean item) {
        ImageLoader.displayImage(getContext(), item.getCoverImage() + "", (ImageView) helper.getView(R.id.tips_cover));
        helper.setText(R.id.tips_title, item.getTitle() + "");
        helper.setText(R.id.tips_time, DateFormatUtils.formatShortDateTime(item.getReleaseTime()) + "");
        // getViewCount() is unboxed with intValue(), so it must be non-null here. The string
        // fields, by contrast, go through + "" instead.
        helper.setText(R.id.tips_look_count, NumberFormatUtil.formatCount(item.getViewCount().intValue()) + "");
    }
}
