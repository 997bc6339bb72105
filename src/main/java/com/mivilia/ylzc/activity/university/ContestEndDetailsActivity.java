/*
 * Shows a finished contest's cover and title in a list header, pages through the user's own
 * entries below it, and shares the contest to WeChat with a small thumbnail made from the cover.
 * initView asks ContestDetailsPresenter for the details. onContestDetails stores them and starts
 * the first works page through ContestWorksPresenter, whose rows come back in onMyWorksList. The
 * share icon downloads the cover with Glide on a background scheduler and shrinks it toward 32 KB
 * before opening the share dialog. shareImagePath doubles as a cache flag: while it is set, a tap
 * opens the dialog without building the image again.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.university.ContestEndDetailsWorksRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiConfig;
import unnamed.BitmapCompressUtil;
import unnamed.BitmapScaleUtil;
import unnamed.ClickUtils;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.ContestDetailsPresenter;
import unnamed.ContestDetailsView;
import unnamed.ContestWorksPresenter;
import unnamed.ContestWorksView;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import unnamed.ItemClickListener;
import unnamed.LoadMoreListener;
import unnamed.LoadingDialog;
import unnamed.RefreshPanel;
import io.reactivex.functions.Consumer;
import unnamed.SchedulerProvider;
import unnamed.ShareDialog;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ToastUtils;
import io.reactivex.ObservableEmitter;
import unnamed.WeChatShareHelper;

public class ContestEndDetailsActivity extends BaseActivity implements ContestWorksView, ContestDetailsView {

    @BindView(R.id.icon_set)
    public ImageView icon_set;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshPanel refreshLayout;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;

    /**
     * These three views live in the inflated list header, not in the activity layout, so they are
     * found by hand instead of bound.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView worksCountView;
    public ContestEndDetailsWorksRecycleViewAdapter worksAdapter;
    public String contestId;
    /**
     * Both values go with each works request. pageNum starts at 1, rises on load-more and drops
     * back by one when a later page fails.
     */
    public int pageSize = 10;
    public int pageNum = 1;

    public ActivityResultLauncher<Intent> resultLauncher;

    public ShareDialog shareDialog;

    public List<ShareInfo> shareInfos;
    /**
     * Set by onContestDetails on a code-200 response; read for the cover URL, the share title and
     * the share link id.
     */
    public ContestDetailsBean details;

    /**
     * The thumbnail handed to WeChatShareHelper. It is filled in by compressShareImage or its
     * listener before the dialog opens.
     */
    public Bitmap shareBitmap;
    public LoadingDialog progressDialog;
    public File shareImageFile;
    public String shareImagePath;

    public int compressAttempts = 0;
    public boolean needsCompression;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contest_end_details;
    }

    @Override
    public void initView() {

        progressDialog = new LoadingDialog(this);
        contestId = getIntent().getStringExtra("contestDetailsId");
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onWorkResult(result)
        );
        setTitle2(getString(2131886363));
        icon_set.setVisibility(View.VISIBLE);
        icon_set.setImageResource(R.mipmap.share);

        // 向RecyclerView添加头部视图
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_contest_end_details_header, null);
        coverImage = headerView.findViewById(R.id.cover);
        titleView = headerView.findViewById(R.id.title);
        worksCountView = headerView.findViewById(R.id.mywork);


        worksAdapter = new ContestEndDetailsWorksRecycleViewAdapter();
        worksAdapter.addHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(worksAdapter);

        worksAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isValidClick()) {
                    Intent intent = new Intent(ContestEndDetailsActivity.this, ResourceDetailsActivity.class);
                    // Opening a work goes through resultLauncher, so a RESULT_OK return reloads
                    // the works from page 1 in onWorkResult.
                    intent.putExtra("resourceDetailsId", worksAdapter.getData().get(position).getId());
                    intent.putExtra("postionType", 2);
                    resultLauncher.launch(intent);
                }
            }
        });
        // Pull-to-refresh is off; the list grows only by load-more, which onMyWorksList switches
        // on when page 1 arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshPanel layout) {
                // pageNum is raised before the request. If that page fails, onMyWorksList lowers
                // it again, so the next load-more asks for the same page.
                pageNum++;
                loadWorks();
            }
        });

        // 加载比赛详情
        new ContestDetailsPresenter(this).getContestDetails(userToken, contestId);
    }

    @OnClick({R.id.icon_set})
    public void click(View v) {
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.icon_set: {
                    // A null path means no share image is ready yet, or the last compression
                    // failed. The loading dialog stays up until preparation reaches the share
                    // dialog or an error.
                    if (shareImagePath == null) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        prepareShareImage();
                    } else {
                        showShareDialog();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onContestDetails(ResponseBean<ContestDetailsBean> bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    details = bean.getData();
                    // Works are requested only once details carrying data have arrived. With null
                    // data, no works request follows, so the load overlay is hidden here.
                    if (bean.getData() != null) {
                        ImageLoader.load(this, bean.getData().getCover() + "", coverImage);
                        titleView.setText(bean.getData().getTitle() + "");
                        // 加载我的作品
                        loadWorks();
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                    } else {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                        if (load != null) {
                            load.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Every non-200 branch hides the load overlay itself, because no works request
                    // follows to do it.
                    if (bean.getCode() == 401 || bean.getCode() == 40001 || bean.getCode() == 40003) {
                        if (load != null) {
                            load.setVisibility(View.GONE);
                        }
                        logout();
                    } else {
                        if (load != null) {
                            load.setVisibility(View.GONE);
                        }
                        ToastUtils.show(bean.getMsg());
                    }
                    break;
            }
        } else {
            if (load != null) {
                load.setVisibility(View.GONE);
            }
            ToastUtils.show("网络异常");
        }
    }

    public final void loadWorks() {
        new ContestWorksPresenter(this).getMyWorks(userToken, contestId, pageSize, pageNum);
    }

    @Override
    public void onMyWorksList(ResponseRowBean<List<ContestMyWorksListBean>> bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    // Shows the response total, not the rows loaded so far; e.g. a total of 23
                    // shows 23 while only 10 rows are listed.
                    worksCountView.setText(getString(R.string.my_entries) + "（" + bean.getTotal() + "）");

                    // Page 1 replaces the list and turns load-more back on, because an earlier
                    // short page may have switched it off. Later pages append.
                    if (pageNum == 1) {
                        worksAdapter.getData().clear();
                        worksAdapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                    }
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        worksAdapter.addData(bean.getRows());
                    }

                    // A page that is short or empty means there is nothing more to load, so
                    // load-more is switched off. Loading page 1 switches it back on.
                    if (bean.getRows() == null || bean.getRows().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    break;
                default:
                    // A failed page is taken back; e.g. page 3 fails, pageNum returns to 2, and
                    // the next load-more asks for 3 again. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (bean.getCode() == 401 || bean.getCode() == 40001 || bean.getCode() == 40003) {
                        logout();
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                    break;
            }
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.show("网络异常");
        }

        // Runs after every outcome, so the load-more spinner always stops.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

    private void onWorkResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Resetting to page 1 makes onMyWorksList clear the old rows and re-enable load-more
            // before adding the fresh first page.
            pageNum = 1;
            loadWorks();
        }
    }

    public final void showShareDialog() {
        // Reached both from a direct tap and at the end of image preparation, so the loading
        // dialog is dismissed first in either case.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The dialog and its two entries are built once and reused. The tapped position, 0 or 1,
        // is passed unchanged as the last argument of shareWebpage.
        if (shareDialog == null) {
            shareInfos = new ArrayList<>();
            shareInfos.add(new ShareInfo(0, R.mipmap.wximg, getString(R.string.share_dialog_wxtp)));
            shareInfos.add(new ShareInfo(1, R.mipmap.icon_pyq, getString(R.string.share_dialog_pyqtp)));

            shareDialog = new ShareDialog(this) {
                @Override
                public void onShareItemClick(int position) {
                    if (position == 0 || position == 1) {
                        dismiss();
                        // The link is ApiConfig.contestShareUrl with the contest id appended, the
                        // description is empty and shareBitmap is the thumbnail.
                        WeChatShareHelper.getInstance().shareWebpage(details.getTitle(), "",
                                ApiConfig.contestShareUrl + details.getId(), shareBitmap, position);
                    }
                }
            };
            shareDialog.setShareInfos(shareInfos);
        }
        shareDialog.show();
    }

    public final void prepareShareImage() {
        // Without details there is no cover URL or share link, so the loading dialog is closed and
        // an error toast shown instead.
        if (details == null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtils.show("网络出现异常");
            return;
        }

        ApiCall.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) {
                        try {
                            // downloadOnly(...).get() blocks until the original-size cover file is
                            // ready, which is why this runs on SchedulerProvider.background().
                            File file = Glide.with(ContestEndDetailsActivity.this)
                                    .load(details.getCover() + "")
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            emitter.onNext(file);
                            emitter.onComplete();
                        } catch (Exception e) {
                            // On failure nothing is emitted, so accept never runs; the toast is
                            // posted to the UI thread from here instead.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            runOnUiThread(() -> showError());
                        }
                    }

                    private void showError() {
                        ToastUtils.show("生成分享图片失败");
                    }
                })
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        try {
                            // The path is set before compression, so later taps skip the download.
                            // onError in compressShareImage clears it again if compression fails.
                            shareImageFile = file;
                            shareImagePath = shareImageFile.getPath();
                            compressShareImage();
                        } catch (Exception e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            runOnUiThread(() -> showError());
                        }
                    }

                    private void showError() {
                        ToastUtils.show("生成分享图片失败");
                    }
                });
    }

    public final void compressShareImage() {
        // 32 KB is the cutoff; e.g. a 20 KB cover is decoded as is and the dialog opens, while a
        // 200 KB cover goes through ImageCompressor.
        if (shareImageFile.length() > 32 * 1024) {
            needsCompression = true;

        } else {
            needsCompression = false;
            shareBitmap = BitmapFactory.decodeFile(shareImagePath);
            runOnUiThread(() -> onBitmapReady());
        }
        if (needsCompression) {
            compressAttempts++;
            // The filter given here rejects empty paths and names ending in .gif, and it dismisses
            // the loading dialog as soon as it is consulted.
            ImageCompressor.with(this).load(shareImagePath)
                    .ignoreBy(100)
                    .setFilter(new CompressFilter() {
                        @Override
                        public boolean shouldCompress(String path) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            if (TextUtils.isEmpty(path)) {
                                return false;
                            }
                            String name = path.toLowerCase();
                            if (name.endsWith(".gif")) {
                                return false;
                            }
                            return true;
                        }
                    })
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩完成后的逻辑
                            shareImageFile = file;
                            shareImagePath = shareImageFile.getPath();
                            // If the compressed file is still over 32 KB, e.g. 120 KB, its bitmap
                            // is scaled to 300 by 300 and passed to BitmapCompressUtil with 32.
                            // Otherwise the compressed file is decoded as it is.
                            if (shareImageFile.length() > 32 * 1024) {
                                Bitmap bitmap = BitmapScaleUtil.scale(BitmapFactory.decodeFile(shareImagePath), 300, 300);
                                shareBitmap = BitmapCompressUtil.compress(bitmap, 32);
                                runOnUiThread(() -> showShareAfterScaling());
                            } else {
                                shareBitmap = BitmapFactory.decodeFile(shareImagePath);
                                runOnUiThread(() -> showShareAfterCompress());
                            }
                        }

                        private void showShareAfterScaling() {
                            showShareDialog();
                        }

                        private void showShareAfterCompress() {
                            showShareDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // 压缩失败的逻辑
                            shareImagePath = null;
                            runOnUiThread(() -> ToastUtils.show("生成分享图片失败"));
                        }
                    }).launch();
        }

    }

    /**
     * Runs on the UI thread once a cover of 32 KB or less has been decoded without compression.
     */
    private void onBitmapReady() {
        showShareDialog();
    }


}
