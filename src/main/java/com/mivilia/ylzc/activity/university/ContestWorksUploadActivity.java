/*
 * Lets a user submit a new contest work, or edit an existing one, made of a title, body text, a
 * grid of work photos and one cover image. initView reads the event id and an optional work id
 * from the intent. When a work id is present, it loads the existing work, relabels the screen, and
 * the later submit takes the update path. Submitting runs in two steps, tracked in uploadStep:
 * work photos first, then the cover. Each step goes through compressAndUpload, submitImages and
 * onFilesUploaded. A final PostRequest then sends the payload, and onResponse closes the screen on
 * code 200. Image picking goes through a permission check, a confirm dialog and the media picker,
 * whose results arrive in onActivityResult.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.commonality.LoadImageActivity;
import com.mivilia.ylzc.adapter.commonality.ImagePickerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;
import com.mivilia.ylzc.bean.university.up.ContestWorksUpdateInfo;
import com.mivilia.ylzc.bean.university.up.ContestWorksUploadInfo;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.AppSettingsUtils;
import unnamed.CaptureConfig;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.ContestDetailRequest;
import unnamed.ContestWorksCallback;
import unnamed.FilterResult;
import unnamed.ImageCompressor;
import unnamed.PickerImageEngine;
import unnamed.ImageLoader;
import unnamed.MediaFilter;
import unnamed.LoadingDialog;
import unnamed.MediaPickerHost;
import unnamed.MediaType;
import unnamed.CompressListener;
import unnamed.CompressFilter;
import unnamed.UriUtils;
import unnamed.PermissionHelper;
import unnamed.PostRequest;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.FileUploadCallback;
import unnamed.ImageUploader;

/**
 * 上传参赛作品
 */
public class ContestWorksUploadActivity extends BaseActivity implements ContestWorksCallback, ResponseCallback, FileUploadCallback {

    /**
     * Built only from a successful detail response in onDetailResult, so it stays null until then;
     * click() treats a null here as a network error on the edit path.
     */
    public ContestWorksUpdateInfo updateInfo;
    /**
     * Payload for a new work, created in initView with the event id from the intent; click() and
     * onFilesUploaded then fill in title, content, attachment URLs and cover before it is sent
     * with tag 1.
     */
    public ContestWorksUploadInfo uploadInfo;
    /**
     * Null or empty means a new submission; any other value names the work being edited and
     * selects the update branch in click(), updateUploadButton and onFilesUploaded.
     */
    public String worksId;
    public LoadingDialog progressDialog;
    @BindView(2131297387)
    public RecyclerView recyclerView;
    @BindView(2131297914)
    public EditText works_title;
    @BindView(2131297908)
    public EditText works_context;
    @BindView(2131297156)
    public ImageView must_indexImage;
    @BindView(2131297164)
    public TextView must_uploding;
    @BindView(2131297770)
    public TextView tv_imageCover;
    /**
     * Compressed files collected by compressAndUpload; cleared at the start of each batch and
     * handed whole to submitImages.
     */
    public List<File> imageFiles;
    /**
     * Successful compressions in the current batch; when it reaches photosToUpload.size() the
     * batch is uploaded.
     */
    public int uploadedCount = 0;
    /**
     * Cover choice. It is replaced on each cover pick, and that picker allows a single selection,
     * so only element 0 is shown and uploaded.
     */
    public ArrayList<MyPhoto> coverPhotos;
    /**
     * photoList backs the photo grid and mixes local file paths with server URLs; pickedPhotos
     * holds the latest picker or preview result before it is merged in.
     */
    public ArrayList<MyPhoto> photoList, pickedPhotos = null;
    public ImagePickerAdapter photoAdapter;
    /**
     * Grid cap, given to the adapter and used to shrink each pick to the slots left, e.g. 20 minus
     * 7 photos allows 13 more.
     */
    public int maxPhotoCount = 20;
    /**
     * The batch compressAndUpload works on; refilled before each step with either the work photos
     * (step 0) or the cover (step 1).
     */
    public List<MyPhoto> photosToUpload = new ArrayList<>();

    /**
     * Handles taps on the cover image and the submit button. The submit branch validates the form
     * and then starts the upload chain, or sends the update directly when nothing needs uploading.
     */
    @OnClick({R.id.must_indexImage, R.id.must_uploding})
    public void click(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.must_indexImage:
                    // Without camera and storage permissions, shows the shared prompt. isCoverPick
                    // is set first so that, once permission is granted, onRequestPermissionsResult
                    // reopens the one-image cover picker rather than the photo picker.
                    if (!hasPermissions(cameraStoragePermissions)) {
                        isCoverPick = true;
                        showExitDialog();
                        exitDialog.setMessage(this.getString(R.string.permissions_pick_pictures));
                        exitDialog.setConfirmText(this.getString(R.string.to_set));
                        exitDialog.show();
                        return;
                    }
                    isCoverPick = true;
                    openImagePicker();
                    break;
                case R.id.must_uploding:
                    // New work: checks title, content, work photos and cover in that order and
                    // stops with a toast at the first one missing.
                    if (StringUtils.isEmpty(worksId)) {
                        uploadInfo.setTitle(works_title.getText().toString());
                        uploadInfo.setContent(works_context.getText().toString());
                        if (StringUtils.isEmpty(uploadInfo.getTitle())
                                || uploadInfo.getTitle().length() < 1) {
                            ToastUtils.show("请输入作品名称");
                            return;
                        }
                        if (StringUtils.isEmpty(uploadInfo.getContent())
                                || uploadInfo.getContent().length() < 1) {
                            ToastUtils.show("请输入作品内容");
                            return;
                        }
                        if (photoList == null || photoList.size() < 1) {
                            ToastUtils.show(getString(R.string.upload_picture_works));
                            return;
                        }
                        if (coverPhotos == null || coverPhotos.size() < 1) {
                            ToastUtils.show(getString(R.string.upload_top_picture));
                            return;
                        }
                        // Step 0 uploads the work photos. onFilesUploaded then turns their URLs into
                        // the attachment list and starts step 1 for the cover.
                        uploadStep = 0;
                        // Cleared first so the batch holds only this step's photos and none left
                        // from an earlier attempt.
                        photosToUpload.clear();
                        photosToUpload.addAll(photoList);
                        // The dialog stays up across both upload steps and is dismissed in
                        // onResponse or on an error path.
                        progressDialog.show();
                        compressAndUpload();
                    } else {
                        // Edit path: contentModified becomes true only when updateUploadButton
                        // finds every field filled, so a work nobody has touched is refused here.
                        if (!contentModified) {
                            ToastUtils.show("您此次作品内容未修改，请勿重复提交");
                            return;
                        }
                        // updateInfo exists only after onDetailResult succeeded, so this guards
                        // against submitting before the existing work has loaded.
                        if (updateInfo == null) {
                            ToastUtils.show("网络异常");
                            return;
                        }
                        updateInfo.setTitle(works_title.getText().toString());
                        updateInfo.setContent(works_context.getText().toString());
                        if (StringUtils.isEmpty(updateInfo.getTitle())
                                || updateInfo.getTitle().length() < 1) {
                            ToastUtils.show("请输入作品名称");
                            return;
                        }
                        if (StringUtils.isEmpty(updateInfo.getContent())
                                || updateInfo.getContent().length() < 1) {
                            ToastUtils.show("请输入作品内容");
                            return;
                        }
                        if (photoList == null || photoList.size() < 1) {
                            ToastUtils.show(getString(R.string.upload_picture_works));
                            return;
                        }
                        // A cover is required only if the server one was cleared; onActivityResult
                        // clears it when the user picks a new cover, and that new cover is then in
                        // coverPhotos.
                        if (StringUtils.isEmpty(updateInfo.getCover())) {
                            if (coverPhotos == null || coverPhotos.size() < 1) {
                                ToastUtils.show(getString(R.string.upload_top_picture));
                                return;
                            }
                        }
                        // Re-split on every submit, so results of an earlier attempt are dropped
                        // first.
                        localPhotos.clear();
                        remoteUrls.clear();
                        // A path starting with "http" is an image already on the server and goes
                        // back as its URL. Anything else is a local file that must be uploaded
                        // first.
                        for (MyPhoto url : photoList) {
                            if (url.getPath().indexOf("http") == 0) {
                                remoteUrls.add(url.getPath());
                            } else {
                                localPhotos.add(url);
                            }
                        }
                        // Local files are uploaded as step 0, and onFilesUploaded appends their
                        // URLs after the kept server URLs. For example, a grid of [server image A,
                        // local image B] keeps A in remoteUrls and uploads only B.
                        if (localPhotos != null && localPhotos.size() > 0) {
                            uploadStep = 0;
                            photosToUpload.clear();
                            photosToUpload.addAll(localPhotos);
                            progressDialog.show();
                            compressAndUpload();
                        } else {
                            // Nothing local to upload: the attachment list is just the kept URLs.
                            // Then either the newly picked cover is uploaded as step 1, or the
                            // update is sent at once with tag 2.
                            updateInfo.setAttachmentList(remoteUrls);
                            if (StringUtils.isEmpty(updateInfo.getCover())) {
                                uploadStep = 1;
                                photosToUpload.clear();
                                photosToUpload.addAll(coverPhotos);
                                progressDialog.show();
                                compressAndUpload();
                            } else {
                                progressDialog.show();
                                // 没有新增本地作品，只更新信息重新提交
                                new PostRequest(this).send(userToken, gson.toJson(updateInfo), 2);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Recomputes the submit button look from the form. It is greyed out when title, content or
     * work photos are empty, or, for a new work only, when no cover is chosen; otherwise it is
     * shown active. Reaching the active state also sets contentModified, which click() checks on
     * the edit path.
     */
    public final void updateUploadButton() {
        boolean modified = true;
        if (StringUtils.isEmpty(works_title.getText().toString())) {
            must_uploding.setBackgroundResource(R.drawable.bg_uploaded_not);
            modified = false;
        } else {
            if (StringUtils.isEmpty(works_context.getText().toString())) {
                must_uploding.setBackgroundResource(R.drawable.bg_uploaded_not);
                modified = false;
            } else {
                if (photoList == null || photoList.size() < 1) {
                    must_uploding.setBackgroundResource(R.drawable.bg_uploaded_not);
                    modified = false;
                } else {
                    if (StringUtils.isEmpty(worksId)) {
                        if (coverPhotos == null || coverPhotos.size() < 1) {
                            must_uploding.setBackgroundResource(R.drawable.bg_uploaded_not);
                            modified = false;
                        }
                    }
                }
            }

        }
        if (modified) {
            must_uploding.setBackgroundResource(R.drawable.must_bg_uploaded);
            contentModified = true;
        }
    }

    /**
     * Request 100 is the media picker, opened by either picker method; 101 is the preview screen
     * started from a grid tap. Cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Each selected Uri becomes a MyPhoto holding the file path resolved by
                        // UriUtils, and that path is what the compressor later loads.
                        List<Uri> mSelected = MediaPickerHost.getSelectedUris(data);
                        pickedPhotos = new ArrayList<>();
                        MyPhoto customPhoto;
                        for (Uri item : mSelected) {
                            customPhoto = new MyPhoto();
                            String realPath = UriUtils.getPath(this, item);
                            customPhoto.setPath(realPath);
                            pickedPhotos.add(customPhoto);
                        }
                        if (pickedPhotos != null) {
                            // A cover pick replaces the cover and hides the cover hint. It also
                            // clears updateInfo's cover, so that on the edit path click() and
                            // onFilesUploaded upload the new image as step 1.
                            if (isCoverPick) {
                                tv_imageCover.setVisibility(View.GONE);
                                if (updateInfo != null) {
                                    updateInfo.setCover(null);
                                }
                                coverPhotos.clear();
                                coverPhotos.addAll(pickedPhotos);
                                ImageLoader.loadPath(this, coverPhotos.get(0).getPath(), must_indexImage);
                            } else {
                                // A photo pick appends to the grid; the picker already capped the
                                // count at the slots left.
                                photoList.addAll(pickedPhotos);
                                photoAdapter.updatePhotos(photoList);
                            }
                            updateUploadButton();
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        // The preview screen hands back the whole list as JSON under the key it
                        // was given, and that list replaces photoList outright.
                        String myPhotoData = data.getStringExtra("myPhotoUrls");
                        pickedPhotos = gson.fromJson(myPhotoData, new TypeToken<List<MyPhoto>>() {
                        }.getType());
                        if (pickedPhotos != null) {
                            photoList.clear();
                            photoList.addAll(pickedPhotos);
                            photoAdapter.updatePhotos(photoList);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Handles the request made with code 10026 from the shared prompt's confirm button. If
     * permission is still missing, offers to open the app settings. If granted, resumes the picker
     * the user had tapped, as recorded in isCoverPick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10026) {
            PermissionHelper.getInstance().onResult(permissions, grantResults);
            if (!hasPermissions(cameraStoragePermissions)) {
                new ConfirmDialog(ContestWorksUploadActivity.this, getString(R.string.permissions_steriotaxic)) {
                    @Override
                    public void onConfirm() {
                        if (ClickUtils.isFastClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(ContestWorksUploadActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                }.show();
            } else {
                if (isCoverPick) {
                    openImagePicker();
                } else {
                    openImagePickerWithLimit();
                }
            }
        }
    }

    /**
     * Opens the picker for the cover: images only, one selection, camera capture allowed, with the
     * result returned under code 100.
     */
    public final void openImagePicker() {
        MediaPickerHost.of(this)
                .withFilters(MediaType.getImageTypes())
                .countable(true)
                .addFilter(new MediaFilter() {
                    @Override
                    public FilterResult filter(Context context, Item item) {
                        // Decodes only the image bounds (inJustDecodeBounds), so no pixels are
                        // loaded. Try-with-resources closes the stream, and IO errors are just
                        // printed.
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, opt);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .capture(true)
                .captureStrategy(new CaptureConfig(true, ApiConstants.captureAuthority))
                .forResult(100);
    }

    /**
     * Same picker for work photos, but it allows only the slots left in the grid, e.g. 20 minus 18
     * photos permits 2. It reads photoList, so initPhotoRecycler must have run.
     */
    public final void openImagePickerWithLimit() {
        MediaPickerHost.of(this)
                .withFilters(MediaType.getImageTypes())
                .countable(true)
                .addFilter(new MediaFilter() {
                    @Override
                    public FilterResult filter(Context context, Item item) {
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, opt);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .maxSelectable(maxPhotoCount - photoList.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .capture(true)
                .captureStrategy(new CaptureConfig(true, ApiConstants.captureAuthority))
                .forResult(100);
    }

    /**
     * Compresses every entry of photosToUpload and sends them all in one request once each has
     * succeeded. onFilesUploaded decides what follows, based on uploadStep.
     */
    public final void compressAndUpload() {
        // Reset per batch, because every listener created in this loop shares the list and the
        // counter.
        imageFiles.clear();
        uploadedCount = 0;
        for (MyPhoto model : photosToUpload) {
            // Each photo is compressed separately; the filter skips compression for GIF files and
            // empty paths.
            ImageCompressor.with(this).load(model.getPath()).setTargetSize(100).setFilter(new CompressFilter() {
                @Override
                public boolean shouldCompress(String path) {
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            }).setListener(new CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    imageFiles.add(file);
                    uploadedCount++;
                    new StringBuilder().append("image_base  ").append(photosToUpload.size());
                    // Only the success that brings the count to the batch size sends the upload,
                    // e.g. with 3 photos the third success sees 3 == 3.
                    if (uploadedCount == photosToUpload.size()) {
                        submitImages(imageFiles);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.show("图片压缩失败");
                }
            }).launch();
        }
    }

    /**
     * Sends all compressed files in one request. This activity is passed as the callback, so the
     * answer arrives in onFilesUploaded.
     */
    public final void submitImages(List<File> imageFiles) {
        // 上传压缩后的图片文件
        new ImageUploader(this).upload(userToken, imageFiles, 0);
    }

    /**
     * 0 while work photos upload, 1 while the cover uploads; onFilesUploaded branches on it.
     */
    public int uploadStep;

    /**
     * Receives the existing work requested in initView. Codes 401, 40001 and 40003 log the user
     * out. Code 200 fills the form, the grid and the cover preview, and copies the fields into a
     * new updateInfo. Other codes show the server message. The progress dialog is dismissed in
     * every case.
     */
    @Override
    public void onDetailResult(ResponseBean<ContestMyWorksDetailsBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                case 200:
                    if (responseBean.getData() != null) {
                        works_title.setText("" + responseBean.getData().getTitle());
                        works_context.setText("" + responseBean.getData().getContent());
                        ImageLoader.load(this, responseBean.getData().getCover() + "", must_indexImage);
                        tv_imageCover.setVisibility(View.GONE);
                        // click() later keeps entries starting with "http" as already uploaded
                        // instead of uploading them again.
                        for (String uri : responseBean.getData().getAttachmentList()) {
                            photoList.add(new MyPhoto(uri));
                        }
                        photoAdapter.updatePhotos(photoList);
                        photoAdapter.notifyDataSetChanged();

                        // updateInfo starts equal to the server copy. Its cover stays set until a
                        // new cover is picked, which lets click() skip the cover upload.
                        updateInfo = new ContestWorksUpdateInfo();
                        updateInfo.setId(worksId);
                        updateInfo.setAttachmentList(responseBean.getData().getAttachmentList());
                        updateInfo.setTitle(responseBean.getData().getTitle());
                        updateInfo.setCover(responseBean.getData().getCover());
                        updateInfo.setContent(responseBean.getData().getContent());
                    }
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Continues a submit after a batch upload and branches on uploadStep and worksId. Code 40001
     * logs out; other non-200 codes dismiss the dialog and show the server message.
     */
    @Override
    public void onFilesUploaded(ResponseBean<List<CourseFlieBean>> responseBean) {
        if (responseBean == null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtils.show("网络异常");
            return;
        }
        switch (responseBean.getCode()) {
            case 40001:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                logout();
                break;
            case 200:
                if (responseBean.getData() != null) {
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        if (uploadStep == 1) { // 只是修改或提交封面
                            PostRequest postRequest = new PostRequest(this);
                            if (StringUtils.isEmpty(worksId)) {
                                // Only the first returned URL is used as the cover; tag 1 sends a
                                // new work and tag 2 an update.
                                uploadInfo.setCover(responseBean.getData().get(0).getUrl());
                                postRequest.send(userToken, gson.toJson(uploadInfo), 1);
                            } else {
                                updateInfo.setCover(responseBean.getData().get(0).getUrl());
                                postRequest.send(userToken, gson.toJson(updateInfo), 2);
                            }
                        } else {
                            // Step 0: collects every returned URL, in response order, as the new
                            // attachments.
                            List<String> uploadUrls = new ArrayList<>();
                            for (CourseFlieBean item : responseBean.getData()) {
                                uploadUrls.add(item.getUrl());
                            }
                            if (StringUtils.isEmpty(worksId)) { // 如果是提交新作品
                                uploadInfo.setAttachmentList(uploadUrls);
                                // New work: always goes on to upload the cover as step 1, since
                                // click() refused to start without one.
                                photosToUpload.clear();
                                photosToUpload.addAll(coverPhotos);
                                progressDialog.show();
                                uploadStep = 1;
                                compressAndUpload();
                            } else { // 以前有作品，可能是更新了部分作品，也可能是又加新作品
                                // Uploaded URLs are placed after the kept server URLs. For
                                // example, kept [A] plus uploaded [B, C] gives [A, B, C], whatever
                                // their positions were in the grid.
                                if (remoteUrls != null) {
                                    remoteUrls.addAll(uploadUrls);
                                }
                                updateInfo.setAttachmentList(remoteUrls);
                                // The cover is uploaded only if a new pick cleared the server one;
                                // otherwise the update is sent now with tag 2.
                                if (StringUtils.isEmpty(updateInfo.getCover())) {
                                    photosToUpload.clear();
                                    photosToUpload.addAll(coverPhotos);
                                    progressDialog.show();
                                    uploadStep = 1;
                                    compressAndUpload();
                                } else {
                                    new PostRequest(this).send(userToken, gson.toJson(updateInfo), 2);
                                }
                            }
                        }
                    }

                }
                break;
            default:
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.show(responseBean.getMsg());
                break;
        }
    }

    /**
     * Result of the final PostRequest for either tag. On 200 the activity returns RESULT_OK to its
     * caller and closes; the same logout codes as onDetailResult apply.
     */
    @Override
    public void onResponse(ResponseBean responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_contest_works;
    }

    /**
     * Sets up the form. The intent's contestDetailsId becomes the event id, and
     * contestDetailsWorksId, when present, switches the screen to edit mode.
     */
    @Override
    public void initView() {
        setTitle2(getString(R.string.contest_upload));
        imageFiles = new ArrayList<>();
        coverPhotos = new ArrayList<>();

        progressDialog = new LoadingDialog(this);
        uploadInfo = new ContestWorksUploadInfo();
        uploadInfo.setEventId(getIntent().getStringExtra("contestDetailsId"));
        worksId = getIntent().getStringExtra("contestDetailsWorksId");
        works_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing makes the title bold and rechecks the button; emptying it only restores
                // the normal weight, because updateUploadButton runs only when there is text.
                if (s.length() > 0) {
                    works_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    updateUploadButton();
                } else {
                    works_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        works_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same handling for the body text: bold and a button recheck while it has text,
                // normal weight when empty.
                if (s.length() > 0) {
                    works_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    updateUploadButton();
                } else {
                    works_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        // Must run before the detail request, because onDetailResult adds to photoList and the
        // adapter.
        initPhotoRecycler();
        // Edit mode: fetches the existing work, with the answer arriving in onDetailResult,
        // relabels the button and title, and creates the two lists click() uses to split kept URLs
        // from local files.
        if (!StringUtils.isEmpty(worksId)) {
            new ContestDetailRequest(this).send(userToken, worksId);
            must_uploding.setText(getString(R.string.update_upload));
            setTitle2(getString(R.string.update_upload));
            localPhotos = new ArrayList<>();
            remoteUrls = new ArrayList<>();
        }
    }

    /**
     * Creates photoList and its adapter, capped at maxPhotoCount, and shows them in a three-column
     * grid.
     */
    public final void initPhotoRecycler() {
        photoList = new ArrayList<>();
        photoAdapter = new ImagePickerAdapter(this, photoList, maxPhotoCount);
        photoAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // A real position opens the preview screen with the whole list as JSON and a
                // 1-based index, e.g. position 0 sends 1. Position -1 instead runs the same
                // permission check as the cover and then the limited photo picker.
                if (position != -1) {
                    Intent intent1 = new Intent(ContestWorksUploadActivity.this, LoadImageActivity.class);
                    intent1.putExtra("myPhotoUrls", gson.toJson(photoList));
                    intent1.putExtra("myPotion", position + 1);
                    startActivityForResult(intent1, 101);
                } else {
                    if (!hasPermissions(cameraStoragePermissions)) {
                        isCoverPick = false;
                        showExitDialog();
                        exitDialog.setMessage(ContestWorksUploadActivity.this.getString(R.string.permissions_pick_pictures));
                        exitDialog.setConfirmText(ContestWorksUploadActivity.this.getString(R.string.keep_permissions));
                        exitDialog.show();
                        return;
                    }
                    isCoverPick = false;
                    openImagePickerWithLimit();
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(photoAdapter);
    }

    /**
     * Tells the shared picker result and the permission result whether the current pick is for the
     * cover or for the work photos.
     */
    public boolean isCoverPick;
    public ConfirmDialog exitDialog;
    /**
     * Creates the permission prompt once and reuses it; each caller sets its message and confirm
     * text before showing it. Confirm requests cameraStoragePermissions with code 10026, which
     * onRequestPermissionsResult handles.
     */
    public final void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, this.getString(R.string.keep_permissions), 2) {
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
    }

    /**
     * Exist only in edit mode, where initView creates them. Each submit refills them: remoteUrls
     * holds server URLs to keep, and localPhotos holds files still to upload.
     */
    public List<String> remoteUrls;
    public List<MyPhoto> localPhotos;

    /**
     * Set by updateUploadButton; click() refuses an edit submit while it is false.
     */
    public boolean contentModified;
}
