/*
 * Fills a grid with one cell per path of a MediaFolder. Each cell shows a thumbnail through
 * ImageLoader, a video badge for entries typed "V", and a checkbox whose state mirrors the
 * folder's checkedPaths. Cells are recycled through a ViewHolder kept in the view tag. Checkbox
 * changes and thumbnail taps are not handled here: they are passed, with the folder, path and
 * type, to the SelectListener given to setListener, which must be set before the user can tap a
 * cell.
 */
package com.mivilia.ylzc.photoselect;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.mivilia.ylzc.R;

import unnamed.ImageLoader;
import unnamed.MediaFolder;

public class PhotoAdapter extends BaseAdapter {

    public MediaFolder folder;
    public Activity activity;
    public LayoutInflater inflater;

    public ImageLoader imageLoader = new ImageLoader();

    /**
     * Cached child views of one cell, so a recycled cell skips findViewById.
     */
    public static class ViewHolder {
        public CheckBox checkBox;
        public ImageView imageView,videoIcon;
    }

    public PhotoAdapter(Activity activity, MediaFolder folder) {
        this.folder = folder;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Rebinds every part of the cell on each call, because a recycled view still shows the
     * previous position's image, badge and check state.
     */
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photoselector, null);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.video_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        holder.checkBox.setTag(Integer.valueOf(pos));

        String path = getItem(pos);

        // 先移除监听再设置选中状态，避免复用视图时触发回调
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(folder.checkedPaths.contains(path));

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The type is read from getTypes() at the same index as the path, so the folder's
                // paths and types lists must stay aligned one to one.
                listener.onCheckChanged(view, isChecked, folder, getItem(pos), (String) folder.getTypes().get(pos));
            }
        });
        // "V" marks a video; any other type hides the badge, including when a recycled cell had
        // shown it.
        if (((String) folder.getTypes().get(pos)).equals("V")){
            holder.videoIcon.setVisibility(View.VISIBLE);
        }else {
            holder.videoIcon.setVisibility(View.GONE);

        }
        imageLoader.loadImage(holder.imageView, getItem(pos));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPathClick(getItem(pos));
            }
        });
        return convertView;
    }

    @Override
    public String getItem(int pos) {
        return (String) folder.getPaths().get(pos);
    }

    /**
     * Item ids are just positions, so they change whenever the folder's list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return folder.getPaths().size();
    }

    /**
     * Receives every user action on the grid; the adapter itself never changes the folder's
     * checks.
     */
    public interface SelectListener {
        void onCheckChanged(CompoundButton view, boolean isChecked, MediaFolder folder, String path, String type);
        void onPathClick(String path);
    }

    public SelectListener listener;

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }
}
