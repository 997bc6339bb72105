package unnamed;

import android.content.Context;

import top.zibin.luban.Luban;

/**
 * Luban's builder under the names the screens call: an image over ignoreBy KB is scaled and
 * re-encoded as JPEG on a worker thread, the listener hears the result on the main thread. Luban
 * picks the JPEG quality itself, so the quality asked for is not used.
 */
public final class ImageCompressor {
    private final Luban.Builder builder;

    private ImageCompressor(Context context) {
        builder = Luban.with(context);
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        builder.load(path);
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        builder.ignoreBy(kb);
        return this;
    }

    public ImageCompressor setIgnoreSize(int kb) {
        return ignoreBy(kb);
    }

    public ImageCompressor setTargetSize(int kb) {
        return ignoreBy(kb);
    }

    public ImageCompressor quality(int quality) {
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        builder.filter(filter);
        return this;
    }

    public ImageCompressor setFilter(CompressFilter filter) {
        return filter(filter);
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        builder.setCompressListener(listener);
        return this;
    }

    public ImageCompressor listener(CompressListener listener) {
        return setCompressListener(listener);
    }

    public ImageCompressor setListener(CompressListener listener) {
        return setCompressListener(listener);
    }

    public void launch() {
        builder.launch();
    }

    public void start() {
        launch();
    }
}
