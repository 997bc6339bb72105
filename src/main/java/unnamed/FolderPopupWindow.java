/*
 * Holds one list, folders, which showFolders rebuilds and the inner adapter reads; the ListView is
 * bound to that adapter once, in the constructor. The popup is built focusable (the last super
 * argument is true) and has a white background drawable. The two fixed entries are found by key,
 * while the other folders are sorted by their display name.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilia.ylzc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The photo picker's folder list under its title: all pictures first, then the videos, then the
 * picture folders by name, each with its cover and count. A tap hands the row, tagged with its
 * MediaFolder, to the listener set by setOnPopClickListener.
 */
public class FolderPopupWindow extends PopupWindow {
    /**
     * Keys looked up in the map given to showFolders and compared with MediaFolder.key, not with
     * the folder's name.
     */
    public static final String ALL = "所有图片";
    public static final String VIDEO = "视频";

    private final Activity activity;
    private final List<MediaFolder> folders = new ArrayList<>();
    private final FolderAdapter adapter = new FolderAdapter();
    private View.OnClickListener popClickListener;

    public FolderPopupWindow(Activity activity, int width, int height) {
        // With a null parent the row's root layout params are dropped; the window's size comes
        // from width and height.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_folder_list, null), width, height, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        ListView list = getContentView().findViewById(R.id.lv_folders);
        list.setAdapter(adapter);
    }

    public void setOnPopClickListener(View.OnClickListener listener) {
        this.popClickListener = listener;
    }

    public void showFolders(Map<String, MediaFolder> folderMap, View anchor) {
        // Cleared first, so repeated calls replace the list rather than appending to the previous
        // one.
        folders.clear();
        List<MediaFolder> others = new ArrayList<>();
        for (MediaFolder folder : folderMap.values()) {
            // Only the key is tested, so the two fixed entries stay out of the sort whatever their
            // names are.
            if (!ALL.equals(folder.key) && !VIDEO.equals(folder.key)) {
                others.add(folder);
            }
        }
        // Case is ignored: names "download", "Camera" and "Screenshots" end up as Camera,
        // download, Screenshots.
        others.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        if (folderMap.containsKey(ALL)) {
            folders.add(folderMap.get(ALL));
        }
        if (folderMap.containsKey(VIDEO)) {
            folders.add(folderMap.get(VIDEO));
        }
        folders.addAll(others);
        // The adapter is told before the popup shows, so the rows reflect the new list.
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public MediaFolder getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row is filled again completely, including its tag and click listener, so no
            // state from its last folder remains.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.item_folder, parent, false);
            MediaFolder folder = getItem(position);
            ImageLoader.loadImage(activity, folder.coverPath, (ImageView) row.findViewById(R.id.iv_folder_cover));
            ((TextView) row.findViewById(R.id.tv_folder_name)).setText(folder.name);
            ((TextView) row.findViewById(R.id.tv_folder_count)).setText(activity.getString(R.string.media_folder_count, folder.files.size()));
            // The tag carries the MediaFolder, which the listener can read back from the clicked
            // view.
            row.setTag(folder);
            // popClickListener is read at click time, so a listener set after the popup shows
            // still takes effect.
            row.setOnClickListener(v -> {
                if (popClickListener != null) {
                    popClickListener.onClick(v);
                }
            });
            return row;
        }
    }
}
