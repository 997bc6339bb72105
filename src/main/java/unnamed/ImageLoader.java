/*
 * Every load goes through Glide.with(context), so the request follows that context's lifecycle.
 * The static methods are the working paths, and the named variants forward to them unchanged. The
 * single instance carries the cache tools and a view-based shortcut. getCacheSize walks Glide's
 * photo cache folder on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivilia.ylzc.R;

import java.io.File;
import java.util.Locale;

/**
 * Loads pictures into views through Glide: a URL or file path, or a resource. While loading, and
 * when the picture can't be had, a grey placeholder shows (a grey circle for avatars).
 */
public final class ImageLoader {
    /**
     * The static loaders do not need this instance; it is only needed for clearCache, getCacheSize
     * and loadImage(ImageView, String).
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static void loadImage(Context context, String url, ImageView view) {
        // The same drawable serves as placeholder and error, so a null or unreachable URL leaves
        // the grey placeholder showing.
        Glide.with(context).load(url).placeholder(R.drawable.ui_image_placeholder)
                .error(R.drawable.ui_image_placeholder).into(view);
    }

    /** The same, for a view's own context. */
    public void loadImage(ImageView view, String url) {
        loadImage(view.getContext(), url, view);
    }

    public static void loadImage(Context context, int resId, ImageView view) {
        // Unlike the URL path, no placeholder or error drawable is set, since a bundled resource
        // is expected to load.
        Glide.with(context).load(resId).into(view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(R.drawable.ui_default_avatar)
                .error(R.drawable.ui_default_avatar).into(view);
    }

    /**
     * Each method from here to loadBackground only forwards to loadAvatar or loadImage, so a
     * change there reaches all of them.
     */
    public static void displayAvatar(Context context, String url, ImageView view) {
        loadAvatar(context, url, view);
    }

    public static void display(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void load(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadUrl(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadPath(Context context, String path, ImageView view) {
        loadImage(context, path, view);
    }

    public static void loadLocalImage(Context context, String path, ImageView view) {
        loadImage(context, path, view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    public static void loadBackground(Context context, int resId, ImageView view) {
        loadImage(context, resId, view);
    }

    /** Empties Glide's memory cache now and its disk cache on a worker thread. */
    public void clearCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // step runs on its own thread.
        Glide.get(context).clearMemory();
        // The application context keeps the background thread from holding on to an activity.
        Context app = context.getApplicationContext();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    /** The size of Glide's disk cache, as "0K", "512K" or "1.5M". */
    public String getCacheSize(Context context) {
        // getPhotoCacheDir can return null when no cache folder is available; size then gives 0.
        long bytes = size(Glide.getPhotoCacheDir(context));
        if (bytes < 1024L * 1024L) {
            // Integer division truncates, so 1023 bytes gives "0K" and 524288 gives "512K".
            return bytes / 1024L + "K";
        }
        // 1572864 bytes gives 1.5, shown as "1.5M"; Locale.US keeps the decimal point a dot
        // whatever the device language.
        return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        // listFiles returns null if the folder can't be read, and that branch then counts as
        // empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recursion sums nested folders at any depth.
                total += size(child);
            }
        }
        return total;
    }
}
