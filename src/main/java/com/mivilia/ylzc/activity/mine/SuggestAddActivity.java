/*
 * Lets the user write feedback, attach up to three photos from the gallery or camera, and submit
 * it. Photos come from the picker result into photoList, which the grid adapter also shows. On
 * submit, photoList is copied into pendingPhotos, each photo is compressed, and all the compressed
 * files are uploaded in one request. The returned URLs go into suggestInfo, which is then posted
 * as JSON. The header button is disabled while a submission runs and re-enabled on errors and when
 * the suggestion result arrives. With photos attached, onUploadResult must succeed before
 * submitSuggest runs and onSuggestAddResult is reached.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.activity.commonality.LoadImageActivity;
import com.mivilia.ylzc.adapter.commonality.ImagePickerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;
import com.mivilia.ylzc.bean.commonality.up.SuggestAddInfo;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.CaptureConfig;
import unnamed.ClickUtils;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.ConfirmDialog;
import unnamed.ImageCompressor;
import unnamed.MediaFilter;
import unnamed.ImageLoaderEngine;
import unnamed.FilterResult;
import unnamed.LoadingDialog;
import unnamed.MediaPickerHost;
import unnamed.MediaType;
import unnamed.PermissionManager;
import unnamed.AppSettingsUtils;
import unnamed.StringUtils;
import unnamed.SuggestAddPresenter;
import unnamed.SuggestAddView;
import unnamed.ToastUtils;
import unnamed.UploadFilesPresenter;
import unnamed.UploadFilesView;
import unnamed.UriUtils;

/**
 * Implements both presenter views, so the same screen receives the upload reply and the submit
 * reply.
 */
public class SuggestAddActivity extends BaseActivity  implements   UploadFilesView, SuggestAddView {
    /**
     * Header action button; its id is also one of the ids routed to click, and its background
     * tracks whether the text box is empty.
     */
    @BindView(2131297435)
    public TextView right_text;

    @BindView(2131297387)
    public RecyclerView recyclerView;

    @BindView(2131297619)
    public EditText suggest_add_title_editView;

    @BindView(2131297620)
    public TextView suggest_add_title_etHint;

    /**
     * Filled in the order onSuccess is called, which need not match the order of pendingPhotos;
     * cleared at the start of each compression run.
     */
    public List<File> compressedFiles; // 保存压缩后的文件
    /**
     * Counts successful compressions; the upload starts when it equals pendingPhotos.size(), e.g.
     * on the third success when three photos are pending.
     */
    public int compressedCount = 0; // 记录压缩完成的数量
    /**
     * Request body serialized by submitSuggest; its content is set on submit, and its attachment
     * list is either empty or the uploaded URLs.
     */
    public SuggestAddInfo suggestInfo;


    /**
     * Shown before compression starts and dismissed by the error and result callbacks.
     */
    public LoadingDialog progressDialog;
    /**
     * Created on the first tap that finds permissions missing and reused after that; only its
     * content text is set again on each use.
     */
    public ConfirmDialog permissionDialog;
    /**
     * 存放拍照或者图片返回结果
     */
    public ArrayList<MyPhoto> photoList;
    //图片适配器
    public ImagePickerAdapter imageAdapter;
    /**
     * 结果
     */
    public ArrayList<MyPhoto> resultPhotos = null;
    /**
     * 最大可传图片的张数
     */

    public int maxPhotoCount = 3;
    /**
     * 待压缩上传的图片
     **/
    public List<MyPhoto> pendingPhotos = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return 2131492940;
    }


    /**
     * Styles the header button, creates the per-screen state objects, installs the text watcher
     * and builds the photo grid, so all of these exist before any click or activity result
     * arrives.
     */
    @Override
    public void initView() {
        setTitle2(getString(2131886302));


        right_text.setText(getString(2131887384));
        right_text.setBackground(getResources().getDrawable(2131230908));
        right_text.setVisibility(View.VISIBLE);
        right_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        right_text.setTextSize(11);
        right_text.setTextColor(getResources().getColor(R.color.white));
        compressedFiles = new ArrayList<>();
        suggestInfo = new SuggestAddInfo();
        progressDialog = new LoadingDialog(this);

        suggest_add_title_editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text, the hint shows the length followed by a resource string, e.g. 12
                // typed characters give "12" plus that suffix, and the button switches to the
                // second background; clearing the text restores the placeholder hint, the first
                // background and normal weight.
                if (s.length() > 0) {
                    suggest_add_title_etHint.setText(s.length() + getString(2131886309));
                    right_text.setBackgroundResource(2131230910);
                    suggest_add_title_editView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                } else {
                    suggest_add_title_etHint.setText(getString(2131886308));
                    right_text.setBackgroundResource(2131230908);
                    suggest_add_title_editView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        // Runs after the views are bound because it attaches the adapter to recyclerView.
        setupPhotoList();


    }

    /**
     * All three bound ids arrive here, but only the header button id has a case. The keyboard is
     * hidden for any of them, and taps that ClickUtils treats as too fast are dropped.
     */
    @OnClick({2131297435, 2131296455, 2131296454})
    public void click(View v) {
        hideSoftKeyboard();
        if (ClickUtils.isNotFastClick()) {

            switch (v.getId()) {
                case 2131297435:
                    // Empty content stops before the button is disabled, so the user can correct
                    // it and tap again at once.
                    if (StringUtils.isEmpty(suggest_add_title_editView.getText().toString())) {
                        ToastUtils.show("请描述具体问题");
                        return;
                    }
                    // Disabled so a second tap cannot start another submission while compression,
                    // upload or posting is running.
                    right_text.setClickable(false);
                    suggestInfo.setContent(suggest_add_title_editView.getText().toString());
                    //判断上传的图片张数
                    if (photoList != null && photoList.size() > 0) {
                        // Snapshot taken at submit time; the compression callbacks compare their
                        // count against the size of this list.
                        pendingPhotos.clear();
                        pendingPhotos.addAll(photoList);
                        // 显示进度对话框
                        progressDialog.show();
                        compressAndUploadPhotos();
                    } else {
                        // With no photos, the attachment list is sent as an empty list rather than
                        // left unset, and the suggestion is posted directly.
                        suggestInfo.setAttachmentList(new ArrayList<String>());
                        submitSuggest();
                    }
                    break;


            }
        }
    }


    /**
     * Final step of a submission. Code 40001 logs out, 200 shows a success toast and closes the
     * screen, other codes show the server message, and a null response shows a network error. In
     * each case the button is re-enabled and the dialog dismissed afterwards.
     */
    @Override
    public void onSuggestAddResult(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 40001:
                    logout();
                    break;
                case 200:
                    ToastUtils.show("\u53cd\u8069\u610f\u89c1\u6210\u529f");
                    finish();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        right_text.setClickable(true);
        progressDialog.dismiss();


    }

    /**
     * On 200 with data, the returned file URLs become the attachment list in the order the server
     * lists them, and the suggestion is posted; the dialog then stays up until onSuggestAddResult.
     * The other branches restore the button and close the dialog themselves because no submit
     * follows.
     */
    @Override
    public void onUploadResult(ResponseBean<List<CourseFlieBean>> responseBean) {

        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 40001:
                    right_text.setClickable(true);
                    progressDialog.dismiss();
                    logout();

                    break;
                case 200:
                    if (responseBean.getData() != null) {
                        List<String> stringList = new ArrayList<>();
                        for (CourseFlieBean fileBean : responseBean.getData()) {
                            stringList.add(fileBean.getUrl());
                        }
                        suggestInfo.setAttachmentList(stringList);
                        submitSuggest();
                    }
                    break;
                default:
                    right_text.setClickable(true);
                    progressDialog.dismiss();
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            right_text.setClickable(true);
            progressDialog.dismiss();
            ToastUtils.show("网络异常");
        }

    }


    /**
     * Request 100 is the picker, whose photos are appended to the list; request 101 is the preview
     * screen, which returns the whole list as JSON and replaces photoList. Results other than
     * RESULT_OK leave the list untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Each URI is turned into a file path because compression later loads
                        // photos by path.
                        List<Uri> photoUris = MediaPickerHost.getSelectedUris(data);
                        resultPhotos = new ArrayList<>();
                        for (Uri photoUri : photoUris) {
                            MyPhoto myPhoto = new MyPhoto();
                            myPhoto.setPath(UriUtils.getPath(this, photoUri));
                            resultPhotos.add(myPhoto);
                        }
                        if (resultPhotos != null) {
                            photoList.addAll(resultPhotos);
                            imageAdapter.updatePhotos(photoList);
                        }
                    }
                    break;

                case 101:
                    if (data != null) {
                        // Read back under the same "myPhotoUrls" key that setupPhotoList uses to
                        // send the list.
                        resultPhotos = gson.fromJson(data.getStringExtra("myPhotoUrls"), new TypeToken<List<MyPhoto>>() {
                        }.getType());
                        if (resultPhotos != null) {
                            // Cleared before adding because the returned list is the full set, not
                            // an addition.
                            photoList.clear();
                            photoList.addAll(resultPhotos);
                            imageAdapter.updatePhotos(photoList);
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts one compression per pending photo. The callbacks run independently, and the upload
     * fires from whichever success brings compressedCount up to the number of pending photos.
     * Resetting the file list and the counter first keeps a retry from reusing the results of an
     * earlier run.
     */
    public final void compressAndUploadPhotos() {
        compressedFiles.clear();
        compressedCount = 0;

        for (MyPhoto myPhoto : pendingPhotos) {
            // 开始压缩
            ImageCompressor.with(this)
                    .load(myPhoto.getPath()) // 设置要压缩的文件
                    .ignoreBy(100)
                    .filter(new CompressFilter() {
                @Override
                public boolean apply(String path) {
                    // Accepts a path only if it is non-empty and does not end in .gif in any
                    // letter case; e.g. IMG.GIF is rejected.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            })
                    .setCompressListener(new CompressListener() {
                @Override
                public void onSuccess(File file) {
                    // 压缩成功回调，file 为压缩后的文件
                    compressedFiles.add(file); // 将压缩后的文件添加到列表中
                    compressedCount++; // 更新已压缩的数量

                    // 当所有压缩完成后，进行上传操作
                    if (compressedCount == pendingPhotos.size()) {
                        uploadFiles(compressedFiles); // 上传所有压缩后的文件
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onError(Throwable e) {
                    right_text.setClickable(true);
                    progressDialog.dismiss();
                }
            }).launch(); // 开始压缩
        }
    }

    /**
     * Sends all compressed files in one request with the inherited user token; the reply comes
     * back through onUploadResult.
     */
    public final void uploadFiles(List<File> files) {
        UploadFilesPresenter api = new UploadFilesPresenter(this);
        api.uploadFiles(userToken, files, 0);
    }

    /**
     * Posts suggestInfo serialized with the inherited gson; the reply comes back through
     * onSuggestAddResult.
     */
    public final void submitSuggest() {
        SuggestAddPresenter api = new SuggestAddPresenter(this);
        api.addSuggest(userToken, gson.toJson(suggestInfo));
    }

    /**
     * Creates photoList and passes that same list object to the adapter along with the maximum of
     * three, then lays the items out in a three-column grid.
     */
    public final void setupPhotoList() {
        photoList = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, photoList, maxPhotoCount);
        imageAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is the add tile. Any other position opens the preview with the whole
                // list and passes position + 1; e.g. tapping the photo at position 0 sends 1.
                if (position != -1) {
                    Intent intent = new Intent(SuggestAddActivity.this, LoadImageActivity.class);
                    intent.putExtra("myPhotoUrls", gson.toJson(photoList));
                    intent.putExtra("myPotion", position + 1);
                    startActivityForResult(intent, 101);
                } else {
                    // Without the camera and storage permissions, an explanation dialog appears
                    // first; confirming requests them with code 10026, which
                    // onRequestPermissionsResult handles.
                    if (!hasPermissions(cameraStoragePermissions)) {
                        if (permissionDialog == null) {
                            permissionDialog = new ConfirmDialog(SuggestAddActivity.this, getString(2131887425), 2) {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                    requestPermission(10026, cameraStoragePermissions);
                                }

                                @Override
                                public void onCancel() {
                                    dismiss();
                                }
                            };
                        }
                        permissionDialog.setContent(getString(2131887430));
                        permissionDialog.show();
                    } else {
                        startImagePicker();
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * Handles only code 10026. The result is forwarded to PermissionManager and the permissions
     * are checked again: if they are still missing, a dialog offers the app settings screen;
     * otherwise the picker opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10026:
                // 反馈系统权限申请结果
                PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
                //如果赋予权限则打开图片选择
                if (!hasPermissions(cameraStoragePermissions)) {
                    final ConfirmDialog dialog = new ConfirmDialog(this, getString(2131887435)) {
                        @Override
                        public void onConfirm() {
                            if (ClickUtils.isNotFastClick()) {
                                dismiss();
                                AppSettingsUtils.openAppSettings(SuggestAddActivity.this);
                            }

                        }

                        @Override
                        public void onCancel() {
                            dismiss();

                        }
                    };
                    dialog.show();
                } else {
                    startImagePicker();
                }
                break;
        }
    }

    /**
     * Opens the picker with request code 100 and allows only the slots that remain; e.g. with one
     * photo already chosen and a maximum of three, the user may pick two more. Camera capture is
     * enabled and uses the app's file provider authority.
     */
    public final void startImagePicker() {
        MediaPickerHost.of(this)
                .withFilters(MediaType.selectableTypes())
                .countable(true)
                .addFilter(new MediaFilter() {
                    @Override
                    public FilterResult filter(Context context, Item item) {
                        // Decodes only the image bounds from the content URI and closes the stream
                        // in finally; read failures are printed and caught, so they do not escape
                        // the filter.
                        try {
                            InputStream inputStream = getContentResolver().openInputStream(item.getContentUri());
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true; // 只获取图片的宽高，不加载图片内容
                                BitmapFactory.decodeStream(inputStream, null, options);
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();// 文件未找到
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return  null;

                    }
                })
                .maxSelectable(maxPhotoCount - photoList.size()) // 最大选择数
                .restrictOrientation(-1)
                .thumbnailScale(0.85f) // 缩放比例
                .imageEngine(new ImageLoaderEngine()) // 图片加载器
                .originalEnable(false)
                .capture(true)
                .autoHideToolbar(true)
                .captureStrategy(new CaptureConfig(true, ApiConstants.FILE_PROVIDER_AUTHORITY))
                .forResult(100);
    }
}
