/*
 * Reads a camera's supported preview sizes and provides an ordering for them, by height first and
 * then width.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Comparator;
import java.util.List;

public class CameraSizes {

    public static List<Camera.Size> getPreviewSizes(Camera camera) {
        return camera.getParameters().getSupportedPreviewSizes();
    }

    public static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size left, Camera.Size right) {
            // Sorts ascending by height, and equal heights fall back to width, so 640x480 sorts
            // before 800x480.
            if (left.height != right.height)
                return left.height - right.height;
            else
                return left.width - right.width;
        }
    }
}
