/*
 * Binds the user's bookings in one list: type 0 rows show an activity reservation and type 1 rows
 * a venue leasing order, each in its own layout. convert fills the cover, title and dates, then
 * maps the status code to the text, text colour and background of the state view. For leases it
 * also decides whether the delete view shows. Taps on the state and delete views reach the host
 * through the child-click ids registered in the constructor.
 */
package com.mivilia.ylzc.adapter.news;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.MyPlayAndLeaseListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class MyPlayAndLeaseListRecycleViewAdapter extends BaseMultiItemQuickAdapter<MyPlayAndLeaseListBean, BaseViewHolder> {
    public MyPlayAndLeaseListRecycleViewAdapter(List<MyPlayAndLeaseListBean> data) {
        super(data);
        // Both layouts are filled through shared ids such as item_my_my_play_list_iv_Photo,
        // item_my_my_play_list_tv_State and item_my_play_and_lease_item_tv_Time, so each layout
        // must define the ids its branch uses.
        addItemType(0, R.layout.item_my_my_play_list);
        addItemType(1, R.layout.item_my_my_lease_list);
        addChildClickViewIds(R.id.item_my_my_play_list_tv_State, R.id.item_my_my_play_list_tv_DeleteOrder);
    }

    @Override
    public void convert(BaseViewHolder holder, MyPlayAndLeaseListBean item) {
        // Item types other than 0 and 1 bind nothing.
        switch (item.getItemType()) {
            case 0:
                // Every field below comes from the nested reservation, so nothing is bound when it
                // is null.
                if (item.getActivityReservation() != null) {
                    ImageLoader.load(getContext(), item.getActivityReservation().getActivityCover() + "", (ImageView) holder.getView(R.id.item_my_my_play_list_iv_Photo));
                    holder.setText(R.id.item_my_my_play_list_tv_Title, item.getActivityReservation().getActivityTitle() + "");
                    holder.setText(R.id.item_my_my_play_list_tv_Num, item.getActivityReservation().getReservationNumber() + getContext().getString(R.string.person));
                    // The label is prefixed to the formatted reservation date, and the first five
                    // characters of the result are greyed. A label of any other length moves where
                    // the grey ends relative to the date.
                    String ReserveTime = getContext().getString(R.string.reserve_time) + DateFormatUtils.formatDate(item.getActivityReservation().getReservationTime());
                    TextView mReserveTimeTextView = holder.getView(R.id.item_my_play_and_lease_item_tv_Time);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ReserveTime);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the
                    // range out of the grey.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_ch)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mReserveTimeTextView.setText(spannableStringBuilder);

                    // The contact line follows the same pattern: the label plus the member's
                    // mobile, with the first five characters in grey.
                    String Phone = getContext().getString(R.string.memberMobile) + item.getActivityReservation().getMemberMobile();
                    TextView mMemberMobileTextView = holder.getView(R.id.item_my_play_and_lease_item_tv_memberMobile);
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(Phone);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_ch)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mMemberMobileTextView.setText(spannableStringBuilder2);

                    // The note view is hidden for an empty remark and made visible otherwise,
                    // since a recycled holder may carry the other state.
                    if (StringUtils.isEmpty(item.getActivityReservation().getRemark())) {
                        holder.setGone(R.id.item_my_play_and_lease_item_tv_Note, true);
                    } else {
                        holder.setVisible(R.id.item_my_play_and_lease_item_tv_Note, true);
                        holder.setText(R.id.item_my_play_and_lease_item_tv_Note, item.getActivityReservation().getRemark() + "");
                    }

                    // Each status branch below sets background, text colour and text together, so
                    // no style leaks from one state to another on a recycled row.
                    if (item.getActivityReservation().getStatus() != null) {
                        // RESERVED shows the pending-consumption label on the shape_theme_while_3
                        // drawable in the confirmation colour.
                        if (item.getActivityReservation().getStatus().getCode().equals("RESERVED")) {
                            holder.setBackgroundResource(R.id.item_my_my_play_list_tv_State, R.drawable.shape_theme_while_3);
                            holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.confirmation_button_color));
                            holder.setText(R.id.item_my_my_play_list_tv_State, getContext().getString(R.string.pending_consumption));
                        } else if (item.getActivityReservation().getStatus().getCode().equals("SUCCEE")) {
                            if (item.getActivityReservation().isEvaluateStatus()) {
                                holder.setBackgroundColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.background_color));
                                holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.grey_ch));
                                holder.setText(R.id.item_my_my_play_list_tv_State, item.getActivityReservation().getStatus().getDesc() + "");
                            } else {
                                holder.setBackgroundResource(R.id.item_my_my_play_list_tv_State, R.drawable.shape_theme_while_3);
                                holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.collect_text));
                                holder.setText(R.id.item_my_my_play_list_tv_State, getContext().getString(R.string.comment));
                            }
                        } else {
                            // Any other code shows the status's own description in grey on the
                            // plain background.
                            holder.setBackgroundColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.background_color));
                            holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.grey_ch));
                            holder.setText(R.id.item_my_my_play_list_tv_State, item.getActivityReservation().getStatus().getDesc() + "");
                        }
                    }
                }
                break;
            case 1:
                if (item.getVenueLeasingOrder() != null) {
                    ImageLoader.load(getContext(), item.getVenueLeasingOrder().getVenueLeasingCover() + "", (ImageView) holder.getView(R.id.item_my_my_play_list_iv_Photo));
                    holder.setText(R.id.item_my_my_play_list_tv_Title, item.getVenueLeasingOrder().getVenueLeasingTitle() + "");
                    // Start and end dates are joined by an ideographic space, giving the
                    // lease_range label, the start date, the space, the lease_range2 label, then
                    // the end date.
                    String LeaseRange = getContext().getString(R.string.lease_range) + DateFormatUtils.formatDate(item.getVenueLeasingOrder().getLeaseStartTime()) + "　" + getContext().getString(R.string.lease_range2) + DateFormatUtils.formatDate(item.getVenueLeasingOrder().getLeaseEndTime());
                    holder.setText(R.id.item_my_play_and_lease_item_tv_Time, LeaseRange);
                    if (item.getVenueLeasingOrder().getStatus() != null) {
                        // AWAIT_PAY and AWAIT_USE show the delete view, while SUCCEE and every
                        // other code hide it. The visibility is therefore set on every bind that
                        // has a status.
                        if (item.getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_PAY")) {
                            holder.setVisible(R.id.item_my_my_play_list_tv_DeleteOrder, true);
                            holder.setBackgroundResource(R.id.item_my_my_play_list_tv_State, R.drawable.shape_theme_while_3);
                            holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.confirmation_button_color));
                            holder.setText(R.id.item_my_my_play_list_tv_State, getContext().getString(R.string.pending_payment));
                        } else if (item.getVenueLeasingOrder().getStatus().getCode().equals("AWAIT_USE")) {
                            holder.setVisible(R.id.item_my_my_play_list_tv_DeleteOrder, true);
                            holder.setBackgroundResource(R.id.item_my_my_play_list_tv_State, R.drawable.shape_theme_while_3);
                            holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.confirmation_button_color));
                            holder.setText(R.id.item_my_my_play_list_tv_State, getContext().getString(R.string.lease_to_be_used));
                        } else if (item.getVenueLeasingOrder().getStatus().getCode().equals("SUCCEE")) {
                            holder.setGone(R.id.item_my_my_play_list_tv_DeleteOrder, true);
                            if (item.getVenueLeasingOrder().isEvaluateStatus()) {
                                holder.setBackgroundColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.background_color));
                                holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.grey_ch));
                                holder.setText(R.id.item_my_my_play_list_tv_State, item.getVenueLeasingOrder().getStatus().getDesc() + "");
                            } else {
                                holder.setBackgroundResource(R.id.item_my_my_play_list_tv_State, R.drawable.shape_theme_while_3);
                                holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.collect_text));
                                holder.setText(R.id.item_my_my_play_list_tv_State, getContext().getString(R.string.comment));
                            }
                        } else {
                            holder.setGone(R.id.item_my_my_play_list_tv_DeleteOrder, true);
                            holder.setBackgroundColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.background_color));
                            holder.setTextColor(R.id.item_my_my_play_list_tv_State, getContext().getResources().getColor(R.color.grey_ch));
                            holder.setText(R.id.item_my_my_play_list_tv_State, item.getVenueLeasingOrder().getStatus().getDesc() + "");
                        }
                    }
                } else {
                    // A lease row without an order still hides the delete view.
                    holder.setGone(R.id.item_my_my_play_list_tv_DeleteOrder, true);
                }
                break;
        }
    }
}
