/*
 * Shows one ViewPager page per image URL held in the PlayDetailsBean inside the given response.
 * Each page inflates a small layout, loads its URL through ImageLoader, and on tap asks the owning
 * PlayDetailsActivity to preview the whole image list starting at that page. instantiateItem adds
 * the inflated view to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes the key as a View.
 */
package com.mivilia.ylzc.activity.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.news.PlayDetailsBean;

import unnamed.ImageLoader;

public class ImagePagerAdapter extends PagerAdapter {
    public final PlayDetailsActivity activity;
    public final ResponseBean bean;

    public ImagePagerAdapter(PlayDetailsActivity activity, ResponseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Reads the list from the response on every call, so the response data must be a
        // PlayDetailsBean with a non-null image list; the activity only installs this adapter when
        // that list is non-empty.
        return ((PlayDetailsBean) bean.getData()).getImages().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.item_store_details_head, null);
        ImageView imageView = view.findViewById(R.id.item_store_details_head_iv_head);

        // The empty-string prefix turns a null list entry into the text "null" rather than passing
        // null to the loader.
        ImageLoader.load(activity, "" + ((PlayDetailsBean) bean.getData()).getImages().get(position), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity rebuilds its preview lists from the full image list and opens the
                // viewer at this page's index.
                activity.previewImageList(((PlayDetailsBean) bean.getData()).getImages(), position);
            }
        });

        container.addView(view);
        return view;
    }
}
