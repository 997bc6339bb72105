package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Opens uCrop on a picked picture; the cropped copy (JPEG, in the cache folder) comes back to the
 * activity's onActivityResult with UCrop.REQUEST_CROP, read by UCrop.getOutput.
 */
public final class CropHelper {
    /** An avatar: a square shown through a round mask. */
    public static final int TYPE_AVATAR = 0;

    /** type TYPE_AVATAR crops a square; any other type crops freely. */
    public static void startCrop(Uri source, Activity activity, int type) {
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(true);
        UCrop crop = UCrop.of(source, Uri.fromFile(out));
        if (type == TYPE_AVATAR) {
            options.setCircleDimmedLayer(true);
            options.setShowCropGrid(false);
            crop = crop.withAspectRatio(1, 1).withMaxResultSize(800, 800);
        } else {
            options.setFreeStyleCropEnabled(true);
        }
        crop.withOptions(options).start(activity);
    }
}
