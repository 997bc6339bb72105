/*
 * Downloads an APK over HTTP into the app's files directory and launches the system package
 * installer on it. downloadApk shows a progress dialog and starts a worker thread. That thread
 * streams the file through downloadFile, which updates the dialog per chunk, then stores the file
 * in the static apkFile. Next it posts a completion call to the UI thread and starts the install.
 * The dialog's install button later reads the same static field, so a second download replaces
 * what that button installs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * Apk 更新类
 */
public class ApkUpdater {

    /**
     * Shared across all calls; holds the most recently downloaded file and is read back by the
     * dialog's install button.
     */
    public static File apkFile;

    public static void downloadApk(final Context context, final String strURL , final String fileName) {
        final DownloadProgressDialog progressDialog = new DownloadProgressDialog(context) {
            @Override
            public void onInstallClick() {
                // Reads the static field at click time rather than capturing a file, so it
                // installs whatever was downloaded last.
                installDownloaded(context, getApkFile());
            }
        };

        progressDialog.show();

        // Network I/O runs on a separate thread because Android forbids it on the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = fetchApk(context, strURL, fileName,progressDialog);
                    setApkFile(file);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.onDownloadComplete();
                        }
                    });
                    // runOnUiThread only posts the dialog update, so this install call on the
                    // worker thread can run before the dialog shows completion.
                    installDownloaded(context, getApkFile());
                } catch (Exception e) {
                    new StringBuilder()
                            .append("")
                            .append(e);
                    // Any failure in download or install just closes the dialog; no error reaches
                    // the caller.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        }.start();

    }

    public static File fetchApk(Context context, String strURL , String fileName, DownloadProgressDialog dialog) throws Exception {
        return downloadFile(context, strURL, fileName, dialog);
    }

    public static File downloadFile(Context context, String address, String fileName, DownloadProgressDialog
            progressDialog) throws Exception {
        // Throws an IOException when external storage is not mounted, even though the file itself
        // is written under getFilesDir.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //没有SD卡;
            throw new IOException("");
        } else {
            URL url = new URL(address);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connection timeout of 5 * 1000 = 5000 ms; no read timeout is set.
            conn.setConnectTimeout(5 * 1000);
            // getContentLength returns -1 when the server sends no length, and that value becomes
            // both the dialog maximum and the divisor below.
            progressDialog.setMaxProgress(conn.getContentLength());
            int length = conn.getContentLength();//获取文件大小
            DecimalFormat df = new DecimalFormat("#0.00");
            InputStream is = conn.getInputStream();//获取输入流
            // The name gets ".apk" appended, and any earlier file with that name is overwritten.
            File file = new File(context.getFilesDir(), fileName + ".apk");
            //如果文件路径不存在则重新创建路径
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                progressDialog.setProgress(total);
                //小数点后两位百分比
                progressDialog.setPercentText(df.format(total / (length * 0.01)));
            }
            // The streams are closed only on the success path.
            fos.close();
            bis.close();
            is.close();
            return file;
        }
    }

    public static Uri getFileUri(Context context, File apkFile) {
        Uri apkUri;
        // Below API 24 a plain file URI is used; from 24 on, a FileProvider content URI whose
        // authority is the package name plus ".fileProvider" must match a provider declared in the
        // manifest.
        if (Build.VERSION.SDK_INT < 24) {
            apkUri = Uri.fromFile(apkFile);
        } else {
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        }
        return apkUri;
    }

    public static void installApk(Context context , File apkFile) {
        // A missing file ends the call silently, with no error and no intent sent.
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri = getFileUri(context, apkFile);
        // NEW_TASK lets startActivity work from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The grant flags let the installer open the content URI that FileProvider hands out from
        // API 24 on.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        new StringBuilder()
                .append(apkUri.getPath())
                .append("")
                .append(apkUri.getAuthority());
        // This MIME type is what makes the system route the intent to the package installer.
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void installDownloaded(Context context , File apkFile) {
        installApk(context,apkFile);
    }

    public static File getApkFile() {
        return apkFile;
    }

    /**
     * Returns its argument so the caller can chain on it.
     */
    public static File setApkFile(File apkFile) {
        ApkUpdater.apkFile = apkFile;
        return apkFile;
    }

}
