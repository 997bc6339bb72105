/*
 * Shows a detail page for the item whose ID arrives in the "playId" intent extra: a header (image
 * pager, title, price, tags, address, instructions) sits on top of a paged comment list, and a
 * separate panel books an appointment by date, time slot, head count and note. initView builds the
 * header and adapters, calls initTimeRecyclerViews, then loadDetails; onPlayDetailsLoaded fills
 * the header and date/slot lists, then starts loadComments, whose pages arrive in
 * onCommentsLoaded. The submit button copies the selected date, slot, count and note into
 * appointmentInfo and sends it; onAppointmentResult closes the page on success. Image taps from
 * the pager and comments go through previewImageList, which fills the shared paths/fileTypes lists
 * that openImageSwitcher hands to the viewer. Both the back key and the title back action go
 * through handleBack, which closes the booking panel before leaving the page.
 */
package com.mivilia.ylzc.activity.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.dialog.AppointmentChoseStoreTimeDialogBottomRecycleViewAdapter;
import com.mivilia.ylzc.adapter.dialog.AppointmentChoseStoreTimeDialogTopRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.CommentImageListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.PlayDetailsTagsRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.news.CommentImageListBean;
import com.mivilia.ylzc.bean.news.PlayDetailsBean;
import com.mivilia.ylzc.bean.news.StoreAppointmentOfflineTypeTimeBean;
import com.mivilia.ylzc.bean.news.up.PlayStoreAppointmentInfo;
import com.mivilia.ylzc.bean.news.up.StoreAppointmentOfflineTypeTimeItemInfo;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.rmg.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.AppointmentCallback;
import unnamed.AppointmentRequest;
import unnamed.ClickUtils;
import unnamed.CommentListCallback;
import unnamed.CommentListRequest;
import unnamed.ItemChildClickListener;
import unnamed.ItemClickListener;
import unnamed.KeyboardHeightHelper;
import unnamed.LoadingDialog;
import unnamed.PhoneDialog;
import unnamed.PlayDetailsCallback;
import unnamed.PlayDetailsRequest;
import unnamed.ShareDialog;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;
import unnamed.RefreshLayout;

/**
 * @Description: 玩乐详情页
 */
public class PlayDetailsActivity extends BaseActivity implements PlayDetailsCallback, CommentListCallback, AppointmentCallback {
    /**
     * Comment list; the header view built in initView is attached to its adapter, so the whole
     * page scrolls as one list.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 活动ID
     */
    public String playId;
    public ViewPager imagePager;
    public TextView titleText;
    public TextView priceText;
    public TextView reservationCountText;
    public RecyclerView tagsRecyclerView;
    public TextView addressText;
    public TextView phoneText;
    public TextView instructionsText;
    public PlayDetailsTagsRecycleViewAdapter tagsAdapter;
    public TextView contentText;
    public View titleBarView;
    public View backView;
    public ImageView shareView;
    public ImageView moreView;
    @BindView(R.id.load)
    public View load;
    /**
     * Shown while an appointment request is in flight and dismissed in onAppointmentResult.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    /**
     * Last successfully loaded details; the phone click does nothing while this is null.
     */
    public PlayDetailsBean playDetails;
    public CommentImageListRecycleViewAdapter commentAdapter;
    /**
     * pageNum of 1 makes onCommentsLoaded replace the list instead of appending; a page shorter
     * than pageSize turns load-more off.
     */
    public int pageSize = 10;
    public int pageNum = 1;
    /**
     * Total comment count from the server, or 0 when a response has no rows.
     */
    public int total;
    /**
     * paths and fileTypes are parallel lists refilled by previewImageList, one "P" per URL, and
     * passed with fmList to the image viewer.
     */
    public ArrayList<String> paths;
    public ArrayList<String> fmList;
    public ArrayList<String> fileTypes;
    /**
     * Share targets, built only when the share dialog is first created.
     */
    public List<ShareInfo> shareInfos;
    public ShareDialog shareDialog;
    public PhoneDialog phoneDialog;
    @BindView(R.id.appointment_playView)
    public View appointment_playView;
    @BindView(R.id.appointment_view)
    public View appointment_view;
    @BindView(R.id.chose_time_bottom_recyclerView)
    public RecyclerView chose_time_bottom_recyclerView;
    @BindView(R.id.chose_time_top_recyclerView)
    public RecyclerView chose_time_top_recyclerView;
    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;
    @BindView(R.id.provision_noteContext)
    public EditText provision_noteContext;
    @BindView(R.id.provision_peopleCount)
    public EditText provision_peopleCount;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.rl_title)
    public View rl_title;
    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;
    @BindView(R.id.tv_phone_number)
    public TextView tv_phone_number;
    /**
     * Request body for the booking: activity ID set in initView, time, remark and head count set
     * on submit, head count also refreshed when the keyboard appears.
     */
    public PlayStoreAppointmentInfo appointmentInfo;
    /**
     * 当前选中的日期下标
     */
    public int selectedTopIndex = 0;
    /**
     * topAdapter lists the dates; bottomAdapter lists the time slots of the selected date.
     */
    public AppointmentChoseStoreTimeDialogTopRecycleViewAdapter topAdapter;
    public AppointmentChoseStoreTimeDialogBottomRecycleViewAdapter bottomAdapter;
    public List<StoreAppointmentOfflineTypeTimeBean> dateList;
    /**
     * Reused list of slots for the selected date, rebuilt on each date change with its first slot
     * marked chosen.
     */
    public List<StoreAppointmentOfflineTypeTimeItemInfo> timeItems;
    public String selectedDate;
    public String selectedTime;
    public int peopleCount;

    /**
     * 将 drawable 转换为 bitmap
     *
     * @param drawable
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // Requires a drawable with positive intrinsic size, because Bitmap.createBitmap rejects
        // non-positive dimensions.
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or draw() paints at whatever bounds the drawable last had.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Details callback: code 200 fills the page, 401/40001/40003 log out, any other code shows the
     * server message, and a null response shows a network error; the loading view is hidden in
     * every case.
     */
    @Override
    public void onPlayDetailsLoaded(ResponseBean<PlayDetailsBean> bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    playDetails = bean.getData();
                    if (playDetails == null) {
                        // With a 200 but no data only the no-data view is shown; the booking view
                        // stays as it was.
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // All header filling below depends on the no-data view being bound, since
                        // it is hidden at the end of this block.
                        if (rl_nodata != null) {

                            // The pager adapter counts images from this list, so it is only
                            // installed when the list exists and is non-empty.
                            if (bean.getData().getImages()!=null && bean.getData().getImages().size()>0) {
                                imagePager.setAdapter(new ImagePagerAdapter(this, bean));
                            }

                            // String concatenation shows a null title as "null" instead of
                            // throwing.
                            titleText.setText("" + playDetails.getTitle());
                            if (playDetails.getBaseInformation() != null) {
                                // Builds "<open or rest label> | <currency symbol><per capita>",
                                // e.g. an open business with per capita 120 shows the open label,
                                // " | ", the symbol and "120".
                                if (playDetails.getBaseInformation().isBusinessStatus()){
                                    priceText.setText(getString(R.string.store_type_open) + " | " + getString(R.string.currency_symbol) + playDetails.getPerCapita());
                                } else {
                                    priceText.setText(getString(R.string.store_type_rest) + " | " + getString(R.string.currency_symbol) + playDetails.getPerCapita());
                                }

                                addressText.setText("" + playDetails.getBaseInformation().getDetailedAddress());

                            }
                            reservationCountText.setText(playDetails.getReservationCount() + getString(R.string.store_time_reserved_suffix));
                            // Instructions are HTML from the server and are rendered as styled
                            // text.
                            instructionsText.setText(Html.fromHtml("" + playDetails.getInstructions()));

                            if (playDetails.getTags() != null && playDetails.getTags().size() > 0) {
                                // Clearing and notifying before addData replaces the old tags;
                                // when the new response has no tags the previous ones stay.
                                tagsAdapter.getData().clear();
                                tagsAdapter.notifyDataSetChanged();
                                tagsAdapter.addData(playDetails.getTags());
                            }

                            // Comments are fetched only after the details succeed, so a failed
                            // details load leaves the list empty.
                            loadComments();

                            // The first date is marked chosen, which matches selectedTopIndex's
                            // initial 0, and only its slots fill timeItems with the first slot
                            // chosen; e.g. dates [A, B] where A has slots [s1, s2] give A chosen,
                            // B not, and timeItems = [(s1, chosen), (s2, not)].
                            dateList = playDetails.getDateList();
                            if (topAdapter != null && dateList != null && dateList.size() > 0) {
                                topAdapter.getData().clear();
                                topAdapter.notifyDataSetChanged();
                                topAdapter.addData(dateList);

                                // The list object is kept across reloads so the same instance can
                                // be cleared and refilled.
                                if (timeItems == null) {
                                    timeItems = new ArrayList<>();
                                } else {
                                    timeItems.clear();
                                }

                                for (int i = 0; i < dateList.size(); i++) {

                                    if (i == 0) {
                                        dateList.get(i).setChose(true);

                                        StoreAppointmentOfflineTypeTimeBean timeBean = dateList.get(i);
                                        if (timeBean.getTimeList() != null && timeBean.getTimeList().size() > 0) {
                                            for (int j = 0; j < timeBean.getTimeList().size(); j++) {
                                                if (j == 0) {
                                                    timeItems.add(new StoreAppointmentOfflineTypeTimeItemInfo(timeBean.getTimeList().get(j), true));
                                                } else {
                                                    timeItems.add(new StoreAppointmentOfflineTypeTimeItemInfo(timeBean.getTimeList().get(j), false));
                                                }
                                            }
                                        }

                                    } else {
                                        dateList.get(i).setChose(false);
                                    }
                                }

                            }

                            // The slot grid is replaced only when the first date has slots;
                            // otherwise it keeps its previous contents.
                            if (bottomAdapter != null) {
                                if (timeItems != null && timeItems.size() > 0) {
                                    bottomAdapter.getData().clear();
                                    bottomAdapter.notifyDataSetChanged();
                                    bottomAdapter.addData(timeItems);
                                }
                            }

                            // The booking entry view appears only after details load with data.
                            if (appointment_view != null) {
                                appointment_view.setVisibility(View.VISIBLE);
                            }

                            rl_nodata.setVisibility(View.GONE);
                        }
                    }
                    break;
                // These codes end the session through the base class logout().
                case 401:
                case 40001:
                case 40003:
                    logout();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Outside the switch so the loading view disappears on success, error and network failure
        // alike.
        if (load != null) {
            load.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the four booking controls; the keyboard is hidden first, and nothing else runs
     * unless ClickUtils.canClick() allows the tap.
     */
    @OnClick({R.id.btn_appointment, R.id.appointment_peopleCount_add_btn, R.id.appointment_peopleCount_minus_btn, R.id.provision_submit_btn})
    public void click(View view) {
        hideSoftKeyboard();
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                // Opens the booking panel and shows its title bar; handleBack hides both again.
                case R.id.btn_appointment:
                    setTitle2(getString(R.string.text_chose_time));
                    rl_title.setVisibility(View.VISIBLE);
                    appointment_playView.setVisibility(View.VISIBLE);
                    break;
                case R.id.appointment_peopleCount_add_btn:
                    // An empty field counts as 1; values of 999 or more are refused, e.g. 998
                    // becomes 999, and 999 shows the limit toast and stays 999.
                    peopleCount = StringUtils.isEmpty(provision_peopleCount.getText().toString()) ? 1 : Integer.parseInt(provision_peopleCount.getText().toString());
                    if (peopleCount >= 999) {
                        ToastUtils.show("最大选择数量是999");
                        return;
                    }
                    peopleCount++;
                    provision_peopleCount.setText("" + peopleCount);
                    break;
                case R.id.appointment_peopleCount_minus_btn:
                    // An empty field counts as 1 and 1 or less is refused, e.g. 2 becomes 1, and 1
                    // shows the minimum toast.
                    peopleCount = StringUtils.isEmpty(provision_peopleCount.getText().toString()) ? 1 : Integer.parseInt(provision_peopleCount.getText().toString());
                    if (peopleCount <= 1) {
                        ToastUtils.show("最小选择数量是1");
                        return;
                    }
                    peopleCount--;
                    provision_peopleCount.setText("" + peopleCount);
                    break;
                case R.id.provision_submit_btn:
                    // Takes the first chosen date; if none is chosen selectedDate keeps its
                    // previous value, which is null at first.
                    for (StoreAppointmentOfflineTypeTimeBean bean : topAdapter.getData()) {
                        if (bean.isChose()) {
                            selectedDate = bean.getDate();
                            break;
                        }
                    }

                    // Same rule for the time slot: the first chosen slot wins, otherwise the
                    // previous value stays.
                    for (StoreAppointmentOfflineTypeTimeItemInfo info : bottomAdapter.getData()) {
                        if (info.isChose()) {
                            selectedTime = info.getTimeStr();
                            break;
                        }
                    }

                    // Joins date and slot with one space, e.g. date D and slot T give "D T".
                    appointmentInfo.setReservationTime(selectedDate + " " + selectedTime);

                    // The remark is written only when non-empty, so an empty note leaves any
                    // earlier remark in appointmentInfo.
                    if (!StringUtils.isEmpty(provision_noteContext.getText().toString())) {
                        appointmentInfo.setRemark(provision_noteContext.getText().toString());
                    }

                    // An empty count is sent as "1"; otherwise the field text is sent as typed.
                    if (StringUtils.isEmpty(provision_peopleCount.getText().toString())) {
                        appointmentInfo.setReservationNumber("1");
                    } else {
                        appointmentInfo.setReservationNumber(provision_peopleCount.getText().toString());
                    }

                    // The dialog is dismissed by onAppointmentResult, which the request calls back
                    // with the outcome.
                    loadingDialog.show();
                    // appointmentInfo is serialized to JSON with the base class gson and sent with
                    // the user token.
                    new AppointmentRequest(this).execute(userToken, null, 0, gson.toJson(appointmentInfo));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Code 200 toasts success and closes the page; any other code shows the server message; a null
     * response shows a network error. The loading dialog is dismissed in all cases.
     */
    @Override
    public void onAppointmentResult(ResponseBean bean) {
        if (bean == null) {
            ToastUtils.show("网络异常");
        } else {
            switch (bean.getCode()) {
                case 200:
                    ToastUtils.show("预约成功！");
                    finish();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        appointmentInfo = new PlayStoreAppointmentInfo();
        paths = new ArrayList<>();
        fmList = new ArrayList<>();
        fileTypes = new ArrayList<>();
        shareInfos = new ArrayList<>();
        // playId stays null if the intent lacks the extra; it is then sent as-is with the activity
        // ID and both requests.
        playId = getIntent().getStringExtra("playId");

        appointmentInfo.setActivityId(playId);

        // Starts empty; rows are added by onCommentsLoaded, and the header is attached further
        // down before the adapter is set on the list.
        commentAdapter = new CommentImageListRecycleViewAdapter(new ArrayList<CommentImageListBean>());

        // Inflated without a parent so it can be handed to the adapter as a header view.
        @SuppressLint("InflateParams") View topView = LayoutInflater.from(this).inflate(R.layout.header_play_details, null);
        imagePager = topView.findViewById(R.id.activity_play_details_iv_head);
        titleText = topView.findViewById(R.id.activity_play_details_tv_title);
        priceText = topView.findViewById(R.id.activity_play_details_tv_price);
        reservationCountText = topView.findViewById(R.id.activity_play_details_tv_reservation_count);
        tagsRecyclerView = topView.findViewById(R.id.activity_play_details_rv_tags);
        addressText = topView.findViewById(R.id.activity_play_details_tv_address);
        phoneText = topView.findViewById(R.id.activity_play_details_tv_phone);
        instructionsText = topView.findViewById(R.id.activity_play_details_tv_instructions);
        contentText = topView.findViewById(R.id.activity_play_details_tv_commit);
        titleBarView = topView.findViewById(R.id.header_play_details_title_bar);
        backView = topView.findViewById(R.id.header_play_details_iv_back);
        shareView = topView.findViewById(R.id.header_play_details_iv_share);
        moreView = topView.findViewById(R.id.header_play_details_iv_more);

        // Grows the title bar by the status bar height so its content sits below the status bar,
        // e.g. 48px + 24px gives 72px; the cast requires the bar's parent to be a
        // ConstraintLayout.
        if (titleBarView != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBarView.getLayoutParams();
            params.height = params.height + StatusBarUtils.getStatusBarHeight(this);
            titleBarView.setLayoutParams(params);
        }

        // Ignores taps until details with base information have loaded; the dialog is built once,
        // so its number is the one present on the first tap.
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playDetails == null || playDetails.getBaseInformation() == null) {
                    return;
                }
                if (phoneDialog == null) {
                    phoneDialog = new PhoneDialog(PlayDetailsActivity.this) {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            if (ClickUtils.canClick()) {
                                phoneDialog.dismiss();

                                //用intent启动拨打电话
                                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call.
                                intentPhone.setData(Uri.parse("tel:" + playDetails.getBaseInformation().getPhone()));
                                PlayDetailsActivity.this.startActivity(intentPhone);
                            }
                        }
                    };

                    phoneDialog.setTitle(PlayDetailsActivity.this.getString(R.string.text_contact));
                    phoneDialog.setMessage("");
                    phoneDialog.setPhoneNumber("" + playDetails.getBaseInformation().getPhone());
                }

                phoneDialog.show();
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {
                    finish();
                }
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {
                    showShareDialog();
                }
            }
        });

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.canClick()) {

                }
            }
        });

        // Tags are laid out with FlowLayoutManager and refilled by onPlayDetailsLoaded.
        tagsAdapter = new PlayDetailsTagsRecycleViewAdapter();
        tagsAdapter.setAnimationEnable(true);
        tagsRecyclerView.setLayoutManager(new FlowLayoutManager());
        tagsRecyclerView.setAdapter(tagsAdapter);

        commentAdapter.addHeaderView(topView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);

        // The first, second and third comment images open the preview at attachment index 0, 1 and
        // 2; the avatar opens that member's details.
        commentAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ClickUtils.canClick()) {
                    switch (view.getId()) {
                        // 第一张图
                        case R.id.item_comment_image_iv_Image:

                            // Index 0 needs at least one attachment; comments without attachments
                            // get item type 0 in onCommentsLoaded.
                            previewImageList(commentAdapter.getData().get(position).getAttachmentList(), 0);

                            break;
                        // 第二张图
                        case R.id.item_comment_image_iv_Image2:

                            previewImageList(commentAdapter.getData().get(position).getAttachmentList(), 1);

                            break;
                        // 第三张图
                        case R.id.item_comment_image_iv_Image3:

                            // Index 2 needs at least three attachments, which the item type 3 set
                            // in onCommentsLoaded covers.
                            previewImageList(commentAdapter.getData().get(position).getAttachmentList(), 2);

                            break;
                        case R.id.item_comment_iv_avatar:
                            openPersonDetails(commentAdapter.getData().get(position).getMemberId());
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Must run before loadDetails so topAdapter and bottomAdapter are non-null when the
        // details arrive.
        initTimeRecyclerViews();
        loadDetails();
    }

    /**
     * Dates scroll horizontally and slots sit in a 4-column grid; both lists are single-choice,
     * driven by the isChose flags on their items.
     */
    public final void initTimeRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chose_time_top_recyclerView.setLayoutManager(linearLayoutManager);
        topAdapter = new AppointmentChoseStoreTimeDialogTopRecycleViewAdapter();
        topAdapter.setAnimationEnable(true);
        chose_time_top_recyclerView.setAdapter(topAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        chose_time_bottom_recyclerView.setLayoutManager(gridLayoutManager);
        bottomAdapter = new AppointmentChoseStoreTimeDialogBottomRecycleViewAdapter();
        bottomAdapter.setAnimationEnable(true);
        chose_time_bottom_recyclerView.setAdapter(bottomAdapter);

        topAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the date that is already selected does nothing, so its slot choice is
                // kept.
                if (selectedTopIndex == position) {
                    return;
                }
                selectedTopIndex = position;
                // Marks only the tapped date chosen and rebuilds timeItems from its slots with the
                // first slot chosen; e.g. tapping index 2 of 3 dates unmarks 0 and 1. One notify
                // per adapter after the loop redraws everything.
                for (int i = 0; i < topAdapter.getData().size(); i++) {
                    if (i == position) {
                        topAdapter.getData().get(i).setChose(true);

                        if (timeItems == null) {
                            timeItems = new ArrayList<>();
                        } else {
                            timeItems.clear();
                        }

                        StoreAppointmentOfflineTypeTimeBean bean = topAdapter.getData().get(i);
                        if (bean.getTimeList() != null && bean.getTimeList().size() > 0) {
                            for (int j = 0; j < bean.getTimeList().size(); j++) {
                                if (j == 0) {
                                    timeItems.add(new StoreAppointmentOfflineTypeTimeItemInfo(bean.getTimeList().get(j), true));
                                } else {
                                    timeItems.add(new StoreAppointmentOfflineTypeTimeItemInfo(bean.getTimeList().get(j), false));
                                }
                            }
                        }

                        if (bottomAdapter != null) {
                            // Cleared even when the new date has no slots, so such a date shows an
                            // empty grid.
                            bottomAdapter.getData().clear();
                            if (timeItems != null && timeItems.size() > 0) {
                                bottomAdapter.addData(timeItems);
                            }
                        }

                    } else {
                        topAdapter.getData().get(i).setChose(false);
                    }
                }

                topAdapter.notifyDataSetChanged();
                if (bottomAdapter != null) {
                    bottomAdapter.notifyDataSetChanged();
                }

            }
        });

        bottomAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps exactly one slot chosen: the tapped one is set and every other one is
                // cleared.
                for (int i = 0; i < bottomAdapter.getData().size(); i++) {
                    if (i == position) {
                        bottomAdapter.getData().get(i).setChose(true);
                    } else {
                        bottomAdapter.getData().get(i).setChose(false);
                    }
                }
                bottomAdapter.notifyDataSetChanged();
            }
        });

        // Masks the middle four digits of an 11-digit number, e.g. "12345678901" becomes
        // "123****8901"; text that does not match is shown unchanged.
        tv_phone_number.setText(userDetail.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        provision_peopleCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bold while the field has text, normal when empty.
                if (s.length() > 0) {
                    provision_peopleCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    provision_peopleCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        provision_noteContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same bold-when-filled styling for the note field.
                if (s.length() > 0) {
                    provision_noteContext.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    provision_noteContext.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });

        // Each time the keyboard opens, the head count is normalised to at least 1 and copied into
        // appointmentInfo, e.g. "" or "0" becomes "1", while "4" stays "4".
        KeyboardHeightHelper.attach(this, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int heightPixels) {
                // 人数为空或小于1时重置为1
                int personCount = 1;
                if (StringUtils.isEmpty(provision_peopleCount.getText().toString())) {
                    provision_peopleCount.setText("1");
                } else {
                    int inputCount = Integer.parseInt(provision_peopleCount.getText().toString());
                    if (inputCount < 1) {
                        provision_peopleCount.setText("1");
                    } else {
                        personCount = inputCount;
                    }
                }
                appointmentInfo.setReservationNumber("" + personCount);
            }

            @Override
            public void onKeyboardHidden(int heightPixels) {
            }
        });
    }

    @Override
    public void onBackClick() {
        // The title bar back action uses the same panel-first rule as the back key.
        handleBack();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_play_details;
    }

    /**
     * Back closes the booking panel and its title bar when the panel is open; otherwise it closes
     * the page.
     */
    public final void handleBack() {
        if (appointment_playView.getVisibility() == View.VISIBLE) {
            appointment_playView.setVisibility(View.GONE);
            rl_title.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Comments callback: sets total, replaces the list on page 1 or appends otherwise, assigns an
     * item type per comment, disables load-more on a short page, and always ends the refresh and
     * load-more animations.
     */
    @Override
    public void onCommentsLoaded(ResponseRowBean<List<CommentImageListBean>> bean) {
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    if (bean.getRows() != null) {
                        total = bean.getTotal();
                    } else {
                        total = 0;
                    }
                    if (bean.getRows() != null) {
                        // Page 1 means a fresh load, so old rows are removed before adding.
                        if (pageNum == 1) {
                            commentAdapter.getData().clear();
                            commentAdapter.notifyDataSetChanged();
                        }
                        if (commentAdapter != null) {
                            if (bean.getRows().size() > 0) {
                                // 按附件图片数量设置条目类型
                                for (CommentImageListBean comment : bean.getRows()) {
                                    // Item type is the attachment count capped at 3: none gives 0,
                                    // 1 gives 1, 2 gives 2, and 3 or more (e.g. 5) gives 3.
                                    if (comment.getAttachmentList() == null || comment.getAttachmentList().size() == 0) {
                                        comment.setItemType(0);
                                    } else {
                                        if (comment.getAttachmentList().size() == 1) {
                                            comment.setItemType(1);
                                        } else if (comment.getAttachmentList().size() == 2) {
                                            comment.setItemType(2);
                                        } else {
                                            comment.setItemType(3);
                                        }
                                    }
                                }
                            }
                            commentAdapter.addData(bean.getRows());
                        }
                    }

                    // A page shorter than pageSize means no more data, e.g. 7 rows with pageSize
                    // 10 turns load-more off; a full page of 10 leaves it on.
                    if (bean.getRows() == null || bean.getRows().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }

        // Runs on every outcome so the refresh and load-more indicators never stay spinning.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public final void loadComments() {
        // Requests page pageNum of size pageSize for playId; the result arrives in
        // onCommentsLoaded.
        new CommentListRequest(this).execute(userToken, playId, pageNum, pageSize, 0);
    }

    public final void loadDetails() {
        // The result arrives in onPlayDetailsLoaded.
        new PlayDetailsRequest(this).execute(userToken, playId);
    }

    /**
     * 图片预览
     *
     * @param list
     */
    public final void previewImageList(List<String> list, int pos) {
        // Clears and refills the shared preview lists, one "P" type per URL, then opens the viewer
        // at list[pos]; a null or empty list opens nothing. pos must be below the list size.
        paths.clear();
        fmList.clear();
        fileTypes.clear();
        if (list != null && list.size() > 0) {
            String url;
            for (int i = 0; i < list.size(); i++) {
                url = list.get(i);
                fileTypes.add("P");
                paths.add(url);
            }

            openImageSwitcher(paths.get(pos));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to handleBack and not passed to the superclass, so an open
        // booking panel is closed instead of the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void showShareDialog() {
        // Any visible loading dialog is closed so it does not sit on top of the share dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The dialog and its two targets are built once and reused; positions 0 and 1 share a web
        // page and pass the position on as the target.
        if (shareDialog == null) {
            shareInfos = new ArrayList<>();

            shareInfos.add(new ShareInfo(0, R.mipmap.wx_circles, getString(R.string.wx_circles)));
            shareInfos.add(new ShareInfo(1, R.mipmap.wx_friends, getString(R.string.wx_friends)));

            shareDialog = new ShareDialog(PlayDetailsActivity.this) {
                @Override
                public void onShareItemClick(int pos) {
                    if (pos == 0 || pos == 1) {
                        dismiss();

                        WeChatShareHelper.getInstance()
                                .shareWebpage(
                                        PlayDetailsActivity.this.getString(R.string.app_name),
                                        PlayDetailsActivity.this.getString(R.string.tips_common),
                                        ApiConfig.shareUrl,
                                        drawableToBitmap(PlayDetailsActivity.this.getDrawable(R.drawable.ic_store_placeholder)),
                                        pos
                                );

                    }
                }
            };

            shareDialog.setShareItems(shareInfos);
        }
        shareDialog.show();
    }

    /**
     * 查看大图
     */
    public void openImageSwitcher(String currentPath) {
        // The viewer receives the shared lists plus the starting URL and flag "1" in a bundle
        // stored under the "params" extra.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", paths);
        bundle.putStringArrayList("fmlist", fmList);
        bundle.putStringArrayList("fileType", fileTypes);
        bundle.putString("currentPath", currentPath);
        bundle.putString("flag", "1");
        Intent imageIntent = new Intent(this, ImageSwitcherActivity.class);
        imageIntent.putExtra("params", bundle);
        startActivity(imageIntent);
    }

}
