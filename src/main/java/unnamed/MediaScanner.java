/*
 * Scans a single file path with the Android media scanner. The constructor connects at once. Once
 * connected, the scanner scans the path. When the scan completes, the connection is closed and the
 * optional listener is notified.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public String path;
    public ScanListener callback;
    public MediaScannerConnection connection;

    public MediaScanner(Context context, String path, ScanListener callback) {
        this.path = path;
        this.callback = callback;
        connection = new MediaScannerConnection(context, this);
        // Connecting here means creating an instance starts the scan; no separate call is needed.
        connection.connect();
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        // Disconnecting before the callback frees the scanner connection even if the listener
        // throws.
        connection.disconnect();
        if (callback != null) {
            callback.onScanFinished();
        }
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type leaves type detection to the scanner.
        connection.scanFile(path, null);
    }


    public interface ScanListener {
        void onScanFinished();
    }

}
