package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilia.ylzc.R;

/**
 * Shows a download's progress: a bar and its percentage. ApkUpdater feeds it from its download
 * thread, so each change is handed to the main thread. When the download is complete the install
 * button shows; it calls onInstallClick.
 */
public class DownloadProgressDialog extends Dialog {
    private final Handler main = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView percentView, installView;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.dialog_download_progress);
        progressBar = findViewById(R.id.pb_download);
        percentView = findViewById(R.id.tv_download_percent);
        installView = findViewById(R.id.tv_download_install);
        installView.setOnClickListener(v -> onInstallClick());
        setCancelable(false);
    }

    public void setMaxProgress(int max) {
        main.post(() -> progressBar.setMax(Math.max(max, 0)));
    }

    public void setProgress(int progress) {
        main.post(() -> progressBar.setProgress(progress));
    }

    /** percent: the share done, e.g. "42.50". */
    public void setPercentText(String percent) {
        main.post(() -> percentView.setText(percent + "%"));
    }

    public void onDownloadComplete() {
        main.post(() -> {
            progressBar.setProgress(progressBar.getMax());
            percentView.setText(R.string.settings_download_done);
            installView.setVisibility(View.VISIBLE);
            setCancelable(true);
        });
    }

    public void onInstallClick() {
        dismiss();
    }
}
