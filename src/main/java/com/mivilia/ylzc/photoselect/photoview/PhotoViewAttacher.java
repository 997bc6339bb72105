/*
 * Keeps three matrices: baseMatrix fits the drawable centred in the padded view, zoomMatrix holds
 * the user's scale and shift, and drawMatrix is base followed by zoom, which is what the ImageView
 * draws. Each touch event goes to a scale detector, a move detector and a tap detector, in that
 * order. Every change to zoomMatrix is followed by keepInside and apply. update rebuilds the fit
 * and clears the zoom, so it runs for a new drawable and on each size change.
 */
package com.mivilia.ylzc.photoselect.photoview;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import unnamed.MoveGestureDetector;

/**
 * Zoom and drag for an ImageView through its image matrix: the image first fits the view; a pinch
 * zooms (1x to 3x), a double tap goes to 2x and back, a drag moves a zoomed image within its
 * edges (MoveGestureDetector), and a single tap goes to the OnViewTapListener. While zoomed the
 * parent (the pager) may not take the touches.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, MoveGestureDetector.MoveListener {
    /**
     * Limits for getScale, measured against the fitted image rather than the drawable's own
     * pixels.
     */
    public static final float MIN_SCALE = 1f;
    public static final float MID_SCALE = 2f;
    public static final float MAX_SCALE = 3f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Starts as identity. It is only ever scaled uniformly, so its x scale is the zoom level.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Reused on every apply instead of allocating a new matrix.
     */
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final MoveGestureDetector moveDetector;
    private final GestureDetector tapDetector;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        moveDetector = new MoveGestureDetector(imageView.getContext(), this);
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x the image goes to 2x; at or above 2x it goes back to 1x. For example,
                // at 1.5 the factor is 2/1.5 ≈ 1.33, and at 3 it is 1/3, both taken about the tap
                // point.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    /** The zoom beyond the fitted image: 1 when unzoomed. */
    public float getScale() {
        // Reads only MSCALE_X, which is valid because every postScale uses the same factor for x
        // and y.
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void reset() {
        // Drops both the zoom and the shift; the fitted base stays as it is.
        zoomMatrix.reset();
        apply();
    }

    /** Fits a new drawable, or the old one in a new size, to the view. */
    public void update() {
        Drawable d = imageView.getDrawable();
        // The fit uses the area inside the padding.
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, an empty intrinsic size, or a view not yet laid out, baseMatrix stays
        // identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0 && height > 0) {
            // CENTER keeps the aspect ratio. For example, a 2000×1000 image in a 1000×1000 area is
            // scaled by 0.5 to 1000×500 and moved down by 250.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        // Clears the old zoom so that it does not apply on top of the new fit.
        reset();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the result rather than the factor. For example, at 2.5 with factor 1.5 the target
        // would be 3.75, clamped to 3, so postScale uses 3/2.5 = 1.2.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        // Scaling about a focus point can open a gap at an edge, which keepInside closes before
        // drawing.
        keepInside();
        apply();
    }

    /** Moves the zoomed image back so that no gap opens at an edge larger than the view allows. */
    private void keepInside() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through base and zoom to get where the image lies in view
        // pixels.
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(rect);
        float width = imageView.getWidth(), height = imageView.getHeight();
        // An image no wider than the view is centred. For example, in a 1000-wide view, a 600-wide
        // image at left 100 gets dx 100. A wider image only has an edge pulled back: left at 50
        // gives dx -50.
        float dx = rect.width() <= width ? (width - rect.width()) / 2 - rect.left
                : rect.left > 0 ? -rect.left : rect.right < width ? width - rect.right : 0;
        // Same rule vertically: centre when the image is no taller than the view, otherwise pull
        // back the top or bottom edge.
        float dy = rect.height() <= height ? (height - rect.height()) / 2 - rect.top
                : rect.top > 0 ? -rect.top : rect.bottom < height ? height - rect.bottom : 0;
        zoomMatrix.postTranslate(dx, dy);
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            // Decided again on every event: the parent may not intercept while the image is zoomed
            // or more than one finger is down, so a pager swipes only at 1x with one finger.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        // All three detectors see every event. Returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of size refits the image; a view that merely moves keeps its zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /** The drag starts once the finger moves. */
    @Override
    public boolean onMoveBegin(MoveGestureDetector detector) {
        return true;
    }

    /** Each step of the drag moves a zoomed image by the step's delta. */
    @Override
    public boolean onMove(MoveGestureDetector detector) {
        // Drags are ignored at 1x, where the parent handles them, and during a pinch, so the two
        // gestures do not both move the matrix.
        if (getScale() > MIN_SCALE && !scaleDetector.isInProgress()) {
            PointF delta = detector.getDelta();
            zoomMatrix.postTranslate(delta.x, delta.y);
            keepInside();
            apply();
        }
        return true;
    }

    @Override
    public void onMoveEnd(MoveGestureDetector detector) {
        // A final correction so the gesture never ends with a gap at an edge.
        keepInside();
        apply();
    }
}
