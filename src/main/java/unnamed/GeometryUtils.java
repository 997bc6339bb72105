/*
 * Static helpers that compute Euclidean distance for float or int points, round half away from
 * zero, and sum an int array.
 */
package unnamed;

public final class GeometryUtils {
    public static float distance(float srcX, float srcY, float destX, float destY) {
        srcX -= destX;
        srcY -= destY;
        return (float) Math.sqrt(srcX * srcX + srcY * srcY);
    }

    public static float distanceInt(int srcX, int srcY, int destX, int destY) {
        int transposedX = srcX - destX;
        int transposedY = srcY - destY;
        // The differences and squares are computed in int before widening, so very large
        // coordinates overflow before the square root.
        return (float) Math.sqrt(transposedX * transposedX + transposedY * transposedY);
    }

    public static int round(float x) {
        // Adding ±0.5 and then truncating toward zero rounds halves away from zero: 2.5 gives 3
        // and -2.5 gives -3.
        float round = x < 0 ? -0.5f : 0.5f;
        return (int) (x + round);
    }

    public static int sum(int[] a) {
        int sum = 0;
        for (int x : a) {
            sum += x;
        }
        return sum;
    }
}
