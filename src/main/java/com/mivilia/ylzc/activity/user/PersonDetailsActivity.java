/*
 * Shows the profile page of the user whose id arrives as the "personDetailsId" intent extra.
 * initView sizes the toolbar, hooks the app bar collapse listener and asks ConversationMarker for
 * the profile. The answer arrives in onUserHomeDetail, which stores it in userDetail2 and calls
 * bindUserInfo to fill the header and the single news tab. The follow button goes through
 * followUser, NewsPresenterView and onFollowResult, which keeps userDetail2's isFollow string in
 * step with the button. The "more" button loads the follow list, and onFollowListLoaded opens the
 * share dialog, which can send this profile as a custom chat message to a followed user; the
 * callbacks read code 200 as success, 40001 as logout and anything else as a toast.
 */
package com.mivilia.ylzc.activity.user;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.adapter.MyPagerAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;
import com.mivilia.ylzc.easechat.section.chat.activity.ChatActivity;
import com.mivilia.ylzc.fragment.news.MySendFragment;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.cuse.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppBarOffsetListener;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.ConversationMarker;
import unnamed.DensityUtil;
import unnamed.FollowListRequest;
import unnamed.FollowListView;
import unnamed.FollowResultView;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.MessageListCallback;
import unnamed.NewsPresenterView;
import unnamed.NumberFormatUtil;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * <p>
 * 功能描述：用户信息
 */
public class PersonDetailsActivity extends BaseActivity implements MessageListCallback, FollowResultView, FollowListView {

    /**
     * Titles and fragments for the pager, rebuilt in bindUserInfo; both lists go to MyPagerAdapter
     * together, so entry n of one must match entry n of the other.
     */
    public List<String> tabTitles;
    public ArrayList<Fragment> tabFragments;

    @BindView(R.id.mine_top_imageView)
    public ImageView mine_top_imageView;
    @BindView(R.id.mine_userImage)
    public ImageView mine_userImage;
    @BindView(R.id.mine_top_imageView2)
    public ImageView mine_top_imageView2;
    @BindView(R.id.mine_top_imageView2_2)
    public ImageView mine_top_imageView2_2;
    @BindView(R.id.mine_view_pager)
    public ViewPager mine_view_pager;
    @BindView(R.id.mine_pst)
    public PagerSlidingTabStrip mine_pst;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.mine_top_title_textView)
    public TextView mine_top_title_textView;
    @BindView(R.id.mine_userNickName)
    public TextView mine_userNickName;
    @BindView(R.id.mine_userSchool)
    public TextView mine_userSchool;
    @BindView(R.id.mine_userInfo)
    public TextView mine_userInfo;
    @BindView(R.id.mine_userFollow)
    public TextView mine_userFollow;
    @BindView(R.id.mine_userFans)
    public TextView mine_userFans;
    @BindView(R.id.mine_userEdit)
    public TextView mine_userEdit;
    @BindView(R.id.mine_userPrivateLetter)
    public ImageView mine_userPrivateLetter;


    /**
     * Id of the profile being shown, read once in initView; it is sent with the profile and follow
     * requests and compared with the signed-in user's id to tell whether this is the user's own
     * page.
     */
    public String personId;
    /**
     * Profile from the last successful onUserHomeDetail; it stays null until that answer arrives,
     * which is why several handlers check it before use.
     */
    public UserHomeDetailBean userDetail2;
    public ConfirmDialog unfollowDialog;
    /**
     * 1 means follow and 0 means unfollow; it is set just before each followUser call and read
     * again in onFollowResult to pick which way to flip the button, so it has to keep its value
     * until that answer comes back.
     */
    public int followAction;

    /**
     * The three lists are handed to the image viewer together; for the avatar preview they hold
     * one path, no fmList entries and one "P" type.
     */
    public ArrayList<String> imagePaths;//图片列表
    public ArrayList<String> fmList;
    public ArrayList<String> fileTypes;

    public LoadingDialog loadingDialog;

    public List<String> reportReasons;

    /**
     * Paging values for loadFollowList; nothing here changes them, so each load asks for page 1
     * with up to 10 rows.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public ShareDialog shareDialog;
    /**
     * Rows from the last successful follow-list load; showShareDialog switches the dialog to list
     * mode only when this holds at least one entry.
     */
    public List<MyFollowListBean> followList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_person_details;
    }

    @Override
    public void initView() {
        //修改状态栏
        StatusBarUtil.setStatusBarDarkMode(this, false);
        loadingDialog = new LoadingDialog(this);
        reportReasons = new ArrayList<>();
        reportReasons.add("违法违规");
        reportReasons.add("冒充他人");
        reportReasons.add("谩骂攻击");
        reportReasons.add("诈骗信息");
        reportReasons.add("色情低俗");

        imagePaths = new ArrayList<>();
        fmList = new ArrayList<>();
        fileTypes = new ArrayList<>();
        personId = getIntent().getStringExtra("personDetailsId");

        // The toolbar height is the 46 dp value converted by DensityUtil plus the status bar
        // height, so the bar's own content starts below the status bar inside the collapsing
        // layout.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(this, 46.0F) + StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        //导航栏折叠时间监听
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarOffsetListener.AppBarState state) {
                state.name();
                // Only the fully collapsed state gets the white toolbar, dark status bar mode,
                // nickname title and black icons; expanded and every in-between state share the
                // transparent toolbar and white icons, so the header image shows behind them.
                if (state == AppBarOffsetListener.AppBarState.EXPANDED) {
                    //完全展开
                    StatusBarUtil.setStatusBarDarkMode(PersonDetailsActivity.this, false);
                    toolbar.setBackgroundResource(R.color.transparent);
                    mine_top_title_textView.setText("");
                    mine_top_imageView2.setImageResource(R.mipmap.ic_back_white);
                    mine_top_imageView2_2.setImageResource(R.mipmap.ic_more_white);
                } else if (state == AppBarOffsetListener.AppBarState.COLLAPSED) {
                    //折叠状态
                    StatusBarUtil.setStatusBarDarkMode(PersonDetailsActivity.this, true);
                    toolbar.setBackgroundResource(com.hyphenate.easecallkit.R.color.white);
                    // Before the profile has loaded, a collapse leaves the title text as it was.
                    if (userDetail2 != null)
                        mine_top_title_textView.setText(userDetail2.getNickname());
                    mine_top_imageView2.setImageResource(R.mipmap.ic_back_black);
                    mine_top_imageView2_2.setImageResource(R.mipmap.ic_more_black);
                } else {
                    //其他状态
                    StatusBarUtil.setStatusBarDarkMode(PersonDetailsActivity.this, false);
                    toolbar.setBackgroundResource(R.color.transparent);
                    mine_top_title_textView.setText("");
                    mine_top_imageView2.setImageResource(R.mipmap.ic_back_white);
                    mine_top_imageView2_2.setImageResource(R.mipmap.ic_more_white);
                }
            }
        });
        // Requests the data for personId with the session token. Nothing is shown until a
        // successful onUserHomeDetail calls bindUserInfo.
        new ConversationMarker(this).loadData(userToken, personId);
    }

    @OnClick({R.id.mine_top_imageView2, R.id.mine_top_imageView2_2, R.id.mine_userEdit,
            R.id.mine_userPrivateLetter, R.id.mine_userImage})
    public void click(View v) {
        // Every button routed here is first checked with ClickUtils.isValidClick, and a rejected
        // tap does nothing.
        if (!ClickUtils.isValidClick())
            return;
        switch (v.getId()) {
            case R.id.mine_top_imageView2://返回
                finish();
                break;
            case R.id.mine_top_imageView2_2://更多
                // The loading dialog stays up until onFollowListLoaded dismisses it, which happens
                // whatever the result.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                loadFollowList();
                break;
            case R.id.mine_userEdit:
                if (userDetail2 == null)
                    return;
                // Follow state is a string; only "false" counts as not followed, and any other
                // value, "true" included, leads to the unfollow confirmation.
                if (userDetail2.getIsFollow().equals("false")) {
                    followAction = 1;
                    followUser();
                } else {
                    // The confirm dialog is built once and reused; onConfirm sets followAction to
                    // 0 before followUser so that onFollowResult takes the unfollow branch.
                    if (unfollowDialog == null)
                        unfollowDialog = new ConfirmDialog(this, getString(R.string.sure_want_unfollow), 1) {
                            @Override
                            public void onConfirm() {
                                this.dismiss();
                                followAction = 0;
                                followUser();
                            }

                            @Override
                            public void onCancel() {
                                this.dismiss();
                            }
                        };
                    unfollowDialog.show();
                }
                break;
            case R.id.mine_userPrivateLetter://私信
                if (StringUtils.isNotEmpty(userDetail2.getId())) {
                    // The chat SDK's current user is compared with the profile id, so tapping the
                    // letter button on one's own profile shows a toast instead of opening a chat.
                    String userId = EMClient.getInstance().getCurrentUser();
                    if (userId.equals(userDetail2.getId())) {
                        ToastUtils.show("不能和自己聊天");
                        return;
                    }
                    // Nickname and avatar are cached under id + "nick" and under the bare id, the
                    // same keys bindUserInfo writes, before the chat screen opens.
                    if (userDetail2.getNickname() != null) {
                        SpUtils.putString(userDetail2.getId() + "nick", userDetail2.getNickname());
                    }
                    if (userDetail2.getAvatar() != null) {
                        //存储用户信息头像
                        SpUtils.putString(userDetail2.getId(), userDetail2.getAvatar());
                    }
                    ChatActivity.actionStart(this, userDetail2.getId(), 1);
                } else
                    ToastUtils.show("用户不存在");
                break;
            case R.id.mine_userImage://头像预览
                // The viewer lists are cleared first so repeated taps don't pile up paths; an
                // avatar of three characters or fewer counts as absent and nothing opens.
                imagePaths.clear();
                fmList.clear();
                fileTypes.clear();
                fileTypes.add("P");
                if (userDetail2 != null && userDetail2.getAvatar() != null) {
                    if (userDetail2.getAvatar().length() > 3) {
                        imagePaths.add(userDetail2.getAvatar());
                        openImageSwitcher(userDetail2.getAvatar());
                    }
                }
                break;
        }
    }

    /**
     * Fills every header view from userDetail2 and builds the pager; it is called from
     * onUserHomeDetail only after a non-null profile has been stored.
     */
    public final void bindUserInfo() {
        //头像
        Glide.with(this).load("" + userDetail2.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new ViewTarget<ImageView, Drawable>(mine_top_imageView) {
            // The avatar is loaded twice: circle-cropped into the top background through this
            // custom target, and into mine_userImage through ImageLoader; prefixing "" turns a
            // null avatar into the text "null" rather than a null argument.
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Drawable drawable = resource.getCurrent();
                mine_top_imageView.setImageDrawable(drawable);
            }
        });
        ImageLoader.loadAvatar(this, "" + userDetail2.getAvatar(), mine_userImage);

        mine_userNickName.setText(userDetail2.getNickname() + "");

        // Writes the same cache keys as the letter button, so chat screens opened later can find
        // this user's avatar and nickname.
        if (userDetail2 != null) {
            if (userDetail2.getAvatar() != null) {
                //存储用户信息头像
                SpUtils.putString(userDetail2.getId(), userDetail2.getAvatar());
            }
            if (userDetail2.getNickname() != null) {
                SpUtils.putString(userDetail2.getId() + "nick", userDetail2.getNickname());
            }
        }

        //个性签名
        if (StringUtils.isEmpty(userDetail2.getMotto())) {
            mine_userInfo.setText(getString(R.string.default_motto));
        } else mine_userInfo.setText(userDetail2.getMotto() + "");

        // Each count is formatted by NumberFormatUtil and appended to its label string.
        mine_userFollow.setText(getString(R.string.add_follow) + NumberFormatUtil.formatCount(userDetail2.getFollowCount()));
        mine_userFans.setText(getString(R.string.fans_tag) + NumberFormatUtil.formatCount(userDetail2.getFansCount()));

        // The school row is shown only when school info exists and is hidden with GONE otherwise,
        // so it takes no space.
        if (userDetail2.getSchoolInfo() != null) {
            mine_userSchool.setVisibility(View.VISIBLE);
            mine_userSchool.setText("|  " + userDetail2.getSchoolInfo().getSchoolName());
        } else {
            mine_userSchool.setVisibility(View.GONE);
        }
        // userDetail is the signed-in user; on one's own page both buttons are hidden, and
        // otherwise the letter button is visible only while following, using the same styles as
        // onFollowResult, so the two places must be changed together.
        if (userDetail.getId().equals(personId)) {//跳转到自己页面的时候，隐藏关注和私信按钮
            mine_userEdit.setVisibility(View.GONE);
            mine_userPrivateLetter.setVisibility(View.GONE);
        } else {
            if (userDetail2.getIsFollow().equals("false")) {//未关注状态
                mine_userEdit.setText(getString(R.string.add_follow));
                mine_userEdit.setBackgroundResource(R.drawable.shape_top_text_blue);
                mine_userEdit.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                mine_userPrivateLetter.setVisibility(View.GONE);
            } else {
                mine_userEdit.setText(getString(R.string.unfollow));
                mine_userEdit.setBackgroundResource(R.drawable.shape_top_text_white);
                mine_userEdit.setTextColor(getResources().getColor(R.color.theme_blue));
                mine_userPrivateLetter.setVisibility(View.VISIBLE);
            }
        }

        // New lists on each bind, so a second successful load replaces the tab instead of adding a
        // duplicate.
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabTitles.add(getString(R.string.news));
        MySendFragment listFragment1 = new MySendFragment();
        listFragment1.setRegion(null);
        if (userDetail.getId().equals(personId)) {
            listFragment1.setKeyword(null);
        } else
            listFragment1.setKeyword(personId);
        tabFragments.add(listFragment1);

        mine_pst.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        mine_pst.setTabBackground(0);
        mine_view_pager.setOffscreenPageLimit(1);
        mine_view_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),
                tabTitles, tabFragments));
        mine_view_pager.setCurrentItem(0);
        mine_pst.setViewPager(mine_view_pager);
    }

    //关注/取消关注用户
    public final void followUser() {
        // The button stays disabled until onFollowResult handles the answer, which blocks a second
        // request in between; action code 10 is sent for follow and 11 for unfollow.
        mine_userEdit.setEnabled(false);
        NewsPresenterView newsPresenter = new NewsPresenterView(this);
        newsPresenter.loadData(userToken, personId, followAction == 1 ? 10 : 11);
    }

    @Override
    public void onFollowResult(ResponseBean bean) {
        // On 200 both the cached isFollow value and the button are flipped, so the next tap starts
        // the opposite action without reloading the profile.
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    //接口调用成功
                    if (userDetail2 == null)
                        return;
                    if (followAction == 1) {
                        userDetail2.setIsFollow("true");
                        mine_userEdit.setText(getString(R.string.unfollow));
                        mine_userEdit.setBackgroundResource(R.drawable.shape_top_text_white);
                        mine_userEdit.setTextColor(getResources().getColor(R.color.theme_blue));
                        mine_userPrivateLetter.setVisibility(View.VISIBLE);
                        ToastUtils.show(getString(R.string.follow_success));
                    } else {
                        userDetail2.setIsFollow("false");
                        mine_userEdit.setText(getString(R.string.add_follow));
                        mine_userEdit.setBackgroundResource(R.drawable.shape_top_text_blue);
                        mine_userEdit.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        mine_userPrivateLetter.setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.unfollow_success));
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        } else ToastUtils.show("网络异常");
        // Re-enables the button that followUser disabled; mine_userEdit is checked because
        // unbinding sets the view fields to null.
        if (mine_userEdit != null)
            mine_userEdit.setEnabled(true);
    }

    //获取数据的回调
    @Override
    public void onUserHomeDetail(ResponseBean<UserHomeDetailBean> bean) {
        // A 200 with null data leaves the page unbound and shows no message.
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    if (bean.getData() != null) {
                        userDetail2 = bean.getData();
                        bindUserInfo();
                    }
                    break;
                case 40001:
                    logout();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        } else ToastUtils.show("网络异常");
    }

    public final void showShareDialog() {
        // The dialog is created once and reused, while its list state is refreshed on every show
        // from the latest followList.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this) {
                @Override
                public void onMoreClick() {
                    if (!ClickUtils.isValidClick())
                        return;
                    this.dismiss();
                    Intent intent = new Intent(getContext(), NewsListActivity.class);
                    intent.putExtra("postionType", 14);
                    PersonDetailsActivity.this.startActivity(intent);
                }

                @Override
                public void onShareToUser(String userId) {
                    // An empty id is reported as an account deregistered from the platform, and
                    // nothing is sent.
                    if (StringUtils.isEmpty(userId)) {
                        ToastUtils.show("此用户已注销本平台账号");
                        return;
                    }
                    if (userDetail2 == null)
                        return;
                    // The custom "customPerson" body carries the shown profile (id, avatar, name,
                    // optional school, counts) as string params, while the message attributes
                    // carry the sender's own avatar and nickname from userDetail; it is sent as a
                    // one-to-one chat and the success toast follows at once, without waiting for
                    // delivery.
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody body = new EMCustomMessageBody("customPerson");
                    Map<String, String> params = new HashMap<>();
                    params.put("custom_id", "" + userDetail2.getId());
                    params.put("custom_person_avatar", "" + userDetail2.getAvatar());
                    // The school key is left out entirely when there is no school info or the name
                    // is empty.
                    if (userDetail2.getSchoolInfo() != null && !StringUtils.isEmpty(userDetail2.getSchoolInfo().getSchoolName())) {
                        params.put("custom_person_school", "" + userDetail2.getSchoolInfo().getSchoolName());
                    }
                    params.put("custom_person_name", "" + userDetail2.getNickname());
                    params.put("custom_follow_number", "" + userDetail2.getFollowCount());
                    params.put("custom_fans_number", "" + userDetail2.getFansCount());
                    message.setAttribute("avatar", "" + userDetail.getAvatar());//头像
                    message.setAttribute("nickname", "" + userDetail.getNickname());//昵称
                    body.setParams(params);
                    message.addBody(body);
                    message.setTo(userId);
                    message.setChatType(EMMessage.ChatType.Chat);
                    EMClient.getInstance().chatManager().sendMessage(message);
                    ToastUtils.show("内容分享成功");
                    dismiss();
                }
            };
        }
        // List state 1 hands the dialog the follow list; 0 is used when the list is null or empty.
        if (followList != null && followList.size() >= 1) {
            shareDialog.setListState(1);
            shareDialog.setFollowList(followList);
        } else {
            shareDialog.setListState(0);
        }
        shareDialog.show();
    }

    @Override
    public void onFollowListLoaded(ResponseRowBean<List<MyFollowListBean>> bean) {
        // This callback logs out on 40001, 40003 and 401, more codes than the other callbacks; the
        // share dialog opens only on 200, and the loading dialog is dismissed in every case.
        if (bean != null) {
            switch (bean.getCode()) {
                case 200:
                    followList = bean.getRows();
                    showShareDialog();
                    break;
                case 40001:
                case 40003:
                case 401:
                    logout();
                    break;
                default:
                    ToastUtils.show(bean.getMsg());
                    break;
            }
        } else ToastUtils.show("网络异常");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The answer comes back through onFollowListLoaded, which opens the share dialog.
     */
    public final void loadFollowList() {
        FollowListRequest request = new FollowListRequest(this);
        request.loadData(userToken, 0, null, pageSize, pageNum);
    }

    /**
     * 打开图片放大，查看
     */
    public void openImageSwitcher(String imagePath) {
        // The lists, the chosen path and flag "1" travel in one Bundle under the "params" extra,
        // so the viewer receives them together.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", imagePaths);
        bundle.putStringArrayList("fmlist", fmList);
        bundle.putStringArrayList("fileType", fileTypes);
        bundle.putString("currentPath", imagePath);
        bundle.putString("flag", "1");
        Intent intent = new Intent(this, ImageSwitcherActivity.class);
        intent.putExtra("params", bundle);
        startActivity(intent);
    }
}
