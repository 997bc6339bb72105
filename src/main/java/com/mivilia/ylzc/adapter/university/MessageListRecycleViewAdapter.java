/*
 * Binds the message list, choosing a layout per item type. Type 0 rows are transaction messages
 * with a read marker and an optional action link. Type 2 rows are system messages with an icon, a
 * title and a partly coloured comment line. The constructor registers the layouts, and convert
 * switches on getItemType() to fill the views for that type.
 */
package com.mivilia.ylzc.adapter.university;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.mine.MessageListBean;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader;

/**
 * @ClassName MessageListRecycleViewAdapter
 * @Description (消息列表adapter)
 */
public class MessageListRecycleViewAdapter extends BaseMultiItemQuickAdapter<MessageListBean, BaseViewHolder> {

    public MessageListRecycleViewAdapter(List<MessageListBean> data) {
        super(data);
        addItemType(0, R.layout.item_recycle_view_message_list);
        addItemType(2, R.layout.item_recycle_view_message_system);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListBean item) {
        switch (item.getItemType()) {
            case 0: //交易消息
                helper.setText(R.id.title, item.getTitle() + "");
                helper.setText(R.id.content, item.getContent() + "");
                helper.setText(R.id.time, DateFormatUtils.formatMessageTime(item.getCreateTime()) + "");
                // Read messages remove the marker and unread ones show it. Both states are set
                // because rows are recycled.
                if (item.isIsRead()) {
                    helper.setGone(R.id.read, true);
                } else {
                    helper.setVisible(R.id.read, true);
                }
                TextView deposit = helper.getView(R.id.action);
                // Only the four order-related business codes listed get the right-arrow drawable
                // and the deposit label. Any other code, or a null business type, clears both, so
                // a recycled row does not keep them.
                if (item.getBizType() != null &&
                        (item.getBizType().getCode().equals("OMS_OREDER") || item.getBizType().getCode().equals("OMS_ORDER_RETURN_APPLY")
                                || item.getBizType().getCode().equals("OMS_INTEGRAL_OREDER") || item.getBizType().getCode().equals("OMS_GAME_OREDER"))) {
                    deposit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.mipmap.next_right_yes), null);
                    deposit.setText(getContext().getString(R.string.deposit));
                } else {
                    deposit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    deposit.setText("");
                }
                break;
            case 1:
                ImageLoader.displayImage(getContext(), item.getMsgsImageUrl() + "", (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.title, item.getTitle() + "");
                helper.setText(R.id.time, DateFormatUtils.formatMessageTime(item.getCreateTime()) + "");
                break;
            case 2:
                ImageLoader.displayImage(getContext(), item.getMsgsImageUrl() + "", (ImageView) helper.getView(R.id.icon));
                helper.setText(R.id.title, item.getTitle() + "");
                TextView commentContent = helper.getView(R.id.title_commnet);
                // The content is formatted with formatShortDateTime and appended to the
                // message_title_comment prefix.
                SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.message_title_comment) + DateFormatUtils.formatShortDateTime(item.getContent()));
                // The colour span covers characters 0 to 4, so the combined text must be at least
                // four characters long or setSpan throws. Only those first four characters take
                // the txt_five colour.
                ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.txt_five)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentContent.setText(ssb);
                break;
        }
    }
}
