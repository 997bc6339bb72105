/*
 * Walks through settings as a signed-in user: the version row, the update check whose dialog
 * offers 1.1.0 and whose download ends in an install intent, the account screen, and sign-out.
 * External storage is set to mounted first so the APK can be saved, and ApkUpdater.getApkFile is
 * read to check that the file has content. press advances the main looper a second before every
 * tap.
 */
package com.mivilia.ylzc.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ApkUpdater;
import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26, settings: a newer version is offered, downloaded and handed to the installer; account safety; sign out. */
public class SetsActivityTest extends AppTestBase {
    private static void press(SetsActivity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(activity, id);
    }

    @Test
    public void updateIsDownloadedAccountShownAndSignOutClearsTheUser() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signIn("13800000026");
        SetsActivity activity = start(SetsActivity.class);
        // The version row shows V 1.0.
        assertEquals("V 1.0", text(activity, R.id.tv_version));

        press(activity, R.id.tv_app_info);
        // appVersion is set when the version request returns, and the update dialog is then the
        // latest dialog.
        waitFor(() -> activity.appVersion != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        update.findViewById(R.id.tv_update_now).performClick();
        // The download runs before the install intent is started, so the test waits for any
        // started activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the file with the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(ApkUpdater.getApkFile().length() > 0);

        press(activity, R.id.tv_safe);
        SetsAccountSafeActivity safe = start(SetsAccountSafeActivity.class, shadowOf(activity).getNextStartedActivity());
        // The phone number is masked, keeping the first three and last four digits: 13800000026
        // shows as 138****0026.
        assertEquals("138****0026", text(safe, R.id.tv_phone_number));

        press(activity, R.id.tv_logout);
        // Sign-out needs the confirm dialog's yes; the register screen then opens, the stored
        // token is empty and settings finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.get("userToken", ""));
        assertTrue(activity.isFinishing());
    }
}
