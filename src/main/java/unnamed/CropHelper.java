package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Opens uCrop on a picked picture; the cropped copy (JPEG, in the cache folder) comes back to the
 * activity's onActivityResult with UCrop.REQUEST_CROP, read by UCrop.getOutput. The request is the
 * one UCrop.start makes, with UCropActivity named by its class name: the served uCrop's activity
 * extends the old support library's AppCompatActivity, which its class literal would have to load.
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
        Bundle extras = options.getOptionBundle();
        extras.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        extras.putParcelable(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(out));
        if (type == TYPE_AVATAR) {
            options.setCircleDimmedLayer(true);
            options.setShowCropGrid(false);
            extras.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1);
            extras.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
            extras.putInt(UCrop.EXTRA_MAX_SIZE_X, 800);
            extras.putInt(UCrop.EXTRA_MAX_SIZE_Y, 800);
        }
        Intent intent = new Intent().setClassName(activity, "com.yalantis.ucrop.UCropActivity").putExtras(extras);
        activity.startActivityForResult(intent, UCrop.REQUEST_CROP);
    }
}
