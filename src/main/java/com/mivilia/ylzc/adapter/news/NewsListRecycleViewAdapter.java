/*
 * Binds news list rows of two item types, each with its own layout, filling the cover image,
 * title, release date and a formatted view count.
 */
package com.mivilia.ylzc.adapter.news;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.NewsListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;

public class NewsListRecycleViewAdapter extends BaseMultiItemQuickAdapter<NewsListBean, BaseViewHolder> {


    public NewsListRecycleViewAdapter(List<NewsListBean> data) {
        super(data);
        addItemType(0, R.layout.item_info_information);
        addItemType(1, R.layout.item_info_activity);
    }

    @Override
    public void convert(BaseViewHolder holder, NewsListBean item) {
        // Both cases are empty, so the two layouts receive the same four fields below and each
        // must define these ids.
        switch (item.getItemType()) {
            case 0:
                break;
            case 1:
                break;
        }
        ImageLoader.load(getContext(), item.getCoverImage() + "", (ImageView) holder.getView(R.id.item_info_iv_Photo));
        holder.setText(R.id.item_info_tv_Title, item.getTitle() + "");
        holder.setText(R.id.item_info_tv_ReleaseTime, DateFormatUtils.formatDate(item.getReleaseTime()) + "");
        // The view count is narrowed with intValue before NumberFormatUtil formats it for the read
        // counter.
        holder.setText(R.id.item_info_iv_Read, NumberFormatUtil.format(item.getViewCount().intValue()) + "");
    }
}
