/*
 * Shows a swipeable gallery of photos passed in as a JSON list under "myPhotoUrls", starting at
 * the 1-based position in "myPotion", and lets the user delete the current photo with the trash
 * icon. initView decodes the list with the inherited gson into photos, which both
 * PhotoPagerAdapter and the "n/total" label read. Each exit shown here (the toolbar back, the
 * hardware back key, or deleting the last photo) returns the remaining list re-encoded as JSON
 * under the same extra with RESULT_OK.
 */
package com.mivilia.ylzc.activity.commonality;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;

import java.util.List;

import unnamed.ClickUtils;

/**
 * 图片查看
 */
public class LoadImageActivity extends BaseActivity {


  public List<MyPhoto> photos;
  /**
   * 1-based; initView subtracts one before selecting the page.
   */
  public int startPosition = 1;

  public PhotoPagerAdapter pagerAdapter;

  @BindView(R.id.picture_iv_index)
  public TextView picture_iv_index;
  @BindView(R.id.mViewPager)
  public ViewPager mViewPager;

  @BindView(R.id.icon_set)
  public ImageView icon_set;


  @Override
  public int getLayoutResId() {
    return R.layout.activity_photo_gallery;
  }

  @Override
  public void onBackClick() {
    Intent intent = new Intent();
    intent.putExtra("myPhotoUrls", gson.toJson(photos));
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick
  public void click(View view) {
    if (ClickUtils.canClick()) {
      switch (view.getId()) {
        case R.id.icon_set:
          // With one photo left, the deletion empties the list, and the empty list is returned at
          // once instead of showing an empty pager.
          if (photos.size() == 1) {
            photos.remove(mViewPager.getCurrentItem());
            Intent intent = new Intent();
            intent.putExtra("myPhotoUrls", gson.toJson(photos));
            setResult(RESULT_OK, intent);
            finish();
          } else {
            mViewPager.removeViewAt(0);
            photos.remove(mViewPager.getCurrentItem());
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the
            // shortened list. The label then shows the new total, for example "2/3 " when the
            // pager stays on the second of three remaining photos.
            pagerAdapter.notifyDataSetChanged();
            picture_iv_index.setText((mViewPager.getCurrentItem() + 1) + "/" + photos.size() + " ");
          }
          break;
        default:
          break;
      }
    }
  }


  /**
   * 初始化view的各控件
   */
  @Override
  public void initView() {

    icon_set.setVisibility(View.VISIBLE);
    icon_set.setImageResource(R.mipmap.ic_trash_n);

    photos = gson.fromJson(getIntent().getStringExtra("myPhotoUrls"), new TypeToken<List<MyPhoto>>() {
    }.getType());
    startPosition = getIntent().getIntExtra("myPotion", 1);

    // The label starts at "1/total" before the start page is selected; onPageSelected keeps it
    // current as pages change.
    picture_iv_index.setText("1/" + photos.size());
    pagerAdapter = new PhotoPagerAdapter();
    mViewPager.setAdapter(pagerAdapter);
    mViewPager.setOnPageChangeListener(new PageChangeListener());

    // Converts to a zero-based index: a "myPotion" of 3 opens the third photo at index 2, and a
    // missing extra gives index 0.
    mViewPager.setCurrentItem(startPosition - 1);

  }

  public class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
      // position is zero-based, so the first page reads "1/total ".
      picture_iv_index.setText((position + 1) + "/" + photos.size() + " ");
    }
  }

  public class PhotoPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
      return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Each page inflates a fresh item view and loads the photo path with Glide. The returned
      // view itself is the page key that isViewFromObject compares by identity.
      View view = getLayoutInflater().inflate(R.layout.item_photo, null);
      ImageView imageView = (ImageView) view.findViewById(R.id.image);
      Glide.with(LoadImageActivity.this).load(photos.get(position).getPath()).into(imageView);

      container.addView(view);

      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      return POSITION_NONE;  // 数据变化时重建所有页面
    }
  }

  // 此处为android 虚拟按键的返回键
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Intent intent = new Intent();
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      intent.putExtra("myPhotoUrls", gson.toJson(photos));
      setResult(RESULT_OK, intent);
      finish();
      // The back key finishes with the result already set; other keys go to the default handling.
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }


}
