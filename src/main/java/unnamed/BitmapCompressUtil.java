package unnamed;

/** Another name for BitmapUtils (compress). */
public class BitmapCompressUtil extends BitmapUtils {
}
