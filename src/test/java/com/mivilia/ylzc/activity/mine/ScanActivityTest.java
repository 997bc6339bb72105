package com.mivilia.ylzc.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 40, scan: a code in a picture from the album (the camera is a stand-in) is read and handed back to the caller. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest extends AppTestBase {
    private static Uri picture(String code) throws Exception {
        int side = 200;
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        if (code != null) {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
            for (int x = 0; x < side; x++) {
                for (int y = 0; y < side; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
        }
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private ScanActivity pickPicture(Uri picture) {
        ScanActivity scan = start(ScanActivity.class);
        tap(scan, R.id.ll_photo);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        idle();
        return scan;
    }

    @Test
    public void codeInAnAlbumPictureGoesBackAndAPictureWithoutOneIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanActivity scan = pickPicture(picture(ApiConfig.SHARE_URL));
        assertTrue(scan.isFinishing());
        assertEquals(111111, shadowOf(scan).getResultCode());
        assertEquals(ApiConfig.SHARE_URL, shadowOf(scan).getResultIntent().getStringExtra("data"));

        scan = pickPicture(picture(null));
        assertFalse(scan.isFinishing());
        assertEquals("此图片未能识别", lastToast());
    }

    @Test
    public void withoutCameraPermissionTheExplanationCancelClosesTheScreen() {
        ScanActivity scan = start(ScanActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_no).performClick();
        assertTrue(scan.isFinishing());
    }
}
