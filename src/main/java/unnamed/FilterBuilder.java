package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mivilia.ylzc.photoselect.PhotoSelectorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Sets up one pick of photos for a MediaPickerHost and starts it. The picker is the app's own
 * PhotoSelectorActivity: it lists the media store's photos and videos by folder, offering only the
 * MIME types and at most the number of photos set here (a video is one at most). The options travel
 * with the request as extras; the picked files come back to the host's onActivityResult, read by
 * MediaPickerHost.getSelectedUris.
 */
public final class FilterBuilder {
    public static final String EXTRA_MIME_TYPES = "mimeTypes";
    public static final String EXTRA_MAX_SELECTABLE = "maxSelectable";
    public static final String EXTRA_CAPTURE_AUTHORITY = "captureAuthority";

    public final MediaPickerHost host;
    public final Set<MediaType> types;
    public final boolean enabled;
    public final List<MediaFilter> filters = new ArrayList<>();
    public boolean countable;
    public boolean singleMediaType;
    public boolean capture;
    public boolean autoHideToolbar;
    public boolean originalEnable;
    public int maxSelectable = 1;
    public int orientation = -1;
    public float thumbnailScale = 0.5f;
    public ImageLoader2 imageEngine;
    public CaptureConfig captureConfig;

    public FilterBuilder(MediaPickerHost host, Set<MediaType> types, boolean enabled) {
        this.host = host;
        this.types = types;
        this.enabled = enabled;
    }

    /** true numbers the picked items in the order they were picked. */
    public FilterBuilder countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** A check run on each item; one that returns a FilterResult refuses the item. */
    public FilterBuilder addFilter(MediaFilter filter) {
        filters.add(filter);
        return this;
    }

    public FilterBuilder maxSelectable(int max) {
        this.maxSelectable = max;
        return this;
    }

    /** The picker's screen orientation (ActivityInfo.SCREEN_ORIENTATION_*, -1 free). */
    public FilterBuilder restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public FilterBuilder thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public FilterBuilder imageEngine(ImageLoader2 engine) {
        this.imageEngine = engine;
        return this;
    }

    /** true offers only one kind at a time: photos or videos. */
    public FilterBuilder showSingleMediaType(boolean single) {
        this.singleMediaType = single;
        return this;
    }

    /** true offers a camera shot, stored as captureStrategy says. */
    public FilterBuilder capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public FilterBuilder autoHideToolbar(boolean hide) {
        this.autoHideToolbar = hide;
        return this;
    }

    /** true offers sending the original file uncompressed. */
    public FilterBuilder originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public FilterBuilder captureStrategy(CaptureConfig config) {
        this.captureConfig = config;
        return this;
    }

    /** Starts the picker from the host's fragment, or else its activity; the answer comes with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = host.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PhotoSelectorActivity.class);
        intent.putStringArrayListExtra("selectedPaths", new ArrayList<>());
        ArrayList<String> mimeTypes = new ArrayList<>();
        for (MediaType type : types) {
            mimeTypes.add(type.mimeType);
        }
        intent.putStringArrayListExtra(EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(EXTRA_MAX_SELECTABLE, maxSelectable);
        if (capture && captureConfig != null) {
            intent.putExtra(EXTRA_CAPTURE_AUTHORITY, captureConfig.authority);
        }
        Fragment fragment = host.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
