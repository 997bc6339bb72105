/*
 * Five image MIME types; ofImage returns all of them, and the other two sets delegate to it.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The media types the photo picker may offer, by MIME type. */
public enum MediaType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    /**
     * BMP is matched as image/x-ms-bmp, not image/bmp.
     */
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    public final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MediaType> ofImage() {
        // Each call builds a new EnumSet, so a caller may change its copy.
        return EnumSet.allOf(MediaType.class);
    }

    public static Set<MediaType> selectableTypes() {
        return ofImage();
    }

    public static Set<MediaType> getImageTypes() {
        return ofImage();
    }
}
