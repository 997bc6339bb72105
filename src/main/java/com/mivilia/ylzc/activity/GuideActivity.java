/*
 * Shows the images of GUIDE_IMAGES as swipeable pages, with a button that appears only on the last
 * page and moves on to RegisterActivity. The pager adapter inflates a page when the pager asks for
 * it and removes it when the pager drops it. A page-change listener shows or hides the button from
 * the selected position.
 */
package com.mivilia.ylzc.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;
import com.mivilia.ylzc.base.BaseActivity;

/**
 * 引导页：首次启动同意协议后展示，最后一页"立即体验"进入登录
 */
public class GuideActivity extends BaseActivity {
    /**
     * The page count is this array's length, so adding an image adds a page and moves the button
     * to the new last page.
     */
    public static final int[] GUIDE_IMAGES = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};

    public ViewPager guideViewPager;
    public View enterApp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        guideViewPager = findViewById(R.id.guide_viewpager);
        enterApp = findViewById(R.id.enter_app);
        guideViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so comparing identities
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(GuideActivity.this).inflate(R.layout.guide_photo, container, false);
                ((ImageView) page.findViewById(R.id.guide_image)).setImageResource(GUIDE_IMAGES[position]);
                // The adapter has to attach the page to the container itself, and destroyItem has
                // to detach it, or pages would pile up in the pager.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four images the button is visible only at position 3; swiping back from it
                // hides the button again.
                enterApp.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // The button starts hidden because it should only appear once the last page is selected.
        enterApp.setVisibility(View.GONE);
        enterApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuideActivity.this, RegisterActivity.class));
                // Finishing takes the guide off the back stack, so Back from the register screen
                // does not come back here.
                finish();
            }
        });
    }
}
