package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.news.NewsListActivity;
import com.mivilia.ylzc.adapter.dialog.ShareDialogRecycleViewAdapter;
import com.mivilia.ylzc.adapter.dialog.ShareFriendDialogRecycleViewAdapter;
import com.mivilia.ylzc.bean.commonality.up.ShareInfo;
import com.mivilia.ylzc.bean.user.MyFollowListBean;

import java.util.List;

/**
 * The bottom share sheet: a row of share targets (WeChat, moments, copy link...) and, when there is
 * a follow list, a row of followed users to send the item to, with "更多". The screens override one
 * of the names for each callback: a target tap gives its position to onItemClick, onShareItemClick
 * or onShareTypeClick; a user tap gives the user's id ("" for a closed account) to onUserSelected,
 * onFriendSelected or onShareToUser.
 */
public class ShareDialog extends Dialog {
    public final ShareDialogRecycleViewAdapter shareAdapter = new ShareDialogRecycleViewAdapter();
    public final ShareFriendDialogRecycleViewAdapter friendAdapter = new ShareFriendDialogRecycleViewAdapter();
    public final View friendsView;

    public ShareDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.share_bottom_dialog);
        PickerDialog.toBottom(this);
        RecyclerView shareList = findViewById(R.id.rv_share);
        shareList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        shareList.setAdapter(shareAdapter);
        RecyclerView friendList = findViewById(R.id.rv_friends);
        friendList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        friendList.setAdapter(friendAdapter);
        friendsView = findViewById(R.id.ll_friends);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyFollowListBean.FollowUserInfoDTO user = friendAdapter.getItem(position).getUserInfo();
            onUserSelected(user == null || user.getId() == null ? "" : user.getId());
        });
        findViewById(R.id.tv_more).setOnClickListener(v -> onMoreClick());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setListState(0);
    }

    public ShareDialog setShareList(List<ShareInfo> items) {
        shareAdapter.setList(items);
        return this;
    }

    public ShareDialog setShareItems(List<ShareInfo> items) {
        return setShareList(items);
    }

    public ShareDialog setShareInfos(List<ShareInfo> items) {
        return setShareList(items);
    }

    public ShareDialog setData(List<ShareInfo> items) {
        return setShareList(items);
    }

    /** The followed users; the row shows when there is at least one. */
    public void setFollowList(List<MyFollowListBean> follows) {
        friendAdapter.setList(follows);
        setListState(follows == null || follows.isEmpty() ? 0 : 1);
    }

    /** 1 shows the row of followed users, 0 hides it. */
    public void setListState(int state) {
        friendsView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
    }

    public void onItemClick(int position) {
        onShareItemClick(position);
    }

    public void onShareItemClick(int position) {
        onShareTypeClick(position);
    }

    public void onShareTypeClick(int shareType) {
    }

    public void onUserSelected(String userId) {
        onFriendSelected(userId);
    }

    public void onFriendSelected(String userId) {
        onShareToUser(userId);
    }

    public void onShareToUser(String userId) {
    }

    /** "更多": closes the sheet and opens 推荐关注, the recommended users (NewsListActivity type 14). */
    public void onMoreClick() {
        dismiss();
        getContext().startActivity(new Intent(getContext(), NewsListActivity.class).putExtra("postionType", 14));
    }
}
