/*
 * Checks the scan screen by feeding it pictures through the album path. pickPicture starts the
 * screen, taps 相册, answers the pick request with a PNG file written by picture, and runs the main
 * looper. The main test creates and pays a lease as one user and saves the QR code image from its
 * order details. It then scans that image twice from the mine tab as a verifier; scanFromMineTab
 * forwards the scan screen's result to MainActivity for verification. The other tests cover a
 * picture with no code and the permission dialog's cancel, and native graphics mode gives bitmaps
 * real pixels to write and decode.
 */
package com.mivilia.ylzc.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.MainActivity;
import com.mivilia.ylzc.activity.news.LeaseOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiConstants;
import unnamed.ApiRequests;
import unnamed.QrCodeUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 40, scan: a verifier reads an order's code from a picture in the album (the camera is a stand-in) and the mine tab sends it for verification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest extends AppTestBase {
    /**
     * Writes the bitmap as a lossless PNG to a temp file and returns its file URI, the form the
     * pick result carries.
     */
    private static Uri picture(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private ScanActivity pickPicture(Intent intent, Uri picture) {
        ScanActivity scan = start(ScanActivity.class, intent);
        // performClick skips the clickable flag that a touch on 相册 needs.
        assertTrue(scan.findViewById(R.id.ll_photo).isClickable());
        tap(scan, R.id.ll_photo);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // The album is opened with ACTION_PICK, and the picked picture comes back as the result
        // data.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the screen decode the picture before the caller checks the outcome.
        idle();
        return scan;
    }

    /** The mine tab's 扫一扫: the code read from the album picture goes back to the tab, which sends it for verification. */
    private void scanFromMineTab(MainActivity main, Uri picture) {
        // Advances the clock a second before tapping 扫一扫.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.mine_bottomTv0).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        ScanActivity scan = pickPicture(forResult.intent, picture);
        // A decoded code finishes the scan screen; its result code and intent go back to the main
        // screen as the answer to its request.
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(forResult.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    private LeaseOrderDetailsActivity orderDetails(String orderId) {
        LeaseOrderDetailsActivity order = start(LeaseOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseOrderDetailsActivity.class).putExtra("leaseOrderId", orderId));
        // leaseOrderBean is set when the order details request returns.
        waitFor(() -> order.leaseOrderBean != null);
        return order;
    }

    @Test
    public void aVerifierScansAnotherUsersPaidOrderOnceFromTheMineTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13900000040");
        // The start is tomorrow at 10 with the current minutes and seconds. The end swaps " 10:"
        // for " 12:", so a start of 10:37:05 ends at 12:37:05, a two-hour lease.
        String start = LocalDateTime.now().plusDays(1).withHour(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String orderId = ApiRequests.getLeaseOrder(ApiConfig.BASE_URL, ApiConstants.TOKEN_PREFIX + token, "{\"venueLeasingId\":\"4001\",\"leaseStartTime\":\""
                + start + "\",\"leaseEndTime\":\"" + start.replace(" 10:", " 12:") + "\"}").blockingFirst().getData().getId();
        // markPaid must return true for the new order.
        assertTrue(server.markPaid(orderId));
        // The buyer's order details show the code that the verifier scans.
        Uri shown = picture(((BitmapDrawable) orderDetails(orderId).lease_orderQrcode.getDrawable()).getBitmap());

        // The verifier is a second user.
        signIn("13800000005");
        MainActivity main = start(MainActivity.class);
        // home_five_view shows the mine tab, and its scan button must be shown before it is
        // tapped.
        tap(main, R.id.home_five_view);
        waitFor(() -> main.findViewById(R.id.mine_bottomTv0).isShown());
        scanFromMineTab(main, shown);
        // The first scan verifies the order.
        waitFor(() -> "核销成功".equals(lastToast()));
        // A second scan of the same code is refused.
        scanFromMineTab(main, shown);
        waitFor(() -> "该订单已使用或不可核销".equals(lastToast()));

        // Back as the buyer, the order reads 已完成, and its QR code and cancel button are hidden.
        signIn("13900000040");
        LeaseOrderDetailsActivity used = orderDetails(orderId);
        assertEquals("已完成", text(used, R.id.lease_orderType));
        assertEquals(View.GONE, used.lease_orderQrcode.getVisibility());
        assertEquals(View.GONE, used.lease_orderCancel.getVisibility());
    }

    @Test
    public void aPictureWithoutACodeIsRefusedAndTheAlbumOpensAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanActivity scan = pickPicture(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class),
                picture(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertFalse(scan.isFinishing());
        assertEquals("此图片未能识别", lastToast());

        // performClick skips the clickable flag that a touch on 相册 needs.
        assertTrue(scan.findViewById(R.id.ll_photo).isClickable());
        tap(scan, R.id.ll_photo);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // A picture of a QR code made from YLZC-LEASE-1 finishes the screen with that text in the
        // data extra.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(QrCodeUtils.generateQrCode(scan, "YLZC-LEASE-1"))));
        waitFor(scan::isFinishing);
        assertEquals("YLZC-LEASE-1", shadowOf(scan).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void withoutCameraPermissionTheExplanationCancelClosesTheScreen() {
        // No camera permission is granted in this test, so the screen shows its explanation dialog
        // at start.
        ScanActivity scan = start(ScanActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_no).performClick();
        assertTrue(scan.isFinishing());
    }
}
