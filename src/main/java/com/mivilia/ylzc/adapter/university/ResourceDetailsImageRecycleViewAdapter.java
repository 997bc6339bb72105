/*
 * Shows a list of image addresses, one image per row, loaded into the view with the numeric id
 * used in convert; the string itself is the whole item.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;

import unnamed.ImageLoader;

public class ResourceDetailsImageRecycleViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ResourceDetailsImageRecycleViewAdapter() {
        super(R.layout.item_resource_details_image_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage(getContext(), item + "", (ImageView) helper.getView(2131297410));
    }
}
