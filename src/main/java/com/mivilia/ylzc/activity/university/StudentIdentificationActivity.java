/*
 * Collects a student's name, education level, school, enrollment year and one credential photo
 * into a StudentIdentificationInfo and submits it. Education options come from a dictionary
 * request made at start-up. The school comes back from ChoseUniversitySchoolActivity through
 * pickerLauncher, and the year comes from a year-only picker. The photo comes from MediaPickerHost
 * after a camera and storage permission check. Submitting runs a chain of callbacks: validate,
 * compress the photo, upload it, put the first returned URL into info, then send info as JSON.
 * loadingDialog is shown when that chain starts and is dismissed on a compression error, on a
 * failed upload response, or on any submit response.
 */
package com.mivilia.ylzc.activity.university;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easecallkit.R;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.commonality.UniversitySchoolListBean;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;
import com.mivilia.ylzc.bean.user.up.StudentIdentificationInfo;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ApiConstants;
import unnamed.AppSettingsUtils;
import unnamed.CaptureConfig;
import unnamed.ClickUtils;
import unnamed.CompressListener;
import unnamed.CompressFilter;
import unnamed.ConfirmDialog;
import unnamed.DateTimePicker;
import unnamed.DateTimePickerBuilder;
import unnamed.OnDateTimeSelectListener;
import unnamed.DictListPresenter;
import unnamed.DictListView;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.MediaFilter;
import unnamed.MediaPickerHost;
import unnamed.FilterResult;
import unnamed.MediaType;
import unnamed.OptionSelectCallback;
import unnamed.OptionsPickerPopup;
import unnamed.OptionsPickerPopupBuilder;
import unnamed.PermissionManager;
import unnamed.PickerImageEngine;
import unnamed.StringUtils;
import unnamed.StudentIdentificationPresenter;
import unnamed.StudentIdentificationView;
import unnamed.ToastUtils;
import unnamed.UploadFilePresenter;
import unnamed.UploadFileView;
import unnamed.UriUtils;

/**
 * Student identification page.
 */
public class StudentIdentificationActivity extends BaseActivity implements UploadFileView, DictListView, StudentIdentificationView {

    @BindView(R.id.student_identificationNameContext)
    public EditText student_identificationNameContext;

    @BindView(R.id.student_identificationEducationContext)
    public TextView student_identificationEducationContext;

    @BindView(R.id.student_identificationSchoolContext)
    public TextView student_identificationSchoolContext;

    @BindView(R.id.student_identificationJoinTimeContext)
    public TextView student_identificationJoinTimeContext;

    @BindView(R.id.student_identificationJoinCredentialImage)
    public ImageView student_identificationJoinCredentialImage;

    @BindView(R.id.student_identificationDeleteImage)
    public ImageView student_identificationDeleteImage;

    @BindView(R.id.must_uploding)
    public TextView must_uploding;


    /**
     * Built from the latest accepted picker result and then copied into selectedPhotos; a new list
     * is made for every result.
     */
    public ArrayList<MyPhoto> pickedPhotos = null;
    /**
     * The credential photo currently shown. The delete icon empties it, and submission is refused
     * while it is empty. It is created in initView, so it is null before that runs.
     */
    public ArrayList<MyPhoto> selectedPhotos;
    /**
     * Launches the school chooser, and its results go to onUniversitySelected. It is registered in
     * initView.
     */
    public ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Built on the first education tap that finds labels already loaded, then reused for later
     * taps.
     */
    public OptionsPickerPopup educationPicker;
    /**
     * Built by showEnrollmentYearPicker on the first year tap, then reused.
     */
    public DateTimePicker timePicker;
    public LoadingDialog loadingDialog;
    /**
     * Parallel to dictList: label i is shown in the picker and dictList.get(i) supplies the value
     * stored for that row, so both must come from the same response in the same order.
     */
    public ArrayList<String> educationLabels = new ArrayList<>();
    public List<DictListByTypeBean> dictList;
    /**
     * Snapshot of selectedPhotos taken at submit time; compressPhotos walks this list.
     */
    public List<MyPhoto> photosToUpload = new ArrayList<>();
    /**
     * Output of compression. It is cleared at the start of each run and passed whole to the
     * upload.
     */
    public List<File> compressedFiles;
    /**
     * Request body filled in step by step as the user completes the form; gson serializes it on
     * submit.
     */
    public StudentIdentificationInfo info;
    /**
     * Explains why permissions are needed. It is created on first use and shown again on later
     * taps.
     */
    public ConfirmDialog permissionDialog;


    @Override
    public int getLayoutResId() {
        return 2131492939;
    }

    @OnClick({R.id.student_identificationSchoolContext, R.id.student_identificationJoinTimeContext, R.id.student_identificationJoinCredentialImage
            , R.id.student_identificationDeleteImage, R.id.student_identificationEducationContext, R.id.must_uploding, R.id.cl_back})
    public void click(View view) {
        // The keyboard is hidden before the click filter, so even a refused click closes it.
        hideSoftKeyboard();
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.student_identificationSchoolContext:
                // The chosen school returns as a JSON extra, which is handled in
                // onUniversitySelected.
                Intent intent = new Intent(StudentIdentificationActivity.this, ChoseUniversitySchoolActivity.class);
                pickerLauncher.launch(intent);
                break;
            case R.id.student_identificationJoinTimeContext:
                // On the first tap this builds the picker and then shows it; later taps only show
                // the stored picker.
                if (timePicker == null) {
                    showEnrollmentYearPicker();
                }
                timePicker.show();
                break;
            case R.id.student_identificationJoinCredentialImage:
                // Without the permissions the user first sees an explanation. Only its confirm
                // button sends the real request, and the answer arrives in
                // onRequestPermissionsResult under code 10026.
                if (!hasPermissions(cameraStoragePermissions)) {
                    if (permissionDialog == null) {
                        permissionDialog = new ConfirmDialog(this, getString(2131887428), 2) {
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
                        permissionDialog.setConfirmText(getString(2131887430));
                    }
                    permissionDialog.show();
                } else {
                    openImagePicker();
                }
                break;
            case R.id.student_identificationDeleteImage:
                // Hides the delete icon, empties the selection and restores the placeholder image,
                // so submit is refused until a new photo is picked.
                student_identificationDeleteImage.setVisibility(View.GONE);
                selectedPhotos.clear();
                ImageLoader.loadResource(this, 2131623936, student_identificationJoinCredentialImage);
                break;
            case R.id.student_identificationEducationContext:
                // The education options are loaded first if they are not there yet
                if (educationLabels == null || educationLabels.size() < 1) {
                    // This tap only starts the request. onDictListResult fills educationLabels, so
                    // a later tap is what opens the picker.
                    loadEducationDict();
                    break;
                }
                // The labels are handed to the picker once, when it is built.
                if (educationPicker == null) {
                    educationPicker = new OptionsPickerPopupBuilder(this, new OptionSelectCallback() {
                        @Override
                        public void onOptionSelected(int options1, int options2, int options3, View v) {
                            // options1 is the chosen row index and selects both the label and the
                            // value. For example, picking the third row shows
                            // educationLabels.get(2) and stores dictList.get(2).getDictValue().
                            student_identificationEducationContext.setText(educationLabels.get(options1));
                            student_identificationEducationContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            info.setEducationBackground(dictList.get(options1).getDictValue());
                        }
                    }).setConfirmText(getResources().getString(2131886647)).setCancelText(getResources().getString(com.hyphenate.easeui.R.string.cancel)).setTitleText("").setButtonTextSize(16).setTitleTextSize(20)
                            .setTitleColor(getResources().getColor(2131099761)).setConfirmColor(getResources().getColor(2131099736)).setCancelColor(getResources().getColor(2131099784)).setTitleBackgroundColor(getResources().getColor(R.color.white))
                            .setBackgroundColor(getResources().getColor(R.color.white)).setContentTextSize(18).setDividerColor(getResources().getColor(2131099814)).setCenterTextColor(getResources().getColor(2131099761))
                            .setOuterTextColor(getResources().getColor(2131099784)).setLineSpacing(1.9f).setLabels("", "", "").setDialogMode(false).setCyclic(false, false, false).setSelectedOptions(0, 0, 0)
                            .setRestoreItem(true).setCenterLabelOnly(false).setOutsideCancelable(true).build();
                    educationPicker.setItems(educationLabels);
                }
                educationPicker.show();
                break;
            case R.id.must_uploding:
                // The name is read from the field only at submit time, not tracked on each
                // keystroke.
                info.setName(student_identificationNameContext.getText().toString());
                // Checks run in form order and stop at the first missing item with its own toast,
                // so each tap reports only one problem.
                if (StringUtils.isEmpty(info.getName())) {
                    ToastUtils.show(getString(2131886391));
                    return;
                }
                if (StringUtils.isEmpty(info.getEducationBackground())) {
                    ToastUtils.show(getString(2131886619) + getString(2131886392));
                    return;
                }
                if (StringUtils.isEmpty(info.getSchoolCode())) {
                    ToastUtils.show(getString(2131886619) + getString(2131886393));
                    return;
                }
                if (StringUtils.isEmpty(info.getEnrollmentYear())) {
                    ToastUtils.show(getString(2131886619) + getString(2131886395));
                    return;
                }
                if (selectedPhotos == null || selectedPhotos.size() < 1) {
                    ToastUtils.show(getString(2131886396));
                    return;
                }
                // Copied so that the list compressPhotos walks is a different list from the one
                // the delete icon clears.
                photosToUpload.clear();
                photosToUpload.addAll(selectedPhotos);
                // Stays up through compression, upload and submit until one of the dismissing
                // callbacks runs.
                loadingDialog.show();
                compressPhotos();
                break;
        }
    }

    /**
     * Opens a single-image picker with camera capture enabled. The choice returns to
     * onActivityResult under request code 100, and captured photos use the given file provider
     * authority.
     */
    public final void openImagePicker() {
        MediaPickerHost.of(this)
                .withFilters(MediaType.ofImage())
                .showSingleMediaType(true)
                .addFilter(new MediaFilter() {
                    @Override
                    public FilterResult filter(Context context, Item item) {
                        // Only the image bounds are read; no item is rejected
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, BitmapFactory reads only the image
                            // dimensions and allocates no pixel data.
                            bitmapOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
                            return null;
                        } catch (IOException e) {
                            // An item whose stream cannot be opened is logged and, like every
                            // other item, let through.
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .originalEnable(false)
                .capture(true)
                .autoHideToolbar(true)
                .captureStrategy(new CaptureConfig(true, ApiConstants.FILE_PROVIDER_AUTHORITY))
                .forResult(100);
    }

    /**
     * The result arrives in onDictListResult. This runs from initView and again on an education
     * tap while no labels are loaded.
     */
    public final void loadEducationDict() {
        new DictListPresenter(this).getDictListByType(userToken, ApiConstants.DICT_TYPE_EDUCATION);
    }

    @Override
    public void onUploadFileResult(ResponseBean<List<CourseFlieBean>> message) {
        if (message != null) {
            switch (message.getCode()) {
                case 200:
                    // Only the first returned file's URL is used. Since at most one photo can be
                    // picked, that is the URL of its upload.
                    if (message.getData() != null && message.getData().size() > 0) {
                        info.setAttachmentUrl(message.getData().get(0).getUrl());
                        // Submission continues in onSubmitResult.
                        new StudentIdentificationPresenter(this).submitIdentification(userToken, gson.toJson(info));
                    }
                    break;
                // For code 40001 the dialog is closed before logout ends the session.
                case 40001:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    logout();
                    break;
                default:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show(message.getMsg());
                    break;
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
    }

    /**
     * Compresses each queued photo asynchronously and uploads from onSuccess. With the single
     * photo maxSelectable allows, one success leads to one upload of a one-file list.
     */
    public final void compressPhotos() {
        // Clearing first keeps files from an earlier submit attempt out of this upload.
        compressedFiles.clear();
        for (MyPhoto photo : photosToUpload) {
            ImageCompressor.with(this).load(photo.getPath()).ignoreBy(100)
                    .filter(new CompressFilter() {
                        @Override
                        public boolean shouldCompress(String path) {
                            // Empty paths and GIFs are not compressed, and the check ignores case:
                            // "scan.GIF" lowercases to end with ".gif" and returns false, while
                            // "scan.jpg" returns true.
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file);
                            new StringBuilder().append("image_base  ").append(photosToUpload.size());
                            uploadImages(compressedFiles);
                        }
                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // String.valueOf turns a null message into the text "null" instead of
                            // failing.
                            ToastUtils.show(String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onStart() {}
                    }).launch();

        }
    }

    public final void uploadImages(List<File> compressedFiles) {
        // The response is delivered to onUploadFileResult.
        new UploadFilePresenter(this).uploadFiles(userToken, compressedFiles, 0);
    }

    @Override
    public void onSubmitResult(ResponseBean message) {
        // The dialog is dismissed first, so every outcome closes it, including a null response.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (message != null) {
            switch (message.getCode()) {
                case 200:
                    ToastUtils.show(getString(2131887180));
                    // A successful submission closes the page.
                    finish();
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(message.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
    }

    @Override
    public void onDictListResult(ResponseBean<List<DictListByTypeBean>> message) {
        if (message != null) {
            switch (message.getCode()) {
                case 200:
                    // Any 200 response replaces dictList, even an empty one, but the labels are
                    // rebuilt only when the data is non-empty.
                    dictList = message.getData();
                    if (message.getData() != null && message.getData().size() > 0) {
                        // Clearing and then refilling in response order keeps each label index
                        // aligned with dictList.
                        educationLabels.clear();
                        for (DictListByTypeBean dict : message.getData()) {
                            educationLabels.add(dict.getDictLabel());
                        }
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(message.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
    }

    /**
     * Builds a year-only picker whose range runs from 1 February 1900 to now (Calendar months
     * start at 0, so 1 is February), with now preselected.
     */
    public final void showEnrollmentYearPicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        timePicker = new DateTimePickerBuilder(this, new OnDateTimeSelectListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year is kept
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
                // Formats with "yyyy": a date in March 2019 becomes "2019", and the same string is
                // both shown and stored.
                student_identificationJoinTimeContext.setText(formatter.format(date));
                student_identificationJoinTimeContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                info.setEnrollmentYear(formatter.format(date));
            }
        })
                .setRangeDate(startDate, endDate).setDate(endDate).setSubmitText(getResources().getString(2131886647)).setCancelText(getResources().getString(com.hyphenate.easeui.R.string.cancel)).setTitleText("")
                .setButtonTextSize(16).setTitleSize(20).setTitleColor(getResources().getColor(2131099761)).setSubmitColor(getResources().getColor(2131099736)).setCancelColor(getResources().getColor(2131099784))
                .setTitleBgColor(getResources().getColor(R.color.white)).setBgColor(getResources().getColor(R.color.white)).setContentTextSize(18).setDividerColor(getResources().getColor(2131099814))
                .setTextColorCenter(getResources().getColor(2131099761)).setTextColorOut(getResources().getColor(2131099784)).setLineSpacingMultiplier(1.9f)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", null).setType(new boolean[]{true, false, false, false, false, false}).isDialog(false).build();
    }

    @Override
    public void initView() {
        setTitle2(getString(2131886388));
        // These objects must exist before any click or callback uses them. click reads info and
        // selectedPhotos, and compressPhotos clears compressedFiles.
        loadingDialog = new LoadingDialog(this);
        info = new StudentIdentificationInfo();
        compressedFiles = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        // registerForActivityResult must be called before the activity is started, so it runs
        // during view setup rather than on click.
        pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onUniversitySelected(result)
        );
        student_identificationNameContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is bold while it has text and normal when cleared, matching the bold
                // style other fields get once filled.
                if (s.length() > 0) {
                    student_identificationNameContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    student_identificationNameContext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        // Education options are fetched up front so the first tap usually finds labels ready.
        loadEducationDict();
    }

    private void onUniversitySelected(ActivityResult result) {
        // Only RESULT_OK with a non-empty "universityStudentStr" extra changes the form; a cancel
        // leaves the school text and schoolCode unchanged.
        if (result.getResultCode() == RESULT_OK) {
            String messgae = result.getData().getStringExtra("universityStudentStr");
            if (!StringUtils.isEmpty(messgae)) {
                // The extra holds a UniversitySchoolListBean as JSON. Its name is displayed and
                // its code is stored for submission.
                UniversitySchoolListBean schoolListBean = gson.fromJson(messgae, UniversitySchoolListBean.class);
                student_identificationSchoolContext.setText("" + schoolListBean.getSchoolName());
                student_identificationSchoolContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                info.setSchoolCode(schoolListBean.getSchoolCode());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            return;
        } else if (resultCode == RESULT_OK) {
            // Code 100 matches the forResult(100) call in openImagePicker.
            if (requestCode == 100 && data != null) {
                List<Uri> uris = MediaPickerHost.getSelectedUris(data);
                pickedPhotos = new ArrayList<>();
                for (Uri uri : uris) {
                    MyPhoto myphoto = new MyPhoto();
                    // Each content URI becomes a file path because compression loads photos by
                    // path.
                    String path = UriUtils.getPath(this, uri);
                    myphoto.setPath(path);
                    pickedPhotos.add(myphoto);
                }
                if (pickedPhotos != null) {
                    // Replaces the earlier selection instead of adding to it, so only the latest
                    // pick is kept.
                    this.selectedPhotos.clear();
                    this.selectedPhotos.addAll(pickedPhotos);
                    student_identificationDeleteImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadPath(this, selectedPhotos.get(0).getPath(), student_identificationJoinCredentialImage);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10026:
                // The results go to PermissionManager before the check below.
                PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
                // Permissions are checked again instead of reading grantResults. If any is still
                // missing, a dialog offers the app settings screen; otherwise the picker opens so
                // the user need not tap again.
                if (!hasPermissions(cameraStoragePermissions)) {
                    new ConfirmDialog(this, getString(2131887435)) {
                        @Override
                        public void onConfirm() {
                            // The confirm button passes through ClickUtils, and a refused tap
                            // leaves the dialog open.
                            if (!ClickUtils.isClickAllowed())
                                return;
                            dismiss();
                            AppSettingsUtils.openAppSettings(StudentIdentificationActivity.this);
                        }

                        @Override
                        public void onCancel() {
                            dismiss();
                        }
                    }.show();
                }else{
                    // Permissions granted: open the picker
                    openImagePicker();
                }
                break;
        }
    }
}
