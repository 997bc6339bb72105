package unnamed;

import android.util.Log;

import org.json.JSONException;

/** LogUploader's upload thread: hands the pending logs to its collector once. */
public final class UploadRunnable implements Runnable {
    public final LogUploader uploader;

    public UploadRunnable(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.uploadLogs(uploader);
        } catch (JSONException e) {
            Log.w("LogUploader", "upload failed", e);
        }
    }
}
