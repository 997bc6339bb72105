/*
 * Binds a list of mixed entries, choosing the row layout by each bean's item type: 0 project or
 * model, 1 resource, 2 information, 5 member, 6 tips, 7 product and 8 event, with 3 and 4
 * registered but left unbound. convert switches on the same type, reads only the matching payload
 * getter, and skips the bind when that payload is null. Follow and school labels are clickable
 * children whose taps go to the adapter's child click listener. Several types share view ids, so
 * one id can fill different layouts.
 */
package com.mivilia.ylzc.adapter.university;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.news.SearchEndListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.NumberFormatUtil;
import unnamed.StringUtils;

public class SearchEndtListRecycleViewAdapter extends BaseMultiItemQuickAdapter<SearchEndListBean, BaseViewHolder> {


    /**
     * Maps each item type to its layout; types 3, 4 and 6 inflate the same layout. The data list
     * goes straight to the base class, which asks each bean for its type to pick the layout.
     */
    public SearchEndtListRecycleViewAdapter(List<SearchEndListBean> data) {
        super(data);
        addItemType(0, R.layout.module_fragment_university_project_model_recycle_item);
        addItemType(1, R.layout.item_resource_list_layout);
        addItemType(2, R.layout.module_fragment_community_one_recommend_item);
        addItemType(3, R.layout.module_fragment_community_one_course_recycle_item);
        addItemType(4, R.layout.module_fragment_community_one_course_recycle_item);
        addItemType(5, R.layout.module_fragment_university_student_recommend_person_items);
        addItemType(6, R.layout.module_fragment_community_one_course_recycle_item);
        addItemType(7, R.layout.fragment_mall_student_list_item);
        addItemType(8, R.layout.fragment_activity_list_two_item_layout);

        // Registered for every type, so a follow or school tap in any row reaches the child click
        // listener.
        addChildClickViewIds(R.id.tv_follow, R.id.tv_school);

    }

    @Override
    public void convert(BaseViewHolder helper, SearchEndListBean item) {
        // The switch value must match the type used to pick the layout in the constructor, since
        // each case looks up ids from that layout only.
        switch (item.getItemType()) {
            //项目/模型列表
            case 0:
                // Same binding as the project and model list adapter, but it reads from the nested
                // project payload.
                if (item.getProjectDesign() != null) {
                    helper.setGone(R.id.linear_student_one, true);

                    if (item.getProjectDesign().getCreateUserInfo() != null) {
                        ImageLoader.loadAvatar(getContext(), item.getProjectDesign().getCreateUserInfo().getAvatar() + "", (ImageView) helper.getView(R.id.iv_student));

                        helper.setText(R.id.tv_student, item.getProjectDesign().getCreateUserInfo().getNickname() + "");
                    } else {
                        ImageLoader.loadAvatar(getContext(), "", (ImageView) helper.getView(R.id.iv_student));
                        helper.setText(R.id.tv_student, getContext().getString(R.string.ordinary_users_text) + "");
                    }

                    if (!StringUtils.isEmpty(item.getProjectDesign().getSchoolName())) {
                        helper.setVisible(R.id.tv_school, true);
                        helper.setText(R.id.tv_school, "|  " + item.getProjectDesign().getSchoolName());
                    } else {
                        helper.setGone(R.id.tv_school, true);
                    }

                    ImageLoader.loadImage(getContext(), item.getProjectDesign().getCover() + "", (ImageView) helper.getView(R.id.iv_activity));

                    helper.setText(R.id.tv_model_title, item.getProjectDesign().getTitle() + "");
                    helper.setText(R.id.tv_upvote_number, item.getProjectDesign().getViewCount() + "");
                }

                break;
            //类资源库列表
            case 1:
                if (item.getResource() != null) {
                    // This numeric-id view is shown here and hidden in the else branch, so it
                    // tracks whether the current bean carries a resource even on a recycled row.
                    helper.setVisible(2131296901, true);
                    // Only the first attachment becomes the image; a null or empty list still
                    // calls the loader with an empty address.
                    if (item.getResource().getAttachmentList() != null && item.getResource().getAttachmentList().size() > 0) {
                        ImageLoader.loadImage(getContext(), item.getResource().getAttachmentList().get(0) + "", (ImageView) helper.getView(R.id.iv_image));
                    } else {
                        ImageLoader.loadImage(getContext(), "", (ImageView) helper.getView(R.id.iv_image));
                    }
                    helper.setText(R.id.tv_title, item.getResource().getTitle() + "");

                    if (StringUtils.isEmpty(item.getResource().getIndustry())) {
                        helper.setGone(R.id.tv_video, true);
                    } else {
                        helper.setVisible(R.id.tv_video, true);
                        helper.setText(R.id.tv_video, item.getResource().getIndustry() + "");
                    }

                    // The collect count and creation time go through the shared count and date
                    // formatters, the same as in the standalone resource list.
                    helper.setText(R.id.tv_upvote_number, NumberFormatUtil.formatCount(item.getResource().getCollectCount()) + "");
                    helper.setText(R.id.tv_send_time, DateFormatUtils.formatDate(item.getResource().getCreateTime()) + "");
                    helper.setText(R.id.tv_content, item.getResource().getContent() + "");
                } else {
                    helper.setGone(2131296901, true);
                }

                break;
            //资讯
            case 2:
                // Cover, title, formatted release date and formatted view count go into four views
                // addressed by numeric id.
                if (item.getInformation() != null) {
                    ImageLoader.loadImage(getContext(), item.getInformation().getCoverImage() + "", (ImageView) helper.getView(2131297190));

                    helper.setText(2131297195, item.getInformation().getTitle() + "");


                    helper.setText(2131297194, DateFormatUtils.formatDate(item.getInformation().getReleaseTime()) + "");

                    helper.setText(2131297192, NumberFormatUtil.formatCount(item.getInformation().getViewCount()) + "");
                }
                break;
            // Types 3 and 4 have layouts but no binding, so their rows show the layout as
            // inflated.
            case 3:
                break;
            case 4:
                break;
            //用户列表
            case 5:
                // Fills school, avatar, nickname, motto and a follow button from the member
                // payload.
                if (item.getMember() != null) {
                    if (item.getMember() != null) {

                        // Unlike type 0, the label is shown whenever the school info object
                        // exists, without checking the name itself.
                        if (item.getMember().getSchoolInfo() != null) {
                            helper.setVisible(R.id.tv_school, true);
                            helper.setText(R.id.tv_school, "|  " + item.getMember().getSchoolInfo().getSchoolName());
                        } else {
                            helper.setGone(R.id.tv_school, true);
                        }

                        ImageLoader.loadAvatar(getContext(), item.getMember().getAvatar() + "", (ImageView) helper.getView(2131297859));
                        helper.setText(2131297417, item.getMember().getNickname() + "");
                        // An empty motto is replaced by the no-call-to-action string.
                        if (StringUtils.isEmpty(item.getMember().getMotto())) {
                            helper.setText(2131297416, getContext().getString(R.string.no_call_to_action) + "");
                        } else {
                            helper.setText(2131297416, item.getMember().getMotto() + "");
                        }
                    } else {
                        helper.setGone(R.id.tv_school, true);
                    }

                    // Button text and look depend on the relation code. NOT_FOLLOW and FANS both
                    // show the follow text on the theme background with the white colour resource.
                    // FOLLOW shows the followed text and MUTUAL the mutual text, both grey on the
                    // plain background.
                    if (item.getMember().getFollowType() != null) {

                        helper.setVisible(R.id.tv_follow, true);
                        if (item.getMember().getFollowType().getCode().equals("NOT_FOLLOW")) {
                            helper.setText(R.id.tv_follow, getContext().getString(R.string.follow_text));
                            helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_follow_theme_bg);
                            helper.setTextColor(R.id.tv_follow, getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        } else if (item.getMember().getFollowType().getCode().equals("FOLLOW")) {
                            helper.setText(R.id.tv_follow, getContext().getString(R.string.followed_text));
                            helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_follow_bg);
                            helper.setTextColor(R.id.tv_follow, getContext().getResources().getColor(R.color.text_999999));
                        } else if (item.getMember().getFollowType().getCode().equals("FANS")) {

                            helper.setText(R.id.tv_follow, getContext().getString(R.string.follow_text));
                            helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_follow_theme_bg);
                            helper.setTextColor(R.id.tv_follow, getContext().getResources().getColor(com.hyphenate.easecallkit.R.color.white));
                        } else if (item.getMember().getFollowType().getCode().equals("MUTUAL")) {

                            helper.setText(R.id.tv_follow, getContext().getString(R.string.mutual_concern_text));
                            helper.setBackgroundResource(R.id.tv_follow, R.drawable.shape_follow_bg);
                            helper.setTextColor(R.id.tv_follow, getContext().getResources().getColor(R.color.text_999999));
                        }

                        // Runs after the code branches, so the viewer's own entry hides the button
                        // even though it was made visible above; a null follow type hides it as
                        // well.
                        if (item.getMember().isMySelf()) {
                            helper.setGone(R.id.tv_follow, true);
                        } else {
                            helper.setVisible(R.id.tv_follow, true);
                        }
                    } else {
                        helper.setGone(R.id.tv_follow, true);
                    }
                }
                break;
            //锦集
            case 6:
                // Bound exactly like type 2, but from the tips payload, in the layout shared with
                // types 3 and 4.
                if (item.getTips() != null) {
                    ImageLoader.loadImage(getContext(), item.getTips().getCoverImage() + "", (ImageView) helper.getView(2131297190));

                    helper.setText(2131297195, item.getTips().getTitle() + "");


                    helper.setText(2131297194, DateFormatUtils.formatDate(item.getTips().getReleaseTime()) + "");

                    helper.setText(2131297192, NumberFormatUtil.formatCount(item.getTips().getViewCount()) + "");
                }
                break;
            //商城
            case 7:
                // A product row shows its cover, name, a price from the price formatter, and the
                // sales count after the activity-number label, so sales of 12 end the text with
                // 12.
                if (item.getProduct() != null) {
                    ImageLoader.loadImage(getContext(), item.getProduct().getCover() + "",
                            helper.getView(2131297190));//海报

                    helper.setText(2131297195, item.getProduct().getName() + "");
                    helper.setText(2131297527, NumberFormatUtil.formatPrice(item.getProduct().getPrice()) + "");

                    helper.setText(R.id.tv_sales_number, getContext().getString(R.string.module_activity_number) + item.getProduct().getSales());
                }
                break;
            //活动
            case 8:
                // An event row shows the cover, title, a status label, the start-to-end time
                // range, and the view and apply counts.
                if (item.getEvent() != null) {
                    ImageLoader.loadImage(getContext(), item.getEvent().getCover() + "", (ImageView) helper.getView(R.id.iv_cover));


                    helper.setText(2131296630, item.getEvent().getTitle() + "");

                    // WARMUP shows the preheating text. RECRUIT joins the recruiting text, the
                    // formatted deadline and the site string in that order. Any other code shows
                    // the status description, and a null status hides the label.
                    if (item.getEvent().getStatus() != null) {
                        helper.setVisible(R.id.tv_state, true);

                        if (item.getEvent().getStatus().getCode().equals("WARMUP")) {
                            helper.setText(R.id.tv_state, getContext().getString(R.string.activity_preheating));
                        } else if (item.getEvent().getStatus().getCode().equals("RECRUIT")) {

                            helper.setText(R.id.tv_state, getContext().getString(R.string.activity_recruiting) + DateFormatUtils.formatDeadline(item.getEvent().getDeadlineTime()) + getContext().getString(R.string.site));
                        } else {
                            helper.setText(R.id.tv_state, item.getEvent().getStatus().getDesc() + "");
                        }
                    } else {
                        helper.setGone(R.id.tv_state, true);
                    }

                    // Start and end are formatted separately and joined with a spaced dash.
                    helper.setText(R.id.tv_time, DateFormatUtils.formatDateTime(item.getEvent().getStartTime()) +
                            " - " + DateFormatUtils.formatDateTime(item.getEvent().getEndTime()));
                    helper.setText(R.id.tv_upvote_number, item.getEvent().getViewCount() + "");

                    helper.setText(R.id.tv_sign_up_number, item.getEvent().getApplyCount() + "");
                }
                break;
        }
    }
}
