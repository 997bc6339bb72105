/*
 * Starts the welcome screen under three stored states: a first run where the agreement dialog is
 * confirmed, a first run where it is refused, and a later run with and without a signed-in user.
 * The "install" preference written on confirm is what a later run reads to skip the dialog. Each
 * test reads the screen's next started activity through next.
 */
package com.mivilia.ylzc.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.mivilia.ylzc.AppTestBase;
import com.mivilia.ylzc.R;
import com.mivilia.ylzc.activity.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, launch: the agreement on the first run, then the stored user decides the next screen. */
public class WelcomeActivityTest extends AppTestBase {
    /**
     * Returns the class name of the next started activity; getNextStartedActivity consumes it, so
     * a second call sees the one after it.
     */
    private static String next(WelcomeActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunConfirmOpensTheGuideAndLaterRunsSkipTheAgreement() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog body must contain the consent sentence with 同意 in quotes.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("点击\"同意\"即表示"));
        dialog.findViewById(R.id.btn_dialog_yes).performClick();
        idle();
        assertEquals(GuideActivity.class.getName(), next(activity));
        // Confirming stores install as true.
        assertTrue((boolean) SpUtils.get("install", false));
    }

    @Test
    public void firstRunCancelClosesTheApp() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_no).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // Refusing leaves install at its default of false.
        assertFalse((boolean) SpUtils.get("install", false));
    }

    @Test
    public void laterRunOpensMainWithAStoredUserElseRegister() {
        SpUtils.put("install", true);
        WelcomeActivity activity = start(WelcomeActivity.class);
        // A later run moves on after a delay. Advancing three seconds lets it start the next
        // screen, which is the register screen when no user is stored.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RegisterActivity.class.getName(), next(activity));

        // With a stored user, a fresh welcome screen opens the main screen instead.
        signIn("13800000001");
        activity = start(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
