/*
 * Pages a list of image URLs in a ViewPager, one inflated image view per page, and opens
 * ImageSwitcherActivity when a page is tapped. A tap rebuilds the three parallel lists paths,
 * fmList and fileType from imageUrls. openImageSwitcher then packs those lists into a Bundle
 * together with the tapped URL. The adapter keeps the caller's list by reference, so the caller
 * has to call notifyDataSetChanged after changing it.
 */
package com.mivilia.ylzc.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class MySigninShopImageViewPagerAdapter extends PagerAdapter {

    /**
     * 数据源
     */
    public List<String> imageUrls;
    public Context context;
    /**
     * These lists are filled only by the click handler and are empty until the first tap; after a
     * tap they match the length of imageUrls at that moment.
     */
    public ArrayList<String> paths;
    public ArrayList<String> fmList;
    public ArrayList<String> fileType;

    /**
     * 构造函数并初始化数据
     *
     * @param mData
     */
    public MySigninShopImageViewPagerAdapter(List<String> mData, Context context) {

        this.imageUrls = mData;
        this.context = context;
        paths = new ArrayList<>();
        fmList = new ArrayList<>();
        fileType = new ArrayList<>();

    }

    /**
     * 传递的数据
     *
     * @param url
     */
    public void openImageSwitcher(String url) {

        // The three lists, the tapped URL as currentPath and the flag "1" go into one Bundle,
        // which is stored under the intent's "params" extra.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", paths);
        bundle.putStringArrayList("fmlist", fmList);
        bundle.putStringArrayList("fileType", fileType);
        bundle.putString("currentPath", url);
        bundle.putString("flag", "1");
        Intent intent = new Intent(context, ImageSwitcherActivity.class);
        intent.putExtra("params", bundle);
        context.startActivity(intent);

    }

    @Override
    public int getCount() {

        return imageUrls.size();

    }

    /**
     * 是否是同一张图片
     *
     * @param view
     * @param object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    /**
     * 初始化这个条目
     *
     * @param container container
     * @param position  position
     * @return Object
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated with a null parent, so it is attached only by the explicit addView
        // below; without that call the page would stay blank.
        View view = View.inflate(context, R.layout.item_view_pager, null);

        //找到轮播图的图片
        ImageView imageView = view.findViewById(R.id.image_view_pager);

        //显示图片
        ImageLoader.displayImage(context, "" + imageUrls.get(position), imageView);

        //设置监听
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //对路径集合进行赋值
                getPaths(MySigninShopImageViewPagerAdapter.this).clear();
                getFmList(MySigninShopImageViewPagerAdapter.this).clear();
                getFileType(MySigninShopImageViewPagerAdapter.this).clear();

                // After the three lists are cleared, each URL adds one entry to each of them.
                // Index i therefore refers to the same image in all three, and repeated taps do
                // not make the lists grow.
                for (int i = 0; i < getImageUrls(MySigninShopImageViewPagerAdapter.this).size(); i++) {


                    getFileType(MySigninShopImageViewPagerAdapter.this).add("P");
                    getFmList(MySigninShopImageViewPagerAdapter.this).add("list.get(i).getThumbnail()");
                    getPaths(MySigninShopImageViewPagerAdapter.this).add((String) getImageUrls(MySigninShopImageViewPagerAdapter.this).get(i));

                }

                //传递的数据方法
                openImageSwitcher((String) getImageUrls(MySigninShopImageViewPagerAdapter.this).get(position));

            }

        });

        container.addView(view);

        return view;

    }

    /**
     * These static accessors are used by the anonymous click listener; they return raw types, so
     * callers cast the elements back to String.
     */
    public static ArrayList getPaths(MySigninShopImageViewPagerAdapter adapter) {

        return adapter.paths;

    }

    public static ArrayList getFmList(MySigninShopImageViewPagerAdapter adapter) {

        return adapter.fmList;

    }

    public static ArrayList getFileType(MySigninShopImageViewPagerAdapter adapter) {

        return adapter.fileType;

    }

    public static List getImageUrls(MySigninShopImageViewPagerAdapter adapter) {

        return adapter.imageUrls;

    }

    /**
     * 删除这个条目
     *
     * @param container container
     * @param position  position
     * @param object    object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removing the view the pager hands back undoes the addView done in instantiateItem.
        container.removeView((View) object);

    }

}
