/*
 * Carries out the photo picker's four image loads with Glide, each resized to the requested
 * pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/** The photo picker's image loading, through Glide. */
public class PickerImageEngine implements ImageLoader2 {

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Loaded at high priority and fitted inside the size without cropping.
        Glide.with(context).load(uri).override(width, height).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    @Override
    public void loadWithPlaceholder(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a still image, so an animated GIF shows its first frame; the image is
        // cropped to a square.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(size, size).centerCrop().into(imageView);
    }

    @Override
    public void loadResized(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Like loadImage, but without fitCenter, so the fit follows the ImageView's scale type.
        Glide.with(context).load(uri).override(width, height).priority(Priority.HIGH).into(imageView);
    }

    @Override
    public void loadResizedWithPlaceholder(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // Unlike loadWithPlaceholder, this keeps drawables, so GIFs can animate.
        Glide.with(context).load(uri).placeholder(placeholder).override(size, size).centerCrop().into(imageView);
    }
}
