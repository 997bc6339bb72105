/*
 * Shows the detail page for one item whose kind comes from the postionType extra: a project (1), a
 * contest work (2) or, for any other value, a resource, each loaded by id through its own
 * presenter. initView builds a header view above the comment list and then calls initData. Each
 * detail callback fills the header and checks whether the signed-in user is the author; if not, it
 * requests the author's follow state, and for projects and resources it also requests the first
 * comment page. The collect, follow, vote, comment and reply actions share fields such as state,
 * ok, FollowTag, pageNo and mPosition, and each response is applied to whatever those fields hold
 * when it arrives. Sharing downloads and shrinks the first attachment on a background thread, then
 * opens a menu for WeChat, link copying, deletion by the author, or sending a chat message to a
 * followed user.
 */
package com.mivilia.ylzc.activity.university;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.adapter.news.CommentListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.news.CommentReplyListRecycleViewAdapter;
import com.mivilia.ylzc.adapter.university.ResourceDetailsImageRecycleViewAdapter;
import com.mivilia.ylzc.base.BaseActivity;
import com.mivilia.ylzc.bean.ResponseBean;
import com.mivilia.ylzc.bean.ResponseRowBean;
import com.mivilia.ylzc.bean.commonality.CirclePersonBean;
import com.mivilia.ylzc.bean.commonality.DictListByTypeBean;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.news.CommentBean;
import com.mivilia.ylzc.bean.news.CommentReplyBean;
import com.mivilia.ylzc.bean.news.up.AddCollectInfo;
import com.mivilia.ylzc.bean.news.up.CommentAddInfo;
import com.mivilia.ylzc.bean.news.up.CommentReplyAddInfo;
import com.mivilia.ylzc.bean.university.ContestDetailsBean;
import com.mivilia.ylzc.bean.university.ContestMyWorksDetailsBean;
import com.mivilia.ylzc.bean.university.ProjectModelDetailsBean;
import com.mivilia.ylzc.bean.university.ResourceDetailsBean;
import com.mivilia.ylzc.bean.user.MyFollowListBean;
import com.mivilia.ylzc.bean.user.UserHomeDetailBean;
import com.mivilia.ylzc.photoselect.ImageSwitcherActivity;
import com.mivilia.ylzc.view.dialog.CommentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddCollectPresenterView;
import unnamed.AddCollectionPresenter;
import unnamed.AddCommentPresenter;
import unnamed.AddCommentPresenterView;
import unnamed.AddCommentReplyPresenter;
import unnamed.AddCommentReplyPresenterView;
import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.BitmapCompressUtil;
import unnamed.BitmapScaleUtil;
import unnamed.ClickUtils;
import unnamed.CommentListPresenter;
import unnamed.CommentListPresenterView;
import unnamed.CommentReplyListPresenter;
import unnamed.CommentReplyListPresenterView;
import unnamed.ConfirmDialog;
import unnamed.ContestDetailsPresenter;
import unnamed.ContestDetailsPresenterView;
import unnamed.ContestMyWorksDetailsPresenter;
import unnamed.ContestMyWorksDetailsPresenterView;
import unnamed.DateFormatUtils;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.ProjectModelDetailsPresenter;
import unnamed.ProjectModelDetailsPresenterView;
import unnamed.ResourceDetailsPresenter;
import unnamed.ResourceDetailsPresenterView;
import unnamed.SelfFollowOthersListPresenter;
import unnamed.SelfFollowOthersListPresenterView;
import unnamed.ShareDialog;
import unnamed.SharePanel;
import unnamed.StringUtils;
import unnamed.TemplateDeletePresenter;
import unnamed.TemplateDeletePresenterView;
import unnamed.ToastUtils;
import unnamed.UserHomeDetailPresenter;
import unnamed.UserHomeDetailPresenterView;
import unnamed.VotePresenter;
import unnamed.VotePresenterView;
import unnamed.WeChatShareHelper;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import top.zibin.luban.Luban;
import unnamed.OnItemChildClickListener;
import unnamed.OnItemClickListener;
import unnamed.LoadMoreListener;
import unnamed.RefreshLayout;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * Implements one view callback interface for each presenter it uses, and each request creates a
 * new presenter with this activity as its view. Every callback treats a null response as a network
 * failure and shows a toast. Most callbacks also dismiss the loading dialog, so callers show that
 * dialog before they send a request.
 */
public class ResourceDetailsActivity extends BaseActivity implements ResourceDetailsPresenterView, ProjectModelDetailsPresenterView, ContestMyWorksDetailsPresenterView, UserHomeDetailPresenterView, AddCollectPresenterView, AddCommentPresenterView, CommentReplyListPresenterView, CommentListPresenterView, AddCommentReplyPresenterView, VotePresenterView, ContestDetailsPresenterView, SelfFollowOthersListPresenterView, TemplateDeletePresenterView {
    /**
     * Bottom bar with the collect and comment controls. initView shows it for projects and
     * resources and hides it for contest works.
     */
    @BindView(R.id.collect_commentView)
    public View collect_commentView;

    /**
     * Menu icon in the title area. It is made visible and given the share listener only after a
     * detail response carries data, so the share menu can never open before an item has loaded.
     */
    @BindView(R.id.icon_set)
    public ImageView icon_set;

    /**
     * Edit icon. The project and resource callbacks show it only when the signed-in user is the
     * author.
     */
    @BindView(R.id.icon_update)
    public ImageView icon_update;

    @BindView(R.id.iv_nodatapic)
    public ImageView iv_nodatapic;

    /**
     * Loading placeholder. Each detail callback hides it at the end, whatever the outcome.
     */
    @BindView(R.id.load)
    public View load;

    /**
     * Collect toggle. Its icon is on when state is 1 and off when state is 0.
     */
    @BindView(R.id.news_detailsImageCollect)
    public ImageView news_detailsImageCollect;

    /**
     * Shows shareCount, which holds the collect count.
     */
    @BindView(R.id.news_detailsTextCollect)
    public TextView news_detailsTextCollect;

    @BindView(R.id.news_detailsTextComment)
    public TextView news_detailsTextComment;

    /**
     * Vote button for contest works. It is hidden for the author, and onContestDetail hides it
     * unless the contest status code is RECRUIT.
     */
    @BindView(R.id.news_vote)
    public ImageView news_vote;

    /**
     * Filled through setVoteCountText, which styles the number part.
     */
    @BindView(R.id.news_vote_count)
    public TextView news_vote_count;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Pull-to-refresh is turned off in initView, so this layout is used only for load-more paging
     * of comments.
     */
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * Empty-state view. It is shown when a detail request succeeds but carries no data, and hidden
     * after a successful fill.
     */
    @BindView(R.id.rl_nodata)
    public View rl_nodata;

    @BindView(R.id.tv_nodatapic)
    public TextView tv_nodatapic;

    /**
     * Vote area. initView makes it visible only for contest works.
     */
    @BindView(R.id.voteView)
    public View voteView;

    /**
     * Follow toggle in the header. submitCollect disables it while a collect or follow request is
     * pending, and onCollectResult enables it again.
     */
    public TextView followButton;

    /**
     * Collect type sent with collect requests, also used to choose the edit screen type. It is
     * TYPE_RESOURCE for resources and the project's type code for projects (null when the project
     * has no type). It is never set for contest works.
     */
    public String typeCode;

    public TextView contentView;

    /**
     * Collect request body, created on the first collect tap and reused. Its biz id and type are
     * written again on every tap.
     */
    public AddCollectInfo mAddCollectInfo;

    /**
     * Label and value rows for the details panel. onProjectDetail clears and refills this list,
     * and the panel is built from it.
     */
    public List<DictListByTypeBean> mList;

    /**
     * Detail of a loaded resource. onShareToUser reads it when positionType is neither 1 nor 2.
     */
    public ResourceDetailsBean resourceListData;

    /**
     * Detail of a loaded project. onShareToUser reads it when positionType is 1.
     */
    public ProjectModelDetailsBean projectDetailsData;

    /**
     * The author's profile. Its isFollow string, compared with "false", decides the follow button
     * style. onCollectResult updates it locally after a follow or unfollow succeeds.
     */
    public UserHomeDetailBean userHomeDetail;

    /**
     * 0 when the pending follow request follows the author, 1 when it unfollows. submitCollect
     * turns it into the request argument, and onCollectResult reads it to restyle the button.
     */
    public int FollowTag;

    /**
     * Share menu, built on the first call to showShareMenu and reused afterwards.
     */
    public ShareDialog shareMenu;

    public List<ShareInfo> shareList;

    /**
     * Users the signed-in user follows, from loadRelatedList. The share menu offers them as chat
     * targets.
     */
    public List<MyFollowListBean> relatedItems;

    /**
     * URL of the first attachment in the detail. prepareShareImage downloads it to build the share
     * thumbnail. It stays null when no detail has had attachments.
     */
    public String imageUrl;

    public String title;

    /**
     * Share link, made of a base URL from ApiConfig for the item kind followed by the item id.
     */
    public String shareUrl;

    public RecyclerView attachRecycler;

    /**
     * Id of the loaded item. The delete request sends it.
     */
    public String currentId;

    public TextView sharePanelButton;

    /**
     * Local path of the share image. It is set as soon as the download finishes and replaced by
     * the Luban output. While it is non-null, menu taps skip the download. Compression failure
     * sets it back to null so the next tap retries.
     */
    public String imagePath;

    public View addressLayout;

    /**
     * Thumbnail passed to the WeChat share. It is decoded from the file as it is, or, when the
     * file stays above 32768 bytes after Luban, scaled to 300 by 300 and then compressed.
     */
    public Bitmap showBitmap;

    public TextView addressLabelView;

    /**
     * Current share image file: first the Glide download, then the Luban output if compression
     * ran.
     */
    public File file;

    public TextView addressView;

    /**
     * True when the downloaded file is larger than 32768 bytes, which starts a Luban run.
     */
    public boolean needCompress;

    public TextView detailAddressView;

    public TextView bottomLeftText;

    /**
     * Delete confirmation, built once from the share menu and reused.
     */
    public ConfirmDialog confirmDialog;

    public TextView bottomText;

    /**
     * Details panel for projects, built on the first tap of sharePanelButton.
     */
    public SharePanel sharePanel;

    /**
     * Item kind from the postionType extra: 1 is a project, 2 is a contest work, and any other
     * value (0 by default) is a resource. It selects the detail presenter, the header layout, the
     * edit screen type, the chat message type and the kind sent with a delete.
     */
    public int positionType;

    /**
     * Item id from the resourceDetailsId extra. Detail, comment, collect and edit requests use it.
     */
    public String resourceId;

    /**
     * Adapter for the attachment image list inside the header. Each detail callback clears and
     * refills it when the detail has attachments.
     */
    public ResourceDetailsImageRecycleViewAdapter mRecycleViewAdapter;

    /**
     * imgFiles, folderList and fileTypes are handed together to the image viewer. The attachment
     * click fills imgFiles with every attachment and fileTypes with one "P" per image, and leaves
     * folderList empty.
     */
    public ArrayList<String> imgFiles;

    public ArrayList<String> folderList;

    public ArrayList<String> fileTypes;

    /**
     * Creator id from the detail. It is compared with the signed-in user's id to hide follow
     * controls and to decide whether deletion is offered. It stays null when the detail has no
     * creator info.
     */
    public String authorId;

    /**
     * Unfollow confirmation, built on the first unfollow tap and reused.
     */
    public ConfirmDialog dialog;

    /**
     * Comment list adapter. The header view sits above its rows, and row indexes used with
     * getData() do not count the header.
     */
    public CommentListRecycleViewAdapter mAdapter;

    /**
     * Total comments: the server total from onCommentList, plus one for each comment added on this
     * screen.
     */
    public int commentMax;

    /**
     * Comment request body, created on the first send and refilled each time.
     */
    public CommentAddInfo mCommentAdd;

    /**
     * Reply request body, created on the first reply and refilled each time.
     */
    public CommentReplyAddInfo mCommentReplyAdd;

    /**
     * Row index of the comment whose replies are being loaded or added. It is set before the
     * request and read by onCommentReplyList and onCommentReplyResult, so a newer request moves
     * the target row.
     */
    public int mPosition;

    /**
     * Value passed as pageNo2 into loadMoreReplies and stored back there. The item-click handler
     * passes this field in.
     */
    public int mReplyPosition;

    /**
     * Reply adapter stored by loadMoreReplies. It is only set there, so it is null before the
     * first reply page request.
     */
    public CommentReplyListRecycleViewAdapter mReplyAdapter;

    /**
     * Loading dialog. Callbacks handle it through its ProgressDialog type.
     */
    public LoadingDialog mProgressDialog;

    public ImageView imageView;

    /**
     * Detail of a loaded contest work. Voting reads and updates it, and onShareToUser uses it when
     * positionType is 2.
     */
    public ContestMyWorksDetailsBean myWorksDetailsBean;

    public TextView titleView;

    /**
     * School code and name copied from a project or contest work detail when it has a school name.
     */
    public String schoolId;

    public TextView dateView;

    public String schoolName;

    public TextView countView;

    /**
     * Launches the edit screen. onUploadResult reloads the page when that screen returns
     * RESULT_OK.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher;

    public TextView industryView;

    // true while a collect request is pending, false for a follow request
    public boolean ok;

    public TextView nickNameView;

    public TextView newsPersonPageName;

    /**
     * Collect count shown beside the collect icon. It starts from the detail's collect count and
     * moves by one on each successful collect or uncollect.
     */
    public int shareCount;

    public TextView schoolValue;

    /**
     * COMMENT_TYPE_PROJECT or COMMENT_TYPE_RESOURCE, set by the detail callbacks. Comment list and
     * comment add requests send it.
     */
    public String commentType;

    /**
     * 1-based comment page. Load-more raises it before the request, and a failed request lowers it
     * again.
     */
    public int pageNo = 1;

    /**
     * Reply page last requested. loadMoreReplies never asks for a page below 2.
     */
    public int replyPageNo = 2;

    /**
     * Followed users for the share menu are fetched as page followPageNo with followPageSize rows,
     * which is page 1 of 10.
     */
    public int followPageNo = 1;

    /**
     * Comment page size. A page with fewer rows than this ends paging.
     */
    public int commentCount = 10;

    /**
     * Number of replies requested per page.
     */
    public int replyCount = 3;

    public int followPageSize = 10;

    /**
     * Collect state: 0 means not collected, 1 means collected. It is set from the detail, sent
     * with each collect request and flipped when a request succeeds.
     */
    public int state = 0;

    /**
     * Counts how many Luban compression runs have been started.
     */
    public int compressCount = 0;

    /**
     * Runs when the edit screen returns. Only RESULT_OK (-1) triggers a reload. Paging goes back
     * to page 1, the no-more footer is removed and load-more is turned on again, then initData
     * requests the detail. The project or resource callback then requests comment page 1, which
     * clears the old rows before adding the new ones.
     */
    private void onUploadResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            this.pageNo = 1;
            this.mAdapter.removeAllFooterView();
            this.refreshLayout.setEnableLoadMore(true);
            ProgressDialog progressDialog = this.mProgressDialog;
            if (progressDialog != null) {
                progressDialog.show();
            }
            initData();
        }
    }

    /**
     * Appends the newly added reply to the comment at mPosition, which replyToComment set when the
     * reply was sent. If that comment had no reply list yet, a new list is created for it.
     */
    @Override
    public void onCommentReplyResult(ResponseBean<CommentReplyBean> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() != 200) {
                ToastUtils.show(responseBean.getMsg());
            } else {
                if (this.mAdapter != null) {
                    if (this.mAdapter.getData().get(this.mPosition).getReplyList() != null) {
                        this.mAdapter.getData().get(this.mPosition).getReplyList().add(responseBean.getData());
                    } else {
                        List<CommentReplyBean> arrayList = new ArrayList<>();
                        arrayList.add(responseBean.getData());
                        this.mAdapter.getData().get(this.mPosition).setReplyList(arrayList);
                    }
                    // A full refresh redraws the row so its nested reply list shows the new entry.
                    this.mAdapter.notifyDataSetChanged();
                }
                ToastUtils.show("回复评论成功！");
            }
        } else {
            ToastUtils.show("网络异常");
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Applies the author's follow state to the header button. isFollow is compared with the string
     * "false", so any other non-null value shows the followed style. Code 40001 logs out, and
     * other failure codes show the server message.
     */
    @Override
    public void onUserHomeDetail(ResponseBean<UserHomeDetailBean> responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                if (responseBean.getData() != null) {
                    this.userHomeDetail = responseBean.getData();
                    if (this.userHomeDetail.getIsFollow().equals("false")) {
                        this.followButton.setText(getString(R.string.follow_es));
                        this.followButton.setBackgroundResource(R.drawable.bg_btn_mvideodetail_follow_un);
                        this.followButton.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                    } else {
                        this.followButton.setText(getString(R.string.have_es));
                        this.followButton.setBackgroundResource(R.drawable.bg_btn_mvideodetail_follow_have);
                        this.followButton.setTextColor(getResources().getColor(R.color.color_4653f8));
                    }
                }
            } else if (code == 40001) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the header for a contest work. It also stores the work for voting and sharing and sets
     * up the share menu icon. Contest works load no comments, and load-more stays off for them.
     */
    @Override
    public void onWorksDetail(ResponseBean<ContestMyWorksDetailsBean> responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                if (responseBean.getData() != null) {
                    this.icon_set.setVisibility(0);
                    this.icon_set.setImageResource(R.mipmap.icon_menu);
                    // Each detail callback installs this same listener. The first tap shows
                    // loading and starts two requests in parallel: the thumbnail download and the
                    // followed-user list. Both feed the share menu. Once imagePath is set, taps
                    // open the menu directly.
                    this.icon_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isValidClick()) {
                                if (ResourceDetailsActivity.this.imagePath == null) {
                                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                                        ResourceDetailsActivity.this.mProgressDialog.show();
                                    }
                                    ResourceDetailsActivity.this.prepareShareImage();
                                    ResourceDetailsActivity.this.loadRelatedList();
                                } else {
                                    ResourceDetailsActivity.this.showShareMenu();
                                }
                            }
                        }
                    });
                    this.title = responseBean.getData().getTitle();
                    // The share link and the delete target both use the item id from this
                    // response.
                    this.shareUrl = ApiConfig.CONTEST_WORKS_SHARE_URL + responseBean.getData().getId();
                    this.currentId = responseBean.getData().getId();
                    this.myWorksDetailsBean = responseBean.getData();
                    if (responseBean.getData().getCreateUserInfo() != null) {
                        this.authorId = responseBean.getData().getCreateUserInfo().getId();
                        // Concatenating with "" turns a null avatar or nickname into the text
                        // "null" instead of failing.
                        ImageLoader.loadAvatar(this, "" + responseBean.getData().getCreateUserInfo().getAvatar(), this.imageView);
                        this.nickNameView.setText("" + responseBean.getData().getCreateUserInfo().getNickname());
                        this.newsPersonPageName.setText("" + responseBean.getData().getCreateUserInfo().getNickname());
                    } else {
                        ImageLoader.loadAvatar(this, "", this.imageView);
                        this.nickNameView.setText("" + getString(R.string.author_default));
                        this.newsPersonPageName.setText("" + getString(R.string.author_default));
                    }
                    // When there is a school name, the school-style name view and the school label
                    // replace the plain nickname view, and the school code and name are stored.
                    if (!StringUtils.isEmpty(responseBean.getData().getSchoolName())) {
                        this.nickNameView.setVisibility(8);
                        this.newsPersonPageName.setVisibility(0);
                        this.schoolValue.setVisibility(0);
                        this.schoolId = responseBean.getData().getSchoolCode();
                        this.schoolName = responseBean.getData().getSchoolName();
                    } else {
                        this.nickNameView.setVisibility(0);
                        this.newsPersonPageName.setVisibility(8);
                        this.schoolValue.setVisibility(8);
                    }
                    this.titleView.setText("" + responseBean.getData().getTitle());
                    this.dateView.setText("" + DateFormatUtils.formatDateTime(responseBean.getData().getCreateTime()));
                    this.countView.setText("" + responseBean.getData().getViewCount());
                    // The vote text is the vote count followed by the vote_count string.
                    // setVoteCountText styles every character except the last.
                    setVoteCountText(responseBean.getData().getVoteCount() + getString(R.string.vote_count));
                    this.schoolValue.setText("|  " + responseBean.getData().getSchoolName());
                    this.contentView.setText("" + responseBean.getData().getContent());
                    // The first attachment becomes the share image source. The image list is
                    // cleared before it is refilled, so a reload does not duplicate images. With
                    // no attachments, imageUrl and the list keep what they had.
                    if (responseBean.getData().getAttachmentList() != null && responseBean.getData().getAttachmentList().size() > 0) {
                        this.imageUrl = responseBean.getData().getAttachmentList().get(0);
                        this.mRecycleViewAdapter.getData().clear();
                        this.mRecycleViewAdapter.notifyDataSetChanged();
                        this.mRecycleViewAdapter.addData(responseBean.getData().getAttachmentList());
                    }
                    // userDetail is the signed-in user. When that user is the author, the follow,
                    // vote and collect controls are hidden. Otherwise the vote icon shows whether
                    // the user voted today, the contest's own detail decides whether voting is
                    // offered, and the author's follow state is fetched.
                    if (this.userDetail.getId().equals(this.authorId)) {
                        this.followButton.setVisibility(8);
                        this.news_vote.setVisibility(8);
                        this.collect_commentView.setVisibility(8);
                    } else {
                        if (responseBean.getData().isVoteToday()) {
                            this.news_vote.setImageResource(R.mipmap.icon_voteno);
                        } else {
                            this.news_vote.setImageResource(R.mipmap.icon_vote);
                        }
                        new ContestDetailsPresenter(this).getContestDetails(this.userToken, this.myWorksDetailsBean.getEventId());
                        loadFollowState();
                    }
                    View view = this.rl_nodata;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    View view2 = this.rl_nodata;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // This cleanup runs for every outcome, including network failure.
        View view3 = this.load;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the header for a project. Compared with onWorksDetail it adds collect state, address
     * rows, details-panel rows, edit access for the author and the first comment page.
     */
    @Override
    public void onProjectDetail(ResponseBean<ProjectModelDetailsBean> responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                // The project is stored even when it is null, so a later chat share reads whatever
                // the last response held.
                this.projectDetailsData = responseBean.getData();
                if (responseBean.getData() != null) {
                    this.icon_set.setVisibility(0);
                    this.icon_set.setImageResource(R.mipmap.icon_menu);
                    this.icon_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isValidClick()) {
                                if (ResourceDetailsActivity.this.imagePath == null) {
                                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                                        ResourceDetailsActivity.this.mProgressDialog.show();
                                    }
                                    ResourceDetailsActivity.this.prepareShareImage();
                                    ResourceDetailsActivity.this.loadRelatedList();
                                } else {
                                    ResourceDetailsActivity.this.showShareMenu();
                                }
                            }
                        }
                    });
                    this.title = responseBean.getData().getTitle();
                    this.shareUrl = ApiConfig.PROJECT_SHARE_URL + responseBean.getData().getId();
                    this.currentId = responseBean.getData().getId();
                    if (responseBean.getData().getCreateUserInfo() != null) {
                        this.authorId = responseBean.getData().getCreateUserInfo().getId();
                        ImageLoader.loadAvatar(this, "" + responseBean.getData().getCreateUserInfo().getAvatar(), this.imageView);
                        this.nickNameView.setText("" + responseBean.getData().getCreateUserInfo().getNickname());
                        this.newsPersonPageName.setText("" + responseBean.getData().getCreateUserInfo().getNickname());
                    } else {
                        ImageLoader.loadAvatar(this, "", this.imageView);
                        this.nickNameView.setText("" + getString(R.string.author_default));
                        this.newsPersonPageName.setText("" + getString(R.string.author_default));
                    }
                    // shareCount is taken from the collect count here.
                    this.shareCount = responseBean.getData().getCollectCount();
                    this.commentType = ApiConstants.COMMENT_TYPE_PROJECT;
                    // typeCode comes from the project's type, and stays null when the response has
                    // no type. It later chooses the edit screen type.
                    this.typeCode = responseBean.getData().getType() != null ? responseBean.getData().getType().getCode() : null;
                    if (!StringUtils.isEmpty(responseBean.getData().getSchoolName())) {
                        this.nickNameView.setVisibility(8);
                        this.newsPersonPageName.setVisibility(0);
                        this.schoolValue.setVisibility(0);
                        this.schoolId = responseBean.getData().getSchoolCode();
                        this.schoolName = responseBean.getData().getSchoolName();
                    } else {
                        this.nickNameView.setVisibility(0);
                        this.newsPersonPageName.setVisibility(8);
                        this.schoolValue.setVisibility(8);
                    }
                    this.titleView.setText("" + responseBean.getData().getTitle());
                    this.dateView.setText("" + DateFormatUtils.formatDateTime(responseBean.getData().getCreateTime()));
                    this.countView.setText("" + responseBean.getData().getViewCount());
                    this.schoolValue.setText("|  " + responseBean.getData().getSchoolName());
                    this.contentView.setText("" + responseBean.getData().getContent());
                    this.news_detailsTextCollect.setText("" + this.shareCount);
                    if (responseBean.getData().getAttachmentList() != null && responseBean.getData().getAttachmentList().size() > 0) {
                        this.imageUrl = responseBean.getData().getAttachmentList().get(0);
                        this.mRecycleViewAdapter.getData().clear();
                        this.mRecycleViewAdapter.notifyDataSetChanged();
                        this.mRecycleViewAdapter.addData(responseBean.getData().getAttachmentList());
                    }
                    // Address rows are shown only when the address is non-empty. The detailed
                    // address is shown next to it without its own check.
                    if (!StringUtils.isEmpty(responseBean.getData().getAddress())) {
                        this.addressLayout.setVisibility(0);
                        this.addressLabelView.setVisibility(0);
                        this.addressView.setVisibility(0);
                        this.detailAddressView.setVisibility(0);
                        this.addressView.setText("" + responseBean.getData().getAddress());
                        this.detailAddressView.setText("" + responseBean.getData().getDetailedAddress());
                    } else {
                        this.addressLayout.setVisibility(8);
                        this.addressLabelView.setVisibility(8);
                        this.addressView.setVisibility(8);
                        this.detailAddressView.setVisibility(8);
                    }
                    this.mList.clear();
                    this.mList.add(new DictListByTypeBean("分类", responseBean.getData().getWorksType()));
                    this.mList.add(new DictListByTypeBean("原创作品", responseBean.getData().getWorksIndustry()));
                    this.mList.add(new DictListByTypeBean("创作时间", responseBean.getData().getCreateTime()));
                    this.mList.add(new DictListByTypeBean("最近更新", responseBean.getData().getUpdateTime()));
                    this.mList.add(new DictListByTypeBean("作品版权", responseBean.getData().getCopyright()));
                    // state mirrors isCollect, so the next collect tap sends the current state.
                    if (responseBean.getData().isCollect()) {
                        this.state = 1;
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_on);
                    } else {
                        this.state = 0;
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_off);
                    }
                    // The author gets the edit icon and no follow button. Anyone else gets the
                    // edit icon hidden and the follow state fetched.
                    if (this.userDetail.getId().equals(this.authorId)) {
                        this.followButton.setVisibility(8);
                        this.icon_update.setVisibility(0);
                    } else {
                        this.icon_update.setVisibility(8);
                        loadFollowState();
                    }
                    // pageNo is 1 on first load and after onUploadResult, so this request clears
                    // the comment list and refills it.
                    loadComments();
                    View view = this.rl_nodata;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    View view2 = this.rl_nodata;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        View view3 = this.load;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles one page of comments. commentMax takes the server total when rows are present, and 0
     * when rows are null.
     */
    @Override
    public void onCommentList(ResponseRowBean<List<CommentBean>> responseRowBean) {
        if (responseRowBean != null) {
            if (responseRowBean.getCode() == 200) {
                if (responseRowBean.getRows() != null) {
                    this.commentMax = responseRowBean.getTotal();
                } else {
                    this.commentMax = 0;
                }
                if (responseRowBean.getRows() != null) {
                    // Page 1 replaces the list, and later pages are appended.
                    if (this.pageNo == 1) {
                        this.mAdapter.getData().clear();
                        this.mAdapter.notifyDataSetChanged();
                    }
                    CommentListRecycleViewAdapter commentListRecycleViewAdapter = this.mAdapter;
                    if (commentListRecycleViewAdapter != null) {
                        commentListRecycleViewAdapter.addData(responseRowBean.getRows());
                    }
                }
                // A short page ends paging. With commentCount 10, a last page of 3 rows adds the
                // no-more footer and turns load-more off. A full final page leaves load-more on,
                // and paging then ends on the next short or empty page.
                if (responseRowBean.getRows() == null || responseRowBean.getRows().size() < this.commentCount) {
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_rv_nodata, this.recyclerView, false);
                    this.mAdapter.addFooterView(view);
                    this.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // A failed load-more lowers pageNo again so the next load-more asks for the same
                // page. Page 1 is never lowered.
                if (this.pageNo > 1) this.pageNo--;
                ToastUtils.show(responseRowBean.getMsg());
            }
        } else {
            if (this.pageNo > 1) this.pageNo--;
            ToastUtils.show("网络异常");
        }
        // Both spinners are stopped whichever way paging was triggered.
        RefreshLayout refreshLayout2 = this.refreshLayout;
        if (refreshLayout2 != null) {
            refreshLayout2.finishRefresh();
            this.refreshLayout.finishLoadMore();
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fills the header for a resource. Unlike the other two kinds it shows an industry line and
     * sets no school or address. It then loads the first comment page.
     */
    @Override
    public void onResourceDetail(ResponseBean<ResourceDetailsBean> responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                // The resource is stored even when it is null, so onShareToUser reads the latest
                // response.
                this.resourceListData = responseBean.getData();
                if (responseBean.getData() != null) {
                    this.icon_set.setVisibility(0);
                    this.icon_set.setImageResource(R.mipmap.icon_menu);
                    this.icon_set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickUtils.isValidClick()) {
                                if (ResourceDetailsActivity.this.imagePath == null) {
                                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                                        ResourceDetailsActivity.this.mProgressDialog.show();
                                    }
                                    ResourceDetailsActivity.this.prepareShareImage();
                                    ResourceDetailsActivity.this.loadRelatedList();
                                } else {
                                    ResourceDetailsActivity.this.showShareMenu();
                                }
                            }
                        }
                    });
                    if (responseBean.getData().getCreateUserInfo() != null) {
                        this.authorId = responseBean.getData().getCreateUserInfo().getId();
                        ImageLoader.loadAvatar(this, "" + responseBean.getData().getCreateUserInfo().getAvatar(), this.imageView);
                        this.nickNameView.setText("" + responseBean.getData().getCreateUserInfo().getNickname());
                    } else {
                        ImageLoader.loadAvatar(this, "", this.imageView);
                        this.nickNameView.setText("" + getString(R.string.author_default));
                    }
                    this.title = responseBean.getData().getTitle();
                    this.shareUrl = ApiConfig.RESOURCE_SHARE_URL + responseBean.getData().getId();
                    this.currentId = responseBean.getData().getId();
                    this.shareCount = responseBean.getData().getCollectCount();
                    this.commentType = ApiConstants.COMMENT_TYPE_RESOURCE;
                    // typeCode is fixed to TYPE_RESOURCE. Collect requests send it, and the edit
                    // screen type depends on it only for projects.
                    this.typeCode = ApiConstants.TYPE_RESOURCE;
                    this.titleView.setText("" + responseBean.getData().getTitle());
                    this.dateView.setText("" + DateFormatUtils.formatDateTime(responseBean.getData().getCreateTime()));
                    this.countView.setText("" + responseBean.getData().getViewCount());
                    // The industry line is the industry label string followed by the industry
                    // value. It is visible only for resources.
                    this.industryView.setText(getString(R.string.industry) + responseBean.getData().getIndustry());
                    this.contentView.setText("" + responseBean.getData().getContent());
                    this.news_detailsTextCollect.setText("" + this.shareCount);
                    if (responseBean.getData().isCollect()) {
                        this.state = 1;
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_on);
                    } else {
                        this.state = 0;
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_off);
                    }
                    // The same attachment handling as the other two callbacks: the first image is
                    // used for sharing, and the list is cleared before refilling.
                    if (responseBean.getData().getAttachmentList() != null && responseBean.getData().getAttachmentList().size() > 0) {
                        this.imageUrl = responseBean.getData().getAttachmentList().get(0);
                        this.mRecycleViewAdapter.getData().clear();
                        this.mRecycleViewAdapter.notifyDataSetChanged();
                        this.mRecycleViewAdapter.addData(responseBean.getData().getAttachmentList());
                    }
                    // The author can edit. Anyone else gets the follow state fetched.
                    if (this.userDetail.getId().equals(this.authorId)) {
                        this.followButton.setVisibility(8);
                        this.icon_update.setVisibility(0);
                    } else {
                        this.icon_update.setVisibility(8);
                        loadFollowState();
                    }
                    loadComments();
                    View view = this.rl_nodata;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                } else {
                    View view2 = this.rl_nodata;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        View view3 = this.load;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loading is dismissed first, because this callback may finish the screen.
     */
    @Override
    public void onDeleteResult(ResponseBean responseBean) {
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                Dialog deleteDialog = this.confirmDialog;
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // On success the confirmation closes and the screen finishes with RESULT_OK (-1),
                // which the caller receives.
                setResult(-1);
                finish();
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    /**
     * Handles the bound edit, collect, comment and vote controls. ClickUtils.isValidClick guards
     * the edit and collect taps.
     */
    @OnClick({R.id.icon_update, R.id.news_detailsImageCollect, R.id.news_detailsImageComment, R.id.news_vote})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.icon_update:
                // Editing is offered only for resources (0) and projects (1). The edit screen gets
                // postionType 0 for a resource. For a project it gets 1 when typeCode equals
                // TYPE_PROJECT and 2 for any other type code.
                if (ClickUtils.isValidClick() && (this.positionType == 0 || this.positionType == 1)) {
                    Intent intent = new Intent(this, ResourceUploadActivity.class);
                    if (this.positionType != 0) {
                        if (ApiConstants.TYPE_PROJECT.equals(this.typeCode)) {
                            intent.putExtra("postionType", 1);
                        } else {
                            intent.putExtra("postionType", 2);
                        }
                    } else {
                        intent.putExtra("postionType", this.positionType);
                    }
                    intent.putExtra("resourceDetailsId", this.resourceId);
                    this.someActivityResultLauncher.launch(intent);
                    return;
                }
                return;
            case R.id.news_detailsImageCollect:
                if (ClickUtils.isValidClick()) {
                    // ok = true marks the pending request as a collect, so submitCollect and
                    // onCollectResult take their collect branches.
                    this.ok = true;
                    // The body carries the item id and typeCode. state goes along as a separate
                    // argument inside submitCollect.
                    if (this.mAddCollectInfo == null) {
                        this.mAddCollectInfo = new AddCollectInfo();
                    }
                    this.mAddCollectInfo.setBizId(this.resourceId);
                    this.mAddCollectInfo.setType(this.typeCode);
                    this.mProgressDialog.show();
                    // Both values of state lead to the same submitCollect call. The state read
                    // inside it tells the two apart, and onCollectResult flips state when the
                    // request succeeds.
                    if (this.state == 0) {
                        submitCollect(this.gson.toJson(this.mAddCollectInfo));
                        return;
                    } else {
                        submitCollect(this.gson.toJson(this.mAddCollectInfo));
                        return;
                    }
                } else {
                    return;
                }
            case R.id.news_detailsImageComment:
                // Comment input dialog. An empty entry shows a toast and sends nothing. Otherwise
                // the reused body is filled with the comment type, the text and the item id and
                // then posted, and onCommentAdded puts the new comment at the top of the list.
                new CommentDialog("说点啥吧！", "发  送", new CommentDialog.CommentCallback() {
                    @Override
                    public void onSend(String str) {
                        if (StringUtils.isEmpty(str)) {
                            ToastUtils.show("请输入评论内容");
                            return;
                        }
                        if (ResourceDetailsActivity.this.mCommentAdd == null) {
                            ResourceDetailsActivity.this.mCommentAdd = new CommentAddInfo();
                        }
                        ResourceDetailsActivity.this.mCommentAdd.setType(ResourceDetailsActivity.this.commentType);
                        ResourceDetailsActivity.this.mCommentAdd.setContent(str);
                        ResourceDetailsActivity.this.mCommentAdd.setBizId(ResourceDetailsActivity.this.resourceId);
                        new AddCommentPresenter(ResourceDetailsActivity.this).addComment(ResourceDetailsActivity.this.userToken, ResourceDetailsActivity.this.gson.toJson(ResourceDetailsActivity.this.mCommentAdd));
                    }
                }).show(getSupportFragmentManager(), "comment");
                return;
            // Voting is refused locally when no contest work is loaded or when the work is already
            // marked as voted today. Otherwise one vote is sent, and onVoteResult updates the
            // count and icon.
            case R.id.news_vote:
                if (this.myWorksDetailsBean == null) {
                    ToastUtils.show("赛事作品为空！");
                    return;
                } else if (this.myWorksDetailsBean.isVoteToday()) {
                    ToastUtils.show("您今天为此作品已投过票了！");
                    return;
                } else {
                    ProgressDialog progressDialog = this.mProgressDialog;
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    new VotePresenter(this).vote(this.userToken, this.myWorksDetailsBean.getId(), "true");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Stores the followed users and passes them to the share menu if it already exists. If the
     * menu is built later, showShareMenu hands it the stored list, so the list reaches the menu
     * whichever of this response and the thumbnail arrives first.
     */
    @Override
    public void onFollowListResult(ResponseRowBean<List<MyFollowListBean>> responseRowBean) {
        if (responseRowBean != null) {
            int code = responseRowBean.getCode();
            if (code == 200) {
                this.relatedItems = responseRowBean.getRows();
                ShareDialog shareDialog = this.shareMenu;
                if (shareDialog != null) {
                    shareDialog.setFollowList(this.relatedItems);
                }
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseRowBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    /**
     * Requests page replyPageNo of replies, replyCount per page, for the comment id given.
     * onCommentReplyList appends them to the row at mPosition.
     */
    public final void loadReplies(String str) {
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.show();
        }
        new CommentReplyListPresenter(this).getReplyList(this.userToken, str, this.replyPageNo, this.replyCount);
    }

    /**
     * Requests comment page pageNo, with commentCount rows, for resourceId under commentType, and
     * onCommentList applies the result. The project and resource callbacks set commentType before
     * they call this.
     */
    public final void loadComments() {
        new CommentListPresenter(this).getCommentList(this.userToken, this.resourceId, this.pageNo, this.commentCount, this.commentType);
    }

    /**
     * Downloads the first attachment with Glide and hands the file to compressImage.
     */
    public final void prepareShareImage() {
        // With no image URL there is nothing to share as a thumbnail, so loading is closed and a
        // network-error toast is shown. imagePath stays null, so the next tap tries again.
        if (this.imageUrl == null) {
            ProgressDialog progressDialog = this.mProgressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtils.show("网络出现异常");
            return;
        }
        // Glide's get() blocks, so the download runs on Schedulers.io(). Integer.MIN_VALUE is
        // Glide's value for the original image size.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    emitter.onNext(Glide.with(ResourceDetailsActivity.this).load("" + ResourceDetailsActivity.this.imageUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                    emitter.onComplete();
                } catch (Exception e) {
                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                        ResourceDetailsActivity.this.mProgressDialog.dismiss();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(e);
                    sb.append("debugtag 111");
                    ResourceDetailsActivity.this.runOnUiThread(() -> ToastUtils.show("生成分享图片失败 subscribe"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.trampoline()).subscribe(new Consumer<File>() {
            // observeOn(trampoline) keeps the consumer on the io thread. That is why compressImage
            // decodes and compresses off the main thread and shows the menu through runOnUiThread.
            @Override
            public void accept(File file) {
                try {
                    // Setting imagePath here marks the image as prepared before compression has
                    // finished.
                    ResourceDetailsActivity.this.file = file;
                    ResourceDetailsActivity.this.imagePath = ResourceDetailsActivity.this.file.getPath();
                    ResourceDetailsActivity.this.compressImage();
                } catch (Exception e) {
                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                        ResourceDetailsActivity.this.mProgressDialog.dismiss();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(e);
                    sb.append("debugtag ");
                    ResourceDetailsActivity.this.runOnUiThread(() -> ToastUtils.show("生成分享图片失败 accept"));
                }
            }
        });
    }

    /**
     * Sends a collect or a follow request through the same presenter. The follow button stays
     * disabled until onCollectResult enables it again.
     */
    public final void submitCollect(String str) {
        // Disabling the button here stops a second follow tap while any request from this method
        // is pending.
        this.followButton.setEnabled(false);
        AddCollectionPresenter addCollectionPresenter = new AddCollectionPresenter(this);
        // For a collect (ok is true), str is the collect body and the third argument is state. For
        // a follow, str is the author id and the third argument is 10 when following (FollowTag 0)
        // and 11 when unfollowing.
        if (this.ok) {
            addCollectionPresenter.addCollection(this.userToken, str, this.state);
        } else {
            addCollectionPresenter.addCollection(this.userToken, str, this.FollowTag == 0 ? 10 : 11);
        }
    }

    /**
     * Chooses the detail request by positionType. The answer arrives at onProjectDetail (1),
     * onWorksDetail (2) or onResourceDetail (any other value).
     */
    public final void initData() {
        int i = this.positionType;
        if (i == 1) {
            new ProjectModelDetailsPresenter(this).getProjectDetails(this.userToken, this.resourceId);
        } else if (i == 2) {
            new ContestMyWorksDetailsPresenter(this).getWorksDetails(this.userToken, this.resourceId);
        } else {
            new ResourceDetailsPresenter(this).getResourceDetails(this.userToken, this.resourceId);
        }
    }

    /**
     * Reads the extras, builds the header, adapters and listeners, sets visibility for the item
     * kind and only then calls initData, so every header view exists before a detail response can
     * arrive.
     */
    @Override
    public void initView() {
        setTitle2(getString(R.string.universityDataText4));
        // The extra key is spelled postionType, and the edit screen is sent the same key.
        this.positionType = getIntent().getIntExtra("postionType", 0);
        this.resourceId = getIntent().getStringExtra("resourceDetailsId");
        this.imgFiles = new ArrayList<>();
        this.folderList = new ArrayList<>();
        this.fileTypes = new ArrayList<>();
        this.mList = new ArrayList<>();
        this.mProgressDialog = new LoadingDialog(this);
        // Activity result launchers have to be registered before the activity is started, so this
        // is done during setup rather than at the edit tap.
        this.someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onUploadResult(result));
        // The header layout is inflated without a parent and added to the comment adapter, so its
        // views are looked up through headerView.findViewById rather than bound by ButterKnife.
        View headerView = LayoutInflater.from(this).inflate(R.layout.news_details, null);
        this.imageView = (ImageView) headerView.findViewById(R.id.news_imageview);
        this.titleView = (TextView) headerView.findViewById(R.id.news_titleView);
        this.dateView = (TextView) headerView.findViewById(R.id.news_dates);
        this.countView = (TextView) headerView.findViewById(R.id.news_readingnums);
        this.industryView = (TextView) headerView.findViewById(R.id.news_industry);
        this.nickNameView = (TextView) headerView.findViewById(R.id.news_userName);
        this.newsPersonPageName = (TextView) headerView.findViewById(R.id.news_personPageName);
        this.schoolValue = (TextView) headerView.findViewById(R.id.news_school_value);
        this.followButton = (TextView) headerView.findViewById(R.id.news_follow_button);
        this.contentView = (TextView) headerView.findViewById(R.id.news_content);
        this.attachRecycler = (RecyclerView) headerView.findViewById(R.id.newsAttachmentList);
        this.sharePanelButton = (TextView) headerView.findViewById(R.id.tv_share_panel);
        this.addressLayout = headerView.findViewById(R.id.tv_detail_address_label);
        this.addressLabelView = (TextView) headerView.findViewById(R.id.tv_detail_address_label1);
        this.addressView = (TextView) headerView.findViewById(R.id.tv_detail_address_content);
        this.detailAddressView = (TextView) headerView.findViewById(R.id.tv_detail_location_content);
        this.bottomLeftText = (TextView) headerView.findViewById(R.id.tv_detail_bottom_left);
        this.bottomText = (TextView) headerView.findViewById(R.id.tv_detail_bottom);
        this.schoolValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The details panel is built with mList on the first tap and only shown again on later
        // taps.
        this.sharePanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ResourceDetailsActivity.this.sharePanel == null) {
                    ResourceDetailsActivity.this.sharePanel = new SharePanel(ResourceDetailsActivity.this);
                    ResourceDetailsActivity.this.sharePanel.setData(ResourceDetailsActivity.this.mList);
                    ResourceDetailsActivity.this.sharePanel.setTitleText(ResourceDetailsActivity.this.getString(R.string.checked_detail));
                }
                ResourceDetailsActivity.this.sharePanel.show();
            }
        });
        // Tapping the author's avatar opens authorId's profile. authorId is null until a detail
        // with creator info has loaded.
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isValidClick()) {
                    ResourceDetailsActivity.this.openPersonDetails(ResourceDetailsActivity.this.authorId);
                }
            }
        });
        // ok = false marks the pending request as a follow. Nothing happens until the author's
        // follow state has loaded.
        this.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                ResourceDetailsActivity.this.ok = false;
                if (ResourceDetailsActivity.this.userHomeDetail == null) {
                    return;
                }
                // Following is sent at once. Unfollowing asks for confirmation first, and
                // FollowTag is set to 1 only when the user confirms.
                if (ResourceDetailsActivity.this.userHomeDetail.getIsFollow().equals("false")) {
                    ResourceDetailsActivity.this.FollowTag = 0;
                    ResourceDetailsActivity.this.submitCollect(ResourceDetailsActivity.this.authorId);
                } else {
                    if (ResourceDetailsActivity.this.dialog == null) {
                        // The confirmation dialog is built on the first unfollow and reused
                        // afterwards.
                        ResourceDetailsActivity.this.dialog = new ConfirmDialog(ResourceDetailsActivity.this, ResourceDetailsActivity.this.getString(R.string.user_unfollow_tip), 1) {
                            @Override
                            public void onConfirm() {
                                dismiss();
                                ResourceDetailsActivity.this.FollowTag = 1;
                                ResourceDetailsActivity.this.submitCollect(ResourceDetailsActivity.this.authorId);
                            }

                            @Override
                            public void onCancel() {
                                dismiss();
                            }
                        };
                    }
                    ResourceDetailsActivity.this.dialog.show();
                }
            }
        });
        // A tap on a reply inside comment row pos opens a reply to that row's comment. str is
        // handed on as the reply id, so replyToComment types the reply as REPLY when str is
        // non-empty.
        this.mAdapter = new CommentListRecycleViewAdapter() {
            @Override
            public void onReplyClick(int pos, CirclePersonBean circlePersonBean, String str) {
                StringBuilder sb = new StringBuilder();
                sb.append(pos);
                sb.append("ppppppp");
                ResourceDetailsActivity.this.replyToComment(pos, ResourceDetailsActivity.this.mAdapter.getData().get(pos).getId(), circlePersonBean, str);
            }

            @Override
            public void onUserClick(String str) {
                ResourceDetailsActivity.this.openPersonDetails(str);
            }
        };
        this.mAdapter.addHeaderView(headerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.mAdapter);
        // Child taps inside a comment row. The avatar opens the commenter's profile, with a null
        // id when the comment has no creator. item_comment_tv_deleteComment opens a reply to the
        // comment itself. item_comment_tv_look loads the next reply page for that row.
        this.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                if (id == R.id.item_comment_iv_avatar) {
                    String userId = null;
                    if (ResourceDetailsActivity.this.mAdapter.getData().get(i).getCreateUserInfo() != null) {
                        userId = ResourceDetailsActivity.this.mAdapter.getData().get(i).getCreateUserInfo().getId();
                    }
                    ResourceDetailsActivity.this.openPersonDetails(userId);
                } else if (id == R.id.item_comment_tv_deleteComment) {
                    // Passing null as the reply id makes replyToComment send the reply as type
                    // COMMENT, aimed at the comment's author.
                    ResourceDetailsActivity.this.replyToComment(i, ResourceDetailsActivity.this.mAdapter.getData().get(i).getId(), ResourceDetailsActivity.this.mAdapter.getData().get(i).getCreateUserInfo(), null);
                } else if (id == R.id.item_comment_tv_look && ClickUtils.isValidClick()) {
                    // mReplyPosition and mReplyAdapter are passed back into loadMoreReplies, which
                    // stores them again. mReplyAdapter is null on the first call, so that page is
                    // chosen from the row's stored page number.
                    ResourceDetailsActivity.this.loadMoreReplies(i, ResourceDetailsActivity.this.mAdapter.getData().get(i).getId(), ResourceDetailsActivity.this.mReplyPosition, ResourceDetailsActivity.this.mReplyAdapter);
                }
            }
        });
        // Only load-more is used. It raises pageNo before asking for the next comment page.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                ResourceDetailsActivity.this.pageNo++;
                ResourceDetailsActivity.this.loadComments();
            }
        });
        // The attachment list sits inside the scrolling comment list, so its own vertical
        // scrolling is turned off.
        this.attachRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.mRecycleViewAdapter = new ResourceDetailsImageRecycleViewAdapter();
        this.mRecycleViewAdapter.setAnimationEnable(true);
        this.attachRecycler.setAdapter(this.mRecycleViewAdapter);
        this.mRecycleViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (ClickUtils.isValidClick()) {
                    ResourceDetailsActivity.this.imgFiles.clear();
                    ResourceDetailsActivity.this.folderList.clear();
                    ResourceDetailsActivity.this.fileTypes.clear();
                    // The lists are rebuilt on every tap from the adapter's current data. Every
                    // attachment is treated as a picture, and the tapped one becomes the starting
                    // image.
                    for (String str : ResourceDetailsActivity.this.mRecycleViewAdapter.getData()) {
                        ResourceDetailsActivity.this.fileTypes.add("P");
                        ResourceDetailsActivity.this.imgFiles.add(str);
                    }
                    ResourceDetailsActivity.this.openImageViewer(ResourceDetailsActivity.this.mRecycleViewAdapter.getData().get(position));
                }
            }
        });
        // Project (1): larger title, the details-panel button and the collect bar. Resource (any
        // other value except 2): industry line, smaller title, and no school, panel, address or
        // vote. Contest work (2): vote area instead of the collect bar, no bottom texts or
        // address, and load-more off.
        int i = this.positionType;
        if (i == 1) {
            this.industryView.setVisibility(8);
            this.titleView.setTextSize(19.0f);
            this.sharePanelButton.setVisibility(0);
            this.voteView.setVisibility(8);
            this.collect_commentView.setVisibility(0);
        } else if (i != 2) {
            this.industryView.setVisibility(0);
            this.titleView.setTextSize(14.0f);
            this.newsPersonPageName.setVisibility(8);
            this.schoolValue.setVisibility(8);
            this.sharePanelButton.setVisibility(8);
            this.addressLayout.setVisibility(8);
            this.addressLabelView.setVisibility(8);
            this.addressView.setVisibility(8);
            this.detailAddressView.setVisibility(8);
            this.voteView.setVisibility(8);
            this.collect_commentView.setVisibility(0);
        } else {
            this.bottomLeftText.setVisibility(8);
            this.bottomText.setVisibility(8);
            // Contest works load no comments, so paging is turned off from the start.
            this.refreshLayout.setEnableLoadMore(false);
            this.sharePanelButton.setVisibility(8);
            this.addressLayout.setVisibility(8);
            this.addressLabelView.setVisibility(8);
            this.addressView.setVisibility(8);
            this.detailAddressView.setVisibility(8);
            this.voteView.setVisibility(0);
            this.collect_commentView.setVisibility(8);
        }
        initData();
    }

    /**
     * Fetches page followPageNo, with followPageSize rows, of the users the signed-in user
     * follows. onFollowListResult stores them for the share menu.
     */
    public final void loadRelatedList() {
        new SelfFollowOthersListPresenter(this).getFollowList(this.userToken, 0, null, this.followPageSize, this.followPageNo);
    }

    /**
     * Asks for the author's profile, and onUserHomeDetail sets the follow button from it. authorId
     * must already be set, which the detail callbacks do before calling this.
     */
    public final void loadFollowState() {
        new UserHomeDetailPresenter(this).getUserHomeDetail(this.userToken, this.authorId);
    }

    /**
     * Bolds every character except the last and gives them an absolute size of 29dp converted to
     * pixels. The spans are exclusive at both ends. For example, if the text is "12" followed by a
     * one-character string, "12" is styled and the last character keeps the default style.
     */
    public final void setVoteCountText(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new StyleSpan(1), 0, str.length() - 1, 33);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 29.0f)), 0, str.length() - 1, 33);
        this.news_vote_count.setText(spannableStringBuilder);
    }

    // Share thumbnails above 32 KB are compressed before the share menu opens
    public final void compressImage() {
        // Runs on the io thread from the download consumer. A file of 32768 bytes or less is
        // decoded as it is and the menu opens at once; for example, a 20000-byte file skips Luban
        // completely.
        if (this.file.length() > 32768L) {
            this.needCompress = true;
        } else {
            this.needCompress = false;
            this.showBitmap = BitmapFactory.decodeFile(this.imagePath);
            runOnUiThread(() -> showShareMenu());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("111debug222tag ");
        sb.append(this.imagePath);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("111debug222tag ");
        sb2.append(this.file.length());
        // Luban compresses the downloaded file, and the filter below skips empty paths and GIFs.
        // Its output is checked against the same 32768-byte limit before the thumbnail is built.
        if (this.needCompress) {
            this.compressCount++;
            Luban.with(this).load(this.imagePath).ignoreBy(100).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String str) {
                    // The loading dialog is closed as soon as the filter runs, before compression
                    // finishes.
                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                        ResourceDetailsActivity.this.mProgressDialog.dismiss();
                    }
                    return !TextUtils.isEmpty(str) && !str.toLowerCase().endsWith(".gif");
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onSuccess(File file) {
                    ResourceDetailsActivity.this.file = file;
                    ResourceDetailsActivity.this.imagePath = ResourceDetailsActivity.this.file.getPath();
                    StringBuilder sb = new StringBuilder();
                    sb.append("111debug222tag 压缩出现问题");
                    sb.append(ResourceDetailsActivity.this.file.length());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("111debug222tag 压缩出现问题");
                    sb2.append(ResourceDetailsActivity.this.imagePath);
                    // If Luban's output is still above 32768 bytes, the decoded image is scaled to
                    // 300 by 300 and passed to BitmapCompressUtil.compress with 32 before the menu
                    // opens. Smaller output is decoded as it is.
                    if (ResourceDetailsActivity.this.file.length() > 32768L) {
                        Bitmap bitmap = BitmapScaleUtil.scale(BitmapFactory.decodeFile(ResourceDetailsActivity.this.imagePath), 300, 300);
                        ResourceDetailsActivity.this.showBitmap = BitmapCompressUtil.compress(bitmap, 32);
                        ResourceDetailsActivity.this.runOnUiThread(() -> ResourceDetailsActivity.this.showShareMenu());
                    } else {
                        ResourceDetailsActivity.this.showBitmap = BitmapFactory.decodeFile(ResourceDetailsActivity.this.imagePath);
                        ResourceDetailsActivity.this.runOnUiThread(() -> ResourceDetailsActivity.this.showShareMenu());
                    }
                }

                @Override
                public void onError(Throwable th) {
                    // Clearing imagePath makes the next menu tap download and compress again
                    // instead of opening the menu without a thumbnail.
                    ResourceDetailsActivity.this.imagePath = null;
                    ResourceDetailsActivity.this.runOnUiThread(() -> ToastUtils.show("生成分享图片失败"));
                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                        ResourceDetailsActivity.this.mProgressDialog.dismiss();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("111debug222tag 压缩出现问题");
                    sb.append(th);
                }

                @Override
                public void onStart() {
                }
            }).launch();
        }
    }

    /**
     * Shows the vote button only when the contest's status code is RECRUIT. A missing status hides
     * it. It is requested only for viewers who are not the author.
     */
    @Override
    public void onContestDetail(ResponseBean<ContestDetailsBean> responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                if (responseBean.getData() != null) {
                    if (responseBean.getData().getStatus() == null || !responseBean.getData().getStatus().getCode().equals("RECRUIT")) {
                        this.news_vote.setVisibility(8);
                    } else {
                        this.news_vote.setVisibility(0);
                    }
                }
            } else if (code == 401 || code == 40001 || code == 40003) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
    }

    /**
     * Applies a successful vote. The work is marked as voted today, so a second tap is refused
     * locally. The count goes up by one (7 becomes 8) and is redrawn, and RESULT_OK (-1) is set so
     * the caller sees a change when this screen closes.
     */
    @Override
    public void onVoteResult(ResponseBean responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() != 200) {
                ToastUtils.show(responseBean.getMsg());
            } else {
                ContestMyWorksDetailsBean contestMyWorksDetailsBean = this.myWorksDetailsBean;
                if (contestMyWorksDetailsBean != null) {
                    contestMyWorksDetailsBean.setVoteToday(true);
                    this.myWorksDetailsBean.setVoteCount(this.myWorksDetailsBean.getVoteCount() + 1);
                    setVoteCountText(this.myWorksDetailsBean.getVoteCount() + getString(R.string.vote_count));
                }
                this.news_vote.setImageResource(R.mipmap.icon_voteno);
                ToastUtils.show("投票成功！");
                setResult(-1);
            }
        } else {
            ToastUtils.show("网络异常");
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Appends a page of replies to the comment at mPosition. A null or empty page changes nothing;
     * the row's stored page number has already been advanced in loadMoreReplies anyway.
     */
    @Override
    public void onCommentReplyList(ResponseRowBean<List<CommentReplyBean>> responseRowBean) {
        if (responseRowBean != null) {
            if (responseRowBean.getCode() != 200) {
                ToastUtils.show(responseRowBean.getMsg());
            } else if (responseRowBean.getRows() != null && responseRowBean.getRows().size() > 0) {
                CommentListRecycleViewAdapter commentListRecycleViewAdapter = this.mAdapter;
                if (commentListRecycleViewAdapter != null) {
                    if (commentListRecycleViewAdapter.getData().get(this.mPosition).getReplyList() != null) {
                        this.mAdapter.getData().get(this.mPosition).getReplyList().addAll(responseRowBean.getRows());
                    } else {
                        List<CommentReplyBean> arrayList = new ArrayList<>();
                        arrayList.addAll(responseRowBean.getRows());
                        this.mAdapter.getData().get(this.mPosition).setReplyList(arrayList);
                    }
                    this.mAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.show("网络异常");
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens a reply dialog for comment str at row i, aimed at circlePersonBean. If the target has
     * no id, the user_tips toast is shown instead.
     */
    public final void replyToComment(int i, String str, CirclePersonBean circlePersonBean, String str2) {
        if (circlePersonBean != null && !StringUtils.isEmpty(circlePersonBean.getId())) {
            new CommentDialog("回复  " + circlePersonBean.getNickname(), "发  送", new CommentDialog.CommentCallback() {
                @Override
                public void onSend(String str3) {
                    if (StringUtils.isEmpty(str3)) {
                        ToastUtils.show("请输入评论内容");
                        return;
                    }
                    // mPosition is set only when the reply is sent, so onCommentReplyResult
                    // appends the reply to this row.
                    ResourceDetailsActivity.this.mPosition = i;
                    if (ResourceDetailsActivity.this.mCommentReplyAdd == null) {
                        ResourceDetailsActivity.this.mCommentReplyAdd = new CommentReplyAddInfo();
                    }
                    ResourceDetailsActivity.this.mCommentReplyAdd.setToId(circlePersonBean.getId());
                    ResourceDetailsActivity.this.mCommentReplyAdd.setContent(str3);
                    ResourceDetailsActivity.this.mCommentReplyAdd.setCommentId(str);
                    // An empty reply id means replying to the comment itself: the type is COMMENT
                    // and the comment id doubles as the reply id. Otherwise the type is REPLY and
                    // the reply id is str2.
                    if (TextUtils.isEmpty(str2)) {
                        ResourceDetailsActivity.this.mCommentReplyAdd.setType("COMMENT");
                        ResourceDetailsActivity.this.mCommentReplyAdd.setReplyId(str);
                    } else {
                        ResourceDetailsActivity.this.mCommentReplyAdd.setType("REPLY");
                        ResourceDetailsActivity.this.mCommentReplyAdd.setReplyId(str2);
                    }
                    ResourceDetailsActivity.this.gson.toJson(ResourceDetailsActivity.this.mCommentReplyAdd);
                    new AddCommentReplyPresenter(ResourceDetailsActivity.this).addCommentReply(ResourceDetailsActivity.this.userToken, ResourceDetailsActivity.this.gson.toJson(ResourceDetailsActivity.this.mCommentReplyAdd));
                }
            }).show(getSupportFragmentManager(), "comment");
            return;
        }
        ToastUtils.show(getString(R.string.user_tips));
    }

    public final void loadMoreReplies(int position, String currentId2, int pageNo2, CommentReplyListRecycleViewAdapter commentReplyListRecycleViewAdapter) {
        this.mPosition = position;
        this.mReplyPosition = pageNo2;
        // Rows whose stored page is 0 or 1 ask for page 2, and other rows ask for one past their
        // stored page, so a stored 3 gives 4. An empty reply adapter always gives page 2,
        // whatever the row stored. The page is written back before the request, so each tap on the
        // same row moves it on by one, even if that request fails.
        if (commentReplyListRecycleViewAdapter != null && commentReplyListRecycleViewAdapter.getData().size() <= 0) {
            this.replyPageNo = 2;
        } else if (this.mAdapter.getData().get(position).getPostionPageNo() <= 1) {
            this.replyPageNo = 2;
        } else {
            this.replyPageNo = this.mAdapter.getData().get(position).getPostionPageNo() + 1;
        }
        this.mAdapter.getData().get(position).setPostionPageNo(this.replyPageNo);
        // The adapter stored here is passed back on the next tap, where an empty adapter forces
        // page 2 again.
        this.mReplyAdapter = commentReplyListRecycleViewAdapter;
        loadReplies(currentId2);
    }

    /**
     * Closes loading and opens the share menu, building it on first use. Because the menu is built
     * only once, its entries and the presence of the delete entry are fixed at the first call.
     */
    public final void showShareMenu() {
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (this.shareMenu == null) {
            ArrayList<ShareInfo> arrayList = new ArrayList<>();
            this.shareList = arrayList;
            arrayList.add(new ShareInfo(0, R.mipmap.ic_weichat, getString(R.string.share_to_wechat)));
            this.shareList.add(new ShareInfo(1, R.mipmap.ic_weichat_circle, getString(R.string.share_to_wechat_circle)));
            this.shareList.add(new ShareInfo(2, R.mipmap.ic_copy_link, getString(R.string.share_to_copy_link)));
            // The delete entry (id 3) is added only when authorId is non-empty and matches the
            // signed-in user.
            if (!StringUtils.isEmpty(this.authorId) && this.userDetail.getId().equals(this.authorId)) {
                this.shareList.add(new ShareInfo(3, R.mipmap.comm_icon_news_del, getString(R.string.share_to_del)));
            }
            this.shareMenu = new ShareDialog(this) {
                @Override
                public void onItemClick(int position) {
                    // Entries 0 and 1 share the web link with the title, thumbnail and entry
                    // number. Entry 2 copies the link. Entry 3 asks for confirmation before
                    // deleting.
                    if (position == 0 || position == 1) {
                        dismiss();
                        WeChatShareHelper.getInstance().shareWebpage(ResourceDetailsActivity.this.title, "", ResourceDetailsActivity.this.shareUrl, ResourceDetailsActivity.this.showBitmap, position);
                    } else if (position == 2) {
                        dismiss();
                        ResourceDetailsActivity.this.copyText(ResourceDetailsActivity.this.shareUrl);
                    } else if (position == 3) {
                        if (ResourceDetailsActivity.this.confirmDialog == null) {
                            // Delete confirmation, built once. Confirming sends currentId and
                            // positionType to the delete presenter and shows loading, and
                            // onDeleteResult finishes the screen on success.
                            ResourceDetailsActivity.this.confirmDialog = new ConfirmDialog(ResourceDetailsActivity.this, "确定是否删除？", 2) {
                                @Override
                                public void onCancel() {
                                    if (ResourceDetailsActivity.this.confirmDialog != null) {
                                        ResourceDetailsActivity.this.confirmDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onConfirm() {
                                    new TemplateDeletePresenter(ResourceDetailsActivity.this).deleteItem(ResourceDetailsActivity.this.userToken, ResourceDetailsActivity.this.currentId, ResourceDetailsActivity.this.positionType);
                                    if (ResourceDetailsActivity.this.mProgressDialog != null) {
                                        ResourceDetailsActivity.this.mProgressDialog.show();
                                    }
                                }
                            };
                        }
                        ResourceDetailsActivity.this.confirmDialog.show();
                        dismiss();
                    }
                }

                // Sends the item as a custom chat message to user id str. An empty id shows a
                // toast saying the account is gone, and nothing is sent.
                @Override
                public void onShareToUser(String str) {
                    if (StringUtils.isEmpty(str)) {
                        ToastUtils.show("此用户已注销本平台账号");
                        return;
                    }
                    EMMessage createSendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody eMCustomMessageBody = new EMCustomMessageBody("customText");
                    Map<String, String> map = new HashMap<>();
                    int positionType = ResourceDetailsActivity.this.positionType;
                    // The message parameters come from the detail bean for the current kind. That
                    // bean is set because the menu can only open after its detail arrived.
                    // custom_textType is 4 or 5 for projects, depending on whether the type code
                    // is PROJECT, 3 for contest works and 2 for resources.
                    if (positionType == 1) {
                        map.put("custom_id", "" + ResourceDetailsActivity.this.projectDetailsData.getId());
                        map.put("custom_title", "" + ResourceDetailsActivity.this.projectDetailsData.getTitle());
                        if (ResourceDetailsActivity.this.projectDetailsData.getAttachmentList() != null && ResourceDetailsActivity.this.projectDetailsData.getAttachmentList().size() > 0) {
                            map.put("custom_image", "" + ResourceDetailsActivity.this.projectDetailsData.getAttachmentList().get(0));
                        }
                        if (ResourceDetailsActivity.this.projectDetailsData.getCreateUserInfo() != null) {
                            map.put("custom_author_avatar", "" + ResourceDetailsActivity.this.projectDetailsData.getCreateUserInfo().getAvatar());
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.projectDetailsData.getCreateUserInfo().getNickname());
                        } else {
                            map.put("custom_author_avatar", "");
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.getString(R.string.author_default));
                        }
                        if (ResourceDetailsActivity.this.projectDetailsData.getType() != null && ResourceDetailsActivity.this.projectDetailsData.getType().getCode().equals("PROJECT")) {
                            map.put("custom_textType", "4");
                        } else {
                            map.put("custom_textType", "5");
                        }
                    } else if (positionType == 2) {
                        map.put("custom_id", "" + ResourceDetailsActivity.this.myWorksDetailsBean.getId());
                        map.put("custom_title", "" + ResourceDetailsActivity.this.myWorksDetailsBean.getTitle());
                        if (ResourceDetailsActivity.this.myWorksDetailsBean.getAttachmentList() != null && ResourceDetailsActivity.this.myWorksDetailsBean.getAttachmentList().size() > 0) {
                            map.put("custom_image", "" + ResourceDetailsActivity.this.myWorksDetailsBean.getAttachmentList().get(0));
                        }
                        if (ResourceDetailsActivity.this.myWorksDetailsBean.getCreateUserInfo() != null) {
                            map.put("custom_author_avatar", "" + ResourceDetailsActivity.this.myWorksDetailsBean.getCreateUserInfo().getAvatar());
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.myWorksDetailsBean.getCreateUserInfo().getNickname());
                        } else {
                            map.put("custom_author_avatar", "");
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.getString(R.string.author_default));
                        }
                        map.put("custom_textType", "3");
                    } else {
                        map.put("custom_id", "" + ResourceDetailsActivity.this.resourceListData.getId());
                        map.put("custom_title", "" + ResourceDetailsActivity.this.resourceListData.getTitle());
                        if (ResourceDetailsActivity.this.resourceListData.getAttachmentList() != null && ResourceDetailsActivity.this.resourceListData.getAttachmentList().size() > 0) {
                            map.put("custom_image", "" + ResourceDetailsActivity.this.resourceListData.getAttachmentList().get(0));
                        }
                        if (ResourceDetailsActivity.this.resourceListData.getCreateUserInfo() != null) {
                            map.put("custom_author_avatar", "" + ResourceDetailsActivity.this.resourceListData.getCreateUserInfo().getAvatar());
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.resourceListData.getCreateUserInfo().getNickname());
                        } else {
                            map.put("custom_author_avatar", "");
                            map.put("custom_author_name", "" + ResourceDetailsActivity.this.getString(R.string.author_default));
                        }
                        map.put("custom_textType", "2");
                    }
                    // The sender's avatar and nickname travel as message attributes. The message
                    // goes as a one-to-one chat to str.
                    createSendMessage.setAttribute("avatar", "" + ResourceDetailsActivity.this.userDetail.getAvatar());
                    createSendMessage.setAttribute("nickname", "" + ResourceDetailsActivity.this.userDetail.getNickname());
                    eMCustomMessageBody.setParams(map);
                    createSendMessage.addBody(eMCustomMessageBody);
                    createSendMessage.setTo(str);
                    createSendMessage.setChatType(EMMessage.ChatType.Chat);
                    EMClient.getInstance().chatManager().sendMessage(createSendMessage);
                    // The success toast follows the send call without waiting for a delivery
                    // result.
                    ToastUtils.show("内容分享成功");
                    dismiss();
                }
            };
            this.shareMenu.setShareItems(this.shareList);
            this.shareMenu.setFollowList(this.relatedItems);
        }
        this.shareMenu.show();
    }

    /**
     * Applies a successful collect or follow, chosen by ok as it stands when the response arrives.
     */
    @Override
    public void onCollectResult(ResponseBean responseBean) {
        if (responseBean != null) {
            int code = responseBean.getCode();
            if (code == 200) {
                if (this.ok) {
                    // A collect flips state and moves the count by one. For example, 5 becomes 6
                    // when collecting, and uncollecting afterwards brings it back to 5.
                    if (this.state == 0) {
                        this.state = 1;
                        TextView textView = this.news_detailsTextCollect;
                        if (textView != null) {
                            this.shareCount++;
                            textView.setText("" + this.shareCount);
                        }
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_on);
                        ToastUtils.show(getString(R.string.collection_success));
                    } else {
                        this.state = 0;
                        TextView textView2 = this.news_detailsTextCollect;
                        if (textView2 != null) {
                            this.shareCount--;
                            textView2.setText("" + this.shareCount);
                        }
                        this.news_detailsImageCollect.setImageResource(R.mipmap.icon_collect_off);
                        ToastUtils.show(getString(R.string.uncollect_success));
                    }
                } else {
                    // A follow success uses FollowTag to mark the author followed (0) or
                    // unfollowed (1) locally and to restyle the button, with no new profile
                    // request.
                    UserHomeDetailBean homeDetail = this.userHomeDetail;
                    if (homeDetail == null) {
                        return;
                    }
                    int followTag = this.FollowTag;
                    if (followTag == 0) {
                        homeDetail.setIsFollow("true");
                        this.followButton.setText(getString(R.string.have_es));
                        this.followButton.setBackgroundResource(R.drawable.bg_btn_mvideodetail_follow_have);
                        this.followButton.setTextColor(getResources().getColor(R.color.color_4653f8));
                        ToastUtils.show(getString(R.string.es_success));
                    } else if (followTag == 1) {
                        homeDetail.setIsFollow("false");
                        this.followButton.setText(getString(R.string.follow_es));
                        this.followButton.setBackgroundResource(R.drawable.bg_btn_mvideodetail_follow_un);
                        this.followButton.setTextColor(getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        ToastUtils.show(getString(R.string.un_follow_es));
                    }
                }
            } else if (code == 40001) {
                logout();
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        // The follow button is enabled again and loading is closed for every outcome that reaches
        // this point.
        TextView textView3 = this.followButton;
        if (textView3 != null) {
            textView3.setEnabled(true);
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens ImageSwitcherActivity with the three lists filled by the attachment click and the
     * tapped path as the starting image. The flag value "1" is passed unchanged.
     */
    public void openImageViewer(String str) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("paths", this.imgFiles);
        bundle.putStringArrayList("fmlist", this.folderList);
        bundle.putStringArrayList("fileType", this.fileTypes);
        bundle.putString("currentPath", str);
        bundle.putString("flag", "1");
        Intent intent = new Intent(this, ImageSwitcherActivity.class);
        intent.putExtra("params", bundle);
        startActivity(intent);
    }

    /**
     * On success the new comment is inserted at the top of the list, the list scrolls to the top
     * and commentMax grows by one.
     */
    @Override
    public void onCommentAdded(ResponseBean<CommentBean> responseBean) {
        if (responseBean != null) {
            if (responseBean.getCode() == 200) {
                this.commentMax++;
                CommentListRecycleViewAdapter commentListRecycleViewAdapter = this.mAdapter;
                if (commentListRecycleViewAdapter != null) {
                    commentListRecycleViewAdapter.addData(0, responseBean.getData());
                    this.recyclerView.scrollToPosition(0);
                }
                ToastUtils.show("评论添加成功！");
            } else {
                ToastUtils.show(responseBean.getMsg());
            }
        } else {
            ToastUtils.show("网络异常");
        }
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_university_resource_details;
    }
}
