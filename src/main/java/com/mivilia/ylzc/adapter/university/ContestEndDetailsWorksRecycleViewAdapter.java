/*
 * Binds one submitted contest work per row once judging has finished: creator nickname, cover
 * image, title and a vote line. The constructor fixes the row layout and registers the delete view
 * for child clicks. convert fills each recycled row from a ContestMyWorksListBean. The vote count
 * is emphasised with spans laid over the count plus a localized suffix.
 */
package com.mivilia.ylzc.adapter.university;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.university.ContestMyWorksListBean;

import unnamed.DensityUtil;
import unnamed.ImageLoader;

/**
 * @ClassName ContestEndDetailsWorksRecycleViewAdapter
 * @Description (竞赛详情评选完毕后，作品列表Adapter)
 */
public class ContestEndDetailsWorksRecycleViewAdapter extends BaseQuickAdapter<ContestMyWorksListBean, BaseViewHolder> {

    public ContestEndDetailsWorksRecycleViewAdapter() {
        super(R.layout.item_recycle_view_contest_details_works_list);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestMyWorksListBean item) {
        // A missing creator blanks the name so a recycled row does not keep the previous work's
        // creator.
        if (item.getCreateUserInfo() != null) {
            helper.setText(R.id.creator_name, item.getCreateUserInfo().getNickname() + "");
        } else {
            helper.setText(R.id.creator_name, "");
        }
        ImageLoader.displayImage(getContext(), item.getCover() + "", (ImageView) helper.getView(R.id.work_cover));
        helper.setText(R.id.work_name, item.getTitle() + "");
        // The text is the raw count followed by the vote_num string. The three spans below end at
        // length - 1, so they cover all but the final character. For example, a count of 12 with a
        // one-character suffix styles only "12" in bold, in colour txt_grade_skin and at 19dp
        // converted to pixels.
        String voteText = item.getVoteCount() + getContext().getString(R.string.vote_num);
        SpannableStringBuilder ssb = new SpannableStringBuilder(voteText);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, voteText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.txt_grade_skin)), 0, voteText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(getContext(), 19.0F)), 0, voteText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.vote, ssb);
    }
}
