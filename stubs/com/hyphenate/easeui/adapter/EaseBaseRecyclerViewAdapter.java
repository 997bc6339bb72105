// Stand-in for EaseIMKit's EaseBaseRecyclerViewAdapter: a RecyclerView adapter over a list, whose rows
// are ViewHolders that find their views once and bind one item, with a tap listener for rows.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    public Context mContext;
    public List<T> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return getViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(getItem(position), position);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The kit's adapter shows one empty-state row while its list is empty. This stub shows
        // none, so an empty list gives zero rows.
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void clearData() {
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
