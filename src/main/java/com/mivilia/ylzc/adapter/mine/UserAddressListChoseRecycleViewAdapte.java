/*
 * Binds each saved address in the address-choice list to a default badge, the joined address, the
 * name with a masked mobile number and a selected or unselected icon.
 */
package com.mivilia.ylzc.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.user.UserAddressBean;

public class UserAddressListChoseRecycleViewAdapte extends BaseQuickAdapter<UserAddressBean, BaseViewHolder> {

    public UserAddressListChoseRecycleViewAdapte() {
        super(R.layout.recycle_user_address_chose_item);
        // Registering the edit button for child clicks lets the hosting screen handle it
        // separately from a tap on the row.
        addChildClickViewIds(R.id.tv_address_edit);
    }

    @Override
    public void convert(BaseViewHolder holder, UserAddressBean item) {

        if (item.isDefault()) {

            holder.setGone(R.id.tv_default, false);

        } else {

            holder.setGone(R.id.tv_default, true);

        }

        holder.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getDetailAddress());

        try {

            // The pattern hides the middle four digits of an eleven-digit run, so 12345678901
            // becomes 123****8901; if the call throws, as with a null mobile, the number is shown
            // unmasked.
            holder.setText(R.id.tv_name_mobile, item.getName() + "　" + item.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        } catch (Exception e) {

            holder.setText(R.id.tv_name_mobile, item.getName() + "　" + item.getMobile());

        }

        if (item.isChose()) {

            holder.setImageResource(R.id.iv_address_select, R.mipmap.ic_select);

        } else {

            holder.setImageResource(R.id.iv_address_select, R.mipmap.ic_no_select);

        }

    }

}
