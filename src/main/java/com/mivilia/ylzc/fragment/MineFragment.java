/*
 * Drives the signed-in user's profile page: a header with avatar, nickname, motto, follow and fan
 * counts and student verification state, four order-count badges, and a grid of entries that open
 * other activities or shop web pages. initView registers a broadcast receiver and calls initData,
 * which starts the user-info, ConversationMarker and student-details requests with userToken;
 * onResume separately requests the user detail. Each presenter is given this fragment and replies
 * through the on... callbacks, which switch on the response code: 200 updates views, the listed
 * codes call logout, others toast the server message, and a null response toasts a network error.
 * The user detail is also kept as JSON under the "userDetail" key, so the refresh broadcast can
 * redraw the header without a request.
 */
package com.mivilia.ylzc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.mine.AboutUsActivity;
import com.mivilia.ylzc.activity.mine.MySignInActivity;
import com.mivilia.ylzc.activity.mine.MyTabActivity;
import com.mivilia.ylzc.activity.mine.ScanActivity;
import com.mivilia.ylzc.activity.mine.SetsActivity;
import com.mivilia.ylzc.activity.mine.SetsMyDataActivity;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.activity.shop.ShopGoodiesRecommendCircleChooseActivity;
import com.mivilia.ylzc.activity.university.StudentIdentificationActivity;
import com.mivilia.ylzc.activity.university.UniversityStudentActivity;
import com.mivilia.ylzc.base.BaseFragment;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.user.MyOrderCountBean;
import com.mivilia.ylzc.bean.user.UserDetailBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;
import com.mivilia.ylzc.bean.user.UserStudentDetailsBean;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.UpDownSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.ApiConfig;
import unnamed.MessageListCallback;
import unnamed.ConversationMarker;
import unnamed.UserHomeView;
import unnamed.SpUtils;
import unnamed.UserDetailPresenter;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.UserDetailView;
import unnamed.StringUtils;
import unnamed.StudentDetailsPresenter;
import unnamed.MineView;
import unnamed.UserInfoPresenter;
import unnamed.ClickUtils;

/**
 * Implements four callback interfaces so each presenter built in this class can be handed this
 * instance and reply to it.
 */
public class MineFragment extends BaseFragment implements MineView, UserDetailView, MessageListCallback, UserHomeView {
    @BindView(R.id.swipe_layout)
    public UpDownSwipeRefreshLayout swipe_layout;
    @BindView(R.id.rlrl_title)
    public View rlrl_title;

    @BindView(R.id.mine_bgImage)
    public ImageView mine_bgImage;
    @BindView(R.id.mine_userImage)
    public ImageView mine_userImage;
    @BindView(R.id.mine_userSchoolImage)
    public ImageView mine_userSchoolImage;
    @BindView(R.id.mine_centView1)
    public View mine_centView1;
    @BindView(R.id.mine_studentIdentficationTitle)
    public TextView mine_studentIdentficationTitle;
    @BindView(R.id.mine_studentIdentficationButton)
    public TextView mine_studentIdentficationButton;
    @BindView(R.id.mine_userNickName)
    public TextView mine_userNickName;
    @BindView(R.id.mine_userInfo)
    public TextView mine_userInfo;
    @BindView(R.id.mine_userFollow)
    public TextView mine_userFollow;
    @BindView(R.id.mine_userFans)
    public TextView mine_userFans;
    @BindView(R.id.mine_bottomTv0)
    public ImageView mine_bottomTv0;
    @BindView(R.id.mine_orderNumberState1)
    public TextView mine_orderNumberState1;
    @BindView(R.id.mine_orderNumberState2)
    public TextView mine_orderNumberState2;
    @BindView(R.id.mine_orderNumberState3)
    public TextView mine_orderNumberState3;
    @BindView(R.id.mine_orderNumberState4)
    public TextView mine_orderNumberState4;
    /**
     * Parallel lists passed to ImageSwitcherActivity under "paths", "fmlist" and "fileType"; the
     * avatar click clears all three and refills them, leaving one path, one "P" type and an empty
     * fmlists.
     */
    public ArrayList<String> paths,fmlists,fileTypes;
    /**
     * Relative web path chosen by click just before openWebPage appends it to ApiConfig.WEB_URL;
     * it keeps the last value between clicks.
     */
    public String webPath;
    /**
     * Data from the last 200 student-details reply, or null before one arrives; the verification
     * button reads it to choose between a toast and the identification screen.
     */
    public UserStudentDetailsBean studentDetail;
    /**
     * Created in initView and unregistered and cleared in onDestroyView, so registration follows
     * the view's lifetime rather than the fragment's.
     */
    public RefreshBroadcast refreshReceiver; //广播
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void loadData() {

    }

    /**
     * 同步信息广播
     */
    public class RefreshBroadcast extends BroadcastReceiver {
        /**
         * Reloads the profile from the "userDetail" JSON that onUserDetailResult stores. It does nothing
         * when that entry is empty, so an early broadcast leaves the screen unchanged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Filters on the same action string that initView adds to the IntentFilter.
            if ("com.refresh.userinfo".equals(intent.getAction())) {
                if (StringUtils.isNotEmpty(SpUtils.get("userDetail", "").toString())) {
                    // Replaces the in-memory userDetail with the cached copy before updateUserInfo
                    // redraws the header from it.
                    userDetail = gson.fromJson(SpUtils.get("userDetail", "").toString(), UserDetailBean.class);
                    updateUserInfo();
                    // Nickname and avatar are copied to their own keys only when non-null, so a
                    // missing value leaves the previously stored one in place.
                    if(userDetail.getNickname()!=null){
                        SpUtils.put("nickname", userDetail.getNickname());
                    }
                    if(userDetail.getAvatar()!=null){
                        SpUtils.put("avatar", userDetail.getAvatar());
                    }

                }
            }
        }
    }
    @Override
    public void initView() {
        refreshReceiver = new RefreshBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh.userinfo");
        // Registered on the host context, so onDestroyView must unregister it through getContext()
        // as well.
        getContext().registerReceiver(refreshReceiver, filter);
        rlrl_title.setVisibility(View.GONE);
        paths = new ArrayList<>();
        fmlists = new ArrayList<>();
        fileTypes = new ArrayList<>();
        // Pull-to-refresh reruns initData; setRefreshing(false) is called at once, so the spinner
        // stops when the requests are sent, not when replies arrive.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                swipe_layout.setRefreshing(false);
            }
        });
        // The first load covers user info, ConversationMarker and student details; the user detail
        // itself comes from onResume.
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and scan button are refreshed after returning from
        // any screen opened here, such as SetsMyDataActivity.
        loadUserDetail();
    }

    @Override
    public void onDestroyView() {
        if (refreshReceiver != null) {
            // Nulling the field after unregistering keeps a repeated onDestroyView from calling
            // unregisterReceiver again, which Android rejects with IllegalArgumentException for a
            // receiver that is no longer registered.
            getContext().unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * A new presenter is created for each call and is not stored on the fragment.
     */
    public final void loadUserDetail() {
        UserDetailPresenter presenter = new UserDetailPresenter(this);
        presenter.requestUserDetail(userToken);
    }

    public final void loadUserHomeDetail() {
        StudentDetailsPresenter presenter = new StudentDetailsPresenter(this);
        presenter.requestStudentDetails(userToken);
    }
    /**
     * Starts three requests one after another; each reply is handled by its own callback and
     * updates its own views.
     */
    public final void initData() {
        UserInfoPresenter presenter = new UserInfoPresenter(this);
        presenter.fetchUserInfo(userToken, null);

        ConversationMarker presenter2 = new ConversationMarker(this);
        presenter2.request(userToken, null);
        loadUserHomeDetail();
    }

    @Override
    public void onOrderCount(ResponseBean<MyOrderCountBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    if (responseBean.getData() != null) {
                        if (mine_orderNumberState1 != null) {
                            // A badge shows only a positive count: awaitPayCount 3 shows "3",
                            // while 0 or a negative value hides it with GONE. The same rule holds
                            // for the other three badges.
                            if (responseBean.getData().getAwaitPayCount() > 0) {
                                // The "" + prefix turns the int into a string; passing the int
                                // alone would pick TextView.setText(int), which treats it as a
                                // string resource id.
                                mine_orderNumberState1.setText("" + responseBean.getData().getAwaitPayCount());
                                mine_orderNumberState1.setVisibility(View.VISIBLE);
                            } else {
                                mine_orderNumberState1.setVisibility(View.GONE);
                            }
                        }
                        if (mine_orderNumberState2 != null) {
                            if (responseBean.getData().getAwaitSendCount() > 0) {
                                mine_orderNumberState2.setText("" + responseBean.getData().getAwaitSendCount());
                                mine_orderNumberState2.setVisibility(View.VISIBLE);
                            } else {
                                mine_orderNumberState2.setVisibility(View.GONE);
                            }
                        }
                        if (mine_orderNumberState3 != null) {
                            if (responseBean.getData().getSendCount() > 0) {
                                mine_orderNumberState3.setText("" + responseBean.getData().getSendCount());
                                mine_orderNumberState3.setVisibility(View.VISIBLE);
                            } else {
                                mine_orderNumberState3.setVisibility(View.GONE);
                            }
                        }
                        if (mine_orderNumberState4 != null) {
                            if (responseBean.getData().getAwaitEvaluateCount() > 0) {
                                mine_orderNumberState4.setText("" + responseBean.getData().getAwaitEvaluateCount());
                                mine_orderNumberState4.setVisibility(View.VISIBLE);
                            } else {
                                mine_orderNumberState4.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                // These three codes end the session through logout instead of showing a message.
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
            // A null response is read as a network failure.
            ToastUtils.show("网络异常");
        }
    }

    /** A verifier's scan (request 1111) comes back with result 111111 and the code in "data": it is sent for verification. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request and result pair is ignored, as is a missing intent, for example when
        // the scan screen returns without one.
        if (requestCode == 1111 && resultCode == 111111 && data != null) {
            new UserDetailPresenter(this).verifyCode(userToken, data.getStringExtra("data"));
        }
    }

    /** The server's word on a scanned code is shown as it is, accepted or refused. */
    @Override
    public void onVerifyCode(ResponseBean responseBean) {
        if (responseBean == null) {
            ToastUtils.show("网络异常");
            return;
        }
        // Only the three listed codes log out; every other code, 200 included, falls through to
        // the toast.
        switch (responseBean.getCode()) {
            case 401:
            case 40001:
            case 40003:
                logout();
                break;
            default:
                ToastUtils.show(responseBean.getMsg());
                break;
        }
    }

    @Override
    public void onStudentDetails(ResponseBean<UserStudentDetailsBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    // Stored before the view check, so the verification button sees the latest
                    // data even if this reply arrives after the views are unbound.
                    studentDetail = responseBean.getData();
                    if (mine_userSchoolImage == null) {
                        break;
                    }
                    // Only status code "VERIFIED" shows the school badge and hides the
                    // verification title, divider and button; any other status, or null data, does
                    // the reverse. For example, "FAIL" shows the button again.
                    if (responseBean.getData() != null && responseBean.getData().getStatus().getCode().equals("VERIFIED")) {
                        mine_userSchoolImage.setVisibility(View.VISIBLE);
                        mine_centView1.setVisibility(View.GONE);
                        mine_studentIdentficationTitle.setVisibility(View.GONE);
                        mine_studentIdentficationButton.setVisibility(View.GONE);
                    } else {
                        mine_userSchoolImage.setVisibility(View.GONE);
                        mine_centView1.setVisibility(View.VISIBLE);
                        mine_studentIdentficationTitle.setVisibility(View.VISIBLE);
                        mine_studentIdentficationButton.setVisibility(View.VISIBLE);
                    }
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
    }

    @Override
    public void onUserHomeDetail(ResponseBean<UserHomeDetailBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    if (responseBean.getData() != null) {
                        if (mine_userFollow != null) {
                            mine_userFollow.setVisibility(View.VISIBLE);
                            // The text is the string resource followed directly by the count, with
                            // no separator added here.
                            mine_userFollow.setText(getContext().getString(R.string.home_person_concern_s)+responseBean.getData().getFollowCount());
                        }
                        if (mine_userFans != null) {
                            mine_userFans.setVisibility(View.VISIBLE);
                            mine_userFans.setText(getContext().getString(R.string.home_person_fans_s)+responseBean.getData().getFansCount());
                        }
                    } else {
                        if (mine_userFollow != null) {
                            mine_userFollow.setVisibility(View.GONE);
                        }
                        if (mine_userFans != null) {
                            mine_userFans.setVisibility(View.GONE);
                        }
                    }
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
    }

    @Override
    public void onUserDetailResult(ResponseBean<UserDetailBean> responseBean) {
        if (responseBean != null) {
            switch (responseBean.getCode()) {
                case 200:
                    if (responseBean.getData() != null) {
                        userDetail = responseBean.getData();
                        // Cached as JSON so RefreshBroadcast can later rebuild userDetail from
                        // this key without a network call.
                        SpUtils.put("userDetail", gson.toJson(responseBean.getData()));
                        // The scan entry is shown only when isVerifier is true; its result comes
                        // back through onActivityResult and onVerifyCode.
                        if (userDetail.isVerifier()) {
                            if (mine_bottomTv0 != null) {
                                mine_bottomTv0.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mine_bottomTv0 != null) {
                                mine_bottomTv0.setVisibility(View.GONE);
                            }
                        }
                        updateUserInfo();
                    }
                    break;
                // Only 40001 logs out here; 401 and 40003 fall to default and show the server
                // message.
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
    }

    /**
     * Redraws the header from userDetail and does nothing while it is null; it touches the views
     * without null checks, so it needs the view to be bound.
     */
    public final void updateUserInfo() {
        if (userDetail != null) {
            mine_userNickName.setText(""+userDetail.getNickname());
            mine_userInfo.setText(""+userDetail.getMotto());
            ImageLoader.loadImage(getContext(),""+userDetail.getAvatar(),mine_userImage);
            // The same avatar URL also fills the background, transformed by CircleCrop.
            // The custom target sets the drawable itself once the resource is ready.
            Glide.with(this).load(""+userDetail.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new ViewTarget<ImageView, Drawable>(mine_bgImage) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // getCurrent returns the drawable currently in use; for a plain drawable that
                    // is the drawable itself.
                    Drawable current = resource.getCurrent();
                    mine_bgImage.setImageDrawable(current);
                }
            });

        }
    }

    /**
     * Packs the three lists, the path to show first and flag "1" into a Bundle sent under
     * "params"; callers fill the lists beforehand, as the avatar click does.
     */
    public void openImageSwitcher(String currentUrSI){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths",paths);
        bundle.putStringArrayList("fmlist",fmlists);
        bundle.putStringArrayList("fileType",fileTypes);
        bundle.putString("currentPath",currentUrSI);
        bundle.putString("flag","1");
        Intent intent = new Intent(getContext(), ImageSwitcherActivity.class);
        intent.putExtra("params",bundle);
        startActivity(intent);
    }

    public final void openWebPage(){
        Intent intent  = new Intent(getContext(), ShopGoodiesRecommendCircleChooseActivity.class);
        intent.putExtra("shopToken", "responseBean.getData()");
        intent.putExtra("activityType", 2);
        // The page URL is ApiConfig.WEB_URL followed by webPath, so for the cart entry it ends in
        // "/pages/cart/cart?type=1"; webPath must be set before this call.
        intent.putExtra("webUrlStr", ApiConfig.WEB_URL+webPath);
        startActivity(intent);
    }

    /**
     * One handler serves all twenty ids listed here; MineFragment_ViewBinding wires the same
     * twenty views to it.
     */
    @OnClick({R.id.mine_bottomTv0, R.id.mine_userImage, R.id.mine_studentIdentficationButton, R.id.mine_userFollow, R.id.mine_userFans, R.id.mine_dataRelative, R.id.mine_shopTabRelative, R.id.mine_addressRelative, R.id.mine_shopCartRelative, R.id.mine_shopTabPendingImageView, R.id.mine_shopTabSecondImageView, R.id.mine_orderRelative, R.id.mine_orderNumberState1Relative, R.id.mine_orderNumberState2Relative, R.id.mine_orderNumberState3Relative, R.id.mine_orderNumberState4Relative, R.id.mine_newsRelative, R.id.mine_setsRelative, R.id.mine_AboutUsRetative, R.id.mine_signInRetative})
    public void click(View v) {
        // Clicks that ClickUtils.isValidClick rejects are dropped before any screen opens.
        if(!ClickUtils.isValidClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.mine_bottomTv0://扫一扫
                Intent ScanActivity = new Intent(getContext(), ScanActivity.class);
                // Request code 1111 is the one onActivityResult checks for.
                startActivityForResult(ScanActivity, 1111);
                break;
            case R.id.mine_userImage://图片预览
                paths.clear();
                fmlists.clear();
                fileTypes.clear();
                // fileTypes gets "P" even when no avatar is added, but the switcher then does not
                // open.
                fileTypes.add("P");
                if(userDetail!=null){
                    // The avatar must be non-null and longer than three characters; otherwise
                    // nothing opens.
                    if(userDetail.getAvatar()!=null&&userDetail.getAvatar().length()>3){
                        paths.add(userDetail.getAvatar());
                        openImageSwitcher(userDetail.getAvatar());
                    }
                }
                break;
            case R.id.mine_userFollow://关注
                Intent followIntent = new Intent(getContext(),UniversityStudentActivity.class);
                // The follow entry passes postionType 1 and the fans entry below passes 2 to the
                // same activity.
                followIntent.putExtra("postionType",1);
                startActivity(followIntent);
                break;
            case R.id.mine_userFans://粉丝
                Intent fansIntent = new Intent(getContext(),UniversityStudentActivity.class);
                fansIntent.putExtra("postionType",2);
                startActivity(fansIntent);
                break;
            case R.id.mine_dataRelative://资料
                openActivity(SetsMyDataActivity.class);//我的资料
                break;
            case R.id.mine_studentIdentficationButton://立即认证
                // A toast reports success whenever a status exists whose code is not "FAIL"; with
                // no student detail yet, or status "FAIL", the identification screen opens.
                if (studentDetail != null && !studentDetail.getStatus().getCode().equals("FAIL")) {
                    ToastUtils.show(getString(R.string.mine_certification_success));
                } else {
                    openActivity(StudentIdentificationActivity.class);//学生认证
                }
                break;
            case R.id.mine_shopTabRelative:
                // Opened with no tab extra, unlike the two entries below that pass tabPostionType
                // 1 and 2.
                openActivity(MyTabActivity.class);
                break;
            case R.id.mine_addressRelative://地址
                webPath = "/pages/user/address/address";
                openWebPage();//我的地址
                break;
            case R.id.mine_shopCartRelative://购物车
                webPath = "/pages/cart/cart?type=1";
                openWebPage();
                break;
            case R.id.mine_shopTabPendingImageView:
                Intent pendingIntent = new Intent(getContext(),MyTabActivity.class);
                pendingIntent.putExtra("tabPostionType",1);
                startActivity(pendingIntent);
                break;
            case R.id.mine_shopTabSecondImageView:
                Intent shenHeIntent = new Intent(getContext(),MyTabActivity.class);
                shenHeIntent.putExtra("tabPostionType",2);
                startActivity(shenHeIntent);
                break;
            case R.id.mine_orderRelative://订单
                webPath = "/pages/order/order";
                openWebPage();//我的订单
                break;
            case R.id.mine_orderNumberState1Relative://待支付
                // startType 1 to 4 follow the same order as the four badges filled in
                // onOrderCount.
                webPath = "/pages/order/order?startType=1";
                openWebPage();//我的订单
                break;
            case R.id.mine_orderNumberState2Relative://待发货
                webPath = "/pages/order/order?startType=2";
                openWebPage();//我的订单
                break;
            case R.id.mine_orderNumberState3Relative://待收货
                webPath = "/pages/order/order?startType=3";
                openWebPage();//我的订单
                break;
            case R.id.mine_orderNumberState4Relative://待评价
                webPath = "/pages/order/order?startType=4";
                openWebPage();//我的订单
                break;
            case R.id.mine_newsRelative://消息
                Intent newsIntent = new Intent(getContext(), NewsListActivity.class);
                // postionType 8 is passed to NewsListActivity as is.
                newsIntent.putExtra("postionType", 8);
                startActivity(newsIntent);
                break;
            case R.id.mine_setsRelative://设置
                openActivity(SetsActivity.class);
                break;
            case R.id.mine_AboutUsRetative://关于我们
                openActivity(AboutUsActivity.class);
                break;
            case R.id.mine_signInRetative://签到
                openActivity(MySignInActivity.class);
                break;
        }
    }

}
