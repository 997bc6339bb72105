/*
 * Fills the home banner pages from BannerBean items. Each page is inflated from
 * banner_image_item_layout, its image and title views are kept in an ImageHolder, and binding
 * loads getBannerImg into the image through ImageLoader and shows the title.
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
import com.mivilia.ylzc.bean.commonality.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.ImageLoader;

/**
 * 首页轮播：每页一张广告图和标题
 */
public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.ImageHolder> {
    /**
     * The context handed to ImageLoader for every page.
     */
    public final Context context;

    public ImageAdapter(List<BannerBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView inside the banner adds each
        // holder's view itself.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_item_layout, parent, false));
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        // The concatenation turns a null image value into the string "null" rather than passing
        // null to ImageLoader.
        ImageLoader.loadUrl(context, "" + data.getBannerImg(), holder.image);
        // A null title shows as empty text, so a reused page does not keep the previous title.
        holder.title.setText(data.getTitle() == null ? "" : data.getTitle());
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ImageHolder(View view) {
            super(view);
            // Looked up once per holder and reused each time the holder is bound again.
            image = view.findViewById(R.id.banner_image);
            title = view.findViewById(R.id.banner_title);
        }
    }
}
