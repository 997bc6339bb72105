/*
 * Runs the screen where the signed-in user edits their profile: nickname, motto, avatar, sex, city
 * and birthday. Each edit writes into editInfo only when it differs from the cached userDetail, so
 * an all-empty editInfo means nothing changed. Saving sends editInfo through
 * ChangeUserInfoPresenter. On success, onSaveResult refetches the user through UserInfoPresenter,
 * and onUserDetailResult caches the result, broadcasts a refresh and closes the screen. The avatar
 * goes picker, then crop, then an optional compression, then upload, which puts the file id into
 * editInfo. The birthday is saved on its own at once through birthdayChange, and that save keeps
 * the screen open.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.commonality.ChoseCityActivity;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.mivilia.ylzc.bean.user.up.UserChangeDetailInfo;
import com.mivilia.ylzc.view.CircleImageView;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CropHelper;
import unnamed.UploadFileView;
import unnamed.CompressListener;
import unnamed.UploadFilePresenter;
import unnamed.DateTimePickerBuilder;
import unnamed.ApiConstants;
import unnamed.FileUtils;
import unnamed.DateTimePicker;
import unnamed.MediaType;
import unnamed.SpUtils;
import unnamed.MediaFilter;
import unnamed.OnDateTimeSelectListener;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.PickerImageEngine;
import unnamed.FilterResult;
import unnamed.PermissionManager;
import unnamed.ChangeUserInfoView;
import unnamed.ChangeUserInfoPresenter;
import unnamed.LoadingDialog;
import unnamed.UriUtils;
import unnamed.AppSettingsUtils;
import unnamed.PickerDialog;
import unnamed.UserDetailView;
import unnamed.UserInfoPresenter;
import unnamed.MediaPickerHost;
import unnamed.CaptureConfig;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;

/**
 * Acts as the view for three presenters: file upload results arrive in onUploadFileResult, save
 * results in onSaveResult and refreshed user details in onUserDetailResult.
 */
public class SetsMyDataActivity extends BaseActivity implements UploadFileView, ChangeUserInfoView, UserDetailView {
    @BindView(R.id.et_nick)
    public EditText et_nick;
    @BindView(R.id.et_moto)
    public EditText et_moto;
    @BindView(R.id.head_circleimage)
    public CircleImageView head_circleimage;
    @BindView(R.id.tv_sex_number)
    public TextView tv_sex_number;
    @BindView(R.id.tv_city_number)
    public TextView tv_city_number;
    @BindView(R.id.tv_birthday_number)
    public TextView tv_birthday_number;

    @BindView(R.id.my_data_comment)
    public TextView my_data_comment;

    /**
     * Created lazily by initBirthdayPicker on the first tap on the birthday row, then reused.
     */
    public DateTimePicker birthdayPicker;

    /**
     * Order matters: the sex picker maps position 0 to code "M" and position 1 to "W", so the man
     * label must stay first.
     */
    public List<String> sexOptions;

    public final int cameraRequestCode2 = 3333;
    public final int galleryRequestCode = 4444;
    public final int storagePermissionCode = 56789;
    public final int cropRequestCode = 23456;

    public int state = 1;
    public String extraText = "";

    /**
     * Path of the avatar image being processed; it is replaced at each stage (picked file, cropped
     * output, compressed output) and kept across instance-state saves under "path".
     */
    public String imagePath;
    /**
     * Compressed avatar files produced during this screen's life; onDestroy deletes each one that
     * still exists.
     */
    public List<File> tempFiles;

    /**
     * Code of the last sex picked; a position other than 0 or 1 leaves the previous value in
     * place.
     */
    public String sexCode = null;

    public LoadingDialog loadingDialog;
    public ConfirmDialog permissionDialog;
    /**
     * Tells the shared permission dialog which request to make on confirm: 1 means location for
     * the city picker, 0 means camera and storage for the avatar.
     */
    public int pickSource;
    public ConfirmDialog exitDialog;
    public ConfirmDialog birthdayConfirmDialog;
    /**
     * Non-null only while a birthday-only save is pending; onUserDetailResult uses it to stay on
     * screen, and discardBirthdayChange clears it when that save fails.
     */
    public UserChangeDetailInfo birthdayChange;
    /**
     * Pending profile edits; a null or empty field means unchanged, and the all-empty test in
     * confirmExit and the save button relies on this.
     */
    public UserChangeDetailInfo editInfo;

    // 最近一次在选择器中选中的生日
    private Date selectedBirthday;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_my_data;
    }

    @Override
    public void onBackClick() {
        confirmExit();
    }

    /**
     * Uploads the single file at imagePath; onUploadFileResult receives the response and dismisses
     * the loading dialog shown here.
     */
    public final void uploadAvatarFile() {
        loadingDialog.show();
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);

        new UploadFilePresenter(this).uploadFiles(userToken, files, 0);
    }

    @Override
    public void onUserDetailResult(ResponseBean<UserDetailBean> responseBean) {
        if (null != responseBean) {
            switch (responseBean.getCode()) {
                case 200:
                    // Updates both the in-memory userDetail and the JSON stored under
                    // "userDetail", so later comparisons and other readers of that key see the
                    // saved values.
                    userDetail = responseBean.getData();

                    SpUtils.putString("userDetail", gson.toJson(responseBean.getData()));
                    ToastUtils.show(getString(R.string.txt_save_success));
                    //更换信息后刷新页面信息
                    //发送广播获取用户信息
                    Intent intent = new Intent();
                    intent.setAction("com.refresh.userinfo");
                    sendBroadcast(intent);
                    // Only a profile save closes the screen; a birthday save leaves it open, and
                    // birthdayChange is reset afterwards either way.
                    if (birthdayChange == null) {//表示不是设置生日
                        finish();
                    }
                    birthdayChange = null;
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Dismissed on every path, including errors and logout.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.head_circleimage, R.id.tv_city_number, R.id.tv_sex_number, R.id.tv_birthday_number, R.id.my_data_comment, R.id.tv_profile})
    public void click(View view) {
        // Skips the tap when ClickUtils.isValidClick returns false, before the keyboard is hidden
        // or any dialog opens.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.tv_city_number:
                // Without location permission, an explanation dialog is shown first; its confirm
                // requests permission with code 10023, and onRequestPermissionsResult opens the
                // city picker once permission is granted.
                if (!hasPermissions(locationPermissions)) {
                    // 先说明原因，再请求权限
                    pickSource = 1;
                    ensurePermissionDialog();
                    permissionDialog.setTitleText(getString(R.string.permission_location_title));
                    permissionDialog.setContentText(getString(R.string.permission_location_msg));
                    permissionDialog.show();
                } else {
                    startCityPicker();
                }
                break;
            case R.id.head_circleimage:
            // The avatar image and the profile row share one path: camera and storage permission,
            // request code 10026, then openImagePicker.
            case R.id.tv_profile: {
                if (!hasPermissions(cameraStoragePermissions)) {
                    pickSource = 0;
                    ensurePermissionDialog();
                    permissionDialog.setTitleText(getString(R.string.permission_camera_storage_title));
                    permissionDialog.setContentText(getString(R.string.permission_camera_storage_msg));
                    permissionDialog.show();
                } else {
                    openImagePicker();
                }
                break;
            }
            case R.id.tv_sex_number:
                showOptionPicker(new PickerDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                sexCode = "M";
                                break;
                            case 1:
                                sexCode = "W";
                                break;
                            default:
                                break;
                        }
                        // If the picked label equals the current sex description, the sex edit is
                        // cleared. For example, if the current sex is shown as the man label and
                        // position 0 is picked, editInfo's sex becomes null, so a save sees no
                        // change.
                        if (userDetail.getSex() != null && userDetail.getSex().getDesc().equals(sexOptions.get(position))) {
                            // 判断如果与之前值相同，则设置为null
                            editInfo.setSex(null);
                        } else {
                            editInfo.setSex(sexCode);
                        }

                        tv_sex_number.setText(sexOptions.get(position));
                        tv_sex_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }, sexOptions);
                break;
            case R.id.tv_birthday_number:
                // The birthday can be set only once: a user who already has one gets a toast and
                // no picker.
                if (StringUtils.isEmpty(userDetail.getBirthday())) {
                    if (birthdayPicker == null) {
                        initBirthdayPicker();
                    }
                    birthdayPicker.show();
                } else {
                    ToastUtils.show(getString(R.string.txt_birth_has_set));
                }
                break;
            case R.id.my_data_comment:
                // Saves only when at least one field differs. The button stays disabled until
                // onSaveResult re-enables it on failure; on success the screen closes.
                if (TextUtils.isEmpty(editInfo.getCity())
                        && TextUtils.isEmpty(editInfo.getAvatarId())
                        && TextUtils.isEmpty(editInfo.getMotto())
                        && TextUtils.isEmpty(editInfo.getNickname())
                        && TextUtils.isEmpty(editInfo.getBirthday())
                        && TextUtils.isEmpty(editInfo.getSpareMobile())
                        && editInfo.getSex() == null) {
                    ToastUtils.show(getString(R.string.txt_empty_changed));
                } else {
                    my_data_comment.setEnabled(false);
                    submitChanges();
                }
                break;
        }
    }

    @Override
    public void onUploadFileResult(ResponseBean<List<CourseFlieBean>> responseBean) {
        if (null != responseBean) {
            switch (responseBean.getCode()) {
                case 200:
                    if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                        editInfo.setAvatarId(responseBean.getData().get(0).getFileId() + "");
                        editInfo.setAvatar(responseBean.getData().get(0).getUrl() + "");
                        ImageLoader.loadImage(this, responseBean.getData().get(0).getUrl(), head_circleimage);

                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        loadingDialog.dismiss();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, getString(R.string.txt_saving));

        setTitle2(getString(R.string.txt_my_data));

        sexOptions = new ArrayList<>();
        tempFiles = new ArrayList<>();
        sexOptions.add(getString(R.string.txt_man));
        sexOptions.add(getString(R.string.txt_woman));

        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A prefilled or retyped nickname equal to the stored one clears the edit. For
                // example, if the stored name is "Ann", typing "Anna" records "Anna", and deleting
                // back to "Ann" records null. An empty field also records null, so a blank name is
                // never sent.
                if (charSequence.length() > 0) {
                    if (userDetail.getNickname() != null) {
                        if (!charSequence.toString().equals(userDetail.getNickname())) {
                            editInfo.setNickname(charSequence.toString());
                        } else {
                            editInfo.setNickname(null);
                        }
                    } else {
                        editInfo.setNickname(charSequence.toString());
                    }
                    et_nick.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    et_nick.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    editInfo.setNickname(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_moto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the nickname watcher: the motto is recorded only when it is
                // non-empty and different from the stored motto.
                if (charSequence.length() > 0) {
                    if (userDetail.getMotto() != null) {
                        if (!charSequence.toString().equals(userDetail.getMotto())) {
                            editInfo.setMotto(charSequence.toString());
                        } else {
                            editInfo.setMotto(null);
                        }
                    } else {
                        editInfo.setMotto(charSequence.toString());
                    }
                    et_moto.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    editInfo.setMotto(null);
                    et_moto.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Created empty, so the prefilled values from populateFields count as unchanged because
        // each one matches userDetail.
        editInfo = new UserChangeDetailInfo();

        populateFields();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored. Code 100 is the image picker and leads to
        // cropping, the UCrop crop code leads to compression and upload, and 10098 is the city
        // picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    List<Uri> uris = MediaPickerHost.getSelectedUris(data);
                    // Only the first URI is used, which matches the picker's limit of one
                    // selection.
                    imagePath = UriUtils.getPath(this, uris.get(0));
                    // GIFs are rejected by file extension before cropping, so nothing is uploaded
                    // for them.
                    if (FileUtils.getExtension(imagePath).equals("gif")) {
                        ToastUtils.show("请不要选择gif图片");
                        return;
                    }
                    new StringBuilder().append(data).append("sssssssssssaaaaaaaaaa").append(gson.toJson(uris));
                    new StringBuilder().append(data).append("sssssssssssaaaaaaaaaa").append(uris.get(0));
                    // Starts cropping the picked image; the cropped output comes back in the
                    // UCrop.REQUEST_CROP branch below.
                    CropHelper.startCrop(uris.get(0), this, 0);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (data != null) {
                    final Uri resultUri = UCrop.getOutput(data);
                    new StringBuilder().append(data).append("sssssssssssaaaaaaaaaa").append(resultUri);
                    if (resultUri == null) {
                        return;
                    }
                    // From here on, imagePath points to the cropped file rather than the original
                    // pick.
                    imagePath = FileUtils.getPath(this, resultUri);
                    File file = new File(imagePath);
                    if (!file.exists()) return;

                    // The threshold is 100 * 1024 = 102400 bytes. A 150 KB crop goes through the
                    // compressor and its output is uploaded; an 80 KB crop is uploaded as it is.
                    if (file.length() > 100 * 1024) {//大于100kb，就需要压缩，
                        ImageCompressor.with(SetsMyDataActivity.this)
                                .load(imagePath)
                                .ignoreBy(100)
                                .setCompressListener(new CompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        file.getAbsolutePath();
                                        // The compressed copy replaces imagePath and is recorded
                                        // in tempFiles for deletion in onDestroy, before the
                                        // upload reads it.
                                        imagePath = file.getAbsolutePath();
                                        tempFiles.add(file);
                                        uploadAvatarFile();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // If compression fails, nothing is uploaded and the avatar
                                        // stays unchanged.
                                        ToastUtils.show("图片压缩失败");
                                    }
                                }).launch();
                    } else {
                        uploadAvatarFile();
                    }
                }
            } else if (requestCode == 10098) {
                // The city from the picker is shown at once but recorded in editInfo only when it
                // differs from the stored city, the same rule the text watchers use.
                String city = data.getStringExtra("picked_city");
                tv_city_number.setText(city);

                if (userDetail.getCity() != null) {
                    if (!city.equals(userDetail.getCity())) {
                        editInfo.setCity(city);
                    } else {
                        editInfo.setCity(null);
                    }
                } else {
                    editInfo.setCity(city);
                }

                tv_city_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the compressed avatar copies made on this screen; the crop output and the
        // original pick are left alone.
        for (int i = 0; i < tempFiles.size(); i++) {
            if (tempFiles.get(i).exists()) {
                tempFiles.get(i).delete();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same unsaved-changes check as the title-bar back.
        // Super is not called, so the default back handling does not close the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10023) {
            PermissionManager.getInstance().handleResult(permissions, grantResults);
            if (!hasPermissions(locationPermissions)) {
                new ConfirmDialog(this, getString(R.string.permission_location_settings_tip)) {
                    @Override
                    public void onCancelClick() {
                        dismiss();
                    }

                    @Override
                    public void onConfirmClick() {
                        if (ClickUtils.isValidClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(SetsMyDataActivity.this);
                        }
                    }
                }.show();
            } else {
                startCityPicker();
            }
        } else if (requestCode == 10026) {
            PermissionManager.getInstance().handleResult(permissions, grantResults);
            if (!hasPermissions(cameraStoragePermissions)) {
                new ConfirmDialog(this, getString(R.string.permission_camera_storage_settings_tip)) {
                    @Override
                    public void onCancelClick() {
                        dismiss();
                    }

                    @Override
                    public void onConfirmClick() {
                        if (ClickUtils.isValidClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(SetsMyDataActivity.this);
                        }
                    }
                }.show();
            } else {
                openImagePicker();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //重新初始化数据

        imagePath = (String) savedInstanceState.getSerializable("path");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //销毁时保存一些数据

        if (StringUtils.isNotEmpty(imagePath)) {
            outState.putString("path", imagePath);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveResult(ResponseBean responseBean) {
        if (null != responseBean) {
            switch (responseBean.getCode()) {
                case 200:
                    //请求用户基本信息更新首页个人信息
                    new UserInfoPresenter(this).fetchUserInfo(userToken, userDetail.getId());
                    break;
                case 40001: {
                    logout();
                    if (null != my_data_comment) {
                        my_data_comment.setEnabled(true);
                    }
                    break;
                }
                default:
                    if (null != my_data_comment) {
                        my_data_comment.setEnabled(true);
                    }
                    // On a failed birthday save, this blanks the birthday display again; on a
                    // failed profile save it does nothing because birthdayChange is null.
                    discardBirthdayChange();
                    ToastUtils.show(responseBean.getMsg());
                    break;
            }
        } else {
            if (null != my_data_comment) {
                my_data_comment.setEnabled(true);
            }
            discardBirthdayChange();
            ToastUtils.show("网络异常");
        }

        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    public final void confirmExit() {
        // With no pending edits the screen closes at once. Otherwise the dialog's cancel discards
        // the edits and closes, and its confirm saves them; closing then happens in
        // onUserDetailResult.
        if (TextUtils.isEmpty(editInfo.getCity())
                && TextUtils.isEmpty(editInfo.getAvatarId())
                && TextUtils.isEmpty(editInfo.getMotto())
                && TextUtils.isEmpty(editInfo.getNickname())
                && TextUtils.isEmpty(editInfo.getBirthday())
                && TextUtils.isEmpty(editInfo.getSpareMobile())
                && editInfo.getSex() == null) {
            finish();
        } else {
            // Built once and reused; its handlers read editInfo at click time, so reuse shows the
            // current state.
            if (exitDialog == null) {
                exitDialog = new ConfirmDialog(this, getString(R.string.txt_need_exit_or_save)) {
                    @Override
                    public void onCancelClick() {
                        dismiss();
                        SetsMyDataActivity.this.finish();
                    }

                    @Override
                    public void onConfirmClick() {
                        dismiss();
                        my_data_comment.setEnabled(false);
                        submitChanges();
                    }
                };
            }
            exitDialog.show();
        }
    }

    /**
     * One dialog serves both permission kinds: the caller sets the title, text and pickSource
     * before show(), and confirm reads pickSource when it is clicked.
     */
    public final void ensurePermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(this, getString(R.string.publish_go_to_permission), 2) {
                @Override
                public void onCancelClick() {
                    dismiss();
                }

                @Override
                public void onConfirmClick() {
                    dismiss();
                    if (pickSource == 1) {
                        requestPermission(10023, locationPermissions);
                    } else {
                        requestPermission(10026, cameraStoragePermissions);
                    }
                }
            };
        }
    }

    public final void startCityPicker() {
        Intent cityIntent = new Intent(this, ChoseCityActivity.class);
        // The picked city comes back in onActivityResult under 10098 as the "picked_city" extra.
        startActivityForResult(cityIntent, 10098);
    }

    public final void openImagePicker() {
        // Allows a single image, with camera capture stored through the app's file provider
        // authority; the result returns under request code 100.
        MediaPickerHost.of(this).withFilters(MediaType.ofImage()).countable(true).addFilter(new MediaFilter() {
            @Override
            public FilterResult filter(Context context, Item item) {
                InputStream inputStream = null;
                try {
                    inputStream = SetsMyDataActivity.this.getContentResolver().openInputStream(item.getContentUri());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes BitmapFactory read only the image dimensions,
                    // without allocating pixels. The stream is closed in finally, and this filter
                    // always returns null.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(inputStream, null, options);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }
        }).maxSelectable(1).restrictOrientation(-1).thumbnailScale(0.85f).imageEngine(new PickerImageEngine())
                .showSingleMediaType(false).capture(true).autoHideToolbar(true)
                .captureStrategy(new CaptureConfig(true, ApiConstants.FILE_PROVIDER_AUTHORITY)).forResult(100);
    }

    /**
     * 初始化账户信息
     */
    public final void populateFields() {
        // Copies the cached userDetail into the views. Empty values leave a view untouched, except
        // the city, which is blanked. If userDetail is null, nothing is filled.
        if (userDetail != null) {
            if (!StringUtils.isEmpty(userDetail.getBirthday())) {
                tv_birthday_number.setText(userDetail.getBirthday() + "");
                tv_birthday_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_birthday_number.setTextColor(getResources().getColor(R.color.white));
            }

            if (!StringUtils.isEmpty(userDetail.getNickname())) {
                et_nick.setText(userDetail.getNickname());
            }

            if (!StringUtils.isEmpty(userDetail.getMotto())) {
                et_moto.setText(userDetail.getMotto());
            }

            if (!StringUtils.isEmpty(userDetail.getAvatar())) {
                ImageLoader.loadImage(this, userDetail.getAvatar(), head_circleimage);
            }

            if (StringUtils.isEmpty(userDetail.getCity())) {
                tv_city_number.setText("");
                tv_city_number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                tv_city_number.setText(userDetail.getCity());
                tv_city_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            if (userDetail.getSex() != null) {
                // Maps the server's sex codes M, W and U to labels. Any other code leaves the text
                // as it was, but still clears the hint and sets bold.
                switch (userDetail.getSex().getCode()) {
                    case "M":
                        tv_sex_number.setText(getString(R.string.txt_man));
                        break;
                    case "W":
                        tv_sex_number.setText(getString(R.string.txt_woman));
                        break;
                    case "U":
                        tv_sex_number.setText(getString(R.string.txt_secret));
                        break;
                }
                tv_sex_number.setHint("");
                tv_sex_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_sex_number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * 初始化生日选择器
     */
    public final void initBirthdayPicker() {
        //时间选择器
        Calendar calendar1 = Calendar.getInstance();

        // Calendar months are zero-based, so 2 - 1 = 1 is February, and the earliest date allowed
        // is 1 February 1900. The latest allowed and the initially shown date are both the current
        // time (calendar2).
        calendar1.set(1900, 2 - 1, 1);

        Calendar calendar2 = Calendar.getInstance();//得到当前时间

        birthdayPicker = new DateTimePickerBuilder(this, new OnDateTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                // The first format builds the confirmation text (for example "1990年03月05日"). The
                // second is used for both the display and the request (for example "1990-03-05").
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                selectedBirthday = date;

                if (null == birthdayConfirmDialog) {
                    // Built only on the first selection; later picks replace its text below.
                    // Confirm reads selectedBirthday at click time, so the latest pick is the one
                    // sent.
                    birthdayConfirmDialog = new ConfirmDialog(SetsMyDataActivity.this, getString(R.string.txt_confirm_birth) + sdf.format(date) + getString(R.string.txt_set), 8) {
                        @Override
                        public void onCancelClick() {
                            dismiss();
                            // Cancelling the confirmation reopens the picker so another date can
                            // be chosen.
                            birthdayPicker.show();
                        }

                        @Override
                        public void onConfirmClick() {
                            if (null != tv_birthday_number) {
                                tv_birthday_number.setText(sdf1.format(selectedBirthday) + "");
                                tv_birthday_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tv_birthday_number.setTextColor(getResources().getColor(R.color.white));
                            }
                            dismiss();
                            //发送数据
                            loadingDialog.show();

                            if (null == birthdayChange) {
                                birthdayChange = new UserChangeDetailInfo();
                            }

                            // Only the birthday is set on this object, so it is sent apart from
                            // the pending edits in editInfo; the reply arrives in onSaveResult.
                            birthdayChange.setBirthday(sdf1.format(selectedBirthday) + "");
                            new ChangeUserInfoPresenter(SetsMyDataActivity.this).changeUserInfo(userToken, gson.toJson(birthdayChange));
                        }
                    };
                }
                birthdayConfirmDialog.setContentText(getString(R.string.txt_confirm_birth) + sdf.format(date) + getString(R.string.txt_set));
                birthdayConfirmDialog.show();
            }
        }).setRangeDate(calendar1, calendar2).setDate(calendar2)
                .setSubmitText("确定").setCancelText("取消").setTitleText("").setButtonTextSize(16).setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.gray_999999))
                .setCancelColor(getResources().getColor(R.color.relationship_message_bg))
                .setTitleBgColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white))
                .setBgColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white))
                .setContentTextSize(18).setTextColorOut(getResources().getColor(R.color.text_color_1))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.relationship_message_bg))
                .setLineSpacingMultiplier(1.9f)
                .setLabel("年", "月", "日", "时", "分", null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();
    }

    /**
     * 提交修改的个人信息
     */
    public final void submitChanges() {
        // Sends every pending edit in one request; onSaveResult dismisses the loading dialog.
        loadingDialog.show();
        new ChangeUserInfoPresenter(this).changeUserInfo(userToken, gson.toJson(editInfo));
    }

    /**
     * Rolls back a birthday save that failed: the pending object is dropped and the display is
     * blanked. Blank is correct here because a birthday can only be picked when none was set
     * before.
     */
    private void discardBirthdayChange() {
        if (birthdayChange != null) {
            birthdayChange = null;
            if (null != tv_birthday_number) {
                tv_birthday_number.setText("");
                tv_birthday_number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in either
     * case.
     */
    public final PickerDialog showOptionPicker(PickerDialog.OnItemClickListener listener, List<String> optionsList) {
        PickerDialog dialog = new PickerDialog(this, R.style.SimpleDialogFragment, listener, optionsList);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
