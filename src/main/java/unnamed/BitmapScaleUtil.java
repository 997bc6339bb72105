package unnamed;

/** Another name for BitmapUtils (scale). */
public class BitmapScaleUtil extends BitmapUtils {
}
