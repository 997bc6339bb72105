/*
 * An ImageView whose zoom and drag are handled by a PhotoViewAttacher made in the constructor; the
 * public methods pass through to it, and each new drawable makes it fit the image again.
 */
package com.mivilia.ylzc.photoselect.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that fits the view and can be pinched, double-tapped and dragged (PhotoViewAttacher). */
public class PhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attacher switches the scale type to MATRIX and becomes the view's touch listener.
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    /** Back to the whole image, unzoomed. */
    public void reset() {
        attacher.reset();
    }

    public float getScale() {
        return attacher.getScale();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call setImageDrawable (for example from a src attribute)
        // before attacher is assigned, hence the null check.
        if (attacher != null) {
            attacher.update();
        }
    }
}
