/*
 * Runs a create-or-edit upload form in three modes chosen by the "postionType" extra. Mode 0, also
 * used for unknown values during setup, builds a resource record sent through
 * ResourceSubmitPresenter; modes 1 and 2 build a project record of type TYPE_DRAWING or TYPE_MODEL
 * sent through ProjectSubmitPresenter. A non-empty "resourceDetailsId" extra turns on edit mode,
 * which first loads the saved record and fills photoList with its server image URLs. Submitting
 * runs as a chain of callbacks: click validates, compressAndUploadImages compresses pendingPhotos,
 * uploadImageFiles sends them, onUploadResult turns the returned URLs into attachments and calls
 * the submit presenter, and the submit callback finishes with RESULT_OK. In modes 1 and 2 the form
 * has two pages, resource_view for images and text and university_view for dictionary choices and
 * a cover, and the visibility of university_view together with isCoverSelecting decides where
 * picked images and uploaded URLs go.
 */
package com.mivilia.ylzc.activity.university;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MapViewActivity;
import com.mivilia.ylzc.activity.commonality.LoadImageActivity;
import com.mivilia.ylzc.adapter.commonality.ImagePickerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.commonality.CourseFlieBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;
import com.mivilia.ylzc.bean.university.up.ProjectModelAndDesignInfo;
import com.mivilia.ylzc.bean.university.up.ResourceUplodingInfo;
import com.mivilia.ylzc.view.cuse.SwitchButton;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.FileUploadView;
import unnamed.FileUploadPresenter;
import unnamed.ApiConstants;
import unnamed.MediaType;
import unnamed.ResourceSubmitView;
import unnamed.PickFilter;
import unnamed.ResourceSubmitPresenter;
import unnamed.ImageCompressor;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.ProjectSubmitView;
import unnamed.ProjectSubmitPresenter;
import unnamed.ResourceDetailsView;
import unnamed.PickerImageEngine;
import unnamed.PickRejection;
import unnamed.PermissionHelper;
import unnamed.ResourceDetailsPresenter;
import unnamed.ProjectDetailsView;
import unnamed.DictSelectDialog;
import unnamed.LoadingDialog;
import unnamed.ProjectDetailsPresenter;
import unnamed.UriUtils;
import unnamed.AppSettingsUtils;
import unnamed.MediaPickerHost;
import unnamed.CaptureConfig;
import unnamed.ClickUtils;
import unnamed.DictListView;
import unnamed.DictListPresenter;
import unnamed.ConfirmDialog;

/**
 * Implements six presenter view interfaces; each presenter is created with this activity and
 * reports back through the matching on...Result method below, which is where every asynchronous
 * step of the load and submit chains continues.
 */
public class ResourceUploadActivity extends BaseActivity implements FileUploadView, ResourceSubmitView, DictListView, ProjectSubmitView, ProjectDetailsView, ResourceDetailsView {
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.works_title)
    EditText works_title;
    @BindView(R.id.works_context)
    EditText works_context;
    @BindView(R.id.resource_typeContext)
    EditText resource_typeContext;
    @BindView(R.id.must_typeContext1)
    TextView must_typeContext1;
    @BindView(R.id.must_typeContext2)
    TextView must_typeContext2;
    @BindView(R.id.authorize_context)
    TextView authorize_context;
    @BindView(R.id.resource_addressTitle)
    TextView resource_addressTitle;
    @BindView(R.id.resource_addressContext)
    TextView resource_addressContext;
    @BindView(R.id.resource_typeTitle)
    TextView resource_typeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.save_imageButton)
    SwitchButton save_imageButton;

    /**
     * Created in initView only for modes 1 and 2, or by onProjectDetailsResult if still null; it
     * collects dictionary values, location, attachments, cover and the save-image flag before
     * being serialized to JSON by gson on submit.
     */
    ProjectModelAndDesignInfo projectInfo;//方案模型项目信息
    /**
     * Created in initView only for the mode 0/default branch, so handleLocationResult checks each
     * of these two records for null before writing.
     */
    ResourceUplodingInfo resourceInfo;//影视资源信息

    @BindView(R.id.resource_view)
    View resource_view;
    @BindView(R.id.university_view)
    View university_view;
    @BindView(R.id.resource_ctypeView)
    View resource_ctypeView;
    @BindView(R.id.university_image)
    ImageView university_image;
    @BindView(R.id.resource_location)
    ImageView resource_location;
    /**
     * Empty or null means a new record and non-empty means editing; it picks the operation number
     * passed to the submit presenters, 0 for new and 2 for edit, and whether images are split into
     * server and local ones.
     */
    private String resourceDetailsId;//资源ID


    /**
     * compressedCount counts successful compressions in the current batch; dictLoadStep chooses
     * which dictionary loadDictionaries fetches; mapPosition is only sent as the "postionLocation"
     * extra and is not reassigned in this class; permissionRequestType makes the permission dialog
     * request location when 1 and camera/storage otherwise; positionType holds the mode read from
     * the intent.
     */
    private int compressedCount = 0, // 记录已压缩图片的数量
            dictLoadStep = 0,//0加载作品类型，1加载适用行业，2加载版权信息
            mapPosition = 1, //地址选择，默认1
            permissionRequestType, positionType;// 定义成员变量，用于保存权限请求类型
    /**
     * Built by setupImageAdapter around photoList and the 20-photo limit; position -1 from its
     * click listener means the add tile.
     */
    private ImagePickerAdapter imageAdapter;
    /**
     * True when the image being picked or uploaded is the cover. It only takes effect while
     * university_view is visible, which is checked next to it in onActivityResult,
     * onRequestPermissionsResult, compression success and onUploadResult.
     */
    private boolean isCoverSelecting;

    /**
     * These stay null until onDictListResult stores a response; the selector clicks treat null or
     * empty as not loaded and start a fetch instead of opening a dialog.
     */
    private List<DictListByTypeBean> worksTypeList, industryList, copyrightList;//作品类型列表、适用行业列表、适用版权列表
    /**
     * Holds exactly four strings in the order title, address, latitude, longitude, as written by
     * handleLocationResult and read back by index in openMapView.
     */
    private final List<String> locationInfo = new ArrayList<>();
    private double latitude, longitude;//地址定位
    private String detailedAddress;
    /**
     * Each dialog is created on first use and then reused; its onItemSelected shows the label and
     * stores the dictionary value in projectInfo.
     */
    private DictSelectDialog worksTypeDialog, industryDialog, projectTypeDialog;
    /**
     * Cleared at the start of every compression batch and passed whole to the upload once the
     * batch is complete.
     */
    private List<File> imageFiles;//压缩后的图片文件
    /**
     * Both edit-only lists are created in initView only when resourceDetailsId is set, which is
     * the only case in which click fills them.
     */
    private List<MyPhoto> localPhotos;//更新过本地图片集合
    private List<String> remotePhotoUrls;//更新过服务器图片地址集合
    private LoadingDialog loadingDialog;//加载数据圆圈


    /**
     * Replaced with a new list by setupImageAdapter; the adapter, the preview screen and the
     * details callbacks all work on this same list.
     */
    private ArrayList<MyPhoto> photoList = null; //项目图片列表
    /**
     * In modes 1 and 2 this holds the single cover picked through pickCoverImage;
     * submitProjectModel uploads it before the project is submitted.
     */
    private ArrayList<MyPhoto> coverPhotoList;//效果图，封面图
    private ArrayList<MyPhoto> tempPhotos;

    /**
     * Caps images at 20: the adapter gets it and pickMultipleImages lets the picker take only the
     * remaining slots.
     */
    private int maxPhotoCount = 20; // 最大选择数量
    /**
     * Input of compressAndUploadImages; its size decides when the batch counts as finished, so it
     * must be filled before the call and not changed while compression runs.
     */
    private List<MyPhoto> pendingPhotos = new ArrayList<>();
    private ConfirmDialog exitDialog, permissionDialog;
    /**
     * Launches MapViewActivity and delivers its result to handleLocationResult.
     */
    private ActivityResultLauncher<Intent> locationLauncher;


    /**
     * Shared handler for the submit/next button, the three dictionary selectors, the address field
     * and the cover image; when ClickUtils.isValidClick returns false the click is dropped, and
     * the keyboard is hidden before any dialog opens.
     */
    @OnClick({R.id.right_text, R.id.must_typeContext1, R.id.authorize_context, R.id.must_typeContext2, R.id.resource_addressContext, R.id.university_image})
    public void click(View view) {
        if (!ClickUtils.isValidClick()) {
            return;
        }
        hideSoftKeyboard();
        switch (view.getId()) {
            // Cover pick: isCoverSelecting is set on both paths so onRequestPermissionsResult
            // opens pickCoverImage instead of the multi-image picker.
            case R.id.university_image: {
                // 检查权限
                if (!hasPermissions(cameraStoragePermissions)) {
                    // Type 0 makes the dialog's confirm button request the camera/storage set
                    // under code 10026.
                    permissionRequestType = 0;
                    isCoverSelecting = true;
                    showPermissionDialog();
                    permissionDialog.setTitleText(getString(R.string.s_yunxu_cunchu));
                    permissionDialog.setContentText(getString(R.string.s_camera_title));
                    permissionDialog.show();

                    return;
                }
                isCoverSelecting = true;
                // pickCoverImage is only called from the 10026 branch of
                // onRequestPermissionsResult, so even with permissions held this request is the
                // route to the picker.
                requestPermission(10026, cameraStoragePermissions);
                return;
            }
            // Mode 0 copies the text fields into resourceInfo first so the checks below read the
            // current input; checks run title, content, industry, address, then images, and the
            // first failure shows a message and stops.
            case R.id.right_text: {
                if (positionType == 0) {
                    resourceInfo.setTitle(works_title.getText().toString());
                    resourceInfo.setContent(works_context.getText().toString());
                    resourceInfo.setIndustry(resource_typeContext.getText().toString());
                    if (StringUtils.isEmpty(resourceInfo.getTitle())) {
                        ToastUtils.show(getString(R.string.s_yingshijianyizhizuo) + getString(R.string.s_inputtitle));
                        return;
                    }
                    if (StringUtils.isEmpty(resourceInfo.getContent())) {
                        ToastUtils.show(getString(R.string.s_inputcontenet));
                        return;
                    }
                    if (StringUtils.isEmpty(resourceInfo.getIndustry())) {
                        ToastUtils.show(getString(R.string.s_inputindustry));
                        return;
                    }
                    // The address is only filled by handleLocationResult or by
                    // onResourceDetailsResult, so a new record needs a map pick to pass this
                    // check.
                    if (StringUtils.isEmpty(resourceInfo.getAddress())) {
                        ToastUtils.show(getString(R.string.s_inputaddress));
                        return;
                    }
                    // A new record sends every picked image through compression and upload;
                    // onUploadResult then sets the attachments and submits with operation 0.
                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        if (photoList == null || photoList.size() < 1) {
                            ToastUtils.show(getString(R.string.s_pleaseuploadimage));
                            return;
                        }
                        // pendingPhotos is a copy, so later changes to photoList do not alter the
                        // batch being compressed.
                        pendingPhotos.clear();
                        pendingPhotos.addAll(photoList);
                        loadingDialog.show();
                        compressAndUploadImages();
                    } else {
                        //进行编辑
                        localPhotos.clear();
                        remotePhotoUrls.clear();
                        // Paths starting with "http" count as already on the server and are kept
                        // as URLs. Every other path is a local file that must be compressed and
                        // uploaded first. Details loading fills photoList with server URLs, so
                        // untouched images fall into the first group.
                        for (MyPhoto photo : photoList) {
                            if (photo.getPath().indexOf("http") == 0) {
                                //网络资源
                                remotePhotoUrls.add(photo.getPath());
                            } else {
                                localPhotos.add(photo);
                            }
                        }
                        // Both groups empty means the user removed every image in the preview
                        // screen.
                        if (remotePhotoUrls.size() < 1 && localPhotos.size() < 1) {
                            ToastUtils.show(getString(R.string.s_please_photo));
                            return;
                        }
                        // Only the local images are compressed and uploaded; onUploadResult
                        // appends their URLs after the kept server URLs. Example: 3 server images
                        // and 2 new ones give a batch of 2 and then an attachment list of 5 with
                        // the server ones first.
                        if (localPhotos != null && localPhotos.size() > 0) {
                            pendingPhotos.clear();
                            pendingPhotos.addAll(localPhotos);
                            loadingDialog.show();
                            compressAndUploadImages();
                        } else {
                            //直接提交
                            resourceInfo.setAttachmentList(remotePhotoUrls);
                            loadingDialog.show();
                            new ResourceSubmitPresenter(this).submit(userToken, gson.toJson(resourceInfo), 2);
                        }
                    }
                    return;
                }
                // Modes 1 and 2 use two pages: from the first page the button moves on to
                // university_view, and from university_view it runs submitProjectModel. Here
                // images are checked before title and content.
                if (positionType == 1) {
                    if (university_view.getVisibility() == View.VISIBLE) {
                        submitProjectModel();

                    } else {
                        projectInfo.setTitle(works_title.getText().toString());
                        projectInfo.setContent(works_context.getText().toString());
                        if (photoList == null || photoList.size() < 1) {
                            ToastUtils.show(getString(R.string.s_upload_introduced));
                            return;
                        }
                        if (StringUtils.isEmpty(projectInfo.getTitle())) {
                            ToastUtils.show(getString(R.string.s_tuzhichoujia_titlet));
                            return;
                        }
                        if (StringUtils.isEmpty(projectInfo.getContent())) {
                            ToastUtils.show(getString(R.string.s_tuzhichoujia_idea));
                            return;
                        }
                        // For a new project the upload result does not submit; onUploadResult
                        // stores the URLs and switches to university_view, because university_view
                        // is hidden and the cover route is skipped.
                        if (StringUtils.isEmpty(resourceDetailsId)) {
                            pendingPhotos.clear();
                            pendingPhotos.addAll(photoList);
                            loadingDialog.show();
                            compressAndUploadImages();
                        } else {
                            //进行编辑
                            localPhotos.clear();
                            remotePhotoUrls.clear();
                            for (MyPhoto photo : photoList) {
                                if (photo.getPath().indexOf("http") == 0) {
                                    //网络资源
                                    remotePhotoUrls.add(photo.getPath());
                                } else {
                                    localPhotos.add(photo);
                                }
                            }
                            if (remotePhotoUrls.size() < 1 && localPhotos.size() < 1) {
                                ToastUtils.show(getString(R.string.s_please_project_pitcher));
                                return;
                            }
                            if (localPhotos != null && localPhotos.size() > 0) {
                                pendingPhotos.clear();
                                pendingPhotos.addAll(localPhotos);
                                loadingDialog.show();
                                compressAndUploadImages();
                            } else {
                                //直接进入方案模型视图
                                projectInfo.setAttachmentList(remotePhotoUrls);
                                resource_view.setVisibility(View.GONE);
                                university_view.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                } else {
                    //方案模型
                    if (university_view.getVisibility() == View.VISIBLE) {
                        submitProjectModel();

                    } else {
                        projectInfo.setTitle(works_title.getText().toString());
                        projectInfo.setContent(works_context.getText().toString());
                        if (photoList == null || photoList.size() < 1) {
                            ToastUtils.show(getString(R.string.s_upload_program));
                            return;
                        }
                        if (StringUtils.isEmpty(projectInfo.getTitle())) {
                            ToastUtils.show(getString(R.string.s_ketiwenben_title));
                            return;
                        }
                        if (StringUtils.isEmpty(projectInfo.getContent())) {
                            ToastUtils.show(getString(R.string.s_ketiwenben_content));
                            return;
                        }
                        if (StringUtils.isEmpty(resourceDetailsId)) {
                            pendingPhotos.clear();
                            pendingPhotos.addAll(photoList);
                            loadingDialog.show();
                            compressAndUploadImages();
                        } else {
                            //进行编辑
                            localPhotos.clear();
                            remotePhotoUrls.clear();
                            for (MyPhoto photo : photoList) {
                                if (photo.getPath().indexOf("http") == 0) {
                                    //网络资源
                                    remotePhotoUrls.add(photo.getPath());
                                } else {
                                    localPhotos.add(photo);
                                }
                            }
                            if (remotePhotoUrls.size() < 1 && localPhotos.size() < 1) {
                                ToastUtils.show(getString(R.string.s_please_program_text));
                                return;
                            }
                            if (localPhotos != null && localPhotos.size() > 0) {
                                pendingPhotos.clear();
                                pendingPhotos.addAll(localPhotos);
                                loadingDialog.show();
                                compressAndUploadImages();
                            } else {
                                //直接进入方案模型视图
                                projectInfo.setAttachmentList(remotePhotoUrls);
                                resource_view.setVisibility(View.GONE);
                                university_view.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                }

                break;
            }
            case R.id.must_typeContext1: {
                if (worksTypeList == null || worksTypeList.size() < 1) {
                    dictLoadStep = 0; // 加载作品类型
                    loadDictionaries();
                    return;
                }
                // The dialog shows the label but stores getDictValue in projectInfo, and
                // submitProjectModel checks that stored value.
                if (worksTypeDialog == null) {
                    worksTypeDialog = new DictSelectDialog(ResourceUploadActivity.this) {
                        @Override
                        public void onItemSelected(DictListByTypeBean tempType) {
                            super.onItemSelected(tempType);
                            must_typeContext1.setText("" + tempType.getDictLabel());
                            must_typeContext1.setTextColor(ResourceUploadActivity.this.getResources().getColor(R.color.color_333333));
                            must_typeContext1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            projectInfo.setWorksType("" + tempType.getDictValue());
                        }
                    };
                }
                worksTypeDialog.setTitleText(getString(R.string.s_works_type_title));
                worksTypeDialog.setData(worksTypeList);
                worksTypeDialog.show();
                break;
            }
            case R.id.must_typeContext2: {

                if (industryList == null || industryList.size() < 1) {
                    dictLoadStep = 1; // 加载适用行业
                    loadDictionaries();
                    return;
                }
                if (industryDialog == null) {
                    industryDialog = new DictSelectDialog(ResourceUploadActivity.this) {
                        @Override
                        public void onItemSelected(DictListByTypeBean tempType) {
                            super.onItemSelected(tempType);
                            must_typeContext2.setText("" + tempType.getDictLabel());
                            must_typeContext2.setTextColor(ResourceUploadActivity.this.getResources().getColor(R.color.color_333333));
                            must_typeContext2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            projectInfo.setWorksIndustry("" + tempType.getDictValue());
                        }
                    };
                }
                industryDialog.setTitleText(getString(R.string.s_works_industry_title));
                industryDialog.setData(industryList);
                industryDialog.show();

                break;
            }
            case R.id.authorize_context: {

                if (copyrightList == null || copyrightList.size() < 1) {
                    dictLoadStep = 2; // 加载版权信息
                    loadDictionaries();
                    return;
                }

                if (projectTypeDialog == null) {
                    projectTypeDialog = new DictSelectDialog(ResourceUploadActivity.this) {
                        @Override
                        public void onItemSelected(DictListByTypeBean tempType) {
                            super.onItemSelected(tempType);
                            authorize_context.setText("" + tempType.getDictLabel());
                            authorize_context.setTextColor(ResourceUploadActivity.this.getResources().getColor(R.color.color_333333));
                            authorize_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            projectInfo.setCopyright("" + tempType.getDictValue());
                        }
                    };
                }
                projectTypeDialog.setTitleText(getString(R.string.s_copyright_title));
                projectTypeDialog.setData(copyrightList);
                projectTypeDialog.show();
                break;
            }
            // Without location permission an explanation dialog with type 1 leads to request
            // 10023, whose grant opens the map; with permission the map opens at once.
            case R.id.resource_addressContext: {
                // 检查权限
                if (!hasPermissions(locationPermissions)) {
                    permissionRequestType = 1;
                    showPermissionDialog();
                    permissionDialog.setTitleText(getString(R.string.s_return_gaodemap_address));
                    permissionDialog.setContentText(getString(R.string.s_resource_no_location_mage));
                    permissionDialog.show();
                    return;
                }
                openMapView();
                break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_zilingzhanshi_upload;
    }

    /**
     * Reads the mode and edit id from the intent and builds the mode-specific form. AndroidX
     * requires registerForActivityResult to be called before the activity is started, so the
     * launcher has to be registered here and not inside openMapView.
     */
    @Override
    public void initView() {
        resourceDetailsId = getIntent().getStringExtra("resourceDetailsId");
        positionType = getIntent().getIntExtra("postionType", 0);
        imageFiles = new ArrayList<>();
        locationInfo.clear();
        loadingDialog = new LoadingDialog(this);
        locationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleLocationResult);
        // Unknown mode values share the mode 0 setup through the default label.
        switch (positionType) {
            case 0://影视资源上传
            default:
                resourceInfo = new ResourceUplodingInfo();
                if (StringUtils.isEmpty(resourceDetailsId)) {
                    setTitle2(getString(R.string.s_resource_upload_title));
                } else {
                    setTitle2(getString(R.string.s_resource_uploading_title));
                }

                right_text.setText(getString(R.string.s_up_submit_title));
                right_text.setBackground(getResources().getDrawable(R.drawable.bg_btn_corn30_4757e5));
                right_text.setVisibility(View.VISIBLE);
                right_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                right_text.setTextSize(11);
                right_text.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));

                break;
            // Mode 1 hides the industry and address fields and starts the dictionary chain right
            // away, so the three lists are usually ready when the user reaches university_view.
            case 1://高校资源上传
                coverPhotoList = new ArrayList<>();
                projectInfo = new ProjectModelAndDesignInfo();
                projectInfo.setType(ApiConstants.TYPE_DRAWING);//项目类型
                // Matches the default checked state assumed by save_imageButton;
                // onProjectDetailsResult overwrites it when editing.
                projectInfo.setAllowSaveImage(true);//是否能保存图片

                if (StringUtils.isEmpty(resourceDetailsId)) {
                    setTitle2(getString(R.string.s_gaoxiao_upload_title));
                } else {
                    setTitle2(getString(R.string.s_gaoxiao_uploading_title));
                }

                right_text.setText(getString(R.string.s_gaoxiao_next_btn));
                right_text.setBackground(getResources().getDrawable(R.drawable.bg_btn_corn30_4757e5));
                right_text.setVisibility(View.VISIBLE);
                right_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                right_text.setTextSize(11);
                right_text.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));

                //修改提示信息
                works_title.setHint(getString(R.string.s_tuzhichoujia_titlet));
                works_context.setHint(getString(R.string.s_tuzhichoujia_idea));

                //缺省适用行业标题、内容、地址以及地址定位
                resource_typeTitle.setVisibility(View.GONE);
                resource_typeContext.setVisibility(View.GONE);
                resource_ctypeView.setVisibility(View.GONE);
                resource_addressTitle.setVisibility(View.GONE);
                resource_addressContext.setVisibility(View.GONE);
                resource_location.setVisibility(View.GONE);
                dictLoadStep = 0; // 加载作品类型
                loadDictionaries();
                break;
            // Mode 2 keeps the address field with its own title and hint, and starts the same
            // dictionary chain; loadDictionaries uses the WORKS dictionary types here.
            case 2://方案模型
                coverPhotoList = new ArrayList<>();
                projectInfo = new ProjectModelAndDesignInfo();
                projectInfo.setType(ApiConstants.TYPE_MODEL);//方案模型
                projectInfo.setAllowSaveImage(true);//是否能保存图片
                if (StringUtils.isEmpty(resourceDetailsId)) {
                    setTitle2(getString(R.string.s_keti_upload));
                } else {
                    setTitle2(getString(R.string.s_keti_uploading));
                }

                right_text.setText(getString(R.string.s_gaoxiao_next_btn));
                right_text.setBackground(getResources().getDrawable(R.drawable.bg_btn_corn30_4757e5));
                right_text.setVisibility(View.VISIBLE);
                right_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                right_text.setTextSize(11);
                right_text.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));

                //修改提示信息
                works_title.setHint(getString(R.string.s_ketiwenben_title));
                works_context.setHint(getString(R.string.s_ketiwenben_content));
                resource_addressTitle.setText(getString(R.string.s_keti_address_title));
                resource_addressContext.setHint(getString(R.string.s_keti_address_hint));

                //缺省适用行业标题、内容
                resource_typeTitle.setVisibility(View.GONE);
                resource_typeContext.setVisibility(View.GONE);
                resource_ctypeView.setVisibility(View.GONE);
                dictLoadStep = 0; // 加载作品类型
                loadDictionaries();
                break;
        }


        //绑定输入框监听器
        works_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    works_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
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
                if (s.length() > 0) {
                    works_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    works_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
        resource_typeContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    resource_typeContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    resource_typeContext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        // The toggle acts only when getIsfinish returns true; the switch state and projectInfo's
        // save-image flag are flipped together so they stay the same.
        save_imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (save_imageButton.getIsfinish()) {
                    if (save_imageButton.getChecked()) {
                        save_imageButton.setChecked(false);
                        projectInfo.setAllowSaveImage(false);
                    } else {
                        save_imageButton.setChecked(true);
                        projectInfo.setAllowSaveImage(true);
                    }
                }


            }
        });


        // Must run before the details load below, because both details callbacks add to photoList
        // and update imageAdapter.
        setupImageAdapter();

        // Edit mode loads the saved record: modes 1 and 2 through the project details presenter,
        // mode 0 through the resource one, whose button is relabelled first.
        if (!StringUtils.isEmpty(resourceDetailsId)) {
            if (positionType == 1 || positionType == 2) {
                //加载项目详情
                new ProjectDetailsPresenter(this).loadDetails(userToken, resourceDetailsId);
            } else {
                setTitle2(getString(R.string.s_resource_uploading_title));
                right_text.setText(getString(R.string.s_com_preview));
                //加载影视资源详情
                new ResourceDetailsPresenter(this).loadDetails(userToken, resourceDetailsId);
            }
            // Created only in edit mode; click reads them only when resourceDetailsId is set, and
            // onUploadResult checks remotePhotoUrls for null.
            localPhotos = new ArrayList<>();
            remotePhotoUrls = new ArrayList<>();
        }

    }

    /**
     * 权限对话框
     */
    private void showPermissionDialog() {
        // Builds the dialog once but does not show it; callers set title and text and call show.
        // onConfirm reads permissionRequestType when pressed, so callers set it before showing.
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog(ResourceUploadActivity.this, getString(R.string.s_resource_no_location_mage), 2) {
                @Override
                public void onConfirm() {
                    dismiss();
                    // 请求相应的权限
                    if (permissionRequestType == 1) {
                        requestPermission(10023, locationPermissions);
                    } else {
                        requestPermission(10026, cameraStoragePermissions);
                    }

                }

                @Override
                public void onCancel() {
                    dismiss();
                }
            };
        }

    }

    /**
     * 退出确认对话框
     */
    private void showExitDialog() {
        // Confirming closes the activity without a result, so nothing entered is kept.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(ResourceUploadActivity.this, getString(R.string.s_out_edi_title)) {
                @Override
                public void onConfirm() {
                    dismiss();
                    ResourceUploadActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    dismiss();
                }
            };
        }
        exitDialog.show();
    }

    /**
     * 已选图片列表
     */
    private void setupImageAdapter() {
        // photoList is recreated here and shared by reference with the adapter; other code changes
        // this list and then calls updatePhotos or notifyDataSetChanged.
        photoList = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, photoList, maxPhotoCount);
        imageAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // A real index opens the preview with the whole list as JSON and a 1-based
                // position, e.g. tapping the third tile (index 2) sends 3; the edited list returns
                // under request code 101.
                if (position != -1) {
                    //预览图片
                    Intent intent = new Intent(ResourceUploadActivity.this, LoadImageActivity.class);
                    intent.putExtra("myPhotoUrls", gson.toJson(photoList));
                    intent.putExtra("myPotion", position + 1);
                    ResourceUploadActivity.this.startActivityForResult(intent, 101);
                } else {
                    //添加图片
                    if (!hasPermissions(cameraStoragePermissions)) {
                        permissionRequestType = 0;
                        isCoverSelecting = false;
                        showPermissionDialog();
                        permissionDialog.setTitleText(getString(R.string.s_yunxu_cunchu));
                        permissionDialog.setContentText(getString(R.string.s_album_permission_content));
                        permissionDialog.show();
                        return;
                    }
                    // isCoverSelecting is cleared so the granted permission opens the multi-image
                    // picker and the result is added to photoList.
                    isCoverSelecting = false;
                    requestPermission(10026, cameraStoragePermissions);
                }
            }
        });
        // Three-column grid of picked images plus the add tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored on purpose, so the current photos stay as they
        // are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://相册图片
                    if (data != null) {
                        // photosUri 是选中的 Uri 列表
                        List<Uri> photosUri = MediaPickerHost.getSelectedUris(data);
                        tempPhotos = new ArrayList<>();
                        for (Uri uri : photosUri) {
                            MyPhoto tempPhoto = new MyPhoto();
                            tempPhoto.setPath(UriUtils.getPath(this, uri));
                            tempPhotos.add(tempPhoto);
                        }
                        if (tempPhotos != null) {
                            // On university_view with a cover pick, the picked image replaces the
                            // cover (the picker allows one) and is shown in university_image;
                            // otherwise picks are added after the existing photos.
                            if (university_view.getVisibility() == View.VISIBLE && isCoverSelecting) {
                                coverPhotoList.clear();
                                coverPhotoList.addAll(tempPhotos);
                                ImageLoader.loadLocalImage(ResourceUploadActivity.this, coverPhotoList.get(0).getPath(), university_image);
                            } else {
                                photoList.addAll(tempPhotos);
                                imageAdapter.updatePhotos(photoList); // 更新适配器的数据源
                            }
                        }
                    }
                    break;
                case 101://图片预览返回
                    if (data != null) {
                        // The preview returns the whole list as JSON, which replaces photoList, so
                        // images removed there disappear here; a null parse leaves the list as it
                        // was.
                        String imagePathList = data.getStringExtra("myPhotoUrls");//更新的图片列表
                        //创建一个TypeToken对象来表示List<MyPhoto>类型
                        Type tempMyPhoto = new TypeToken<List<MyPhoto>>() {
                        }.getType();
                        tempPhotos = gson.fromJson(imagePathList, tempMyPhoto);//解析
                        if (tempPhotos != null) {
                            photoList.clear();
                            photoList.addAll(tempPhotos);
                            imageAdapter.updatePhotos(photoList);
                        }

                        imageAdapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }

    //设置点击左上角返回事件
    @Override
    public void onBackClick() {
        //监听返回事件  结束退出还是继续上传
        handleBackPressed();

    }

    //监听返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is never passed to super.onKeyDown; handleBackPressed decides whether to
        // step back a page or ask before leaving.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            handleBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the helper gets the result, permissions are checked again with hasPermissions
        // instead of reading grantResults; if still missing, a dialog offers to open the app's
        // system settings.
        if (requestCode == 10023) {
            PermissionHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
            if (!hasPermissions(locationPermissions)) {
                new ConfirmDialog(this, getString(R.string.s_no_open_permissions)) {
                    @Override
                    public void onConfirm() {
                        if (ClickUtils.isValidClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(ResourceUploadActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                }.show();
            } else {
                openMapView();
            }


        } else if (requestCode == 10026) {
            PermissionHelper.getInstance().onRequestPermissionsResult(permissions, grantResults);
            if (!hasPermissions(cameraStoragePermissions)) {
                new ConfirmDialog(this, getString(R.string.s_no_open_permissions)) {
                    @Override
                    public void onConfirm() {
                        if (ClickUtils.isValidClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(ResourceUploadActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                }.show();

            } else {
                // Uses the same cover test as onActivityResult, so the picker chosen here matches
                // where its result will be stored.
                if (university_view.getVisibility() == View.VISIBLE && isCoverSelecting) {
                    pickCoverImage();
                } else {
                    pickMultipleImages();
                }
            }
        }
    }

    /**
     * 选择封面图片
     */
    private void pickCoverImage() {
        // Single-image picker for the cover with camera capture through the app's FileProvider
        // authority; results come back to onActivityResult under request code 100.
        MediaPickerHost.of(this)
                .withFilters(MediaType.ofImage())
                .showSingleMediaType(true) // 分离图片与视频，若此项置为 true
                .addFilter(new PickFilter() {
                    @Override
                    public PickRejection filter(Context context, Item item) {
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds makes BitmapFactory read only the image size,
                            // without loading pixels into memory.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .countable(false)
                .originalEnable(true) // 是否显示原创按钮
                .capture(true)// 显示 Attach Camera
                .captureStrategy(new CaptureConfig(true, ApiConstants.FILE_PROVIDER_AUTHORITY))
                .forResult(100);
    }

    /**
     * 开始选择地点
     */
    public void openMapView() {
        // Passes mapPosition and, when a place was chosen before, its four saved strings so the
        // map can reopen on that place.
        Intent intent = new Intent(this, MapViewActivity.class);
        intent.putExtra("postionLocation", mapPosition);
        if (locationInfo.size() > 0) {
            intent.putExtra("title", locationInfo.get(0));
            intent.putExtra("adress", locationInfo.get(1));
            intent.putExtra("latitude", locationInfo.get(2));
            intent.putExtra("longitude", locationInfo.get(3));
        }
        locationLauncher.launch(intent);
    }

    private void handleLocationResult(ActivityResult result) {
        // A cancelled map screen leaves the previous location untouched.
        if (result.getResultCode() != RESULT_OK) return;
        Intent data = result.getData();
        // The list is rebuilt in the fixed order title, address, latitude, longitude that
        // openMapView reads by index.
        locationInfo.clear();
        locationInfo.add(data.getStringExtra("title"));// 添加第一个字符串
        locationInfo.add(data.getStringExtra("adress")); // 添加第二个字符串
        locationInfo.add(data.getStringExtra("latitude")); // 添加第三个字符串
        locationInfo.add(data.getStringExtra("longitude"));
        // Coordinates come back as strings and are parsed here; a missing or non-numeric extra
        // makes Double.parseDouble throw.
        latitude = Double.parseDouble(data.getStringExtra("latitude"));
        longitude = Double.parseDouble(data.getStringExtra("longitude"));
        if (!StringUtils.isEmpty("" + data.getStringExtra("title"))) {
            resource_addressContext.setText("" + data.getStringExtra("title"));
            resource_addressContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        detailedAddress = data.getStringExtra("adress");
        if (resourceInfo != null) {
            // The location string puts longitude first: latitude 31.2 and longitude 121.5 give
            // "121.5,31.2". The same values go to whichever record this mode created.
            resourceInfo.setLocation("" + longitude + "," + latitude);
            resourceInfo.setDetailedAddress("" + detailedAddress);
            resourceInfo.setAddress("" + data.getStringExtra("title"));
        }
        if (projectInfo != null) {
            projectInfo.setLocation("" + longitude + "," + latitude);
            projectInfo.setDetailedAddress("" + detailedAddress);
            projectInfo.setAddress("" + data.getStringExtra("title"));
        }
    }

    /**
     * 选择图片
     */
    private void pickMultipleImages() {
        // Same picker setup as the cover, but it only offers the free slots: with 7 photos already
        // chosen, 20 - 7 = 13 more can be picked.
        MediaPickerHost.of(this)
                .withFilters(MediaType.ofImage())
                .showSingleMediaType(true) // 分离图片与视频，若此项置为 true
                .addFilter(new PickFilter() {
                    @Override
                    public PickRejection filter(Context context, Item item) {
                        try (InputStream inputStream = getContentResolver().openInputStream(item.getContentUri())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .maxSelectable(maxPhotoCount - photoList.size())
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .countable(false)
                .originalEnable(true) // 是否显示原创按钮
                .capture(true)// 显示 Attach Camera
                .captureStrategy(new CaptureConfig(true, ApiConstants.FILE_PROVIDER_AUTHORITY))
                .forResult(100);
    }

    /**
     * 加载字典项数据
     */
    private void loadDictionaries() {
        DictListPresenter getDictModel = new DictListPresenter(this);
        switch (dictLoadStep) {
            case 0: // 加载作品类型
                getDictModel.getDictListByType(userToken, positionType == 1 ? ApiConstants.DICT_DESIGN_WORKS_TYPE : ApiConstants.DICT_WORKS_TYPE);
                break;
            case 1: //加载适用行业
                getDictModel.getDictListByType(userToken, positionType == 1 ? ApiConstants.DICT_DESIGN_INDUSTRY : ApiConstants.DICT_WORKS_INDUSTRY);
                break;

            case 2: // 加载版权信息
                getDictModel.getDictListByType(userToken, ApiConstants.DICT_COPYRIGHT);
                break;
        }
    }

    /**
     * 压缩并上传图片
     */
    private void compressAndUploadImages() {
        // Clearing the list and counter first makes sure files from an earlier or failed batch are
        // not uploaded again.
        imageFiles.clear(); // 清空之前的图片文件列表
        compressedCount = 0; // 重置计数器
        // One compression job per pending photo; each success adds its file to imageFiles, and
        // errors bring the button and dialog back without uploading.
        for (MyPhoto pendingPhoto : pendingPhotos) {

            //开始压缩图片
            ImageCompressor.with(ResourceUploadActivity.this).load(pendingPhoto.getPath())
                    .ignoreBy(100)
                    .filter(new CompressFilter() {
                        @Override
                        public boolean apply(String path) {
                            //不压缩gif
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    }).setCompressListener(new CompressListener() {
                        @Override
                        public void onSuccess(File file) {
                            imageFiles.add(file);
                            // Cover route uploads at the first success; the cover batch holds one
                            // photo, so this is the whole batch.
                            if (university_view.getVisibility() == View.VISIBLE && isCoverSelecting) {
                                //立即上传图片
                                uploadImageFiles(imageFiles);
                            } else {
                                compressedCount++; // 增加计数器
                                StringBuilder builder = new StringBuilder();
                                builder.append("image_base  ");
                                builder.append(pendingPhotos.size());
                                // The batch uploads only when the count reaches the batch size,
                                // e.g. 3 pending photos upload after the third success. One failed
                                // photo stops the count short, so nothing is uploaded.
                                if (compressedCount == pendingPhotos.size()) {
                                    // 所有图片已压缩，立即上传图片
                                    uploadImageFiles(imageFiles);
                                }
                            }
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error ends the submit here: the button is clickable
                            // again and the loading dialog is closed.
                            if (right_text != null) {
                                right_text.setClickable(true);
                            }
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            ToastUtils.show("" + e.getMessage());
                        }
                    }).launch();


        }


    }

    /**
     * 上传压缩后的图片
     */
    private void uploadImageFiles(List<File> imageFiles) {
        // The upload result arrives in onUploadResult, which decides by mode and page what to do
        // with the URLs.
        new FileUploadPresenter(this).uploadFiles(userToken, imageFiles, 0);
    }


    /**
     * 处理退出
     */
    private void handleBackPressed() {
        // On university_view, back returns to the first page and restores the title and button
        // text set in initView for the mode; otherwise it asks before leaving.
        if (university_view.getVisibility() == View.VISIBLE) {
            university_view.setVisibility(View.GONE);
            resource_view.setVisibility(View.VISIBLE);
            switch (positionType) {
                case 0://影视资源上传
                default:

                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        setTitle2(getString(R.string.s_resource_upload_title));
                    } else {
                        setTitle2(getString(R.string.s_resource_uploading_title));
                    }

                    right_text.setText(getString(R.string.s_up_submit_title));
                    break;
                case 1://高校资源上传
                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        setTitle2(getString(R.string.s_gaoxiao_upload_title));
                    } else {
                        setTitle2(getString(R.string.s_gaoxiao_uploading_title));
                    }

                    right_text.setText(getString(R.string.s_gaoxiao_next_btn));
                    break;

                case 2://方案模型
                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        setTitle2(getString(R.string.s_keti_upload));
                    } else {
                        setTitle2(getString(R.string.s_keti_uploading));
                    }

                    right_text.setText(getString(R.string.s_gaoxiao_next_btn));
                    break;
            }

        } else {
            showExitDialog();
        }
    }

    /**
     * 方案数据模型提交数据
     */
    private void submitProjectModel() {
        if (StringUtils.isEmpty(projectInfo.getWorksType())) {
            ToastUtils.show(getString(R.string.worksType_title));
            return;
        }
        if (StringUtils.isEmpty(projectInfo.getWorksIndustry())) {
            ToastUtils.show(getString(R.string.works_industry_title));
            return;
        }

        if (StringUtils.isEmpty(projectInfo.getCopyright())) {
            ToastUtils.show(getString(R.string.copyright_title));
            return;
        }
        // A new project must have a cover; it is uploaded first with isCoverSelecting set, so
        // onUploadResult stores it as the cover and submits with operation 0.
        if (StringUtils.isEmpty(resourceDetailsId)) {
            //进行一次图片封面上传
            if (coverPhotoList == null || coverPhotoList.size() < 1) {
                ToastUtils.show(getString(R.string.s_cover_not_nomal));
                return;
            }
            //进行封面上传
            isCoverSelecting = true;
            pendingPhotos.clear();
            pendingPhotos.addAll(coverPhotoList);
            loadingDialog.show();
            compressAndUploadImages();
        } else {
            // When editing, a newly picked cover is uploaded the same way; without one the project
            // is submitted directly and keeps the cover loaded with the details.
            if (coverPhotoList != null && coverPhotoList.size() > 0) {
                //进行封面上传
                isCoverSelecting = true;
                pendingPhotos.clear();
                pendingPhotos.addAll(coverPhotoList);
                loadingDialog.show();
                compressAndUploadImages();
            } else {
                new ProjectSubmitPresenter(ResourceUploadActivity.this).submit(userToken, gson.toJson(projectInfo), 2);
            }


        }
    }

    //项目详情加载返回
    @Override
    public void onProjectDetailsResult(ResponseBean<ProjectModelDetailsBean> responMsg) {
        // Copies the saved project into projectInfo: dictionary value fields go into the record,
        // the text views show the matching labels, as the selector dialogs do.
        if (responMsg != null) {
            switch (responMsg.getCode()) {
                case 200:
                    if (responMsg.getData() != null) {
                        if (projectInfo == null) {
                            projectInfo = new ProjectModelAndDesignInfo();
                        }
                        projectInfo.setId(responMsg.getData().getId());  //项目id
                        projectInfo.setTitle(responMsg.getData().getTitle());  //项目名称
                        projectInfo.setContent(responMsg.getData().getContent());  //项目描述
                        projectInfo.setType(responMsg.getData().getType().getCode());  //项目类型
                        projectInfo.setWorksIndustry(responMsg.getData().getWorksIndustryValue()); //适用行业
                        projectInfo.setWorksType(responMsg.getData().getWorksTypeValue());  //作品类型
                        projectInfo.setCopyright(responMsg.getData().getCopyrightValue()); //版权信息
                        projectInfo.setCover(responMsg.getData().getCover());  //封面

                        projectInfo.setAttachmentList(responMsg.getData().getAttachmentList()); //图片信息

                        projectInfo.setLocation(responMsg.getData().getLocation());
                        projectInfo.setDetailedAddress(responMsg.getData().getDetailedAddress());
                        projectInfo.setAddress(responMsg.getData().getAddress());
                        projectInfo.setAllowSaveImage(responMsg.getData().isAllowSaveImage());
                        // Saved images enter photoList as their server URLs, which the "http" test
                        // in click later keeps as server images rather than uploading again.
                        for (String item : responMsg.getData().getAttachmentList()) {
                            MyPhoto tempPhoto = new MyPhoto(item);
                            photoList.add(tempPhoto);
                        }
                        imageAdapter.updatePhotos(photoList);
                        imageAdapter.notifyDataSetChanged();
                        works_title.setText("" + responMsg.getData().getTitle());
                        works_context.setText("" + responMsg.getData().getContent());
                        ImageLoader.loadImage(ResourceUploadActivity.this, "" + responMsg.getData().getCover(), university_image);//图片


                        must_typeContext1.setText(responMsg.getData().getWorksType());
                        must_typeContext1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        must_typeContext2.setText(responMsg.getData().getWorksIndustry());
                        must_typeContext2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        authorize_context.setText(responMsg.getData().getCopyright());
                        authorize_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        save_imageButton.setChecked(projectInfo.isAllowSaveImage());

                        if (!StringUtils.isEmpty(projectInfo.getAddress())) {
                            resource_addressContext.setText("" + projectInfo.getAddress());
                            resource_addressContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }

                    break;
                // Codes 40003, 40001 and 401 log the user out; any other non-200 code shows the
                // server's message.
                case 40003:
                case 40001:
                case 401:
                    logout();
                    break;
                default:
                    ToastUtils.show(responMsg.getMsg());
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
        // The loading dialog is closed whatever the outcome.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }

    }

    //项目提交返回
    @Override
    public void onProjectSubmitResult(ResponseBean responMsg) {
        if (responMsg != null) {
            switch (responMsg.getCode()) {
                // Success ends the screen with RESULT_OK and a message that depends on create or
                // edit; every other outcome makes the button clickable again so the user can
                // retry.
                case 200:
                    //不是编辑 直接后退到列表
                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        ToastUtils.show(getString(R.string.s_upload_success));
                    } else {
                        ToastUtils.show(getString(R.string.s_uploading_success));
                    }

                    setResult(RESULT_OK);
                    finish();
                    break;
                case 40001:
                    if (right_text != null) {
                        right_text.setClickable(true);
                    }
                    logout();
                    break;
                default:
                    if (right_text != null) {
                        right_text.setClickable(true);
                    }
                    ToastUtils.show(responMsg.getMsg());
            }
        } else {
            if (right_text != null) {
                right_text.setClickable(true);
            }
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    //图片上传返回
    @Override
    public void onUploadResult(ResponseBean<List<CourseFlieBean>> responMsg) {
        if (responMsg != null) {
            switch (responMsg.getCode()) {
                case 200:
                    if (responMsg.getData() != null) {

                        // URLs are kept in the order the server returned the files.
                        List<String> attachmentList = new ArrayList<>();

                        for (CourseFlieBean item : responMsg.getData()) {
                            attachmentList.add(item.getUrl());
                        }

                        //先检查是否是高校进行过来的并且是封面的时候
                        if (university_view.getVisibility() == View.VISIBLE && isCoverSelecting) {
                            //保存封面地址
                            projectInfo.setCover(attachmentList.get(0));
                            if (StringUtils.isEmpty(resourceDetailsId)) {
                                //新增
                                new ProjectSubmitPresenter(ResourceUploadActivity.this).submit(userToken, gson.toJson(projectInfo), 0);
                            } else {
                                //进行编辑
                                new ProjectSubmitPresenter(ResourceUploadActivity.this).submit(userToken, gson.toJson(projectInfo), 2);
                            }


                        } else {
                            // Mode 0 submits the resource at once: a new record takes only the
                            // uploaded URLs, an edit appends them after the kept server URLs.
                            if (positionType == 0) {
                                //提交影视资源
                                if (StringUtils.isEmpty(resourceDetailsId)) {
                                    resourceInfo.setAttachmentList(attachmentList);
                                    new ResourceSubmitPresenter(ResourceUploadActivity.this).submit(userToken, gson.toJson(resourceInfo), 0);
                                } else {
                                    if (remotePhotoUrls != null) {
                                        remotePhotoUrls.addAll(attachmentList);
                                    }
                                    //将二种图片结合在一起  保存到服务器
                                    resourceInfo.setAttachmentList(remotePhotoUrls);
                                    new ResourceSubmitPresenter(ResourceUploadActivity.this).submit(userToken, gson.toJson(resourceInfo), 2);
                                }
                            } else {
                                //直接进入方案模型视图
                                resource_view.setVisibility(View.GONE);
                                university_view.setVisibility(View.VISIBLE);
                                if (StringUtils.isEmpty(resourceDetailsId)) {
                                    projectInfo.setAttachmentList(attachmentList);
                                    //标题
                                    setTitle2(getString(R.string.s_project_preview_title));
                                    if (right_text != null) {
                                        right_text.setText(getString(R.string.s_up_submit_title));
                                        right_text.setClickable(true);
                                    }
                                } else {
                                    if (remotePhotoUrls != null) {
                                        remotePhotoUrls.addAll(attachmentList);
                                    }
                                    projectInfo.setAttachmentList(remotePhotoUrls);
                                    //标题
                                    setTitle2(getString(R.string.s_com_uping_type));
                                    if (right_text != null) {
                                        right_text.setText(getString(R.string.s_com_changes));
                                        right_text.setClickable(true);
                                    }

                                }
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    }
                    break;
                // 40001 logs out; other codes show the server message. Both close the dialog and
                // make the button clickable so another attempt is possible.
                case 40001:
                    if (right_text != null) {
                        right_text.setClickable(true);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    logout();
                    break;
                default:
                    if (right_text != null) {
                        right_text.setClickable(true);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.show(responMsg.getMsg());
            }
        } else {
            if (right_text != null) {
                right_text.setClickable(true);
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
    }


    //字典数据加载返回
    @Override
    public void onDictListResult(ResponseBean<List<DictListByTypeBean>> responMsg) {
        if (responMsg != null) {
            switch (responMsg.getCode()) {
                case 200:
                    if (dictLoadStep == 0) {
                        //保存作品类型
                        worksTypeList = responMsg.getData();
                        dictLoadStep = 1; // 加载适用行业
                        loadDictionaries();
                    } else if (dictLoadStep == 1) {
                        // 保存适用行业
                        industryList = responMsg.getData();
                        dictLoadStep = 2; // 加载版权信息
                        loadDictionaries();
                    } else {
                        // 保存版权信息
                        copyrightList = responMsg.getData();
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responMsg.getMsg());
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 影视资源详情加载返回
     */
    @Override
    public void onResourceDetailsResult(ResponseBean<ResourceDetailsBean> responMsg) {
        // Fills resourceInfo and the form from the saved resource, including the address, so the
        // address check in click passes without a new map pick.
        if (responMsg != null) {
            int code = responMsg.getCode();
            if (code == 200) {
                if (responMsg.getData() != null) {

                    resourceInfo.setId(responMsg.getData().getId());  //项目id
                    resourceInfo.setTitle(responMsg.getData().getTitle());  //项目名称
                    resourceInfo.setContent(responMsg.getData().getContent());  //项目描述
                    resourceInfo.setIndustry(responMsg.getData().getIndustry());  //适用行业
                    resourceInfo.setLocation(responMsg.getData().getLocation()); //地址经纬度
                    resourceInfo.setDetailedAddress(responMsg.getData().getDetailedAddress());//详细地址
                    resourceInfo.setAddress(responMsg.getData().getAddress()); //地点地址
                    resourceInfo.setAttachmentList(responMsg.getData().getAttachmentList()); //图片信息

                    works_title.setText("" + responMsg.getData().getTitle());
                    works_context.setText("" + responMsg.getData().getContent());
                    resource_typeContext.setText("" + responMsg.getData().getIndustry());
                    resource_addressContext.setText(responMsg.getData().getAddress());
                    resource_addressContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Saved images become photoList entries holding server URLs, so an unchanged
                    // edit submits without any upload.
                    for (String item : responMsg.getData().getAttachmentList()) {
                        MyPhoto tempPhoto = new MyPhoto(item);
                        photoList.add(tempPhoto);
                    }
                    imageAdapter.updatePhotos(photoList);
                    imageAdapter.notifyDataSetChanged();
                }


            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responMsg.getMsg());
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }

    }

    /**
     * 影视资源上传完成
     */
    @Override
    public void onResourceSubmitResult(ResponseBean responMsg) {
        if (responMsg != null) {
            switch (responMsg.getCode()) {
                // Success shows a create or edit message and finishes with RESULT_OK; other codes
                // only show a message, and the loading dialog closes in every case.
                case 200:
                    //不是编辑 直接后退到列表
                    if (StringUtils.isEmpty(resourceDetailsId)) {
                        ToastUtils.show(getString(R.string.s_upload_success));
                    } else {
                        ToastUtils.show(getString(R.string.s_uploading_success));
                    }

                    setResult(RESULT_OK);
                    finish();
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(responMsg.getMsg());
            }
        } else {
            ToastUtils.show("\u7f51\u7edc\u5f02\u5e38");
        }
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
