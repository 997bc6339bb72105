package unnamed;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Glide's CircleCrop under the name the mine tab and a user's page give their header picture's transform. */
public class CircleCropTransform extends CircleCrop {

    public CircleCropTransform(Context context) {
    }
}
