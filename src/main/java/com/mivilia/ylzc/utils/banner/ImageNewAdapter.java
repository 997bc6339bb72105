/*
 * Fills the home news banner from NewsListBean items. Each page is inflated from
 * banner_news_image_item_layout, and a NewsHolder keeps its cover, title and time views. Binding
 * loads getCoverImage through ImageLoader and shows the title and release time.
 */
package com.mivilia.ylzc.utils.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.NewsListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ImageLoader;

/**
 * 首页推荐资讯轮播：封面、标题、发布时间
 */
public class ImageNewAdapter extends BannerAdapter<NewsListBean, ImageNewAdapter.NewsHolder> {
    /**
     * The context handed to ImageLoader for every page.
     */
    public final Context context;

    public ImageNewAdapter(List<NewsListBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public NewsHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the banner's RecyclerView adds each holder's view
        // itself.
        return new NewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_news_image_item_layout, parent, false));
    }

    @Override
    public void onBindView(NewsHolder holder, NewsListBean data, int position, int size) {
        // The concatenation turns a null cover value into the string "null" rather than passing
        // null to ImageLoader.
        ImageLoader.loadUrl(context, "" + data.getCoverImage(), holder.image);
        // Null title and release time show as empty text, so a reused page does not keep the
        // previous item's text.
        holder.title.setText(data.getTitle() == null ? "" : data.getTitle());
        holder.time.setText(data.getReleaseTime() == null ? "" : data.getReleaseTime());
    }

    public static class NewsHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView time;

        public NewsHolder(View view) {
            super(view);
            // Looked up once per holder and reused each time the holder is bound again.
            image = view.findViewById(R.id.banner_news_image);
            title = view.findViewById(R.id.banner_news_title);
            time = view.findViewById(R.id.banner_news_time);
        }
    }
}
