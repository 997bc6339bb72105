/*
 * Shows a grid of picked photos and reports taps to one listener. While fewer than maxCount photos
 * are picked, a trailing add button follows them. updatePhotos copies the given list and appends a
 * blank MyPhoto placeholder for that button. bind then tells the placeholder apart by its position
 * as the last item. Taps pass the photo index, or -1 for the add button.
 */
package com.mivilia.ylzc.adapter.commonality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.bean.commonality.up.MyPhoto;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    public List<MyPhoto> photos;
    public boolean showAddButton;
    public LayoutInflater inflater;
    public Context context;
    public int maxCount;

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener2 itemClickListener;

    public ImagePickerAdapter(Context context, List<MyPhoto> photos, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        updatePhotos(photos);
    }

    public void updatePhotos(List<MyPhoto> photos) {
        // The list is copied so the placeholder never lands in the caller's list. Example:
        // maxCount 9 and 3 photos gives 4 items with the button last; 9 photos gives 9 items and
        // no button.
        this.photos = new ArrayList<>(photos);
        if (getItemCount() < maxCount) {
            this.photos.add(new MyPhoto());
            showAddButton = true;
        } else {
            showAddButton = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder viewHolder, int i) {
        viewHolder.bind(i);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectedPicViewHolder(inflater.inflate(2131492948, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public ImageView imageView;
        public TextView textView;
        public int position;

        public SelectedPicViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(2131296863);
            textView = (TextView) view.findViewById(R.id.titile);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            MyPhoto photo = photos.get(position);
            // The check needs showAddButton too, since without the button the last item is a real
            // photo.
            if (showAddButton && position == getItemCount() - 1) {
                // “添加图片”按钮
                imageView.setImageResource(2131623936);
                textView.setVisibility(View.VISIBLE);
                // The placeholder is excluded from the count, so 3 photos with maxCount 9 show
                // (3/9).
                int photoCount = photos.size()-1;
                textView.setText(context.getString(2131887648) + "\n(" + photoCount + "/" + maxCount + ")");
                // -1 tells the listener this tap is the add button, not a photo index.
                this.position = -1;
            } else {
                Glide.with(context).load(photo.getPath()).into(imageView);
                textView.setVisibility(View.GONE);
                photo.getPath();
                // Stored so onClick can report which photo was tapped.
                this.position = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Taps before a listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }
}
