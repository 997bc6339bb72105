/*
 * Contract for loading an image from a Uri into an ImageView. There are four variants: two take a
 * target width and height, two take a width plus a placeholder drawable, and each pair has a plain
 * form and a resized form.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader2 {
    void loadImage(Context context, int width, int height, ImageView imageView, Uri resId);

    void loadWithPlaceholder(Context context, int width, Drawable placeholder, ImageView imageView, Uri resId);

    void loadResized(Context context, int width, int height, ImageView imageView, Uri resId);

    void loadResizedWithPlaceholder(Context context, int width, Drawable placeholder, ImageView imageView, Uri resId);


}
