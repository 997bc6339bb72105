/*
 * Scans a QR code either live through the ZXingView camera preview or from an image picked in the
 * gallery. On success it returns the decoded text to the caller under the extra "data" and
 * finishes. initView checks camera and storage permissions. If any are missing, a confirm dialog
 * either finishes the page or requests them with code 10026, and onRequestPermissionsResult then
 * starts scanning or offers the app settings. onStart and onStop start and stop the camera, and
 * onStop also resets the flashlight state. The album path uses code 2222 for its storage request
 * and 666 for the picker, and the chosen file is decoded by the same view.
 */
package com.mivilia.ylzc.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mivilia.ylzc.base.BaseActivity;

import unnamed.AppSettingsUtils;
import unnamed.ClickUtils;
import unnamed.ConfirmDialog;
import unnamed.FileUtils;
import unnamed.PermissionManager;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 扫一扫
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Built on first need in initView and kept, so a later initView call shows the same dialog
     * instead of creating another.
     */
    public ConfirmDialog permissionDialog;
    @BindView(2131296860)
    public ImageView iv_flashlight;
    @BindView(2131296957)
    public LinearLayout ll_photo;
    @BindView(2131297930)
    public ZXingView zxingview;

    @Override
    public int getLayoutResId() {
        return 2131492930;
    }


    /**
     * Brightness changes reported by the scanner are ignored; no automatic flashlight handling
     * happens here.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null result only shows a toast and leaves the page open, so the user can try again.
        if (result == null) {
            ToastUtils.showMessage("此图片未能识别");
        } else {
            Intent intent = new Intent();
            intent.putExtra("data",result);
            // The caller must check for result code 111111 and read the decoded text from the
            // "data" extra.
            setResult(111111,intent);
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        //do nothing
    }

    /**
     * The activity tracks the flashlight itself instead of asking the view. onStop sets this back
     * to false and restores the off icon, so the two stay in agreement.
     */
    public boolean flashOn = false;
    /**
     * One handler serves three views: the close view, the flashlight view and the album row. Each
     * flashlight tap flips flashOn, switches the light and swaps the icon between its two
     * drawables.
     */
    @OnClick({2131296954, 2131296957, 2131296528})
    public void click(View view) {
        switch (view.getId()) {
            case 2131296528:
                finish();
                break;
            case 2131296954://闪光灯
                if (!flashOn) {
                    flashOn = true;
                    zxingview.openFlashlight(); // 打开闪光灯
                    iv_flashlight.setImageResource(2131623946);
                } else {
                    flashOn = false;
                    zxingview.closeFlashlight(); // 关闭闪光灯
                    iv_flashlight.setImageResource(2131623945);
                }
                break;
            case 2131296957://相册
                // From API 23 storage access needs a runtime grant. Without it, the request goes
                // out with code 2222 and the album opens later from onRequestPermissionsResult.
                // Below 23 the picker opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkState = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkState != PackageManager.PERMISSION_GRANTED) {
                        String isfrist = (String) SpUtils.get("isfirst", "");

                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2222);
                    } else {
                        // The row is made unclickable while the picker is open, so a second tap
                        // cannot launch another. The 666 branch of onActivityResult turns it back
                        // on.
                        ll_photo.setClickable(false);
                        //被允许调用相冊
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 666);
                    }
                } else {
                    ll_photo.setClickable(false);
                    //直接调用相冊
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 666);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // While any permission is missing, no delegate is set here. The delegate is attached only
        // after the user confirms the dialog and the grant arrives with code 10026.
        if (!hasPermissions(cameraStoragePermissions)) {
            if (permissionDialog == null) {
                permissionDialog = new ConfirmDialog(this,
                        getString(2131887426), 2) {
                    @Override
                    public void onCancel() {
                        dismiss();
                        ScanActivity.this.finish();
                    }

                    @Override
                    public void onConfirm() {
                        dismiss();
                        // Code 10026 ties this request to the branch in onRequestPermissionsResult
                        // that starts the camera.
                        requestPermission(10026, cameraStoragePermissions);
                    }
                };
                permissionDialog.setButtonText(getString(2131887430));
            }
            permissionDialog.show();
        } else {
            zxingview.setDelegate(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code of the album picker; whatever it answers, the photo row takes
        // taps again. A null intent or a null Uri means nothing was picked, so it returns quietly.
        if (requestCode == 666) {
            ll_photo.setClickable(true);
            if (data == null) {
                return;
            }
            //获取到的图片路径
            Uri uri = data.getData();
            if (uri==null) {
                return;
            }
            String path = FileUtils.getPath(this, uri);
            String oldPath = path;
            // The extension of the resolved path decides the next step. A gif only shows a toast.
            // Any other image goes to decodeQRCode, and its outcome comes back through
            // onScanQRCodeSuccess.
            String str = FileUtils.getExtension(path);
            if (str.equals("gif")) {
                ToastUtils.show("请不要选择gif图片");
                return;
            }
            zxingview.decodeQRCode(oldPath);
        }
    }

    @Override
    public void onDestroy() {
        // The scanner view is released before the superclass teardown runs.
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result, whatever its request code, is handed to PermissionManager
        // first.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
        // 2222 is the album's storage request: once granted, the album opens as a tap would open it.
        if (requestCode == 2222 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            click(ll_photo);
        }
        // If the permissions are still missing after the request, a dialog offers the system app
        // settings. Otherwise the delegate is set and the camera and scan frame start here,
        // because onStart has already run without them.
        if (requestCode == 10026) {
            PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
            if (!hasPermissions(cameraStoragePermissions)) {
                new ConfirmDialog(this, getString(2131887435)) {
                    @Override
                    public void onConfirm() {
                        // Fast repeated confirm taps are ignored, so the settings screen opens at
                        // most once per accepted tap.
                        if (ClickUtils.isNotFastClick()) {
                            dismiss();
                            AppSettingsUtils.openAppSettings(ScanActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                }.show();
            } else {
                zxingview.setDelegate(this);
                zxingview.startCamera();
                zxingview.startSpotAndShowRect();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopCamera in onStop, so coming back from the gallery, the settings screen
        // or the background restarts the preview.
        zxingview.startCamera();
        zxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        zxingview.stopCamera();
        // Back to the off state, so the next flashlight tap turns the light on rather than off.
        flashOn = false;
        iv_flashlight.setImageResource(2131623945);
        super.onStop();
    }

}
