/*
 * Binds address search results. Each row shows a name, a joined address line and a three-column
 * grid of child entries. Clicks on a child are passed to onAddressSelected together with the
 * parent row's position.
 */
package com.mivilia.ylzc.adapter.commonality;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.AdressItem;

import unnamed.ItemClickListener;
import unnamed.StringUtils;

public class AdressAdapter extends BaseQuickAdapter<AdressItem, BaseViewHolder> {

    public AdressAdapter() {
        super(2131493110);
    }

    @Override
    public void convert(BaseViewHolder holder, AdressItem item) {


        holder.setText(2131297788, item.getName());
        // The province is left out when empty or equal to the city name, so a result whose pname
        // and cityname match shows the city once, not twice.
        if (StringUtils.isEmpty(item.getPname()) || item.getPname().equals(item.getCityname())) {
            holder.setText(R.id.adress, item.getCityname() + item.getAdname() + item.getAddress());
        } else {
            holder.setText(R.id.adress, item.getPname() + item.getCityname() + item.getAdname() + item.getAddress());
        }

        RecyclerView mRecycleView = holder.getView(R.id.mRecycleView);
        // A new grid and child adapter are built on every bind, so a recycled row never keeps the
        // previous item's children.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecycleView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);

        AdressDoorAdapter adapter = new AdressDoorAdapter();
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int i) {
                // holder.getLayoutPosition() is read at click time, so it reflects the row's
                // current position rather than the one at bind time.
                onAddressSelected(holder.getLayoutPosition(),
                        ((AdressItem.AddressChildrenBean) adapter.getData().get(i)).getLocation(),
                        ((AdressItem.AddressChildrenBean) adapter.getData().get(i)).getSname(),
                        ((AdressItem.AddressChildrenBean) adapter.getData().get(i)).getLocation());
            }
        });

        // Children are only added when the list is non-null and non-empty; otherwise the fresh
        // adapter stays empty.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.addData(item.getChildren());
        }


    }

    /**
     * Empty hook meant to be overridden; the base adapter does nothing with a selection.
     */
    public void onAddressSelected(int parentPostion, String position, String addressName, String location) {

    }
}
