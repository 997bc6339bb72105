/*
 * Shows a list of image and video paths full screen, one per page, and lets the user play videos
 * and tick items into a selection that is handed back to the caller. initView reads the "params"
 * bundle, copies any earlier selection and works out the selection limit, then initPager builds an
 * adapter whose pages hold either a zoomable image or a video with a play button and progress bar.
 * A checkbox on each page changes the paired lists selectedPaths and selectedTypes and refuses to
 * mix videos with photos. While a video plays, handler moves its progress bar every 500 ms.
 * goBack, gofinish and onBackPressed return the two selection arrays as extras.
 */
package com.mivilia.ylzc.photoselect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.photoselect.photoview.PhotoView;
import com.mivilia.ylzc.photoselect.photoview.PhotoViewAttacher;
import com.mivilia.ylzc.photoselect.photoview.PhotoViewPager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import unnamed.FilterBuilder;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.StringUtils;

/**
 * 大图切换类
 */
public class ImageSwitcherActivity extends BaseActivity {

    @BindView(R.id.switcher_title)
    public View switcher_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.viewPager)
    public PhotoViewPager viewPager;
    @BindView(R.id.tv_count)
    public TextView tv_count;


    public ArrayList<String> paths;//所有被发送的图片路径
    /**
     * Read with the same index as paths; "V" makes that page a video page, and "P" is the value
     * checked when the first selection is a photo.
     */
    public ArrayList<String> fileTypes;//所有被发送的文件类型
    public ArrayList<String> fmList;//所有被发送的封面路径
    public int position;//位置
    /**
     * selectedPaths and selectedTypes change together: each add puts in a path and its type, and
     * an untick removes both, so the type at index 0 decides whether later picks must be videos or
     * photos.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();//选中的图片路径
    public ArrayList<String> selectedTypes = new ArrayList<>();//选中的文件类型
    /**
     * Replaced in initView, and forced to 1 when the first selected item is a video.
     */
    public int maxSelect = 9;//可选择的最大数量9张

    public PagerAdapter pagerAdapter;//适配器
    /**
     * Only gofinish sends this code; goBack and onBackPressed send RESULT_OK.
     */
    public int resultCode = 7777;//设置返回码
    /**
     * Empty means selection mode, with checkboxes, a done counter and a result; any other value
     * means preview only.
     */
    public String flag = "";//区分预览图片和选择图片
    public int selectedCount = 0;//已经选中了的图片数量
    /**
     * Keyed by page position as a string; only image pages are added, and destroyItem drops the
     * entry, so onPageSelected finds a view only for an image page that still exists.
     */
    public Map<String, PhotoView> photoViews;// 所有图片的pv


    /**
     * The page last selected, so the PhotoView being left can be found and its zoom reset.
     */
    public int currentIndex;// 当前图片的位置
    public boolean titleVisible = true;// 是否显示标题

    /**
     * Both point at the page whose play button was tapped last, so the handler loop updates only
     * that video's bar.
     */
    public SeekBar seekBar;//播放进度条
    public VideoView videoView;//视频播放器


    /**
     * The window flag is set before the layout id is returned, so full screen is in place before
     * the content appears; if setting it throws, the error is ignored and setFullScreenLayout
     * still runs.
     */
    @Override
    public int getLayoutResId() {
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            // 设置全屏失败时忽略
        }
        setFullScreenLayout();
        return R.layout.activity_image_switcher;
    }

    /**
     * Click handler: in selection mode it returns the current selection with RESULT_OK; in preview
     * mode it closes without setting a result.
     */
    public void goBack(View view) {
        if (StringUtils.isEmpty(flag)) {
            Intent intent = new Intent();
            intent.putExtra("selectPaths", selectedPaths.toArray(new String[0]));
            intent.putExtra("selectType", selectedTypes.toArray(new String[0]));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Unlike goBack, this returns the selection in both modes and uses resultCode instead of
     * RESULT_OK.
     */
    public void gofinish(View view) {
        Intent intent = new Intent();
        intent.putExtra("selectPaths", selectedPaths.toArray(new String[0]));
        intent.putExtra("selectType", selectedTypes.toArray(new String[0]));
        setResult(resultCode, intent);
        finish();
    }


    @Override
    public void initView() {
        Bundle params = getIntent().getBundleExtra("params");
        flag = params.getString("flag");
        // Count already chosen elsewhere; it lowers the limit below, e.g. 3 chosen gives maxSelect
        // 9 - 3 = 6 when the picker's caller asked for 9.
        selectedCount = params.getInt("selectedpathednum");
        paths = params.getStringArrayList("paths");
        fileTypes = params.getStringArrayList("fileType");
        fmList = params.getStringArrayList("fmlist");

        //如果是从预览进入，就把选择的图片添加进来
        if (StringUtils.isEmpty(flag)) {
            // Both arrays are read for their length without a null check, so in selection mode the
            // caller must supply them.
            String[] selected = params.getStringArray("selectedPaths");
            String[] selectedType = params.getStringArray("selectedType");
            for (int i = 0; i < selected.length; i++) {
                this.selectedPaths.add(selected[i]);
            }
            for (int i = 0; i < selectedType.length; i++) {
                this.selectedTypes.add(selectedType[i]);
            }
        }
        // With nothing chosen elsewhere, the limit is 1 if the first carried-over item is a video,
        // otherwise the caller's limit, which defaults to 9.
        if (selectedCount > 0) {
            maxSelect = params.getInt(FilterBuilder.EXTRA_MAX_SELECTABLE, 9) - selectedCount;
        } else {//"V",是否视频
            if (selectedTypes.size() > 0 && selectedTypes.get(0).equals("V")) {
                maxSelect = 1;
            } else {
                maxSelect = params.getInt(FilterBuilder.EXTRA_MAX_SELECTABLE, 9);
            }

        }
        String currentPath = params.getString("currentPath");
        if (paths != null) {
            // If currentPath is not in the list, indexOf gives -1 and the counter reads "0/n".
            position = paths.indexOf(currentPath);
            updateSelectionText();
            // The counter is 1-based: index 2 of 5 pages shows "3/5".
            tv_count.setText(String.valueOf(position + 1) + "/" + paths.size());
            // Created before initPager because instantiateItem writes into it.
            photoViews = new TreeMap<>();
            initPager();
            viewPager.setCurrentItem(position);
            currentIndex = position;
        }

    }

    /**
     * Message 0 copies the current video position into the seek bar and posts itself again after
     * 500 ms; it keeps running until removeMessages(0) on a touch-pause or in onDestroy.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (seekBar != null && videoView != null) {
                        seekBar.setProgress(videoView.getCurrentPosition());
                    }
                    handler.sendEmptyMessageDelayed(0, 500);
                    break;

                default:
                    break;
            }
        }

    };

    /**
     * 设置适配器，保存pv
     */
    public final void initPager() {
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page object is the inflated view that instantiateItem returns.
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                photoViews.remove("" + position);
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container,
                                          final int position) {
                // Kept final so the checkbox listener below adds or removes this page's path.
                final String path = paths.get(position);
                View view = View.inflate(ImageSwitcherActivity.this, R.layout.item_imageswitcher, null);
                final PhotoView switcher_pv = view.findViewById(R.id.switcher_pv);
                final VideoView video = view.findViewById(R.id.switcher_video);
                final ImageView playButton = view.findViewById(R.id.switcher_iv);
                final ImageView thumbnail = view.findViewById(R.id.switcher_file);

                final SeekBar progressBar = view
                        .findViewById(R.id.view_play_progress);
                RelativeLayout switcher_rl = view.findViewById(R.id.switcher_rl);
                // 如果是视频,添加暂停恢复按钮和播放进度条
                if (fileTypes.get(position).equals("V")) {
                    //隐藏页面指示器,显示标题和播放视频那部分

                    tv_count.setVisibility(View.GONE);
                    // tv_count and switcher_title belong to the activity, not the page, so every
                    // page that is built changes them, not only the one on screen.
                    switcher_title.setVisibility(View.VISIBLE);
                    switcher_rl.setVisibility(View.VISIBLE);
                    switcher_pv.setVisibility(View.GONE);
                    //设置封面
                    if (fmList != null && fmList.size() > 0) {
                        // The cover is taken from fmList at the same index as the video.
                        ImageLoader.display(ImageSwitcherActivity.this, fmList.get(position), thumbnail);
                    } else {
                        // The frame is read off the main thread: a remote video is fetched for it.
                        final String videoPath = paths.get(position);
                        new Thread(() -> {
                            Bitmap cover = videoThumbnail(videoPath);
                            // post returns to the UI thread to set the bitmap; a null result from
                            // videoThumbnail leaves the view with no image.
                            thumbnail.post(() -> thumbnail.setImageBitmap(cover));
                        }).start();
                    }
                    // Only the source is set here; playback starts when the play button is tapped.
                    video.setVideoURI(Uri.parse(paths.get(position)));
                    video.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // A touch down pauses, shows the play button again and stops the
                            // progress loop; returning true consumes every touch on the video.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                playButton.setVisibility(View.VISIBLE);
                                video.pause();
                                handler.removeMessages(0);
                            }
                            return true;
                        }
                    });
                    playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playButton.setVisibility(View.GONE);//隐藏播放按钮
                            progressBar.setVisibility(View.VISIBLE);
                            thumbnail.setVisibility(View.GONE);
                            // These must be set before the loop is started so the handler reads
                            // this page's video and bar.
                            seekBar = progressBar;
                            videoView = video;
                            video.start();
                            // getDuration and getCurrentPosition are both in milliseconds, so the
                            // bar's range matches the values the handler writes.
                            seekBar.setMax(video.getDuration());
                            handler.sendEmptyMessageDelayed(0, 500);
                        }
                    });
                    video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Only the play button comes back; the cover stays hidden.
                            playButton.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // Image page: the counter is shown and the title bar and video are hidden.
                    tv_count.setVisibility(View.VISIBLE);
                    switcher_title.setVisibility(View.GONE);
                    video.setVisibility(View.GONE);
                    switcher_pv.setVisibility(View.VISIBLE);
                    // 设置图片
                    ImageLoader.display(ImageSwitcherActivity.this, paths.get(position), switcher_pv);
                    //添加图片pv
                    photoViews.put("" + position, switcher_pv);
                    // 设置点击事件，切换标题标记并关闭页面
                    switcher_pv.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

                        @Override
                        public void onViewTap(View arg0, float arg1, float arg2) {
                            // A tap flips titleVisible and then closes the viewer without calling
                            // setResult.
                            if (titleVisible) {
                                titleVisible = false;
                            } else {
                                titleVisible = true;
                            }
                            finish();
                        }
                    });
                }

                CheckBox checkBox = view
                        .findViewById(R.id.switcher_checkbox);
                // In preview mode nothing can be ticked.
                if (!StringUtils.isEmpty(flag)) {
                    checkBox.setVisibility(View.GONE);
                }
                // 根据路径集合是否有当前路径显示是否选中
                if (selectedPaths.contains(paths.get(position))) {
                    // Pages are built again when scrolled back to, so the ticked state is rebuilt
                    // from selectedPaths; it is set before the listener is attached, so restoring
                    // it does not run the selection rules.
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The rule depends on the type of the first selected item: video, photo,
                        // or nothing selected yet.
                        if (isChecked) {
                            if (selectedTypes.size() > 0 && selectedTypes.get(0).equals("V")) {
                                maxSelect = 1;
                                // Unticking here runs this listener again with isChecked false,
                                // where remove finds nothing because this path was never added.
                                buttonView.setChecked(false);
                                if (fileTypes.get(position).equals("V")) {
                                    ToastUtils.showShort("视频只能选择1部");
                                } else {
                                    ToastUtils.showShort("不能同时选择视频和图片");
                                }
                            } else if (selectedTypes.size() > 0 && selectedTypes.get(0).equals("P")) {
                                // With photos selected, videos are refused and photos are added
                                // while the count is below maxSelect; with maxSelect 6, a sixth
                                // photo is added at size 5 and a seventh is refused at size 6.
                                if (fileTypes.get(position).equals("V")) {
                                    buttonView.setChecked(false);
                                    ToastUtils.showShort("不能同时选择视频和图片");
                                } else {
                                    if (selectedPaths.size() < maxSelect) {
                                        selectedPaths.add(path);
                                        selectedTypes.add(fileTypes.get(position));
                                    } else {
                                        buttonView.setChecked(false);
                                        ToastUtils.showShort("选择总数不能超过" + maxSelect + "张");
                                    }
                                }
                            } else {
                                // With nothing selected here, a video is refused if items were
                                // chosen elsewhere; otherwise the pick fails only when maxSelect
                                // is below 1, which happens when selectedCount uses up the
                                // caller's limit.
                                if (selectedCount > 0 && fileTypes.get(position).equals("V")) {
                                    buttonView.setChecked(false);
                                    ToastUtils.showShort("不能同时选择视频和图片");
                                } else if (maxSelect < 1) {
                                    buttonView.setChecked(false);
                                    ToastUtils.showShort("选择总数不能超过" + maxSelect + "张");
                                } else {
                                    selectedPaths.add(path);
                                    selectedTypes.add(fileTypes.get(position));
                                }
                            }

                        } else {
                            // 只有当前路径确实被选中过时才移除对应类型
                            if (selectedPaths.remove(path)) {
                                // Removes one entry equal to this page's type, keeping the two
                                // lists the same length and the count of each type right, though
                                // not always at matching indexes.
                                selectedTypes.remove(fileTypes.get(position));
                            }
                        }
                        // Runs after every change, including the unticks done by the refusals
                        // above.
                        updateSelectionText();
                    }

                });

                container.addView(view);
                return view;
            }

        };
        // Page change listener.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Title is the file name without extension plus the page, e.g. "/a/b/img.jpg" at
                // index 2 of 5 gives "img(3/5)"; a name without a dot is shown whole.
                String name = paths.get(position).substring(paths.get(position).lastIndexOf("/") + 1);
                tv_title.setText((name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name)
                        + "(" + (position + 1) + "/" + paths.size() + ")");
                // Guarded because unbind can set tv_count to null.
                if (tv_count != null) {
                    tv_count.setText((position + 1) + "/" + paths.size());
                }
                // Resets the zoom of the page being left; video pages have no entry, so nothing
                // happens for them.
                if (currentIndex != position) {
                    PhotoView pv = photoViews.get("" + currentIndex);
                    if (pv != null) {
                        pv.reset();
                    }
                    currentIndex = position;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }


    /**
     * In selection mode the label shows count and limit, e.g. 2 picked with maxSelect 6 ends in
     * "(2/6)"; in preview mode it is hidden but keeps its space.
     */
    public void updateSelectionText() {
        if (StringUtils.isEmpty(flag)) {
            tv_right.setText("完成" + "(" + selectedPaths.size() + "/" + maxSelect + ")");
        } else {
            tv_right.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Same result handling as goBack.
        if (StringUtils.isEmpty(flag)) {
            Intent intent = new Intent();
            intent.putExtra("selectPaths", selectedPaths.toArray(new String[0]));
            intent.putExtra("selectType", selectedTypes.toArray(new String[0]));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }


    @Override
    public void onDestroy() {
        // Pending progress messages are removed before the activity is destroyed, so none runs
        // afterwards.
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * 获取视频缩略图
     */
    public static Bitmap videoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        Bitmap target = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // http, https and widevine sources go through the overload that takes a header map,
            // given here as an empty one.
            if (videoPath.startsWith("http://")
                    || videoPath.startsWith("https://")
                    || videoPath.startsWith("widevine://")) {
                retriever.setDataSource(videoPath, new Hashtable());
            } else {
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime(0,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file or a nonexistent file.
        } finally {
            try {
                // Runs in finally, so the retriever is released even when setDataSource or
                // getFrameAtTime throws.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
            }
        }
        if (bitmap == null) {
            return null;
        }
        final int targetWidth = 640;
        // 640 * 7 / 10 is 448, so every thumbnail is 640 by 448.
        final int targetHeight = 640 * 7 / 10;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        // extractThumbnail scales and centre-crops the frame to 640 by 448, and
        // OPTIONS_RECYCLE_INPUT frees the full-size frame.
        target = ThumbnailUtils.extractThumbnail(bitmap, targetWidth,
                targetHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return target;
    }

}
