/*
 * Shows one venue lease listing with its comments and lets the user pick a rental period and
 * submit a booking. initView inflates a header layout for the banner, title, tags, price and time
 * buttons, adds it as the header of the comment adapter, and then calls loadDetails. When a
 * successful result reaches onLeaseDetails, the header is filled and loadComments is called, so
 * comments are requested only after the details succeed. The start and end time buttons share one
 * lazily built picker, which writes into appointmentInfo. The appointment button sends
 * appointmentInfo as JSON, and onCreateAppointment opens the order confirmation screen with the
 * returned order.
 */
package com.mivilia.ylzc.activity.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.news.CommentImageListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.PlayDetailsTagsRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.news.CommentImageListBean;
import com.mivilia.ylzc.bean.news.LeaseDetailsBean;
import com.mivilia.ylzc.bean.news.LeaseOrderBean;
import com.mivilia.ylzc.bean.news.up.LeaseStoreAppointmentInfo;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.rmg.FlowLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.ClickUtils;
import unnamed.CommentListPresenter;
import unnamed.CommentListView;
import unnamed.ConfirmDialog;
import unnamed.DateTimePicker;
import unnamed.DateTimePickerBuilder;
import unnamed.ImageLoader;
import unnamed.ItemChildClickListener;
import unnamed.LeaseAppointmentPresenter;
import unnamed.LeaseAppointmentView;
import unnamed.LeaseDetailsPresenter;
import unnamed.LeaseDetailsView;
import unnamed.LoadingDialog;
import unnamed.NumberFormatUtil;
import unnamed.OnDateTimeSelectListener;
import unnamed.RefreshLayout;
import unnamed.ShareDialog;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.WeChatShareHelper;

//场地租赁详情
public class LeaseDetailsActivity extends BaseActivity implements LeaseDetailsView, CommentListView, LeaseAppointmentView {


    /**
     * Shows rent plus deposit as one formatted total, set in onLeaseDetails.
     */
    @BindView(R.id.all_money)
    public TextView all_money;
    /**
     * Booking bar, made visible by onLeaseDetails; click() swaps its background when the money
     * breakdown is shown or hidden.
     */
    @BindView(R.id.appointment_view)
    public View appointment_view;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.money_info)
    public TextView money_info;
    @BindView(R.id.rl_nodata)
    public View rl_nodata;
    @BindView(R.id.rl_title)
    public View rl_title;
    @BindView(R.id.load)
    public View load;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The fields from here down live in the inflated header layout rather than the activity
     * layout, so ButterKnife does not bind them; initView looks them up on the header view.
     */
    public ViewPager imagePager;
    public TextView titleText;
    public TextView tagsText;
    public TextView addressText;
    public TextView instructionsText;
    public TextView priceView;
    public TextView bottomText;
    public TextView callButton;
    public RecyclerView tagsRecyclerView;
    public View titleBar;
    public ImageView backButton2;
    public ImageView shareButton;
    public TextView startTimeButton;
    public TextView endTimeButton;
    public TextView startTimeText;
    public TextView endTimeText;
    /**
     * Read from the "leaseId" intent extra; the same id is used for the details request, the
     * comment request and the appointment's venue id.
     */
    public String leaseId;
    /**
     * Stays null until onLeaseDetails gets a code 200 response with data; the call button returns
     * early while it is null.
     */
    public LeaseDetailsBean leaseDetails;

    public PlayDetailsTagsRecycleViewAdapter tagsAdapter;
    public CommentImageListRecycleViewAdapter commentAdapter;
    /**
     * Collects the venue id in initView and the start and end times from the picker callback; it
     * is serialised with gson only when the appointment button is pressed.
     */
    public LeaseStoreAppointmentInfo appointmentInfo;
    public LoadingDialog loadingDialog;  //加载框
    /**
     * Built on the first tap of either time button and reused after that; pickerType tells its
     * single callback which field to fill.
     */
    public DateTimePicker timePicker;

    //分享弹框
    public ShareDialog shareDialog;
    public List<ShareInfo> shareInfoList;
    /**
     * 1 means the money breakdown is hidden and 0 means it is shown; it starts at 1, so the first
     * tap shows money_info.
     */
    public int detailsExpanded = 1;//预约信息栏目当前状态

    /**
     * Holds the total reported by the comment response, or 0 when the rows are null.
     */
    public int totalComments;

    /**
     * Number of comments asked for per request; a page shorter than this turns off load-more in
     * onCommentList.
     */
    public int pageSize = 10;
    /**
     * Sent with each comment request; when it is 1, onCommentList empties the adapter before
     * adding rows.
     */
    public int pageNum = 1;

    /**
     * pathList, fmList and fileTypeList are parallel lists handed to ImageSwitcherActivity;
     * previewImages rebuilds them on every preview.
     */
    public ArrayList<String> pathList;// 非视频文件全路径名
    public ArrayList<String> fmList;// 视频文件全路径名
    public ArrayList<String> fileTypeList;// 文件类型
    public ConfirmDialog callDialog;//拨打电话弹框
    /**
     * Set by the time button handlers just before the picker is shown, so the shared callback
     * knows which text and which appointmentInfo field to write.
     */
    public int pickerType;//时间选择0开始时间 1结束时间
    /**
     * Formatted in onLeaseDetails; their string lengths also fix the span offsets in the money
     * breakdown text.
     */
    public String depositText, priceText;//定金、租金

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lease_details;
    }

    @Override
    public void initView() {
        // The lists and the loading dialog are created before any listener or request can use
        // them.
        shareInfoList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        pathList = new ArrayList<String>();
        fmList = new ArrayList<String>();
        fileTypeList = new ArrayList<String>();

        leaseId = getIntent().getStringExtra("leaseId");
        appointmentInfo = new LeaseStoreAppointmentInfo();
        // The venue id goes into the appointment info at once, so a submit after the times are
        // picked always carries it.
        appointmentInfo.setVenueLeasingId(leaseId);

        // The header is inflated with no parent and later handed to the comment adapter as its
        // header view, so its children must be found on this view and not on the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_lease_details_head, null);
        imagePager = view.findViewById(R.id.banner);
        titleText = view.findViewById(R.id.titleText);
        tagsText = view.findViewById(R.id.tagsText);
        addressText = view.findViewById(R.id.addressText);
        instructionsText = view.findViewById(R.id.instructionsText);
        priceView = view.findViewById(R.id.price_view);
        bottomText = view.findViewById(R.id.bottomText);
        callButton = view.findViewById(R.id.callButton);
        tagsRecyclerView = view.findViewById(R.id.tagsRecyclerView);
        titleBar = view.findViewById(R.id.titleBar);
        backButton2 = view.findViewById(R.id.backButton);
        shareButton = view.findViewById(R.id.shareButton);
        startTimeButton = view.findViewById(R.id.start_time_button);
        endTimeButton = view.findViewById(R.id.end_time_button);
        startTimeText = view.findViewById(R.id.startTimeText);
        endTimeText = view.findViewById(R.id.endTimeText);
        // Makes the title bar taller by the status bar height; the cast assumes the bar's parent
        // in the header layout is a ConstraintLayout.
        if (titleBar != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleBar.getLayoutParams();
            params.height = params.height + StatusBarUtils.getStatusBarHeight(this);
            titleBar.setLayoutParams(params);
        }

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first tap only, so its content keeps the phone
                // number from that moment. It reads leaseDetails, so nothing happens until the
                // details with base information have been loaded.
                if (leaseDetails == null || leaseDetails.getBaseInformation() == null) return;
                // Built once; after that the same dialog, with the number set at creation, is
                // shown again.
                if (callDialog == null) {
                    callDialog = new ConfirmDialog(LeaseDetailsActivity.this) {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // Returns without dialling when ClickUtils.isValidClick() rejects the
                            // tap.
                            if (!ClickUtils.isValidClick()) return;
                            callDialog.dismiss();
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent phoneIntent = new Intent("android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:" + leaseDetails.getBaseInformation().getPhone()));
                            startActivity(phoneIntent);
                        }
                    };
                    callDialog.setTitle(getString(R.string.dialog_call_phone_msg));
                    callDialog.setSubTitle("");
                    callDialog.setContent("" + leaseDetails.getBaseInformation().getPhone());
                }
                callDialog.show();
            }
        });

        startTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickerType must be set before show(), because the picker callback reads it only
                // when a date is confirmed.
                pickerType = 0;
                if (timePicker == null) {
                    showTimePicker();
                }
                timePicker.show();
            }
        });

        endTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start button, with pickerType 1 sending the selection to the
                // end time.
                pickerType = 1;
                if (timePicker == null) {
                    showTimePicker();
                }
                timePicker.show();
            }
        });

        backButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isValidClick()) return;
                finish();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isValidClick()) return;
                showShareDialog();
            }
        });

        // Main tags are laid out by FlowLayoutManager, so chips wrap across lines instead of
        // scrolling.
        tagsAdapter = new PlayDetailsTagsRecycleViewAdapter();
        tagsAdapter.setAnimationEnable(true);
        tagsRecyclerView.setLayoutManager(new FlowLayoutManager());
        tagsRecyclerView.setAdapter(tagsAdapter);
        // The comment adapter starts empty and carries the header view, so the whole screen
        // scrolls as one RecyclerView.
        commentAdapter = new CommentImageListRecycleViewAdapter(new ArrayList<CommentImageListBean>());
        commentAdapter.addHeaderView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        // Avatar taps open the commenter's profile; each of the three image slots opens the
        // preview at index 0, 1 or 2 of that comment's attachments.
        commentAdapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (!ClickUtils.isValidClick()) return;
                switch (view.getId()) {
                    case R.id.item_comment_iv_avatar:
                        openPersonDetails(commentAdapter.getData().get(position).getMemberId());
                        break;
                    case R.id.item_comment_image_iv_Image:
                        previewImages(commentAdapter.getData().get(position).getAttachmentList(), 0);
                        break;
                    case R.id.item_comment_image_iv_Image2:
                        previewImages(commentAdapter.getData().get(position).getAttachmentList(), 1);
                        break;
                    case R.id.item_comment_image_iv_Image3:
                        previewImages(commentAdapter.getData().get(position).getAttachmentList(), 2);
                        break;
                }
            }
        });

        // Starts the request chain; the comments are requested only from onLeaseDetails.
        loadDetails();
    }

    @OnClick({R.id.appointment_button, R.id.money_layout, R.id.money_title, R.id.money_arrow})
    public void click(View v) {
        // The keyboard is hidden for every bound click before its case runs.
        hideSoftKeyboard();
        switch (v.getId()) {
            case R.id.appointment_button:
                if (!ClickUtils.isValidClick()) return;
                // Both checks read the on-screen texts, which only the picker callback fills, so
                // passing them means both times were also written into appointmentInfo.
                if (StringUtils.isEmpty(startTimeText.getText().toString())) {
                    ToastUtils.show(getString(R.string.pleases_enter) + getString(R.string.start_time_button));
                    return;
                }
                if (StringUtils.isEmpty(endTimeText.getText().toString())) {
                    ToastUtils.show(getString(R.string.pleases_enter) + getString(R.string.end_time_button));
                    return;
                }
                // The loading dialog shown here is dismissed in onCreateAppointment, on success,
                // on error code and on a null response alike.
                loadingDialog.show();
                new LeaseAppointmentPresenter(this).createAppointment(userToken, gson.toJson(appointmentInfo));
                break;
            case R.id.money_layout:
            case R.id.money_title:
            case R.id.money_arrow:
                // Toggles between showing money_info on a grey top-shaped background and hiding it
                // on plain white, flipping detailsExpanded each time.
                if (detailsExpanded == 1) {
                    money_info.setVisibility(View.VISIBLE);
                    appointment_view.setBackgroundResource(R.drawable.shape_top_f4f6f8);
                    detailsExpanded = 0;
                } else {
                    money_info.setVisibility(View.GONE);
                    appointment_view.setBackgroundColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                    detailsExpanded = 1;
                }
                break;
        }
    }

    @Override
    public void onLeaseDetails(ResponseBean<LeaseDetailsBean> baseBean) {
        // A null response means a network failure; otherwise the code picks the branch: 200 fills
        // the page, 401, 40001 and 40003 log out, and any other code shows the server message.
        if (baseBean != null) {
            switch (baseBean.getCode()) {
                case 200:
                    leaseDetails = baseBean.getData();
                    if (leaseDetails != null) {
                        // The page is filled only while rl_nodata is bound; that includes
                        // requesting the comments.
                        if (rl_nodata != null) {
                            loadComments();
                            if (baseBean.getData().getImages() != null && baseBean.getData().getImages().size() > 0) {
                                // The pager adapter reads the image list from baseBean on every
                                // call, so its count and items follow that response's list.
                                imagePager.setAdapter(new PagerAdapter() {
                                    @Override
                                    public int getCount() {
                                        return baseBean.getData().getImages().size();
                                    }

                                    @Override
                                    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                                        return view == object;
                                    }

                                    @Override
                                    public Object instantiateItem(ViewGroup container, int position) {
                                        View view = View.inflate(LeaseDetailsActivity.this, R.layout.layout_ad_image_link, null);
                                        ImageView imageView = view.findViewById(R.id.imageView);
                                        // The "" + concatenation turns a null entry into the text
                                        // "null" instead of passing null to the loader.
                                        ImageLoader.load(LeaseDetailsActivity.this, "" + baseBean.getData().getImages().get(position), imageView);
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                previewImages(baseBean.getData().getImages(), position);
                                            }
                                        });
                                        // The page view is added to the container here and removed
                                        // in destroyItem, which is the add and remove pairing
                                        // PagerAdapter expects.
                                        container.addView(view);
                                        return view;
                                    }

                                    @Override
                                    public void destroyItem(ViewGroup container, int position, Object object) {
                                        container.removeView((View) object);
                                    }
                                });
                            }
                            // The "" + prefix shows the text "null" rather than failing when a
                            // field is missing.
                            titleText.setText("" + leaseDetails.getTitle());
                            if (leaseDetails.getBaseInformation() != null)
                                addressText.setText("" + leaseDetails.getBaseInformation().getDetailedAddress());
                            StringBuilder tagBuilder = new StringBuilder();
                            if (leaseDetails.getSubTags() != null && leaseDetails.getSubTags().size() > 0) {
                                for (String tag : leaseDetails.getSubTags()) {
                                    // Each sub-tag is followed by a tab, so tags "A" and "B"
                                    // become "A\tB\t".
                                    tagBuilder.append(tag + "\t");
                                }
                            }
                            tagsText.setText("" + tagBuilder.toString());
                            // The instructions arrive as HTML and are rendered into styled text.
                            instructionsText.setText(Html.fromHtml("" + leaseDetails.getInstructions()));
                            priceView.setText("" + NumberFormatUtil.format(leaseDetails.getPrice()));
                            // parseDouble throws NumberFormatException on non-numeric text and
                            // NullPointerException on null, so price and deposit must both be
                            // numeric strings.
                            double rm = Double.parseDouble(leaseDetails.getPrice());
                            double ca = Double.parseDouble(leaseDetails.getDeposit());
                            depositText = NumberFormatUtil.format("" + ca);
                            priceText = NumberFormatUtil.format("" + rm);
                            // The total is added as doubles first and then formatted; price "100"
                            // and deposit "50" give 100.0 + 50.0 = 150.0, and the string "150.0"
                            // goes to NumberFormatUtil.format.
                            all_money.setText("" + NumberFormatUtil.format("" + (rm + ca)));
                            if (leaseDetails.getMainTags() != null && leaseDetails.getMainTags().size() > 0) {
                                // Clearing and notifying before addData replaces, rather than
                                // appends to, any tags already shown.
                                tagsAdapter.getData().clear();
                                tagsAdapter.notifyDataSetChanged();
                                tagsAdapter.addData(leaseDetails.getMainTags());
                            }
                            appointment_view.setVisibility(View.VISIBLE);
                            // Built from resources in a fixed order: book_bond, rmb, priceText,
                            // country, rental, rmb, depositText, country_suffix. The span offsets
                            // below count through this exact order.
                            String moneyStr = getString(R.string.book_bond) + getString(R.string.rmb) + priceText + getString(R.string.country) + getString(R.string.rental) + getString(R.string.rmb) + depositText + getString(R.string.country_suffix);
                            SpannableStringBuilder style = new SpannableStringBuilder(moneyStr);
                            // The book_bond label, from offset 0 to its length, is made bold and
                            // red.
                            style.setSpan(new StyleSpan(Typeface.BOLD), 0, getString(R.string.book_bond).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F72C27)), 0, getString(R.string.book_bond).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Colours rmb plus priceText black. If book_bond has 2 characters, rmb
                            // 1 and priceText is "100", the span runs from 2 to 6.
                            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_000000)), getString(R.string.book_bond).length(), getString(R.string.book_bond).length() + getString(R.string.rmb).length() + priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Colours the second rmb plus depositText black. Using the lengths
                            // above with country 1 and rental 2, it starts at 2+1+3+1+2 = 9 and
                            // ends at 9 + 1 + depositText length.
                            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_000000)), getString(R.string.book_bond).length() + getString(R.string.rmb).length() + priceText.length() + getString(R.string.country).length() + getString(R.string.rental).length(), getString(R.string.book_bond).length() + getString(R.string.rmb).length() + priceText.length() + getString(R.string.country).length() + getString(R.string.rental).length() + getString(R.string.rmb).length() + depositText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            money_info.setText(style);
                            if (rl_nodata != null)
                                rl_nodata.setVisibility(View.GONE);
                        }
                    } else {
                        if (rl_nodata != null)
                            rl_nodata.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                case 40001:
                case 40003:
                    // Session error codes end the login instead of showing a message.
                    logout();
                    break;
                default:
                    ToastUtils.show(baseBean.getMsg());
                    break;
            }


        } else {
            // A null response is reported as a network error.
            ToastUtils.show("网络异常");
        }
        // The loading overlay is hidden on every path, including errors and logout.
        if (load != null)
            load.setVisibility(View.GONE);
    }

    public final void loadComments() {
        // Requests one page of comments for this lease using the current pageNum and pageSize; the
        // result arrives in onCommentList.
        new CommentListPresenter(this).getCommentList(userToken, leaseId, pageNum, pageSize, 1);
    }

    public final void loadDetails() {
        new LeaseDetailsPresenter(this).getLeaseDetails(userToken, leaseId);
    }

    @Override
    public void onCommentList(ResponseRowBean<List<CommentImageListBean>> listBean) {
        if (listBean != null) {
            switch (listBean.getCode()) {
                case 200:
                    // The total is taken from the response only when rows are present; null rows
                    // count as 0.
                    if (listBean.getRows() != null)
                        totalComments = listBean.getTotal();
                    else
                        totalComments = 0;
                    if (listBean.getRows() != null) {
                        // On the first page the old rows are removed first, so a repeated load
                        // does not duplicate them.
                        if (pageNum == 1) {
                            commentAdapter.getData().clear();//防止刷新时未清空
                            commentAdapter.notifyDataSetChanged();
                        }
                        if (commentAdapter != null) {
                            if (listBean.getRows().size() > 0) {
                                for (CommentImageListBean commentImageList : listBean.getRows()) {
                                    // Sets each comment's item type from its attachment count,
                                    // capped at 3: none or null gives 0, one gives 1, two gives 2,
                                    // and five gives 3.
                                    if (commentImageList.getAttachmentList() == null || commentImageList.getAttachmentList().size() == 0)
                                        commentImageList.setItemType(0);
                                    else if (commentImageList.getAttachmentList().size() == 1)
                                        commentImageList.setItemType(1);
                                    else if (commentImageList.getAttachmentList().size() == 2)
                                        commentImageList.setItemType(2);
                                    else
                                        commentImageList.setItemType(3);
                                }
                            }
                            commentAdapter.addData(listBean.getRows());
                        }
                    }
                    // A page shorter than pageSize is taken as the last one; 7 rows with pageSize
                    // 10 turns off load-more, and so do null rows.
                    if (listBean.getRows() == null || listBean.getRows().size() < pageSize)
                        refreshLayout.setEnableLoadMore(false);
                    break;
                default:
                    ToastUtils.show(listBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Ends the refresh and load-more indicators whatever the outcome, so they never keep
        // spinning after a reply.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /*
     * 显示预约时间日历
     * */
    public final void showTimePicker() {
        // The first selectable and preselected moment is now plus one day.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.add(Calendar.DATE, 1);
        // Despite its name, startDate is now plus one month and is passed as the end of the range,
        // so choices run from tomorrow to one month ahead.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, 1);

        timePicker = new DateTimePickerBuilder(LeaseDetailsActivity.this, new OnDateTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Two formatters: one for the on-screen text and one in the yyyy-MM-dd HH:mm:ss
                // form sent to the server. Both are created on each selection and use the default
                // locale.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
                SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//需要传给后端的时间格式
                // Only pickerType 1 writes the end time; any other value, including the default 0,
                // writes the start time.
                if (pickerType == 1) {
                    endTimeText.setText("" + formatter.format(date));
                    appointmentInfo.setLeaseEndTime(fullFormat.format(date));
                } else {
                    startTimeText.setText("" + formatter.format(date));
                    appointmentInfo.setLeaseStartTime(fullFormat.format(date));
                }
            }
        }).setRangeDate(selectedDate, startDate).setDate(selectedDate)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setButtonTextSize(16)//确定和取消文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.color_F72C27))
                .setSubmitColor(getResources().getColor(R.color.pickerview_timebtn_nor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.app_theme))
                .setTitleBgColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white))
                .setBgColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white))
                .setContentTextSize(18)
                .setDividerColor(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.color_F72C27))
                .setTextColorOut(getResources().getColor(R.color.app_theme))
                .setLineSpacingMultiplier(1.9f)
                .setLabel("年", "月", "日", "时", "分", null)
                .setType(new boolean[]{true, true, true, true, true, false}).setCyclic(false).build();
    }

    /**
     * 资讯图片预览
     */
    public final void previewImages(List<String> PhotoList, int position) {
        // All three lists are cleared first, so a preview never shows entries left over from an
        // earlier one.
        pathList.clear();
        fmList.clear();
        fileTypeList.clear();
        // A null or empty list opens nothing; otherwise every entry is marked "P" and added to
        // pathList.
        if (PhotoList != null && PhotoList.size() > 0) {
            for (String videoUrl : PhotoList) {
                fileTypeList.add("P");//图片
                pathList.add(videoUrl);
            }
            // position must be below the list size, or get() throws IndexOutOfBoundsException; for
            // example, index 2 needs at least three images.
            openImageSwitcher(pathList.get(position));
        }
    }

    /**
     * Renders a drawable into a new bitmap at its intrinsic size. Opaque drawables use RGB_565 and
     * all others ARGB_8888 to keep transparency. createBitmap throws when either size is not
     * positive, which happens for drawables without an intrinsic size, whose getters return -1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;// 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }

    /**
     * 显示分享弹框
     */
    public final void showShareDialog() {
        // Closes any loading dialog still showing before the share sheet opens.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // The share dialog and its two entries are built on the first call and reused on later
        // calls.
        if (shareDialog == null) {
            shareInfoList = new ArrayList<>();
            shareInfoList.add(new ShareInfo(0, R.drawable.icon_wx, getString(R.string.friend)));
            shareInfoList.add(new ShareInfo(1, R.drawable.icon_wx_cir, getString(R.string.friend_cries)));
            shareDialog = new ShareDialog(LeaseDetailsActivity.this) {
                @Override
                public void onItemClick(int pos) {
                    switch (pos) {
                        case 0:
                        case 1:
                            dismiss();
                            // Both entries share the same web page: app name, description,
                            // ApiConfig.SHARE_URL and the default lease icon as a thumbnail. pos
                            // is passed straight through, so the entries' order decides the share
                            // target.
                            WeChatShareHelper.getInstance().shareWebpage(LeaseDetailsActivity.this.getString(org.litepal.R.string.app_name), LeaseDetailsActivity.this.getString(R.string.share_web_desc), ApiConfig.SHARE_URL, drawableToBitmap(LeaseDetailsActivity.this.getDrawable(R.drawable.icon_default_lease)), pos);
                            break;
                    }
                }
            };
            shareDialog.setShareList(shareInfoList);
        }
        shareDialog.show();
    }


    /**
     * 启动图片浏览器
     */
    public void openImageSwitcher(String imgPath) {
        // The switcher gets the three parallel lists, the path to open first and a flag of "1",
        // all packed in one bundle under "params".
        Bundle param = new Bundle();
        param.putStringArrayList("paths", pathList);
        param.putStringArrayList("fmlist", fmList);
        param.putStringArrayList("fileType", fileTypeList);
        param.putString("currentPath", imgPath);
        param.putString("flag", "1");
        Intent intent = new Intent(this, ImageSwitcherActivity.class);
        intent.putExtra("params", param);
        startActivity(intent);
    }

    //创建预约信息返回
    @Override
    public void onCreateAppointment(ResponseBean<LeaseOrderBean> baseBean) {
        if (baseBean != null) {
            switch (baseBean.getCode()) {
                case 200:
                    // On success the returned order is passed on as JSON, with postionType 0, to
                    // LeaseOrderConfirmActivity.
                    Intent intent = new Intent(this, LeaseOrderConfirmActivity.class);
                    intent.putExtra("leaseOrderBeanStr", gson.toJson(baseBean.getData()));
                    intent.putExtra("postionType", 0);
                    startActivity(intent);
                    break;
                default:
                    // Any other code shows the server message and leaves the user on this screen.
                    ToastUtils.show(baseBean.getMsg());
                    break;
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // Dismissed on every path, closing the dialog that the appointment button opened.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }
}
