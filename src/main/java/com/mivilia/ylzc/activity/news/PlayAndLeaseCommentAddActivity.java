/*
 * Builds and submits a comment on a venue-lease order or an activity reservation, with up to
 * maxPhotoCount photos. initView fills a PlayAndLeaseCommentAddInfo from the intent, the anonymous
 * checkbox keeps it current, and the text is copied in at submit. The photo grid appends picks
 * from the media picker and replaces its list with whatever the preview screen returns. Submitting
 * with photos runs a chain: compressImages compresses each photo with Luban, uploadImages sends
 * them once every compression has succeeded, onFilesUploaded stores the returned URLs in info and
 * calls uploadComment, and onCommentImagesLoaded closes the screen on success. Without photos the
 * chain starts at uploadComment with an empty attachment list.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.mivilia.ylzc.bean.news.CommentImageListBean;
import com.mivilia.ylzc.bean.news.up.PlayAndLeaseCommentAddInfo;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.ClickUtils;
import unnamed.CaptureConfig;
import unnamed.CommentImagesCallback;
import unnamed.CommentSubmitter;
import unnamed.CompressListener;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import unnamed.ConfirmDialog;
import unnamed.FileUploadCallback;
import unnamed.FileUtils;
import unnamed.FilterResult;
import unnamed.ImageLoaderEngine;
import unnamed.ImageUploader;
import unnamed.LoadingDialog;
import unnamed.MediaFilter;
import unnamed.MediaPickerHost;
import unnamed.MediaType;
import unnamed.PickerDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * The two callback interfaces supply onFilesUploaded and onCommentImagesLoaded, the response
 * handlers at the end of the submit chain.
 */
public class PlayAndLeaseCommentAddActivity extends BaseActivity implements FileUploadCallback, CommentImagesCallback{


    @BindView(R.id.common_title)
    public TextView common_title;
    @BindView(R.id.suggest_add_title_editView)
    public EditText suggest_add_title_editView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.comment_add)
    public TextView comment_add;  //提交

    @BindView(R.id.iv_xieyi)
    public CheckBox iv_xieyi;

    public String leaseId;
    public int positionType;
    public PlayAndLeaseCommentAddInfo info;
    /**
     * Compressed output files, appended as Luban reports each success, so their order may differ
     * from selectedPhotos.
     */
    public List<File> compressedFiles;
    /**
     * Successful compressions in the current submit; reset to 0 by compressImages and compared
     * with selectedPhotos.size() to decide when to upload.
     */
    public int compressCount =0;
    /**
     * Despite its name, this holds the permission confirm dialog built in initRecyclerView, not a
     * progress indicator.
     */
    public ConfirmDialog progressDialog;
    public LoadingDialog progressDialog2;//专用压缩loading

    /**
     * Photos shown in the grid; the same list object is given to ImagePickerAdapter and is only
     * changed in place after initRecyclerView.
     */
    public ArrayList<MyPhoto> photos;

    public ImagePickerAdapter photoAdapter;
    /**
     * Holds the latest result from either the picker or the preview screen; it is reassigned on
     * each result.
     */
    public ArrayList<MyPhoto> pickedPhotos = null;
    /**
     * Limit for the grid; the picker only offers the slots still free below it.
     */
    public int maxPhotoCount = 9;
    public List<MyPhoto> selectedPhotos = new ArrayList<>();//选中及将要上传压缩的图片类表


    /**
     * Shows a one-entry list dialog; choosing position 0 opens the image picker with
     * RC_PICK_PHOTO, whose result onActivityResult handles.
     */
    public final void showPickerDialog(){
        List<String> list = new ArrayList<>();
        list.add("\u76f8\u518c");
        showListDialog(new PickerDialog.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtils.isNotFastClick()) {
                    if (position == 0) {
                        // Only images can be picked, with a selection counter, and at most the
                        // free slots: with 9 allowed and 4 already in photos, maxSelectable gets
                        // 5.
                        MediaPickerHost.of(PlayAndLeaseCommentAddActivity.this)
                                .withFilters(MediaType.ofImage())
                                .countable(true)
                                .addFilter(new MediaFilter() {
                                    @Override
                                    public FilterResult filter(Context context, Item item) {
                                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            // With inJustDecodeBounds set, decodeStream only fills
                                            // the dimensions into options and allocates no bitmap;
                                            // try-with-resources closes the stream.
                                            options.inJustDecodeBounds = true;
                                            BitmapFactory.decodeStream(inputStream, null, options);

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }
                                })
                                .maxSelectable(maxPhotoCount - photos.size())
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new ImageLoaderEngine())
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureConfig(true, ApiConstants.AUTHORITY))
                                .forResult(RC_PICK_PHOTO);
                    }
                }
            }
        },list);
    }


    /**
     * onActivityResult tests the literal 100, so this value and that check must change together.
     */
    private static final int RC_PICK_PHOTO=100;//打开相机或者相册

    @Override
    public int getLayoutResId() {
        return R.layout.aty_play_and_leaseedit;
    }

    @Override
    public void initView() {
        common_title.setText(getString(R.string.play_leaseadd));
        common_title.setTextColor(getResources().getColor(R.color.text_gray_666666));
        common_title.setTextSize(11);


        leaseId = getIntent().getStringExtra("playAndLeaseId");
        positionType = getIntent().getIntExtra("playAndLeasePostionType" , 0);//1:场地租赁，其他:活动预约
        info = new PlayAndLeaseCommentAddInfo();
        // Exactly one id is set on info: type 1 makes leaseId the venue leasing order id; any
        // other value, including the default 0 when the extra is absent, makes it the activity
        // reservation id.
        if (positionType == 1){
            info.setVenueLeasingOrderId(leaseId);
        }else {
            info.setActivityReservationId(leaseId);
        }
        // Starts non-anonymous; the checkbox listener below overwrites it on every toggle.
        info.setAnonymousStatus(false);

        // Created here because compressImages clears it before first use.
        compressedFiles = new ArrayList<>();
        this.progressDialog2 = new LoadingDialog(this);
        suggest_add_title_editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Changes only the button background and text weight; the button stays
                    // clickable and emptiness is checked again in click.
                    if(s.length()>0){
                        comment_add.setBackgroundResource(R.drawable.blue_solid_r4);
                        suggest_add_title_editView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else{
                        comment_add.setBackgroundResource(R.drawable.gray_solid_r_4);
                        suggest_add_title_editView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
            }
        });

        iv_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                info.setAnonymousStatus(iv_xieyi.isChecked());
            }
        });

        initRecyclerView();

    }

    @OnClick(value = {R.id.comment_add , 2131296455 , R.id.back})
    public void click(View v) {
        hideSoftKeyboard();
        // The keyboard is hidden for every click, before the fast-click check.
        if (ClickUtils.isNotFastClick()) {
            switch (v.getId()) {
                case R.id.comment_add:
                    // Empty text stops here with a toast and leaves info unchanged.
                    if (StringUtils.isEmpty(suggest_add_title_editView.getText().toString())){
                        ToastUtils.show(getString(R.string.required) + getString(R.string.details));
                    }else {

                        // Content is set before branching so both the photo path and the direct
                        // path send it.
                        info.setContent(suggest_add_title_editView.getText().toString());
                        if (photos != null && photos.size() > 0){
                            // Refilled from the grid on every submit, because compressImages
                            // iterates this list and compares the finished count with its size.
                            selectedPhotos.clear();
                            selectedPhotos.addAll(photos);
                            // The loading dialog stays up through compression, upload and comment
                            // submit; it is dismissed on a compression error, on a failed upload
                            // response, or in onCommentImagesLoaded.
                            progressDialog2.show();
                            compressImages();
                        }else {
                            // An empty list rather than null, because Gson leaves null fields out
                            // of the JSON by default.
                            info.setAttachmentList(new ArrayList<String>());
                            uploadComment();
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Sends info as JSON with the user token and positionType; gson and userToken are inherited
     * from BaseActivity, and onCommentImagesLoaded is this class's handler for the outcome.
     */
    public final void uploadComment(){
        CommentSubmitter commentSubmitter = new CommentSubmitter(this);
        commentSubmitter.submit(userToken, gson.toJson(info), positionType);
    }

    /**
     * Starts one Luban job per selected photo. Only the success that brings compressCount up to
     * selectedPhotos.size() calls uploadImages, so with three photos the upload starts on the
     * third success, whichever job finishes last.
     */
    public final void compressImages() {
        compressedFiles.clear();
        compressCount = 0;
        for (MyPhoto info : selectedPhotos) {
            Luban.with(this)
                    .load(info.getPath())
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and names ending in .gif, in any letter case, are
                            // excluded from compression.
                            return !TextUtils.isEmpty(path)
                                    && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new CompressListener() {

                        @Override
                        public void onStart() {}

                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file);
                            compressCount++;
                            new StringBuilder().append("image_base  ").append(selectedPhotos.size());
                            if (compressCount == selectedPhotos.size()) {
                                uploadImages(compressedFiles);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog2!=null)progressDialog2.dismiss();
                        }
                    })
                    .launch();
        }
    }
    /**
     * Uploads the compressed files with the user token; onFilesUploaded handles the result and
     * then submits the comment.
     */
    public final void uploadImages(List<File> compressedFiles) {
        // 创建上传工具类，并传入上下文对象
        ImageUploader imageUploader = new ImageUploader(this);
        // 调用上传方法，传入参数
        imageUploader.upload(userToken, compressedFiles, 0);
    }

    /**
     * Binds the grid to the shared photos list. A tap on position -1 starts the add flow
     * (permission check, then the picker dialog); any other position opens LoadImageActivity as a
     * preview with request code 101.
     */
    public final void initRecyclerView() {
        photos =  new ArrayList<>();
        photoAdapter = new ImagePickerAdapter(this, photos, maxPhotoCount);
        photoAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == -1) {
                    // Without the permissions, a confirm dialog is built once and shown;
                    // confirming requests them with code 10026, and the picker only opens on a
                    // later tap once they are granted.
                    if (!hasPermissions(cameraStoragePermissions)) {
                        if (null == progressDialog) {
                            progressDialog = new ConfirmDialog(PlayAndLeaseCommentAddActivity.this, getString(R.string.permission_storage_f), 2) {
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
                            progressDialog.setMessage(getString(R.string.location_permission_msg));
                            progressDialog.show();
                        }
                    } else {
                        showPickerDialog();
                    }
                }else{
                    Intent intent1 = new Intent(PlayAndLeaseCommentAddActivity.this , LoadImageActivity.class);
                    // The preview receives the whole list as JSON and a 1-based position, so
                    // tapping the first tile sends 1.
                    intent1.putExtra("myPhotoUrls" , gson.toJson(photos));
                    intent1.putExtra("myPotion" , position + 1);
                    startActivityForResult(intent1 ,101 );
                }

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));          //设置9宫格样式
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(photoAdapter);

    }

    /**
     * Skips show() while the activity is finishing but still returns the dialog.
     */
    public final PickerDialog showListDialog(PickerDialog.OnItemClickListener itemClickListener, List<String> data) {
        PickerDialog dialog = new PickerDialog(this, R.style.custom_dialog_style, itemClickListener, data);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the grid stays as it was.
        if(resultCode==RESULT_OK){
            if(requestCode== 100 ){
                if(data!=null){
                    // Each picked Uri becomes a file path and is appended, so earlier photos stay
                    // ahead of the new ones.
                    List<Uri> uris = MediaPickerHost.getSelectedUris(data);
                    pickedPhotos = new ArrayList<>();
                    for (Uri uri :
                            uris) {
                        MyPhoto photo = new MyPhoto();
                        photo.setPath(FileUtils.getPath(this, uri));
                        pickedPhotos.add(photo);
                    }
                    if (pickedPhotos != null) {
                        photos.addAll(pickedPhotos);
                        photoAdapter.updatePhotos(photos);
                    }

                }
            }else if(requestCode == 101){
                if(data!=null){
                    String myPhotoUrls = data.getStringExtra("myPhotoUrls");
                    // The preview returns the full edited list as JSON; Gson gives null for a
                    // missing extra, and the grid is then left unchanged.
                    pickedPhotos = gson.fromJson(myPhotoUrls, new TypeToken<List<MyPhoto>>() {}.getType());
                    if (pickedPhotos != null) {
                        // Cleared and refilled rather than reassigned, so the adapter keeps the
                        // same list object.
                        photos.clear();
                        photos.addAll(pickedPhotos);
                        photoAdapter.updatePhotos(photos);
                    }

                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFilesUploaded(ResponseBean<List<CourseFlieBean>> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    // On 200, each returned file URL is collected in response order and the
                    // comment is submitted; the loading dialog stays up for that request.
                    if (response.getData() != null){
                        List<CourseFlieBean> data = response.getData();
                        List<String> attachmentList = new ArrayList<>();
                        for (CourseFlieBean courseFlieBean : data){
                            attachmentList.add(courseFlieBean.getUrl());
                        }
                        info.setAttachmentList(attachmentList);
                        uploadComment();
                    }
                    break;
                // On 40001 the dialog is closed and logout runs.
                case 40001:
                    if (progressDialog2!=null)progressDialog2.dismiss();
                    logout();
                    break;
                default:
                    if (progressDialog2!=null)progressDialog2.dismiss();
                    ToastUtils.show(response.getMsg());
            }
        } else {
            // A null response is reported as a network failure.
            if (progressDialog2!=null)progressDialog2.dismiss();
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
    }

    @Override
    public void onCommentImagesLoaded(ResponseBean<CommentImageListBean> response) {
        if (response != null) {
            switch (response.getCode()) {
                case 200:
                    ToastUtils.show("\u65b0\u589e\u8bc4\u8bba\u6210\u529f");
                    //发送广播
                    Intent intent = new Intent(ApiConstants.COMMENT_ADDED_ACTION);
                    // A local broadcast reaches only receivers registered within this app process.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    finish();
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(response.getMsg());
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }

        // Runs after the switch for every outcome, so the dialog is closed even when finish() was
        // just called.
        if (progressDialog2!=null)progressDialog2.dismiss();
    }
}
